package com.jaltalor.soda.client.backgroundsync;

import java.util.*;

// One thread runs the actions by time, the earliest first.
public class BackgroundSyncManager extends Timer {

	public void queueAction(final Runnable action, boolean first) {
		schedule(new TimerTask() {
			public void run() {
				action.run();
			}
		}, first ? new Date(0) : new Date());
	}
}
