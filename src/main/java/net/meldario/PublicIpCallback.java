package net.meldario;

import android.text.TextUtils;

class PublicIpCallback implements PublicIpListener {

	final HomeFragment home;

	PublicIpCallback(HomeFragment fragment) {
        super();
        this.home = fragment;
	}


	@Override
	public void onPublicIpResult(int i, String str) {
		// A result code of 0 or an empty body falls back to the default IP without parsing.
		if (i == 0 || TextUtils.isEmpty(str)) {
			home.publicIp = IpUtils.getDefaultIp();
		} else {
			home.publicIp = home.parseQuery(str);
		}
	}
}
