/*
 * Keeps the app's settings, each in a record store named after it with UTF-8 text in record 1, and
 * caches them in a Hashtable. load() refills the cache from every store, set() writes the store
 * and then the cache, and the getters read only the cache. Locked state and version come from the
 * MIDlet's application properties instead.
 */
package com.jaltalor.soda.client.micro;

import java.io.*;
import java.util.*;
import javax.microedition.midlet.*;
import javax.microedition.rms.*;

public class MicroClientDevice {

	private MIDlet m_midlet;
	private Hashtable m_settings = new Hashtable();

	public MicroClientDevice(MIDlet midlet) {
		m_midlet = midlet;
	}

	public void load() throws Exception {
		// Cleared first, so a load that fails partway leaves only the settings read before the
		// failure.
		m_settings.clear();
		String[] names = RecordStore.listRecordStores();
		for (int i = 0; names != null && i < names.length; i++) {
			RecordStore store = RecordStore.openRecordStore(names[i], false);
			byte[] data = store.getRecord(1);
			// A record with no data reads as null and is cached as an empty string.
			m_settings.put(names[i], data == null ? "" : new String(data, "UTF-8"));
			store.closeRecordStore();
		}
	}

	// A setting is the record store of its name.
	String get(String name) {
		// A setting that was never stored reads as an empty string, so the boolean getters give
		// false for it.
		String value = (String) m_settings.get(name);
		return value == null ? "" : value;
	}

	void set(String name, String value) throws IOException {
		try {
			RecordStore store = RecordStore.openRecordStore(name, true);
			byte[] data = value.getBytes("UTF-8");
			// A fresh store has no records, so the first write adds record 1, the one load reads;
			// later writes replace it.
			if (store.getNumRecords() == 0) {
				store.addRecord(data, 0, data.length);
			} else {
				store.setRecord(1, data, 0, data.length);
			}
			store.closeRecordStore();
		} catch (RecordStoreException ex) {
			throw new IOException(ex.toString());
		}
		// Reached only after the store write succeeds, so a failed write leaves the old cached
		// value.
		m_settings.put(name, value);
	}

	public boolean isAutoSync() {
		return get("autoSync").equals("1");
	}

	public void setAutoSync(int autoSync) throws IOException {
		set("autoSync", "" + autoSync);
	}

	public boolean isCellularData() {
		return get("cellularData").equals("1");
	}

	public void setCellularData(int cellularData) throws IOException {
		set("cellularData", "" + cellularData);
	}

	public String getDeviceLabel() {
		return get("deviceLabel");
	}

	public boolean isLocked() {
		return "true".equals(m_midlet.getAppProperty("Device-Locked"));
	}

	public String getApplicationVersion() {
		return m_midlet.getAppProperty("MIDlet-Version");
	}
}
