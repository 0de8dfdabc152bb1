/*
 * A NavigationBarItemBuilder with a no-argument start; addRibbon returns this and adds nothing.
 */
package com.jaltalor.soda.client.items;

public class SectionBuilder extends NavigationBarItemBuilder {

	public static SectionBuilder start() {
		return new SectionBuilder();
	}

	public SectionBuilder addRibbon() {
		return this;
	}
}
