/*
 * A text item that gathers extra lines, each added by addInfo as a child item.
 */
package com.jaltalor.soda.client.items;

import de.enough.polish.ui.*;

public class MultipleStringItem extends Item {

	public MultipleStringItem(String text) {
		super(text);
	}

	public void addInfo(String info) {
		add(new Item(info));
	}
}
