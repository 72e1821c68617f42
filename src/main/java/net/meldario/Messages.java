package net.meldario;

import com.network.manager.wifiinfo.R;

/**
 * Texts of the lock panel.
 */
public final class Messages {
    public static final int status = R.string.panel_status;
}
