/*
 * A builder that is itself the bar: left and center items alike become children in call order, and
 * build returns the same object, so calls made after build still change it.
 */
package com.jaltalor.soda.client.items;

import de.enough.polish.ui.*;

public class NavigationBarBuilder extends NavigationBar {

	public static NavigationBarBuilder start(int style) {
		return new NavigationBarBuilder();
	}

	public NavigationBarBuilder addCenterItem(Item item) {
		add(item);
		return this;
	}

	public NavigationBarBuilder addLeftItem(Item item) {
		add(item);
		return this;
	}

	public NavigationBarBuilder addLeftSeparator() {
		return this;
	}

	public NavigationBar build() {
		return this;
	}
}
