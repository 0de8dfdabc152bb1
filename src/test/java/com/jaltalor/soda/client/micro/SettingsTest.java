/*
 * Runs the real MIDlet in the MicroEmulator headless runner and checks screens by their text.
 * waitFor polls the current form into that text, click fires the named row's state change, which
 * the stub Form turns into an item command, and softKey sends the command held by a device soft
 * button. All tests share one client started once before the class.
 */
package com.jaltalor.soda.client.micro;

import static org.junit.Assert.*;
import java.util.*;
import javax.microedition.lcdui.*;
import org.junit.*;
import org.microemu.*;
import org.microemu.app.*;
import org.microemu.device.*;
import org.microemu.device.impl.*;

// A screen reads "|text|>row|:field|". Each test goes from home to settings and back home.
public class SettingsTest {

	static void start(String jad) {
		Headless.main(new String[] { "--appclassloader", "system", "--propertiesjad", jad, MicroClientMIDlet.class.getName() });
	}

	static Form form() {
		return (Form) MIDletBridge.getMIDletAccess().getDisplayAccess().getCurrent();
	}

	static String waitFor(String text) throws Exception {
		String screen = "";
		// Polls up to 200 times, 50 ms apart, so for about ten seconds, rebuilding the text each
		// time.
		for (int i = 0; i < 200 && !screen.contains(text); i++) {
			Thread.sleep(50);
			screen = "|";
			Form form = form();
			for (int j = 0; form != null && j < form.size(); j++) {
				Item item = form.get(j);
				// ChoiceGroup rows get the > mark and their first choice, StringItems their text,
				// and other items such as a TextField the colon; the home form reads |>Settings|.
				screen += (item instanceof ChoiceGroup ? ">" + ((ChoiceGroup) item).getString(0) : item instanceof StringItem ? ((StringItem) item).getText() : ":") + "|";
			}
		}
		assertTrue(screen, screen.contains(text));
		return screen;
	}

	static void click(String row) throws Exception {
		// Splitting on | leaves an empty first entry, so list index minus one is the form index:
		// in |>Settings| the row is entry 1 and form item 0. A repeated row resolves to its first.
		int index = Arrays.asList(waitFor("|>" + row + "|").split("\\|")).indexOf(">" + row);
		form().get(index - 1).notifyStateChanged();
	}

	static void softKey() {
		Command ok = ((SoftButton) DeviceFactory.getDevice().getSoftButtons().get(2)).getCommand();
		MIDletBridge.getMIDletAccess().getDisplayAccess().commandAction(ok, form());
	}

	static MicroClientDevice device() throws Exception {
		MicroClientDevice device = ((MicroClientForm) form()).getMicroClientDevice();
		// Reloading makes the getters reflect the record stores rather than only the cache.
		device.load();
		return device;
	}

	@BeforeClass
	public static void startClient() {
		start("client.jad");
	}

	@Before
	public void openSettings() throws Exception {
		click("Settings");
	}

	@After
	public void okGoesHome() {
		softKey();
	}

	@Test
	public void showsThePanelsAndTheTogglesFlipTheCheckMarkAndTheStoredValue() throws Exception {
		waitFor("|Settings|>OK|>[ ] Auto upload|>[ ] Cellular data|>Server|>Sync log|>Device label|>Language|>Delete all data|Version|1.0.0|>Terms of use|Copyright|All rights reserved.|");
		click("[ ] Auto upload");
		click("[ ] Cellular data");
		assertTrue(device().isAutoSync() && device().isCellularData());
		// Clicking again clears both toggles, so later tests start with them off.
		click("[x] Auto upload");
		click("[x] Cellular data");
	}

	@Test
	public void otherScreensReturnToUsableSettings() throws Exception {
		click("Language");
		click("de");
		// After switching to de, the language row carries its German label.
		click("Sprache");
		click("en");
		click("Terms of use");
		waitFor("warranty");
		click("OK");
		click("Sync log");
		waitFor("loaded");
		click("OK");
		waitFor("|Settings|");
	}

	@Test
	public void storesTheLabelThenDeleteAllDataAsksTwice() throws Exception {
		click("Device label");
		waitFor("|:|");
		((TextField) form().get(0)).setString("kept");
		softKey();
		waitFor("|>Device label kept|");
		click("Delete all data");
		click("Delete");
		waitFor("|>Yes, delete|");
		click("Cancel");
		click("Delete all data");
		click("Delete");
		// Cancel and a repeated Delete have kept the label; only Yes, delete wipes it.
		assertEquals("kept", device().getDeviceLabel());
		click("Yes, delete");
		waitFor("|>Device label|");
	}
}
