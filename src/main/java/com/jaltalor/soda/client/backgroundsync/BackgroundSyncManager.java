package com.jaltalor.soda.client.backgroundsync;

import com.jaltalor.soda.client.*;
import java.util.*;

public class BackgroundSyncManager extends Thread {

	private Vector m_queue = new Vector();

	public synchronized void queueAction(Runnable action, boolean first) {
		m_queue.insertElementAt(action, first ? 0 : m_queue.size());
		notify();
	}

	public void run() {
		try {
			while (true) {
				Runnable action;
				synchronized (this) {
					while (m_queue.isEmpty()) {
						wait();
					}
					action = (Runnable) m_queue.elementAt(0);
					m_queue.removeElementAt(0);
				}
				SODALogger.log("Running " + action.getClass().getName());
				action.run();
			}
		} catch (InterruptedException ex) {
			SODALogger.logError("Background sync stopped", ex);
		}
	}
}
