package com.jaltalor.soda.client.micro;

import static org.junit.Assert.*;
import java.util.*;
import javax.microedition.lcdui.*;
import org.junit.*;
import org.microemu.*;
import org.microemu.app.*;
import org.microemu.device.*;
import org.microemu.device.impl.*;

// Reads a screen as "|text|>row|:field|" and clicks as a user does. Each test goes from home to settings and back.
public class SettingsTest {

	static void start(String jad) {
		Headless.main(new String[] { "--appclassloader", "system", "--propertiesjad", jad, MicroClientMIDlet.class.getName() });
	}

	static Form form() {
		return (Form) MIDletBridge.getMIDletAccess().getDisplayAccess().getCurrent();
	}

	static String waitFor(String text) throws Exception {
		String screen = "";
		for (int i = 0; i < 200 && !screen.contains(text); i++) {
			Thread.sleep(50);
			screen = "|";
			Form form = form();
			for (int j = 0; form != null && j < form.size(); j++) {
				Item item = form.get(j);
				screen += (item instanceof ChoiceGroup ? ">" + ((ChoiceGroup) item).getString(0) : item instanceof StringItem ? ((StringItem) item).getText() : ":") + "|";
			}
		}
		assertTrue(screen, screen.contains(text));
		return screen;
	}

	static void click(String row) throws Exception {
		int index = Arrays.asList(waitFor("|>" + row + "|").split("\\|")).indexOf(">" + row);
		form().get(index - 1).notifyStateChanged();
	}

	static void type(String text) throws Exception {
		waitFor("|:|");
		((TextField) form().get(0)).setString(text);
		softKey();
	}

	static void softKey() {
		for (Object button : DeviceFactory.getDevice().getSoftButtons()) {
			Command command = ((SoftButton) button).getCommand();
			if (command != null) {
				MIDletBridge.getMIDletAccess().getDisplayAccess().commandAction(command, form());
			}
		}
	}

	static MicroClientDevice device() throws Exception {
		MicroClientDevice device = ((MicroClientForm) form()).getMicroClientDevice();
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
	public void okGoesHome() throws Exception {
		softKey();
		waitFor("|>Settings|");
	}

	@Test
	public void showsThePanelsAndTheVersion() throws Exception {
		waitFor("|Settings|>OK|>[ ] Auto upload|>[ ] Cellular data|>Server|>Sync log|>Device label|>Language|>Delete all data|Version|1.0.0|>Terms of use|Copyright|All rights reserved.|");
	}

	@Test
	public void togglesFlipTheCheckMarkAndTheStoredValue() throws Exception {
		click("[ ] Auto upload");
		click("[ ] Cellular data");
		assertTrue(device().isAutoSync() && device().isCellularData());
		click("[x] Auto upload");
		click("[x] Cellular data");
		assertFalse(device().isAutoSync() || device().isCellularData());
	}

	@Test
	public void storesTheServerAndTheLabel() throws Exception {
		click("Server");
		type("localhost");
		click("Device label");
		type("Phone 1");
		click("Device label Phone 1");
		assertEquals("localhost Phone 1", device().getServer() + " " + device().getDeviceLabel());
		type("");
		click("Server");
		type("");
		waitFor("|>Device label|");
	}

	@Test
	public void germanRelabelsTheSettings() throws Exception {
		click("Language");
		click("de");
		click("Sprache");
		click("en");
		waitFor("|Settings|>OK|>[ ] Auto upload|");
	}

	@Test
	public void termsAndSyncLogReturnToUsableSettings() throws Exception {
		click("Terms of use");
		waitFor("warranty");
		click("OK");
		click("Sync log");
		waitFor("Settings loaded\n");
		click("OK");
		waitFor("|Settings|");
	}

	@Test
	public void deleteAllDataAsksTwice() throws Exception {
		click("Device label");
		type("kept");
		click("Delete all data");
		click("Delete");
		waitFor("|>Yes, delete|");
		click("Cancel");
		click("Delete all data");
		click("Delete");
		assertEquals("kept", device().getDeviceLabel());
		click("Yes, delete");
		waitFor("|>Device label|");
		assertEquals("", device().getDeviceLabel());
	}
}
