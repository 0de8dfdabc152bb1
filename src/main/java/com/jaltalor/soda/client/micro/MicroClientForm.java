/*
 * Base screen for the client: a Polish Form tied to the client context. Items added through
 * appendTop or appendCenter report clicks to this form, which resends them to the form's command
 * listener with the form as source, so item picks and soft keys reach one listener. showModal puts
 * another form on screen with its own listener, and hideModal shows this one again.
 */
package com.jaltalor.soda.client.micro;

import com.jaltalor.soda.client.*;
import de.enough.polish.ui.*;

public class MicroClientForm extends Form implements ItemCommandListener {

	private ClientContext m_context;

	public MicroClientForm(ClientContext context, Object style) {
		super(null, style);
		m_context = context;
	}

	public ClientContext getClientContext() {
		return m_context;
	}

	public MicroClientDevice getMicroClientDevice() {
		return m_context.getClientDevice();
	}

	public MicroClientGUI getMicroClientGUI() {
		return MicroClientGUI.s_gui;
	}

	public void onShow() {
	}

	public void onHide() {
	}

	public void appendTop(Item item) {
		appendCenter(item);
	}

	public void appendCenter(Item item) {
		item.setItemCommandListener(this);
		append(item);
	}

	public void commandAction(Command c, Item item) {
		UiAccess.getCommandListener(this).commandAction(c, this);
	}

	public void showModal(MicroClientForm form, CommandListener listener) {
		form.onShow();
		form.setCommandListener(listener);
		// show() leaves m_current unchanged, so the GUI still treats this form as current while
		// the modal is up.
		getMicroClientGUI().show(form);
	}

	public void hideModal() {
		getMicroClientGUI().show(this);
	}
}
