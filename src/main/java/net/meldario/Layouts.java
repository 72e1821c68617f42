/*
 * Resource ids from the generated R class under fixed names, so other code can refer to the panel
 * layouts through these constants.
 */
package net.meldario;

import com.network.manager.wifiinfo.R;

/**
 * Layouts of the lock panel and its cards.
 */
public final class Layouts {
    public static final int forecastCard = R.layout.forecast_card;
    public static final int nativeItem = R.layout.native_item;
    public static final int sensorCard = R.layout.sensor_card;
    public static final int temperatureCard = R.layout.temperature_card;
    public static final int openAppCard = R.layout.open_app_card;
    public static final int updateCard = R.layout.update_card;
    /**
     * The panel's own layout; the ids above are for the content placed in it.
     */
    public static final int homePanel = R.layout.home_panel;
}
