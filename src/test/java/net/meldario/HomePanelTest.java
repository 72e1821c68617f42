/*
 * Robolectric tests cover PanelActivity and the HomePanel it shows: the status readouts, the
 * toggles kept in QuickSettings, the actions that start other screens and finish the activity, the
 * content card, the swipe gesture and the launch on screen-on. The helpers find views by resource
 * entry name, so a renamed id gives a null view and a NullPointerException. show joins view texts
 * or drawable resource names with spaces, and apps seeds installed packages and running processes
 * together.
 */
package net.meldario;

import static android.view.MotionEvent.*;
import static net.meldario.QuickSettings.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.app.ActivityManager.*;
import android.content.*;
import android.hardware.*;
import android.hardware.camera2.CameraManager;
import android.media.AudioManager;
import android.os.*;
import android.provider.Settings;
import android.view.*;
import android.widget.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class HomePanelTest {
	Context c;
	ActivityManager am;
	Activity a;

	@Before
	public void setUp() throws Exception {
		Fixtures.reset();
		c = ContextHolder.getContext();
		am = c.getSystemService(ActivityManager.class);
	}

	private void open() {
		// Each call builds a new activity and replaces a; the earlier one is left as it was.
		a = Robolectric.buildActivity(PanelActivity.class).setup().get();
	}

	private View v(String name) {
		// getIdentifier gives 0 for an unknown name, and findViewById then returns null.
		return a.findViewById(c.getResources().getIdentifier(name, "id", c.getPackageName()));
	}

	private void click(String names) {
		for (String n : names.split(" ")) v(n).performClick();
	}

	// Texts, or names of the drawables shown.
	private String show(String names) {
		String s = "";
		for (String n : names.split(" ")) {
			View w = v(n);
			// Any view that is not a TextView is cast to ImageView, so it must show a drawable
			// created from a resource id.
			s += " " + (w instanceof TextView ? ((TextView) w).getText()
					: c.getResources().getResourceEntryName(shadowOf(((ImageView) w).getDrawable()).getCreatedFromResId()));
		}
		return s.trim();
	}

	private void apps(String... names) {
		List<RunningAppProcessInfo> ps = new ArrayList<>();
		for (String p : names) {
			shadowOf(c.getPackageManager()).addPackage(p);
			// Each name becomes both an installed package and a running process with pid 1; apps()
			// with no names empties the process list.
			ps.add(new RunningAppProcessInfo(p, 1, new String[]{p}));
		}
		shadowOf(am).setProcesses(ps);
	}

	private int sys(String key) {
		// A setting that was never written reads as 0.
		return Settings.System.getInt(c.getContentResolver(), key, 0);
	}

	@Test
	public void showing() {
		MemoryInfo m = new MemoryInfo();
		m.totalMem = 100;
		m.availMem = 40;
		shadowOf(am).setMemoryInfo(m);
		// Battery temperature is given in tenths of a degree, so 235 is expected to show as 23.
		// With memory at 40 of 100 free, the level shows as 60.
		c.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_TEMPERATURE, 235));
		setPowerSaveOn(true);
		setMode(0);
		setUnit(1);
		setProgress(200);
		setNightModeOn(true);
		setWarningOn(true);
		open();
		assertEquals(String.format(Locale.ENGLISH, "%tA , %<td %<tb", new Date()), show("date_text"));
		assertEquals("60 23 0 power_on sound_off night_on mode_default unit_alternate warning_on",
				show("level_text temperature_text humidity_text power_icon sound_icon night_icon mode_icon unit_icon warning_icon"));
		assertEquals(c.getColor(Colors.warning), ((TextView) v("level_text")).getCurrentTextColor());
		assertEquals(c.getColor(Colors.alert), ((TextView) v("humidity_label")).getCurrentTextColor());
		assertEquals(60, (int) ReflectionHelpers.getField(v("gauge"), "value"));
		assertEquals(200, ((SeekBar) v("seek_bar")).getProgress());
	}

	@Test
	public void toggles() {
		open();
		click("third_action fourth_action fifth_action warning_icon eleventh_action");
		assertFalse(PrefsUtil.prefs().contains(PROGRESS_KEY));
		// The clicks above must remove PROGRESS_KEY, and this key step then sets progress and
		// screen brightness to the same value, 129.
		v("seek_bar").dispatchKeyEvent(new KeyEvent(ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
		assertTrue(isNightModeOn() && isWarningOn() && isPowerSaveOn() && !a.isFinishing());
		assertEquals("0 0 1 1 129 129", getMode() + " " + c.getSystemService(AudioManager.class).getRingerMode() + " " + getUnit()
				+ " " + sys("screen_brightness_mode") + " " + getProgress() + " " + sys("screen_brightness"));
		assertEquals("night_on mode_default unit_alternate warning_on", show("night_icon mode_icon unit_icon warning_icon"));
		// A fresh activity must show power_on, so the power-save state has to persist between
		// openings.
		open();
		assertEquals("power_on", show("power_icon"));
	}

	@Test
	public void screenOnOpensPanelWhileSwitchOn() {
		for (boolean on : new boolean[]{false, true}) {
			PrefsHelper.put(Keys.SWITCH_STATE, on);
			c.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
			shadowOf(Looper.getMainLooper()).idle();
			// The started intent is taken from the queue, so each round of the loop sees only its
			// own launch.
			Intent in = shadowOf((Application) c).getNextStartedActivity();
			assertEquals(on, in != null && in.getComponent().getClassName().equals(PanelActivity.class.getName()));
		}
	}

	@Test
	public void humidityReadingRefreshesPanel() {
		SensorManager sm = c.getSystemService(SensorManager.class);
		Sensor sensor = ShadowSensor.newInstance(Sensor.TYPE_RELATIVE_HUMIDITY);
		// The sensor is added before open so that the panel can register for it, and a reading of
		// 42 must reach humidity_text.
		shadowOf(sm).addSensor(sensor);
		open();
		shadowOf(sm).sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, new float[]{42}).build());
		assertEquals("42", show("humidity_text"));
	}

	@Test
	public void actions() {
		apps("com.a");
		CameraManager cm = c.getSystemService(CameraManager.class);
		shadowOf(cm).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
		// The list holds pairs of a view name and a text the started intent must contain. Each
		// pair opens a fresh activity because every action finishes it. For the "null" pairs,
		// String.valueOf turns a missing intent into "null", so those actions must start nothing.
		String[] p = ("first_action .WIFI second_action .Extra sixth_action .BATTERY_SAVER seventh_action .BLUETOOTH eighth_action .Third"
				+ " ninth_action .DISPLAY tenth_action .Main refresh_button .SOUND menu_button .SETTINGS share_layout .Main"
				+ " history_layout .Second help_layout .Third twelfth_action null card_root null").split(" ");
		for (int i = 0; i < p.length; i += 2) {
			open();
			click(p[i]);
			Intent in = shadowOf((Application) c).getNextStartedActivity();
			assertTrue(p[i], a.isFinishing() && String.valueOf(in).contains(p[i + 1]));
		}
		assertTrue(shadowOf(cm).getTorchMode("0") && ItemRepository.getInstance().getItems().isEmpty());
		// The earlier actions must have turned on the torch of camera "0", emptied the items and
		// killed the background process of com.a.
		assertEquals("com.a", shadowOf(am).getBackgroundPackage());
		open();
		// On a new activity with the torch already on, twelfth_action must switch it off and leave
		// the activity open.
		click("twelfth_action");
		assertFalse(a.isFinishing() || shadowOf(cm).getTorchMode("0"));
	}

	@Test
	public void contentCard() throws Exception {
		apps("a1", "a2", "a3", "a4", "a5");
		open();
		String s = "";
		for (String n : "first second third fourth fifth".split(" ")) s += ((ImageView) v("icon_" + n)).getDrawable() != null;
		// With five apps running, four icons are filled and the fifth is empty, more_layout is
		// VISIBLE (0) and the count reads 5.
		assertEquals("truetruetruetruefalse05", s + v("more_layout").getVisibility() + show("count_text"));
		click("confirm_text");
		apps();
		String[] want = {"Sponsored", "Open Wi-Fi", "\u2103", "Your apps", "update"};
		for (int i = 0; i < 6; i++) {
			int t = i;
			// Values 0 to 4 each pick one card, and 9 must give no child at all. CardTracker.KEY
			// counts openings, capped at 5 by Math.min, so t = 5 expects 5 and zero children.
			PrefsUtil.put(CardConfig.KEY, "" + (t == 5 ? 9 : t));
			open();
			ViewGroup root = (ViewGroup) v("content_root");
			Fixtures.waitFor(() -> PrefsUtil.get(CardTracker.KEY, 0) == Math.min(t + 1, 5) && root.getChildCount() == (t == 5 ? 0 : 1));
			assertTrue(t == 5 || shadowOf(root).innerText().contains(want[t]));
		}
	}

	@Test
	public void swipeAndLayers() {
		open();
		View p = HomePanel.getInstance().panelView;
		String s = "";
		for (String n : "tip_layout panel_icon tip_layout cancel_text".split(" ")) {
			click(n);
			// The two visibility ints are added, not joined: 0 means both are VISIBLE (0 + 0), and
			// 16 means both are GONE (8 + 8).
			s += v("panel_layout").getVisibility() + v("panel_icon").getVisibility() + " ";
		}
		assertEquals("0 16 0 16 ", s);
		// Released after a drag of 100, the panel must return to x 0. A drag of 120 must finish
		// the activity.
		drag(p, 100);
		assertTrue(p.getX() == 0 && !a.isFinishing());
		drag(p, 120);
		assertTrue(a.isFinishing());
	}

	private void drag(View p, int x) {
		// Down is at x 0, and move and up are at x, all at y 5. During the drag the panel's x must
		// trail the finger by 10.
		for (int act : new int[]{ACTION_DOWN, ACTION_MOVE, ACTION_UP}) p.dispatchTouchEvent(obtain(0, 0, act, act == ACTION_DOWN ? 0 : x, 5, 0));
		assertEquals(x - 10, p.getX(), 0);
		// Runs the work posted on release, such as the panel returning or the activity finishing,
		// before the caller asserts.
		shadowOf(Looper.getMainLooper()).runToEndOfTasks();
	}

	@Test
	public void dismiss() {
		// Both ways of dismissing must record a stop time, empty the items, detach the panel view
		// and finish the activity.
		for (boolean back : new boolean[]{false, true}) {
			apps("com.a");
			open();
			View p = HomePanel.getInstance().panelView;
			apps();
			if (back) a.onBackPressed();
			else click("tip_layout confirm_text");
			assertTrue(PrefsUtil.get(PanelSession.STOP_KEY, 0L) > 0 && ItemRepository.getInstance().getItems().isEmpty());
			assertTrue(p.getParent() == null && a.isFinishing() && !HomePanel.getInstance().isShowing());
		}
	}
}
