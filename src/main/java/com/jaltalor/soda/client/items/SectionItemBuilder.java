/*
 * A NavigationBarItemBuilder whose center and right items alike are added as children in call
 * order.
 */
package com.jaltalor.soda.client.items;

import de.enough.polish.ui.*;

public class SectionItemBuilder extends NavigationBarItemBuilder {

	public static SectionItemBuilder start(int columns) {
		return new SectionItemBuilder();
	}

	public SectionItemBuilder addCenterItem(Item item) {
		add(item);
		return this;
	}

	public SectionItemBuilder addRightItem(Item item) {
		add(item);
		return this;
	}
}
