/*
 * Runnable posted to the CPU text view that writes the captured percent; for example, 42 shows as
 * "42%".
 */
package net.meldario;

class CpuPercentUpdater implements Runnable {

	final HomeFragment home;

	final int percent;

	CpuPercentUpdater(HomeFragment fragment, int percent) {
        this.home = fragment;
        this.percent = percent;
	}

	@Override
	public void run() {

		// Skips the update if the view has not been bound by createView yet.
		if (home.cpuPercentText != null) {
			home.cpuPercentText.setText(percent + "%");
		}
	}
}
