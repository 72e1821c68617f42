package net.meldario;

import android.content.Context;
import android.os.Handler;

import org.greenrobot.eventbus.EventBus;

/**
 * While a listener is registered, samples CPU use each second on the main thread, reports it and
 * posts it as a CpuUsageEvent.
 */
public class DeviceScanner implements Runnable {
    private final Handler handler;
    private CpuUsageListener listener;

    public DeviceScanner(Context context) {
        this.handler = new Handler(context.getMainLooper());
    }

    public void register(CpuUsageListener listener) {
        this.listener = listener;
        handler.removeCallbacks(this);
        handler.post(this);
    }

    public void unregister(CpuUsageListener listener) {
        if (this.listener == listener) {
            this.listener = null;
            handler.removeCallbacks(this);
        }
    }

    @Override
    public void run() {
        int percent = CpuUtils.getCpuUsage(false);
        listener.onCpuUsageChanged(percent);
        EventBus.getDefault().post(new CpuUsageEvent(percent));
        handler.postDelayed(this, 1000);
    }
}
