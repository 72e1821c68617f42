/*
 * Names of the preference keys for the switch state, whether it was touched and the last load
 * time, and of the load-result and switch events.
 */
package net.meldario;

public class Keys {
    public static final String SWITCH_STATE = "switch_state";
    public static final String SWITCH_TOUCHED = "switch_touched";
    public static final String LAST_LOAD_TIME = "last_load_time";

    public static final String EVENT_LOAD_RESULT = "result_load";
    public static final String EVENT_SWITCH_ON = "settings_switch_on";
    public static final String EVENT_SWITCH_OFF = "settings_switch_off";
}
