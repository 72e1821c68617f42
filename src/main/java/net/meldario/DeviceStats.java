/*
 * Lazily created singleton that gives the lock panel its readings: memory percent from a new
 * ProcessMonitor on each call, battery temperature from the sticky battery broadcast, and humidity
 * cached from sensor events. The constructor subscribes to the humidity sensor only if one exists
 * and never unsubscribes; each event stores the value and, while HomePanel is showing, refreshes
 * its weather views. ContextHolder must hold a context before the first getInstance call.
 */
package net.meldario;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.BatteryManager;

/**
 * Readings of the lock panel: memory in use (%), battery temperature (°C) and relative humidity
 * (%, 0 on a device without a humidity sensor).
 */
public class DeviceStats implements SensorEventListener {
    private static DeviceStats instance;

    private int humidity;

    private DeviceStats() {
        SensorManager sensorManager = (SensorManager) ContextHolder.getContext().getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_RELATIVE_HUMIDITY);
        if (sensor != null) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    public static DeviceStats getInstance() {
        if (instance == null) {
            instance = new DeviceStats();
        }
        return instance;
    }

    public int getLevel() {
        return new ProcessMonitor().getMemoryPercent(ContextHolder.getContext());
    }

    public int getTemperature() {
        // A null receiver just returns the last sticky battery intent; integer division then turns
        // 365 tenths into 36.
        Intent battery = ContextHolder.getContext().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // The battery reports tenths of a degree.
        return battery == null ? 0 : battery.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10;
    }

    public int getHumidity() {
        return humidity;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        humidity = (int) event.values[0];
        if (HomePanel.getInstance().isShowing()) {
            HomePanel.getInstance().updateWeatherViews();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
