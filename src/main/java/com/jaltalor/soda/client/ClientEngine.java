/*
 * Starting reloads the device settings from the record stores and logs the outcome; a failure is
 * logged, not thrown, so callers carry on.
 */
package com.jaltalor.soda.client;

public class ClientEngine {

	private ClientContext m_context;

	public ClientEngine(ClientContext context) {
		m_context = context;
	}

	public void start() {
		try {
			m_context.getClientDevice().load();
			SODALogger.log("Settings loaded");
		} catch (Exception ex) {
			SODALogger.logError("Failed to load settings", ex);
		}
	}
}
