/*
 * Robolectric tests for the home switch page, the settings switch, clearing records, and the back
 * and close controls, each after Fixtures.reset. open runs an activity through setup, and opens
 * clicks a control and checks which activity was started. turn clicks a switch control, checks the
 * confirm message, confirms, then checks the stored flag and which view is shown.
 */
package com;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.widget.*;
import com.detail.page.DetailActivity;
import com.home.HomeActivity;
import com.info.InfoActivity;
import com.network.manager.wifiinfo.R;
import com.records.page.RecordsActivity;
import java.util.List;
import net.meldario.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class PagesTest {
    @Before
    public void setUp() throws Exception {
        Fixtures.reset();
    }

    private static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    private static void opens(Activity page, int control, Class<?> type) {
        page.findViewById(control).performClick();
        // Compares class names from the next recorded start, so an earlier start left unread would
        // make this fail.
        assertEquals(type.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    private static void turn(HomeActivity page, boolean on) {
        page.findViewById(on ? R.id.switch_on : R.id.switch_off).performClick();
        // The confirm dialog shown by the click. Its message text differs for turning on and
        // turning off.
        var dialog = ShadowDialog.getLatestDialog();
        assertEquals(page.getString(on ? R.string.confirm_enable : R.string.confirm_disable),
                dialog.<TextView>findViewById(R.id.confirm_message).getText().toString());
        dialog.findViewById(R.id.confirm_ok).performClick();
        // The stored flag defaults to !on, so a missing value fails. The enabled view must be
        // shown only when on, and the disabled view only when off.
        assertTrue(PrefsHelper.get(Keys.SWITCH_STATE, !on) == on && page.findViewById(R.id.switch_enabled).isShown() == on
                && page.findViewById(R.id.switch_disabled).isShown() != on);
    }

    @Test
    public void switchPage() throws Exception {
        // Stored before the page opens. The list loads it off the main thread, hence the waitFor
        // below.
        RecordStore.getInstance().add("speed", "9");
        var page = open(HomeActivity.class);
        ListAdapter list = page.<ListView>findViewById(R.id.switch_records).getAdapter();
        Fixtures.waitFor(() -> list.getCount() == 1);
        turn(page, true);
        turn(page, false);
        opens(page, R.id.switch_detail, DetailActivity.class);
    }

    @Test
    public void settingsSwitch() {
        var page = open(SettingsActivity.class);
        CompoundButton toggle = page.findViewById(R.id.settings_switch);
        var notices = shadowOf(page.getSystemService(NotificationManager.class));
        // Each click flips the toggle: the first turns it on and the second turns it off.
        for (var on : List.of(true, false)) {
            toggle.performClick();
            // The touched flag stays true after either click, while the toggle and all four
            // managers' flags follow the new state.
            assertEquals(List.of(true, on, on, on, on, on), List.of(PrefsHelper.get(Keys.SWITCH_TOUCHED, false), toggle.isChecked(),
                    ReminderManager.isEnabled(), AlertManager.isEnabled(), NoticeManager.isEnabled(), ServiceManager.getInstance().isEnabled()));
            // Notification id 1 must exist and be ongoing only while the switch is on.
            Notification notice = notices.getNotification(1);
            assertEquals(on, notice != null && (notice.flags & Notification.FLAG_ONGOING_EVENT) != 0);
            // The first click writes log entry 0 and the second writes entry 1, each with two null
            // values after the event name.
            assertEquals("settings_switch_" + (on ? "on" : "off") + " null null", ShadowLog.getLogsForTag("StatsTracker").get(on ? 0 : 1).msg);
        }
        opens(page, R.id.settings_info, SettingsInfoActivity.class);
    }

    @Test
    public void recordsClear() {
        RecordStore.getInstance().add("speed", "9");
        var page = open(RecordsActivity.class);
        ListAdapter list = page.<ListView>findViewById(R.id.records_list).getAdapter();
        assertEquals(1, list.getCount());
        page.findViewById(R.id.records_clear).performClick();
        // Confirms the clear dialog. Idling then runs the posted list update before the count is
        // checked.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0, list.getCount());
    }

    @Test
    public void closeControls() {
        // Each of the three pages is opened fresh for each of its two controls, so every control
        // is tested on an unfinished page.
        for (var type : List.of(RecordsActivity.class, InfoActivity.class, DetailActivity.class)) {
            for (var control : List.of(R.id.page_back, R.id.page_close)) {
                var page = open(type);
                page.findViewById(control).performClick();
                assertTrue(page.isFinishing());
            }
        }
    }
}
