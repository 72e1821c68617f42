/*
 * Runnable that calls HomeActivity.loadData and only prints the stack trace of any exception it
 * throws.
 */
package net.meldario;

import com.home.HomeActivity;

public class LoadRunnable implements Runnable {
	final HomeActivity activity;

	public LoadRunnable(HomeActivity activity) {
		this.activity = activity;
	}

	public void run() {
		try {
			HomeActivity.loadData(this.activity);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
}
