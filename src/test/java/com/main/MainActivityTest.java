/*
 * Checks that the launcher screen shows its six home tiles and opens LaunchActivity when it
 * starts.
 */
package com.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.launch.page.LaunchActivity;
import com.network.manager.wifiinfo.R;

import net.meldario.Fixtures;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Before
    public void setUp() throws Exception {
        Fixtures.reset();
    }

    @Test
    public void launcherShowsHomeTilesAndOpensLaunchPage() {
        // setup runs create through resume. The check below reads the first activity start
        // recorded during that.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int tile : new int[]{R.id.rl_boost, R.id.rl_hotspot, R.id.rl_cpu, R.id.tv_security_check, R.id.tv_signal_boost, R.id.tv_speed_test}) {
            assertEquals(View.VISIBLE, activity.findViewById(tile).getVisibility());
        }
        assertEquals(LaunchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
