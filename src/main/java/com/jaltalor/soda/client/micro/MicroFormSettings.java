/*
 * Builds and runs the settings screen, with a back button and, for an unlocked device, three
 * sections: communication toggles and links, device settings, and app information. onShow builds
 * every command and item afresh. One commandAction maps each command to a sub-screen, a dialog or
 * a direct setting change. The other commandAction forwards item commands into it. Each handled
 * command first calls disableNavigation, and the branch that handles it must call enableNavigation
 * again. The purge branch runs two confirmation dialogs and then waits on a background reset task.
 */
package com.jaltalor.soda.client.micro;

import com.jaltalor.soda.client.ClientContext;
import com.jaltalor.soda.client.SODALogger;
import com.jaltalor.soda.client.backgroundsync.BackgroundResetAction;
import com.jaltalor.soda.client.backgroundsync.SharedSemaphore;
import com.jaltalor.soda.client.items.ContentContainer;
import com.jaltalor.soda.client.items.ItemFactory;
import com.jaltalor.soda.client.items.MultipleStringItem;
import com.jaltalor.soda.client.items.NavigationBar;
import com.jaltalor.soda.client.items.NavigationBarBuilder;
import com.jaltalor.soda.client.items.NavigationBarItem;
import com.jaltalor.soda.client.items.NavigationBarItemBuilder;
import com.jaltalor.soda.client.items.Section;
import com.jaltalor.soda.client.items.SectionBuilder;
import com.jaltalor.soda.client.items.SectionCheckBoxItem;
import com.jaltalor.soda.client.items.SectionItemBuilder;
import com.jaltalor.soda.common.GeneralUtils;

import de.enough.polish.ui.Command;
import de.enough.polish.ui.CommandListener;
import de.enough.polish.ui.Displayable;
import de.enough.polish.ui.Item;
import de.enough.polish.ui.ItemCommandListener;
import de.enough.polish.ui.StyleSheet;
import de.enough.polish.ui.UiAccess;
import de.enough.polish.util.Locale;

import java.io.IOException;

public class MicroFormSettings extends MicroClientForm implements
		ItemCommandListener, CommandListener {

	private NavigationBarItem m_btnBack;
	private Command cmdOk;
	private Command cmdServer;
	private Command cmdLocales;
	private Command cmdSyncLog;
	private Command cmdViewTerms;
	private Command cmdDeviceLabel;
	private Command cmdAutoUpload;
	private Command cmdCellularData;
	private Command cmdPurge;
	private Command cmdChangeProxyPassword;
	/**
	 * These three sections are enabled and disabled together by enableNavigation and
	 * disableNavigation. onShow sets them before those methods are called.
	 */
	private Section m_panelInfo;
	private Section m_panelSetting;
	private Section m_panelCommuncation;
	private SectionCheckBoxItem m_cbxAutoUpload;
	private SectionCheckBoxItem m_cbxCellularData;

	/**
	 * Uses the default form style, which needs the deprecation warning suppressed.
	 */
	@SuppressWarnings("deprecation")
	public MicroFormSettings(ClientContext context) {
		super(context, StyleSheet.defaultformStyle);
	}

	/**
	 * Rebuilds the whole screen on every show so the labels and checkbox states match the current
	 * locale and device settings.
	 */
	@Override
	public void onShow() {
		
		super.onShow();

		// Clears the items from any earlier show so they are not appended twice.
		deleteAll();

		// The commands are new objects on each show. commandAction compares by identity, so it
		// only matches the commands from the latest show.
		cmdOk = new Command(Locale.get(82), Command.BACK, 1);
		cmdLocales = new Command(Locale.get(90), Command.ITEM, 1);
		cmdSyncLog = new Command(Locale.get(258), Command.ITEM, 1);
		cmdServer = new Command(Locale.get(259), Command.ITEM, 1);
		cmdDeviceLabel = new Command(Locale.get(249), Command.ITEM, 1);
		cmdAutoUpload = new Command(Locale.get(245), Command.ITEM, 1);
		cmdCellularData = new Command(Locale.get(246), Command.ITEM, 1);
		cmdPurge = new Command(Locale.get(256), Command.ITEM, 1);
		cmdChangeProxyPassword = new Command(Locale.get(78), Command.ITEM, 3);
		cmdViewTerms = new Command(Locale.get(72), Command.SCREEN, 1);

		addCommand(cmdOk);

		m_btnBack = NavigationBarItemBuilder.start(0).addItem(ItemFactory.createSingleImageItem("icon_arrow_left")).addCommand(cmdOk).build();
		NavigationBar naviBar = NavigationBarBuilder.start(1).addCenterItem(ItemFactory.createSingleStringItem(Locale.get(260), Item.PLAIN)).addLeftItem(m_btnBack).addLeftSeparator().build();

		appendTop(naviBar);

		ContentContainer contentContainer = new ContentContainer();

		// All three fields start out pointing to one empty Section. On a locked device no real
		// panels are built, and enableNavigation and disableNavigation still have non-null
		// sections to call.
		m_panelCommuncation = m_panelSetting = m_panelInfo = new Section();
		// On a locked device the content container stays empty, so only the navigation bar is
		// shown.
		if (!getMicroClientDevice().isLocked()) {

			// Each checkbox starts from the device's current value and fires its toggle command
			// when selected.
			m_cbxAutoUpload = ItemFactory.createSectionCheckBoxItem(Locale.get(245), getClientContext().getClientDevice().isAutoSync(), cmdAutoUpload);
			m_cbxCellularData = ItemFactory.createSectionCheckBoxItem(Locale.get(246), getClientContext().getClientDevice().isCellularData(), cmdCellularData);
			m_panelCommuncation = SectionBuilder.start().addRibbon().addItem(m_cbxAutoUpload).addItem(m_cbxCellularData)
					.addItem(SectionItemBuilder.start(1).addRightItem(ItemFactory.createSingleImageItemRight("icon_setting_arrow"))
					.addCenterItem(ItemFactory.createSingleStringItem(Locale.get(259))).addCommand(cmdServer).build())
					.addItem(SectionItemBuilder.start(1).addRightItem(ItemFactory.createSingleImageItemRight("icon_setting_arrow"))
					.addCenterItem(ItemFactory.createSingleStringItem(Locale.get(257))).addCommand(cmdSyncLog).build())
					.build();
			contentContainer.add(m_panelCommuncation);

			m_panelSetting = SectionBuilder.start().addRibbon().addItem(SectionItemBuilder.start(2).addRightItem(ItemFactory.createSingleImageItemRight("icon_setting_arrow"))
					.addCenterItem(ItemFactory.createSingleStringItem(Locale.get(249))).addRightItem(ItemFactory.createSingleStringItem(getClientContext().getClientDevice().getDeviceLabel(), 3)).addCommand(cmdDeviceLabel).build())
					.addItem(SectionItemBuilder.start(1).addRightItem(ItemFactory.createSingleImageItemRight("icon_setting_arrow"))
					.addCenterItem(ItemFactory.createSingleStringItem(Locale.get(252))).addCommand(cmdLocales).build())
					.addItem(SectionItemBuilder.start(1).addRightItem(ItemFactory.createSingleImageItemRight("icon_setting_arrow"))
					.addCenterItem(ItemFactory.createSingleStringItem(Locale.get(256))).addCommand(cmdPurge).build())
					.build();
			contentContainer.add(m_panelSetting);

			MultipleStringItem copyrightItem = ItemFactory.createMultipleStringItem(Locale.get(248));
			copyrightItem.addInfo(Locale.get(247));

			m_panelInfo = SectionBuilder.start().addRibbon()
					.addItem(SectionItemBuilder.start(2).addCenterItem(ItemFactory.createSingleStringItem(Locale.get(262))).addRightItem(ItemFactory.createSingleStringItem(getClientContext().getClientDevice().getApplicationVersion(), 3)).build())
					.addItem(SectionItemBuilder.start(1).addRightItem(ItemFactory.createSingleImageItemRight("icon_setting_arrow"))
					.addCenterItem(ItemFactory.createSingleStringItem(Locale.get(244))).addCommand(cmdViewTerms).build())
					.addItem(SectionItemBuilder.start(3).addCenterItem(copyrightItem).build()).build();
			contentContainer.add(m_panelInfo);

			contentContainer.add(ItemFactory.createEmptyBottomBufferItem());

		}

		setCommandListener(this);

		appendCenter(contentContainer);
	}

	/**
	 * Clears the items so the next onShow starts from an empty form.
	 */
	@Override
	public void onHide() {
		deleteAll();
	}

	public void save() throws IOException {
		if (getMicroClientDevice().isLocked()) {
		}
	}

	/**
	 * Item commands, such as the section items and the back button, are sent to this form's
	 * registered command listener. That listener is this form, set in onShow. The only command not
	 * forwarded is cmdChangeProxyPassword.
	 */
	public void commandAction(Command c, Item item) {

		// Redirect Form Commands
		if (c != cmdChangeProxyPassword) {

			UiAccess.cast(UiAccess.getCommandListener(this)).commandAction(c,
					this);
		}
	}

	public void commandAction(Command c, Displayable d) {

		// Turns off the menu and all sections at once, so a second tap can't start another action
		// while one is running. Every branch except cmdOk and cmdPurge calls enableNavigation
		// again once it has opened its screen or finished its work.
		disableNavigation();

		if (c == cmdOk) {

			getMicroClientGUI().displayHome();

		} else if (c == cmdServer) {

			MicroFormSettingServer server = new MicroFormSettingServer(getClientContext());
			getMicroClientGUI().display(server);
			enableNavigation();

		} else if (c == cmdDeviceLabel) {

			MicroFormSettingLabel label = new MicroFormSettingLabel(getClientContext());
			getMicroClientGUI().display(label);
			enableNavigation();

		} else if (c == cmdViewTerms) {

			MicroFormLicense license = new MicroFormLicense(getClientContext(), true);
			getMicroClientGUI().display(license);
			enableNavigation();

		} else if (c == cmdAutoUpload) {

			// The toggle reads the stored value, not the checkbox, and negates it. For example, if
			// autoSync is true, bValue becomes false, which is stored through booleanToInt and
			// unchecks the box. If the setter throws, the checkbox is left unchanged and the error
			// is logged.
			try {

				boolean bValue = !getClientContext().getClientDevice().isAutoSync();
				getClientContext().getClientDevice().setAutoSync(GeneralUtils.booleanToInt(bValue));
				m_cbxAutoUpload.setCheckBox(bValue);

			} catch (IOException ex) {
				SODALogger.logError("Failed set auto upload option", ex);
			}

			enableNavigation();

		} else if (c == cmdCellularData) {

			try {

				boolean bValue = !getClientContext().getClientDevice().isCellularData();
				getClientContext().getClientDevice().setCellularData(GeneralUtils.booleanToInt(bValue));
				m_cbxCellularData.setCheckBox(bValue);

			} catch (IOException ex) {
				SODALogger.logError("Failed set cellular data option", ex);
			}

			enableNavigation();

		} else if (c == cmdLocales) {

			// Settings are saved before the language list opens. If the save fails, the method
			// returns early and the language form is not shown.
			try {
				save();
			} catch (IOException ex) {
				MicroFormMessage error = new MicroFormMessage(getClientContext(), "Failed to save settings.",
						1, ex);
				getMicroClientGUI().displayMessage(error, null);

				enableNavigation();
				return;
			}

			try {

				MicroFormLanguage lang = new MicroFormLanguage(getClientContext());
				// When the language form closes, the screen is rebuilt with onHide and then
				// onShow, so every label takes on the newly chosen locale. Only then is the modal
				// hidden.
				showModal(lang, new CommandListener() {
					public void commandAction(Command c, Displayable d) {

						onHide();
						onShow();

						hideModal();
					}
				});

			} catch (Exception e) {
				MicroFormMessage error = new MicroFormMessage(getClientContext(), "Failed to load locales",
						1, e);
				getMicroClientGUI().displayMessage(error, null);
			}

			enableNavigation();

		} else if (c == cmdPurge) {

			// Option 0 means proceed. Any other choice ends the flow, and navigation is enabled
			// again after the choice.
			String[] firstOptions = { Locale.get(253), Locale.get(327) };
			final MicroFormDialog firstConfirmation = new MicroFormDialog(getClientContext(), Locale.get(256), firstOptions, 1, 2);

			getMicroClientGUI().displayDialog(firstConfirmation, new MicroClientGUI.DialogListener() {

				public void onSelected(int option) {

					if (option == 0) {

						// Ask a second time before deleting everything
						String[] secondOptions = { Locale.get(334), Locale.get(327) };
						// A second dialog must also return option 0 before the reset runs.
						final MicroFormDialog secondConfirmation = new MicroFormDialog(getClientContext(), Locale.get(121), secondOptions, 1, 2);

						getMicroClientGUI().displayDialog(secondConfirmation, new MicroClientGUI.DialogListener() {

							public void onSelected(int option) {

								if (option == 0) {

									// The reset runs as a task labelled with a progress message.
									// The runnable enables navigation again when it finishes,
									// whether it succeeds or fails.
									getMicroClientGUI().runTask(Locale.get(383), new Runnable() {

										public void run() {

											try {

												// Wait for the background action to complete
												SharedSemaphore semaphore = new SharedSemaphore();
												// The reset action is queued with the shared
												// semaphore, and lock() blocks this task until the
												// action releases it. getException is then called on
												// the semaphore after the wait.
												getClientContext().getBackgroundSyncManager().queueAction(new BackgroundResetAction(getClientContext(), semaphore), true);
												semaphore.lock();
												semaphore.getException();
												
											} catch (Exception e) {

												// Any exception from queueing, waiting or
												// getException leads to an error message. Closing
												// that message restarts the client engine.
												MicroFormMessage error = new MicroFormMessage(getClientContext(), "Error deleting all data",
														1, e);
												getMicroClientGUI().displayMessage(error, new MicroClientGUI.MessageListener() {

													public void onClose() {
														getClientContext().getClientEngine().start();
													}
												});
											}

											enableNavigation();
										}
									});
								}

								enableNavigation();
							}
						});
					}

					enableNavigation();
				}
			});

		} else if (c == cmdSyncLog) {
			
			MicroFormCommLog log = new MicroFormCommLog(getClientContext());
			// The communication log is shown as a modal. Navigation comes back only when that
			// modal is closed, not when it opens.
			showModal(log, new CommandListener() {
				
				public void commandAction(Command c, Displayable d) {

					hideModal();
					enableNavigation();
				}
			});
		}
	}

	public byte[] getState() throws IOException {
		return null;
	}

	public void setState(byte[] state) throws IOException {

	}
	
	/**
	 * menuVisibility and the back button, plus each section, are turned on or off in the same
	 * order in both methods. This needs m_btnBack and the sections set by onShow first.
	 */
	public void enableNavigation() {
		MicroUtils.menuVisibility(true);
		m_btnBack.enable();
		m_panelCommuncation.enable();
		m_panelInfo.enable();
		m_panelSetting.enable();
	}

	public void disableNavigation() {
		MicroUtils.menuVisibility(false);
		m_btnBack.disable();
		m_panelCommuncation.disable();
		m_panelInfo.disable();
		m_panelSetting.disable();
	}

}
