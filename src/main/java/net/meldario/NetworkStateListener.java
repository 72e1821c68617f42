/*
 * Callbacks for Wi-Fi connection changes; each one passes the access point that the change is
 * about.
 */
package net.meldario;

import com.wifimaster.network.speedtest.wifimanager.bean.ConnectAccessPoint;

public interface NetworkStateListener {
    void onWifiConnected(ConnectAccessPoint accessPoint);

    void onWifiConnecting(ConnectAccessPoint accessPoint);

    void onWifiDisconnected(ConnectAccessPoint accessPoint);

    void onNetworkChanged(ConnectAccessPoint accessPoint);
}
