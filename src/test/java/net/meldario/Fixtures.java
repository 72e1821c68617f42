package net.meldario;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import net.meldario.server.StubServer;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

/**
 * Shared set-up: the app's singletons outlive a test's application, so each test forgets them.
 */
public final class Fixtures {
    public static void reset() throws Exception {
        Class<?>[] singletons = {ConnectionManager.class, TrafficMonitor.class, RequestManager.class, RecordStore.class,
                ItemRepository.class, DeviceStats.class, HomePanel.class};
        for (Class<?> singleton : singletons) {
            Field field = singleton.getDeclaredField(singleton == HomePanel.class ? "INSTANCE" : "instance");
            field.setAccessible(true);
            field.set(null, null);
        }
        StubServer.start(StubServer.PORT);
    }

    /**
     * Runs the main looper until the condition holds, for work that ends on another thread.
     */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500 && !condition.call(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (!condition.call()) {
            throw new AssertionError("condition not met in time");
        }
    }
}
