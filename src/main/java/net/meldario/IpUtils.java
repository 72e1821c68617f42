/*
 * Formats the Wi-Fi connection's int address as dotted IPv4 text.
 */
package net.meldario;

import android.content.Context;
import android.net.wifi.WifiManager;

import java.util.Locale;

public class IpUtils {
    /**
     * The device's own IPv4 address on Wi-Fi, "0.0.0.0" without one.
     */
    public static String getDefaultIp() {
        int ip = ((WifiManager) ContextHolder.getContext().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getIpAddress();
        return String.format(Locale.ENGLISH, "%d.%d.%d.%d", ip & 0xff, ip >> 8 & 0xff, ip >> 16 & 0xff, ip >> 24 & 0xff);
    }
}
