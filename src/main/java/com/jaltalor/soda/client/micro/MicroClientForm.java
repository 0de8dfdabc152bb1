package com.jaltalor.soda.client.micro;

import com.jaltalor.soda.client.*;
import de.enough.polish.ui.*;

public class MicroClientForm extends Form {

	private ClientContext m_context;

	public MicroClientForm(ClientContext context, Style style) {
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
		deleteAll();
	}

	public void onHide() {
	}

	public void appendTop(Item item) {
		appendCenter(item);
	}

	public void appendCenter(Item item) {
		if (this instanceof ItemCommandListener) {
			item.setItemCommandListener((ItemCommandListener) this);
		}
		append(item);
	}

	public void showModal(MicroClientForm form, CommandListener listener) {
		form.onShow();
		form.setCommandListener(listener);
		getMicroClientGUI().show(form);
	}

	public void hideModal() {
		getMicroClientGUI().show(this);
	}
}
