package com.jaltalor.soda.client.items;

import de.enough.polish.ui.*;

// Builds itself.
public class SectionBuilder extends Section {

	public static SectionBuilder start() {
		return new SectionBuilder();
	}

	public SectionBuilder addRibbon() {
		return this;
	}

	public SectionBuilder addItem(Item item) {
		add(item);
		return this;
	}

	public Section build() {
		return this;
	}
}
