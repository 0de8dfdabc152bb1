/*
 * A builder that is itself the bar item: addItem attaches children in call order, addCommand sets
 * the default command, replacing any earlier one, and build returns this same object.
 */
package com.jaltalor.soda.client.items;

import de.enough.polish.ui.*;

public class NavigationBarItemBuilder extends NavigationBarItem {

	public static NavigationBarItemBuilder start(int position) {
		return new NavigationBarItemBuilder();
	}

	public NavigationBarItemBuilder addItem(Item item) {
		add(item);
		return this;
	}

	public NavigationBarItemBuilder addCommand(Command command) {
		setDefaultCommand(command);
		return this;
	}

	public NavigationBarItem build() {
		return this;
	}
}
