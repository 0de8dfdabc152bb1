/*
 * An Item subclass with no members; NavigationBarBuilder extends it.
 */
package com.jaltalor.soda.client.items;

import de.enough.polish.ui.*;

public class NavigationBar extends Item {
}
