/*
 * Robolectric tests that open the boost and process pages from the main screen's tiles. They check
 * counters, animation end states, memory figures and which package gets killed. setUp installs
 * three packages with one running process each and flags "sys" as a system app. open starts each
 * page twice, once to test a close control and once to return a fresh instance for the test body.
 */
package com;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.*;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.view.*;
import android.widget.*;

import com.boost.page.BoostActivity;
import com.main.MainActivity;
import com.network.manager.wifiinfo.R;
import com.process.page.ProcessActivity;

import net.meldario.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class BoostProcessTest {
    Application app = RuntimeEnvironment.getApplication();
    /**
     * The shadow keeps the process list and memory info set here and records the last package
     * passed to killBackgroundProcesses, which getBackgroundPackage returns.
     */
    ShadowActivityManager am = shadowOf(app.getSystemService(ActivityManager.class));

    @Before
    public void setUp() throws Exception {
        // Clears singletons and restarts the stub server before the packages are installed.
        Fixtures.reset();
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        List ps = new ArrayList();
        for (String p : new String[]{"sys", "b", "a"}) {
            pm.addPackage(p);
            ps.add(new ActivityManager.RunningAppProcessInfo(p, 1, new String[]{p}));
        }
        // Marks only "sys" as a system app, so the pages can treat it differently from "a" and
        // "b".
        pm.getInternalMutablePackageInfo("sys").applicationInfo.flags |= ApplicationInfo.FLAG_SYSTEM;
        am.setProcesses(ps);
    }

    <T extends Activity> T open(int tile, Class<T> page, int close) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drops the start that MainActivity makes while it is being set up, so the next call
        // returns the intent from the tile click.
        shadowOf(main).getNextStartedActivity();
        main.findViewById(tile).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        T first = Robolectric.buildActivity(page, intent).setup().get();
        // This first instance only checks that the close control finishes the page. A second
        // instance built from the same intent is returned for the rest of the test.
        first.findViewById(close).performClick();
        assertTrue(first.isFinishing());
        return Robolectric.buildActivity(page, intent).setup().get();
    }

    @Test
    public void boostPage() {
        BoostActivity a = open(R.id.rl_boost, BoostActivity.class, R.id.page_back);
        TextView count = a.findViewById(R.id.boost_count);
        ViewGroup result = a.findViewById(R.id.boost_result);
        // After 150 ms the count shows 1. After 2000 ms more it shows 2, and the last package
        // killed is "a".
        idleMainLooper(150);
        assertEquals("1", count.getText().toString());
        idleMainLooper(2000);
        assertEquals("2a", count.getText() + am.getBackgroundPackage());
        // End state of the result panel: fully opaque, second child at alpha 1 and shifted up 20,
        // panel moved above its rest position, and the circle hidden.
        assertEquals("1.0 1.0 -20.0 true " + View.INVISIBLE, result.getAlpha() + " " + result.getChildAt(1).getAlpha() + " "
                + result.getChildAt(1).getTranslationY() + " " + (result.getTranslationY() < 0) + " " + a.findViewById(R.id.boost_circle).getVisibility());
        a.findViewById(R.id.page_close).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void processPage() throws Exception {
        ActivityManager.MemoryInfo mem = new ActivityManager.MemoryInfo();
        // 4 total and 1 available means 3 of 4 in use, so the memory view is expected to show 75%.
        mem.totalMem = 4;
        mem.availMem = 1;
        am.setMemoryInfo(mem);
        ProcessActivity p = open(R.id.rl_cpu, ProcessActivity.class, R.id.page_close);
        ListView list = ProcessActivity.getListView(p);
        // The list fills on another thread, so waitFor runs the main looper until the adapter has
        // 4 rows.
        Fixtures.waitFor(() -> list.getAdapter().getCount() == 4);
        assertEquals("[a, b, sys]", ProcessActivity.getProcessList(p).toString());
        idleMainLooper(3000);
        // The CPU view must match the lastCpuPercent field, and both the memory view and
        // lastMemPercent must show 75.
        assertEquals(p.lastCpuPercent + "% 75% 75", ProcessActivity.getCpuNumberView(p).getText() + " "
                + ProcessActivity.getMemNumberView(p).getText() + " " + p.lastMemPercent);
        // A click at position 3 opens no dialog. A click at position 2 asks first and, once
        // confirmed, kills "b".
        list.performItemClick(null, 3, 0);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        list.performItemClick(null, 2, 0);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleMainLooper();
        assertEquals("b", am.getBackgroundPackage());
        p.findViewById(R.id.page_back).performClick();
        // Interrupts any RefreshThread still alive after back and requires it to end within 5 s,
        // so a refresher that ignores interruption fails the test.
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t instanceof RefreshThread) {
                t.interrupt();
                t.join(5000);
                assertFalse(t.isAlive());
            }
        }
    }
}
