/*
 * Runnable that asks the fragment to fetch its connected devices; any exception from that call is
 * swallowed.
 */
package net.meldario;

class ConnectedDevicesRefresher implements Runnable {

	final HomeFragment home;

	ConnectedDevicesRefresher(HomeFragment fragment) {
        this.home = fragment;
	}

	@Override
	public void run() {

		try {
			home.requestConnectedDevices();
		} catch (Exception e) {
		}
	}
}
