/*
 * Holds what one running client shares: the device settings passed in, a background sync
 * scheduler, and the engine, which keeps this context so it can reach the device later.
 */
package com.jaltalor.soda.client;

import com.jaltalor.soda.client.backgroundsync.*;
import com.jaltalor.soda.client.micro.*;

public class ClientContext {

	private MicroClientDevice m_device;
	private BackgroundSyncManager m_backgroundSyncManager = new BackgroundSyncManager();
	/**
	 * Field initializers run before the constructor body, so m_device is still null here; the
	 * engine must not touch the device until start() is called.
	 */
	private ClientEngine m_clientEngine = new ClientEngine(this);

	public ClientContext(MicroClientDevice device) {
		m_device = device;
	}

	public MicroClientDevice getClientDevice() {
		return m_device;
	}

	public BackgroundSyncManager getBackgroundSyncManager() {
		return m_backgroundSyncManager;
	}

	public ClientEngine getClientEngine() {
		return m_clientEngine;
	}
}
