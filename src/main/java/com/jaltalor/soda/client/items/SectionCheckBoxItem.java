/*
 * A check box row whose label is a child item and whose own text is the mark, so it reads like [ ]
 * Auto upload.
 */
package com.jaltalor.soda.client.items;

import de.enough.polish.ui.*;

public class SectionCheckBoxItem extends Item {

	public SectionCheckBoxItem(String label, boolean checked, Command command) {
		add(new Item(label));
		setDefaultCommand(command);
		setCheckBox(checked);
	}

	public void setCheckBox(boolean checked) {
		setText(checked ? "[x]" : "[ ]");
	}
}
