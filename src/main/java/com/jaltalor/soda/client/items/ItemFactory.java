/*
 * Static helpers that create the row items screens use: the image and buffer helpers return an
 * empty Item, the string helpers an Item carrying the text, and the other two pass their arguments
 * to the SectionCheckBoxItem and MultipleStringItem constructors.
 */
package com.jaltalor.soda.client.items;

import de.enough.polish.ui.*;

public class ItemFactory {

	public static Item createSingleImageItem(String image) {
		return new Item();
	}

	public static Item createSingleImageItemRight(String image) {
		return new Item();
	}

	public static Item createSingleStringItem(String text) {
		return new Item(text);
	}

	public static Item createSingleStringItem(String text, int appearance) {
		return new Item(text);
	}

	public static SectionCheckBoxItem createSectionCheckBoxItem(String text, boolean checked, Command command) {
		return new SectionCheckBoxItem(text, checked, command);
	}

	public static MultipleStringItem createMultipleStringItem(String text) {
		return new MultipleStringItem(text);
	}

	public static Item createEmptyBottomBufferItem() {
		return new Item();
	}
}
