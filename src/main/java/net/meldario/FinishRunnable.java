/*
 * Runnable that finishes the launch activity when run.
 */
package net.meldario;

import com.launch.page.LaunchActivity;

public class FinishRunnable implements Runnable {
	final LaunchActivity activity;

	public FinishRunnable(LaunchActivity activity) {
		this.activity = activity;
	}

	public void run() {
		this.activity.finish();
	}
}
