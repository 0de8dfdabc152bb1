package com.jaltalor.soda.client.items;

import de.enough.polish.ui.*;

public class SectionCheckBoxItem extends Item {

	private String m_label;

	public SectionCheckBoxItem(String label, boolean checked, Command command) {
		m_label = label;
		setDefaultCommand(command);
		setCheckBox(checked);
	}

	public void setCheckBox(boolean checked) {
		setText((checked ? "[x] " : "[ ] ") + m_label);
	}
}
