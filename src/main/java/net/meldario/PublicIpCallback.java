/*
 * Stores the public IP in HomeFragment.publicIp: status 0 or an empty body gives the default IP,
 * otherwise the parsed query field.
 */
package net.meldario;

import android.text.TextUtils;

class PublicIpCallback implements ResponseListener {

	final HomeFragment home;

	PublicIpCallback(HomeFragment fragment) {
        this.home = fragment;
	}


	@Override
	public void onResponse(int status, String body) {
		if (status == 0 || TextUtils.isEmpty(body)) {
			home.publicIp = IpUtils.getDefaultIp();
		} else {
			home.publicIp = home.parseQuery(body);
		}
	}
}
