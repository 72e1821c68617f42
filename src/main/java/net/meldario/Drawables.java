/*
 * Each field copies one R.drawable id; most come in on/off or default/alternate pairs, one per
 * state of a toggle icon.
 */
package net.meldario;

import com.network.manager.wifiinfo.R;

/**
 * Icons of the lock panel's toggles.
 */
public final class Drawables {
    public static final int powerOn = R.drawable.power_on;
    public static final int powerOff = R.drawable.power_off;
    public static final int soundOn = R.drawable.sound_on;
    public static final int soundOff = R.drawable.sound_off;
    public static final int nightOn = R.drawable.night_on;
    public static final int nightOff = R.drawable.night_off;
    public static final int modeDefault = R.drawable.mode_default;
    public static final int modeAlternate = R.drawable.mode_alternate;
    public static final int unitDefault = R.drawable.unit_default;
    public static final int unitAlternate = R.drawable.unit_alternate;
    /**
     * The only icon here without a second state.
     */
    public static final int preset = R.drawable.preset;
    public static final int warningOn = R.drawable.warning_on;
    public static final int warningOff = R.drawable.warning_off;
}
