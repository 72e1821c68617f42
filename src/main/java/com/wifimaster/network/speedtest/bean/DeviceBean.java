/*
 * Immutable, serializable pair of an IP string and a MAC string, both fixed at construction.
 */
package com.wifimaster.network.speedtest.bean;

import java.io.Serializable;

/**
 * A device found in the ARP table.
 */
public class DeviceBean implements Serializable {
    private final String ip;
    private final String mac;

    public DeviceBean(String ip, String mac) {
        this.ip = ip;
        this.mac = mac;
    }

    public String getIp() {
        return ip;
    }

    public String getMac() {
        return mac;
    }

    @Override
    public String toString() {
        // Joins the two with two spaces, IP first.
        return ip + "  " + mac;
    }
}
