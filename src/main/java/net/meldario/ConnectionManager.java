/*
 * Lazily created singleton that reads the current Wi-Fi access point and relays connectivity
 * broadcasts to registered NetworkStateListener objects. It registers itself as a receiver when
 * the first listener arrives and unregisters when the last one leaves. Each broadcast is classed
 * as connected, connecting or neither, and wasConnected carries the previous result, so a
 * disconnect is reported only after a connected state.
 */
package net.meldario;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.wifimaster.network.speedtest.wifimanager.bean.ConnectAccessPoint;

import java.util.ArrayList;

/**
 * Knows the current access point and, while it has listeners, tells them of network changes.
 */
public class ConnectionManager extends BroadcastReceiver {
    private static ConnectionManager instance;

    private final Context context;
    private final ArrayList<NetworkStateListener> listeners = new ArrayList<>();
    private boolean wasConnected;

    private ConnectionManager(Context context) {
        // Holds the application context rather than the caller's, so the singleton keeps no
        // activity reference.
        this.context = context.getApplicationContext();
    }

    public static ConnectionManager getInstance(Context context) {
        // Not synchronized; later calls ignore their context argument.
        if (instance == null) {
            instance = new ConnectionManager(context);
        }
        return instance;
    }

    /**
     * Never null: without a connected access point the result reports isConnected() false.
     */
    public ConnectAccessPoint getCurrentAccessPoint() {
        WifiInfo info = ((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).getConnectionInfo();
        if (info == null) {
            return new ConnectAccessPoint("", "", false);
        }
        String ssid = info.getSSID() == null ? "" : info.getSSID().replace("\"", "");
        // A network id of -1 means none; all three checks must pass, yet the result may still
        // carry a null BSSID.
        boolean connected = info.getNetworkId() != -1 && info.getBSSID() != null && NetworkUtils.isWifiConnected(context);
        return new ConnectAccessPoint(ssid, info.getBSSID(), connected);
    }

    public void addListener(NetworkStateListener listener) {
        if (listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
        // Only the first listener snapshots wasConnected and registers; later adds reuse that
        // registration.
        if (listeners.size() == 1) {
            wasConnected = getCurrentAccessPoint().isConnected();
            context.registerReceiver(this, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    public void removeListener(NetworkStateListener listener) {
        // Removing an unknown listener does nothing.
        if (listeners.remove(listener) && listeners.isEmpty()) {
            context.unregisterReceiver(this);
        }
    }

    @Override
    public void onReceive(Context receiverContext, Intent intent) {
        ConnectAccessPoint accessPoint = getCurrentAccessPoint();
        NetworkInfo info = NetworkUtils.getActiveNetwork(context);
        boolean connecting = info != null && info.getType() == ConnectivityManager.TYPE_WIFI && info.isConnectedOrConnecting() && !info.isConnected();
        // Iterates a copy, so callbacks can add or remove listeners mid-loop.
        for (NetworkStateListener listener : new ArrayList<>(listeners)) {
            if (accessPoint.isConnected()) {
                listener.onWifiConnected(accessPoint);
            } else if (connecting) {
                listener.onWifiConnecting(accessPoint);
            } else {
                // Example: connected before and now in neither state, so each listener gets
                // onWifiDisconnected, then onNetworkChanged.
                if (wasConnected) {
                    listener.onWifiDisconnected(accessPoint);
                }
                listener.onNetworkChanged(accessPoint);
            }
        }
        wasConnected = accessPoint.isConnected();
    }
}
