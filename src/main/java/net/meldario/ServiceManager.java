/*
 * Eagerly created singleton that stores the service on/off flag through PrefsUtil. An unset flag
 * reads as off.
 */
package net.meldario;

public class ServiceManager {
    static final String KEY = "service_enabled";
    private static final ServiceManager instance = new ServiceManager();

    public static ServiceManager getInstance() {
        return instance;
    }

    public void setEnabled(boolean enabled) {
        PrefsUtil.put(KEY, enabled);
    }

    public boolean isEnabled() {
        return PrefsUtil.get(KEY, false);
    }
}
