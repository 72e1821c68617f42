/*
 * Holds only string constants. The ones starting with an underscore are suffixes joined to a
 * network's BSSID, the ones starting with a slash are appended to server_url by
 * RequestManager.send, and the home_ ones name home-screen events.
 */
package net.meldario;

/**
 * Preference keys (the per-network ones follow the BSSID), request keys and event names.
 */
public class StatKeys {
    /**
     * Used after the BSSID, so each network keeps its own value under the same suffix.
     */
    public static final String CHECK_STATE_KEY = "_check_state";
    public static final String SIGNAL_BOOST_KEY = "_signal_boost";
    public static final String SPEED_RESULT_KEY = "_speed_result";
    public static final String DEVICE_COUNT_KEY = "_device_count";
    public static final String DEVICE_TIME_KEY = "_device_time";
    /**
     * Has no leading underscore, so unlike the keys above it is not meant as a per-network suffix.
     */
    public static final String SPEED_TEST_KEY = "speed_test";

    /**
     * Passed as the key to RequestManager, which puts it directly after the server_url value.
     */
    public static final String PUBLIC_IP_KEY = "/ip";
    public static final String DOWNLOAD_KEY = "/download";
    public static final String FEEDBACK_KEY = "/feedback";

    public static final String EVENT_BOOST = "home_boost";
    public static final String EVENT_HOTSPOT = "home_hotspot";
    public static final String EVENT_DEVICE_CLICK = "home_device";
    public static final String EVENT_NET_INFO = "home_net_info";
    public static final String EVENT_SECURITY = "home_security";
    public static final String EVENT_SIGNAL = "home_signal";
    public static final String EVENT_SPEED = "home_speed";
    public static final String EVENT_WIFI_CHECK = "home_wifi_check";
}
