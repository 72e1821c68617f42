package net.meldario;

import com.network.manager.wifiinfo.R;

/**
 * Text colours of the lock panel's readings.
 */
public final class Colors {
    public static final int normal = R.color.normal;
    public static final int warning = R.color.warning;
    public static final int alert = R.color.alert;
}
