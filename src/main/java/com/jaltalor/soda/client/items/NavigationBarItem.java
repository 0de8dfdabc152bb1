/*
 * A Section subclass with no members; NavigationBarItemBuilder extends it.
 */
package com.jaltalor.soda.client.items;

public class NavigationBarItem extends Section {
}
