/*
 * Tests when the result and launch pages close: after a load succeeds, fails or never answers, and
 * through each control, back or timeout. loaded takes a result page to resume and runs the looper
 * so its load completes. unanswered creates a page with its pending load removed, so only a
 * failure call or the timeout can close it. finishesAfter checks that a page finishes exactly at a
 * given delay.
 */
package com;

import static org.junit.Assert.*;
import static org.robolectric.Robolectric.buildActivity;

import android.app.Activity;
import android.os.*;
import android.view.View;
import com.launch.page.LaunchActivity;
import com.network.manager.wifiinfo.R;
import java.util.List;
import net.meldario.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ResultPagesTest {
    @Before
    public void setUp() throws Exception {
        Fixtures.reset();
    }

    private static void finishesAfter(Activity page, long ms) {
        // Idling ms - 1 and then 1 tells finishing exactly at ms apart from finishing early.
        ShadowLooper.idleMainLooper(ms - 1);
        assertFalse(page.isFinishing());
        ShadowLooper.idleMainLooper(1);
        assertTrue(page.isFinishing());
    }

    private static ActivityController<ResultActivity> loaded() {
        var page = buildActivity(ResultActivity.class).create().start().resume();
        ShadowLooper.idleMainLooper();
        return page;
    }

    // Drops the stand-in's pending load: it never answers.
    private static <T extends Activity> T unanswered(Class<T> type) {
        T page = buildActivity(type).create().get();
        ((Message) ReflectionHelpers.getField(Looper.myQueue(), "mMessages")).getTarget().removeCallbacksAndMessages(null);
        return page;
    }

    @Test
    public void loadPlaysThenCloses() {
        var controller = loaded();
        var page = controller.get();
        AnimationView animation = page.findViewById(R.id.result_animation);
        // After a load, the dialog and the animation are visible and playing, and the load time
        // has been stored.
        assertTrue(page.findViewById(R.id.result_dialog).getVisibility() == View.VISIBLE && animation.isPlaying()
                && animation.getVisibility() == View.VISIBLE && PrefsHelper.get(Keys.LAST_LOAD_TIME, 0L) > 0);
        assertEquals("result_load status 1", ShadowLog.getLogsForTag("StatsTracker").get(0).msg);
        page.findViewById(R.id.result_close).performClick();
        page.onBackPressed();
        // Neither the close control nor back finishes a loaded page. The page finishes once the
        // controller makes it visible.
        assertFalse(page.isFinishing());
        controller.visible();
        assertTrue(page.isFinishing());
    }

    @Test
    public void controlsAndTimeoutClosePage() {
        ResultActivity failed = unanswered(ResultActivity.class);
        // A failure callback logs status 0, where a successful load logged 1.
        new ButtonCallback(failed).onFailed(null, 1, null, null);
        assertEquals("result_load status 0", ShadowLog.getLogsForTag("StatsTracker").get(0).msg);
        Activity no = loaded().get(), closed = loaded().get();
        Activity button = unanswered(ResultActivity.class), back = unanswered(ResultActivity.class);
        no.findViewById(R.id.no_btn).performClick();
        closed.findViewById(R.id.native_choices).performClick();
        button.findViewById(R.id.result_close).performClick();
        back.onBackPressed();
        assertTrue(no.isFinishing() && closed.isFinishing() && button.isFinishing() && back.isFinishing());
        // Even after the failure, the page waits the full LOAD_TIMEOUT before it finishes.
        finishesAfter(failed, ResultActivity.LOAD_TIMEOUT);
    }

    @Test
    public void launchPageFinishes() {
        LaunchActivity loaded = buildActivity(LaunchActivity.class).setup().get();
        LaunchActivity failed = unanswered(LaunchActivity.class), late = unanswered(LaunchActivity.class);
        new DialogCallback(failed).onFailed(null, 1, null, null);
        for (var page : List.of(loaded, failed)) {
            // The loaded and failed launch pages finish at once and leave no message 0 pending.
            // The unanswered one finishes only after 5000 ms.
            assertTrue(page.isFinishing() && !LaunchActivity.getHandler(page).hasMessages(0));
        }
        finishesAfter(late, 5000);
    }
}
