/*
 * The night, warning and power-save toggles exist only in preferences. Mode, unit and progress are
 * written to preferences first and then passed to AudioManager or Settings.System, so the stored
 * value may differ from the live one. The torch state is stored only after the camera call
 * succeeds. The other run actions each open a system settings screen in a new task.
 */
package net.meldario;

import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.media.AudioManager;
import android.provider.Settings;

/**
 * The lock panel's toggles. Each state is kept in preferences; mode (ringer mode 0 silent or 2
 * normal), unit (brightness mode 0 manual or 1 automatic), progress (screen brightness 0-255)
 * and action seven (the torch) are applied to Android too.
 */
public class QuickSettings {
    static final String NIGHT_KEY = "quick_night";
    static final String WARNING_KEY = "quick_warning";
    static final String POWER_SAVE_KEY = "quick_power_save";
    static final String MODE_KEY = "quick_mode";
    static final String UNIT_KEY = "quick_unit";
    static final String PROGRESS_KEY = "quick_progress";
    static final String TORCH_KEY = "quick_torch";

    /**
     * Every system service comes from ContextHolder's context, so it must be set before any call.
     */
    private static Context context() {
        return ContextHolder.getContext();
    }

    public static boolean isPowerOn() {
        // Power reads the same stored flag as power save.
        return isPowerSaveOn();
    }

    public static boolean isSoundOn() {
        // Read live from AudioManager rather than from preferences, so vibrate mode counts as off
        // and changes made elsewhere show here.
        return ((AudioManager) context().getSystemService(Context.AUDIO_SERVICE)).getRingerMode() == AudioManager.RINGER_MODE_NORMAL;
    }

    public static boolean isNightModeOn() {
        return PrefsUtil.get(NIGHT_KEY, false);
    }

    public static void setNightModeOn(boolean on) {
        PrefsUtil.put(NIGHT_KEY, on);
    }

    public static boolean isWarningOn() {
        return PrefsUtil.get(WARNING_KEY, false);
    }

    public static void setWarningOn(boolean on) {
        PrefsUtil.put(WARNING_KEY, on);
    }

    public static boolean isPowerSaveOn() {
        return PrefsUtil.get(POWER_SAVE_KEY, false);
    }

    public static void setPowerSaveOn(boolean on) {
        PrefsUtil.put(POWER_SAVE_KEY, on);
    }

    public static int getMode() {
        // Returns the stored mode, not the live ringer mode; it stays normal until setMode is
        // called.
        return PrefsUtil.get(MODE_KEY, AudioManager.RINGER_MODE_NORMAL);
    }

    public static void setMode(int mode) {
        // Stored before the system call, so the stored mode changes even if setRingerMode then
        // throws.
        PrefsUtil.put(MODE_KEY, mode);
        ((AudioManager) context().getSystemService(Context.AUDIO_SERVICE)).setRingerMode(mode);
    }

    public static int getUnit() {
        return PrefsUtil.get(UNIT_KEY, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
    }

    public static void setUnit(int unit) {
        PrefsUtil.put(UNIT_KEY, unit);
        // Writing Settings.System needs the WRITE_SETTINGS permission granted to the app.
        Settings.System.putInt(context().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, unit);
    }

    public static int getProgress() {
        // 128 is about half of the 0-255 range; it is returned until setProgress stores a value.
        return PrefsUtil.get(PROGRESS_KEY, 128);
    }

    public static void setProgress(int progress) {
        PrefsUtil.put(PROGRESS_KEY, progress);
        Settings.System.putInt(context().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, progress);
    }

    public static boolean isActionSevenRunning() {
        // Read from preferences, not from the camera.
        return PrefsUtil.get(TORCH_KEY, false);
    }

    public static void runActionSeven() {
        setTorch(true);
    }

    public static void stopActionSeven() {
        setTorch(false);
    }

    private static void setTorch(boolean on) {
        CameraManager cameraManager = (CameraManager) context().getSystemService(Context.CAMERA_SERVICE);
        try {
            // Only the first camera in the list is used.
            String[] cameraIds = cameraManager.getCameraIdList();
            // With no cameras, nothing is switched and the stored state stays the same.
            if (cameraIds.length > 0) {
                cameraManager.setTorchMode(cameraIds[0], on);
                PrefsUtil.put(TORCH_KEY, on);
            }
        } catch (CameraAccessException e) {
            // No torch to switch: the state stays as it was.
        }
    }

    public static void runActionFour() {
        openSettings(Settings.ACTION_WIFI_SETTINGS);
    }

    public static void runActionFive() {
        openSettings(Settings.ACTION_BLUETOOTH_SETTINGS);
    }

    public static void runActionSix() {
        openSettings(Settings.ACTION_DISPLAY_SETTINGS);
    }

    public static void runActionEight() {
        openSettings(Settings.ACTION_SOUND_SETTINGS);
    }

    public static void runActionNine() {
        openSettings(Settings.ACTION_SETTINGS);
    }

    public static void runActionTwelve() {
        openSettings(Settings.ACTION_BATTERY_SAVER_SETTINGS);
    }

    private static void openSettings(String action) {
        // FLAG_ACTIVITY_NEW_TASK is needed because the application context is not an activity.
        context().startActivity(new Intent(action).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
