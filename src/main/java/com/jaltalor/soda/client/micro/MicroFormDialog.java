package com.jaltalor.soda.client.micro;

import com.jaltalor.soda.client.*;
import de.enough.polish.ui.*;

// A row per option; a pick goes to the command listener, its priority being its index.
public class MicroFormDialog extends MicroClientForm implements ItemCommandListener {

	protected String m_text;
	private String[] m_options;

	public MicroFormDialog(ClientContext context, String title, String[] options, int type, int count) {
		super(context, StyleSheet.defaultformStyle);
		setTitle(title);
		m_options = options;
	}

	public void onShow() {
		super.onShow();
		appendCenter(new Item(m_text));
		for (int i = 0; i < m_options.length; i++) {
			Item option = new Item(m_options[i]);
			option.setDefaultCommand(new Command(m_options[i], Command.ITEM, i));
			appendCenter(option);
		}
	}

	public void commandAction(Command c, Item item) {
		UiAccess.getCommandListener(this).commandAction(c, this);
	}
}
