/*
 * Robolectric tests drive MainActivity's home tab through simulated Wi-Fi and mobile states, and
 * check three things: what its views show, what it stores in PrefsUtil under keys prefixed with
 * the BSSID, and which activities its tiles start. Each test runs setUp first and then usually
 * follows the same order. It calls network to set connectivity, then start to build the activity,
 * and later broadcast to deliver a connectivity change and drain the main looper. Work that
 * finishes later, such as the device scan and the public IP lookup, is awaited with
 * Fixtures.waitFor before anything is asserted.
 */
package net.meldario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.CheckActivity;
import com.ResultActivity;
import com.devices.DeviceListActivity;
import com.main.MainActivity;
import com.netinfo.NetInfoActivity;
import com.network.manager.wifiinfo.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowTrafficStats;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    /**
     * Serves both as the connected access point and as the prefix of per-network preference keys,
     * so a value put under BSSID + key belongs to that network only.
     */
    static final String BSSID = "aa:bb:cc:dd:ee:ff";
    Application app;
    ActivityController<MainActivity> controller;
    Activity activity;

    @Before
    public void setUp() throws Exception {
        Fixtures.reset();
        app = RuntimeEnvironment.getApplication();
        // arpPath is a static field and deviceScanUpdatesCountAndCache points it at other files,
        // so it is set back here before every test to keep one test's path from reaching the next.
        DeviceRepository.arpPath = "/proc/net/arp";
    }

    /**
     * With wifi false the active network is null, not a disconnected one. With wifi true and bssid
     * null the network stays typed Wi-Fi while WifiInfo has no BSSID and network id -1, and
     * screenFollowsNetworkState expects the home tab to take its mobile path then.
     */
    void network(boolean wifi, String bssid) {
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(wifi ? ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setBSSID(bssid);
        shadowOf(info).setSSID("Home");
        shadowOf(info).setNetworkId(bssid == null ? -1 : 1);
        shadowOf(app.getSystemService(WifiManager.class)).setConnectionInfo(info);
    }

    /**
     * setup() takes the activity through create, start and resume. The fragment is looked up in
     * the tab_home container, so the cast fails if that container holds another fragment type.
     */
    HomeFragment start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        return (HomeFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.tab_home);
    }

    void broadcast() {
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // The receiver runs on the main looper, so the looper is idled here; otherwise views would
        // still show the old state when the assertions read them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lets one assertEquals check several views. For example, views showing "Safe" and "1%" give
     * "Safe|1%". If the first text is empty, the next one is joined with no bar.
     */
    String text(int... ids) {
        String shown = "";
        for (int id : ids) {
            shown += (shown.isEmpty() ? "" : "|") + ((TextView) activity.findViewById(id)).getText();
        }
        return shown;
    }

    Intent click(int id) {
        activity.findViewById(id).performClick();
        // Taking the intent removes it from the shadow's queue, so each click sees only what it
        // started itself, or null when it started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void screenFollowsNetworkState() {
        network(false, null);
        start();
        assertEquals("Open network", text(R.id.optimize_text));
        // Without any network, clicking optimize_text is expected to switch to the tab_more tab
        // rather than start an activity.
        activity.findViewById(R.id.optimize_text).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tab_more).getVisibility());

        // Values are seeded before the broadcast so the refresh it triggers reads them. Check
        // state 1 is expected to show as "Safe" and a true boost flag as "100%".
        PrefsUtil.put(BSSID + StatKeys.CHECK_STATE_KEY, 1);
        PrefsUtil.put(BSSID + StatKeys.SIGNAL_BOOST_KEY, true);
        PrefsUtil.put(BSSID + StatKeys.SPEED_RESULT_KEY, "5 MB/s");
        network(true, BSSID);
        broadcast();
        assertEquals("Home is checked|Safe|100%|5 MB/s", text(R.id.tv_wifi_safe, R.id.tv_security_check, R.id.tv_signal_boost, R.id.tv_speed_test));

        EventBus.getDefault().post(new CpuUsageEvent(1));
        // The looper is idled before reading, so a subscriber that updates tv_cpu_percent on the
        // main thread has already run.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Safe|1%", text(R.id.tv_security_check, R.id.tv_cpu_percent));
        // SPEED_TEST_KEY carries no BSSID prefix, so the mobile result is kept once for all
        // networks. Once the BSSID is gone the tab shows it, and it shows "na" for the per-network
        // check.
        PrefsUtil.put(StatKeys.SPEED_TEST_KEY, "2 MB/s");
        network(true, null);
        broadcast();
        assertEquals("Mobile speed test|na|2 MB/s", text(R.id.optimize_text, R.id.tv_security_check, R.id.tv_speed_test));
    }

    @Test
    public void deviceScanUpdatesCountAndCache() throws Exception {
        // With no readable arp file the scan finds nothing, so the tab is expected to show the
        // cached count of 5 and hide tv_connected_device.
        DeviceRepository.arpPath = "/no/such/arp";
        PrefsUtil.put(BSSID + StatKeys.DEVICE_COUNT_KEY, 5);
        network(true, BSSID);
        HomeFragment home = start();
        Fixtures.waitFor(() -> activity.findViewById(R.id.tv_connected_device).getVisibility() == View.GONE);
        assertEquals("5 devices connected", text(R.id.connected_device));

        File arp = File.createTempFile("arp", null);
        // Of the three rows below the header, the test expects two to count; the row with flags
        // 0x0 and an all-zero hardware address is left out.
        Files.write(arp.toPath(), ("IP address HW type Flags HW address Mask Device\n1.1.1.2 0x1 0x2 02:00:00:00:00:02 * w\n"
                + "1.1.1.3 0x1 0x0 00:00:00:00:00:00 * w\n1.1.1.4 0x1 0x2 02:00:00:00:00:04 * w\n").getBytes());
        DeviceRepository.arpPath = arp.getPath();
        broadcast();
        // The scan completes off the test's own flow, so the test polls connectedDevices rather
        // than asserting straight after the broadcast.
        Fixtures.waitFor(() -> home.connectedDevices.size() == 2);
        assertEquals("2 devices sharing bandwidth|2 devices connected", text(R.id.tv_connected_device, R.id.connected_device));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.connected_device).getVisibility());
        // The fresh count of 2 replaces the cached 5, and a scan time greater than zero is stored
        // beside it.
        assertEquals(2, PrefsUtil.get(BSSID + StatKeys.DEVICE_COUNT_KEY, 0));
        assertTrue(PrefsUtil.get(BSSID + StatKeys.DEVICE_TIME_KEY, -1L) > 0);
        // The intent started by the rl_device tile builds the DeviceListActivity, which must list
        // the same two devices.
        DeviceListActivity list = Robolectric.buildActivity(DeviceListActivity.class, click(R.id.rl_device)).setup().get();
        assertEquals(2, ((ListView) list.findViewById(R.id.device_list)).getCount());
    }

    @Test
    public void publicIpAndTrafficReachNetInfo() throws Exception {
        network(true, BSSID);
        // The received-bytes baseline is taken at start. At 3048 bytes one second later, the tab
        // should show the difference of 2048 bytes, formatted by Formatter.
        ShadowTrafficStats.setTotalRxBytes(1000);
        HomeFragment home = start();
        Fixtures.waitFor(() -> "127.0.0.1".equals(home.publicIp));
        ShadowTrafficStats.setTotalRxBytes(3048);
        // One simulated second lets the per-second refresh run once, so the duration must read
        // between 00:00:01 and 00:00:09.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        String traffic = Formatter.formatFileSize(app, 2048);
        String duration = text(R.id.tv_duration);
        assertTrue(duration.matches("00:00:0[1-9]") && text(R.id.tv_traffic).equals(traffic) && text(R.id.tv_cpu_percent).endsWith("%"));

        // Seeded before NetInfoActivity is built so that info_speed reads it; ip, duration and
        // traffic must match what the home tab last showed.
        PrefsUtil.put(BSSID + StatKeys.SPEED_RESULT_KEY, "5 MB/s");
        // activity is reassigned so that text() reads NetInfoActivity's views; home.getView() is
        // used further down to reach the home tab.
        activity = Robolectric.buildActivity(NetInfoActivity.class, click(R.id.rl_netinfo)).setup().get();
        assertEquals("127.0.0.1|" + duration + "|" + traffic + "|5 MB/s|" + BSSID,
                text(R.id.info_ip, R.id.info_duration, R.id.info_traffic, R.id.info_speed, R.id.info_bssid));

        // A response with code 0 is expected to leave publicIp at IpUtils.getDefaultIp() even
        // though its body names an address, and parseQuery gives the same default for text that is
        // not JSON.
        new PublicIpCallback(home).onResponse(0, "{\"query\": \"1.2.3.4\"}");
        assertEquals(IpUtils.getDefaultIp(), home.publicIp);
        assertEquals(IpUtils.getDefaultIp(), home.parseQuery("not json"));
        // While the activity is stopped, the received bytes jump to 9000 and two seconds pass, yet
        // tv_traffic must keep its old text, so the refresh must not run between stop and resume.
        controller.pause().stop();
        ShadowTrafficStats.setTotalRxBytes(9000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(traffic, ((TextView) home.getView().findViewById(R.id.tv_traffic)).getText());
    }

    @Test
    public void tilesOpenTheirPagesAndLog() {
        network(true, BSSID);
        start();
        ShadowLog.clear();
        String opened = "";
        // Each tile's intent is recorded as short class name, the "index" extra (-1 if absent) and
        // "is_single". The three check tiles open single checks with index 0, 1 and 2, and
        // optimize_text opens the full check.
        for (int id : new int[]{R.id.rl_boost, R.id.rl_hotspot, R.id.rl_cpu, R.id.tv_security_check, R.id.tv_signal_boost, R.id.tv_speed_test, R.id.optimize_text}) {
            Intent intent = click(id);
            opened += intent.getComponent().getShortClassName() + intent.getIntExtra("index", -1) + intent.getBooleanExtra("is_single", false) + " ";
        }
        assertEquals("com.boost.page.BoostActivity-1false com.hotspot.HotspotActivity-1false com.process.page.ProcessActivity-1false "
                + "com.CheckActivity0true com.CheckActivity1true com.CheckActivity2true com.CheckActivity-1false ", opened);
        // The log was cleared after start, so only the clicks count: seven tiles must give seven
        // StatsTracker lines, one per click.
        assertEquals(7, ShadowLog.getLogsForTag("StatsTracker").size());
        network(true, null);
        broadcast();
        // On Wi-Fi without a BSSID, optimize_text must start the check marked is_mobile with index
        // 2.
        Intent mobile = click(R.id.optimize_text);
        assertTrue(mobile.getBooleanExtra("is_mobile", false) && mobile.getIntExtra("index", -1) == 2);
    }

    @Test
    public void checksStoreResultsAndOpenResultPage() throws Exception {
        network(true, BSSID);
        ScanResult result = new ScanResult();
        result.BSSID = BSSID;
        result.capabilities = "[WPA2-PSK-CCMP][ESS]";
        // The capabilities string carries WPA2, and the full check below is expected to store
        // check state 1 for this BSSID.
        shadowOf(app.getSystemService(WifiManager.class)).setScanResults(Collections.singletonList(result));
        CheckActivity check = Robolectric.buildActivity(CheckActivity.class, new Intent().putExtra("is_single", false)).setup().get();
        Fixtures.waitFor(check::isFinishing);
        assertEquals(1, PrefsUtil.get(BSSID + StatKeys.CHECK_STATE_KEY, 0));
        assertTrue(PrefsUtil.get(BSSID + StatKeys.SIGNAL_BOOST_KEY, false) && PrefsUtil.get(BSSID + StatKeys.SPEED_RESULT_KEY, "").endsWith("/s"));
        // The full check must store all three results, leave three records and then start
        // ResultActivity.
        assertEquals(3, RecordStore.getInstance().getRecords().size());
        assertEquals(ResultActivity.class.getName(), shadowOf(check).getNextStartedActivity().getComponent().getClassName());

        result.capabilities = "[ESS]";
        // With capabilities "[ESS]" a single check must store state 2. It is asserted right after
        // setup with no waiting, so the value must be written during setup.
        Robolectric.buildActivity(CheckActivity.class, new Intent().putExtra("is_single", true)).setup();
        assertEquals(2, PrefsUtil.get(BSSID + StatKeys.CHECK_STATE_KEY, 0));
        network(true, null);
        // Without a BSSID, the single check with index 2 writes its speed under the global
        // SPEED_TEST_KEY.
        check = Robolectric.buildActivity(CheckActivity.class, new Intent().putExtra("is_single", true).putExtra("index", 2)).setup().get();
        Fixtures.waitFor(check::isFinishing);
        assertTrue(PrefsUtil.get(StatKeys.SPEED_TEST_KEY, "").endsWith("/s"));
    }

    @Test
    public void animationsRunWhileResumed() throws Exception {
        network(true, BSSID);
        HomeFragment home = start();
        // 56 is in dp and is converted with the screen density, truncated to an int; a density of
        // 1.5 gives 84 pixels.
        assertEquals((int) (56 * home.density), home.netInfoLayout.getLayoutParams().height);
        // getDeclaredField finds only fields declared on bigCircle's own class, so this breaks if
        // the animator field moves to a superclass.
        Field animator = home.bigCircle.getClass().getDeclaredField("animator");
        animator.setAccessible(true);
        controller.pause();
        // Pausing must stop both the circle's animator and pulseAnimator, and resuming must start
        // both again.
        assertFalse(((ValueAnimator) animator.get(home.bigCircle)).isStarted() || home.pulseAnimator.isStarted());
        controller.resume();
        assertTrue(((ValueAnimator) animator.get(home.bigCircle)).isStarted() && home.pulseAnimator.isStarted());
    }
}
