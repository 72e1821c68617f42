package com.wifimaster.network.speedtest.wifimanager.bean;

/**
 * The access point the device is on; connected is false when there is none.
 */
public class ConnectAccessPoint {
    private final String ssid;
    private final String bssid;
    private final boolean connected;

    public ConnectAccessPoint(String ssid, String bssid, boolean connected) {
        this.ssid = ssid;
        this.bssid = bssid;
        this.connected = connected;
    }

    public String getSsid() {
        return ssid;
    }

    public String getBssid() {
        return bssid;
    }

    public boolean isConnected() {
        return connected;
    }
}
