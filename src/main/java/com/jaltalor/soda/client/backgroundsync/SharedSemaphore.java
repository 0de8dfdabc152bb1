/*
 * A one-shot gate: lock() waits until unlock() has run once and returns at once after that, as no
 * method here clears the flag; getException() rethrows a stored failure.
 */
package com.jaltalor.soda.client.backgroundsync;

public class SharedSemaphore {

	private boolean m_unlocked;
	private Exception m_exception;

	public synchronized void lock() throws InterruptedException {
		while (!m_unlocked) {
			wait();
		}
	}

	public synchronized void unlock() {
		m_unlocked = true;
		notifyAll();
	}

	public void setException(Exception exception) {
		m_exception = exception;
	}

	public void getException() throws Exception {
		if (m_exception != null) {
			throw m_exception;
		}
	}
}
