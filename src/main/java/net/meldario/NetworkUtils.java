/*
 * Looks up the active network through ConnectivityManager, then either tests whether it is
 * connected Wi-Fi or turns it into a line of text.
 */
package net.meldario;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.network.manager.wifiinfo.R;

public class NetworkUtils {
    static NetworkInfo getActiveNetwork(Context context) {
        return ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
    }

    public static boolean isWifiConnected(Context context) {
        NetworkInfo info = getActiveNetwork(context);
        // A null info means there is no active network, so the result is false; a connected mobile
        // network is also false.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * "Connected to WIFI", "Connected to MOBILE", or the no-network text.
     */
    public static String getNetworkDescription() {
        Context context = ContextHolder.getContext();
        NetworkInfo info = getActiveNetwork(context);
        // A missing network and one that is still connecting both give the no-network text.
        if (info == null || !info.isConnected()) {
            return context.getString(R.string.non_network_connect);
        }
        // getTypeName fills the placeholder of the connected text.
        return context.getString(R.string.network_connected, info.getTypeName());
    }
}
