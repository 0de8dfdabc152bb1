/*
 * Starts the client with the locked descriptor and checks that settings then shows exactly its
 * title and OK row, and that OK returns home.
 */
package com.jaltalor.soda.client.micro;

import static com.jaltalor.soda.client.micro.SettingsTest.*;
import static org.junit.Assert.*;
import org.junit.*;

public class LockedDeviceTest {

	@Test
	public void showsOnlyTheNavigationBarAndOkGoesHome() throws Exception {
		start("src/test/locked.jad");
		click("Settings");
		assertEquals("|Settings|>OK|", waitFor("|Settings|>OK|"));
		softKey();
		waitFor("|>Settings|");
	}
}
