package com.jaltalor.soda.client.micro;

import com.jaltalor.soda.client.*;
import de.enough.polish.ui.*;
import de.enough.polish.util.*;

// Edits the server address, or the device label.
public class MicroFormSettingServer extends MicroClientForm implements CommandListener {

	private boolean m_label;
	private javax.microedition.lcdui.TextField m_field;

	public MicroFormSettingServer(ClientContext context) {
		this(context, false);
	}

	MicroFormSettingServer(ClientContext context, boolean label) {
		super(context, StyleSheet.defaultformStyle);
		m_label = label;
	}

	public void onShow() {
		super.onShow();
		MicroClientDevice device = getMicroClientDevice();
		m_field = new javax.microedition.lcdui.TextField(Locale.get(m_label ? 249 : 259), m_label ? device.getDeviceLabel() : device.getServer(), 256, 0);
		append(m_field);
		addCommand(new Command(Locale.get(82), Command.OK, 1));
		setCommandListener(this);
	}

	public void commandAction(Command c, Displayable d) {
		try {
			if (m_label) {
				getMicroClientDevice().setDeviceLabel(m_field.getString());
			} else {
				getMicroClientDevice().setServer(m_field.getString());
			}
		} catch (Exception ex) {
			SODALogger.logError("Failed to store setting", ex);
		}
		getMicroClientGUI().display(new MicroFormSettings(getClientContext()));
	}
}
