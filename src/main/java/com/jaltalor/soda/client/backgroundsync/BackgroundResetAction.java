/*
 * Deletes every record store, then restarts the engine so the settings cache reloads empty. As a
 * Runnable it unlocks the shared semaphore in every case, storing any exception first, so a thread
 * blocked in lock() wakes and can rethrow it through getException().
 */
package com.jaltalor.soda.client.backgroundsync;

import com.jaltalor.soda.client.*;
import javax.microedition.rms.*;

public class BackgroundResetAction implements Runnable {

	private ClientContext m_context;
	private SharedSemaphore m_semaphore;

	public BackgroundResetAction(ClientContext context, SharedSemaphore semaphore) {
		m_context = context;
		m_semaphore = semaphore;
	}

	public void run() {
		try {
			String[] names = RecordStore.listRecordStores();
			for (int i = 0; names != null && i < names.length; i++) {
				RecordStore.deleteRecordStore(names[i]);
			}
			m_context.getClientEngine().start();
		} catch (Exception ex) {
			m_semaphore.setException(ex);
		} finally {
			m_semaphore.unlock();
		}
	}
}
