package net.meldario;

/**
 * Placement names of the native content requests.
 */
public final class Placements {
    public static final String homePanel = "home_panel";
    public static final String result = "result";
    public static final String launch = "launch";
}
