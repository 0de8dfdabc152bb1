/*
 * Decides what the MIDlet shows. The constructor builds the client context, starts the engine and
 * stores itself in s_gui for forms to reach. display() makes a form current, calling onHide on the
 * old one and onShow on the new, while show() only switches the display and records it in m_shown.
 * Dialogs open over m_current and pass the picked command's priority to their listener; runTask
 * shows a bare busy form while a new thread runs the task.
 */
package com.jaltalor.soda.client.micro;

import com.jaltalor.soda.client.*;
import de.enough.polish.ui.*;
import de.enough.polish.util.*;

public class MicroClientGUI implements CommandListener {

	static MicroClientGUI s_gui;

	MicroClientForm m_current;
	private ClientContext m_context;
	private javax.microedition.lcdui.Display m_display;
	private Object m_shown;

	public MicroClientGUI(javax.microedition.midlet.MIDlet midlet) {
		m_context = new ClientContext(new MicroClientDevice(midlet));
		m_context.getClientEngine().start();
		m_display = javax.microedition.lcdui.Display.getDisplay(midlet);
		s_gui = this;
	}

	void show(javax.microedition.lcdui.Displayable displayable) {
		m_shown = displayable;
		m_display.setCurrent(displayable);
	}

	public void display(MicroClientForm form) {
		if (m_current != null) {
			m_current.onHide();
		}
		form.onShow();
		show(m_current = form);
	}

	public void displayHome() {
		MicroFormDialog home = new MicroFormDialog(m_context, null, new String[] { Locale.get(260) }, 1, 1);
		home.setCommandListener(this);
		display(home);
	}

	public void commandAction(Command c, Displayable d) {
		// Any command sent here, from home, the license screen or a saved setting, opens a new
		// settings form.
		display(new MicroFormSettings(m_context));
	}

	public void displayDialog(MicroFormDialog dialog, final DialogListener listener) {
		m_current.showModal(dialog, new CommandListener() {
			public void commandAction(Command c, Displayable d) {
				// The form behind the dialog comes back before the listener runs, so a listener
				// that displays another screen ends up on top.
				m_current.hideModal();
				listener.onSelected(c.getPriority());
			}
		});
	}

	public void displayMessage(MicroFormMessage message, final MessageListener listener) {
		displayDialog(message, new DialogListener() {
			public void onSelected(int option) {
				// A null listener is allowed; the message then only closes.
				if (listener != null) {
					listener.onClose();
				}
			}
		});
	}

	// Then the current form, rebuilt, unless the task showed another form.
	public void runTask(String title, final Runnable task) {
		final javax.microedition.lcdui.Form busy = new javax.microedition.lcdui.Form(title);
		show(busy);
		new Thread() {
			public void run() {
				task.run();
				if (m_shown == busy) {
					display(m_current);
				}
			}
		}.start();
	}

	public interface DialogListener {

		void onSelected(int option);
	}

	public interface MessageListener {

		void onClose();
	}
}
