package com.jaltalor.soda.client.items;

import de.enough.polish.ui.*;

// Builds itself.
public class SectionItemBuilder extends Item {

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

	public SectionItemBuilder addCommand(Command command) {
		setDefaultCommand(command);
		return this;
	}

	public Item build() {
		return this;
	}
}
