/*
 * An Item whose clicks can be turned off: the stub Form drops a click on this item, or on anything
 * under it, while it is disabled.
 */
package com.jaltalor.soda.client.items;

import de.enough.polish.ui.*;

public class Section extends Item {

	public void enable() {
		m_enabled = true;
	}

	public void disable() {
		m_enabled = false;
	}
}
