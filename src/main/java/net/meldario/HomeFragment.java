/*
 * Home screen fragment that shows the state of the current network and offers tiles for checks,
 * boost, CPU, hotspot, devices and network info. onStart registers with the event bus, the
 * connection manager, the device scanner and the traffic monitor, then picks one of three layouts:
 * connected Wi-Fi, network available or no network; onStop undoes those registrations.
 * Connectivity callbacks and CPU and traffic updates rewrite the views, while the device list is
 * fetched on a thread pool and comes back as a Handler message. Per-network results such as check
 * state, signal boost, speed and device count are read from preferences keyed by the access
 * point's BSSID plus a suffix.
 */
package net.meldario;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.CircleView;
import com.main.MainActivity;
import com.network.manager.wifiinfo.R;
import com.wifimaster.network.speedtest.bean.DeviceBean;
import com.wifimaster.network.speedtest.wifimanager.bean.ConnectAccessPoint;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragment extends Fragment implements NetworkStateListener, CpuUsageListener,TrafficStatsListener {
	/**
	 * Created with the fragment, so it uses the looper of the constructing thread;
	 * requestConnectedDevices posts to it and onStop clears its queue.
	 */
	private Handler uiHandler = new HomeHandler(this);
	CircleView bigCircle;
	ConnectionManager connectionManager;
	/**
	 * Starts empty in onCreate and is replaced by HomeHandler each time a scan returns a non-null
	 * list.
	 */
	ArrayList<DeviceBean> connectedDevices;
	TextView connectedCountText;
	TextView connectedDeviceText;
	RelativeLayout deviceLayout;
	private DeviceScanner deviceScanner;
	/**
	 * Kept, with traffic and publicIp, only so NetInfoClickListener can pass them as extras.
	 */
	String duration;
    /**
     * Cached in onCreateView and used to turn 56 dp into pixels for the network-info row, for
     * example 56 * 3.0 = 168 px.
     */
    float density;
    RelativeLayout boostLayout;
    RelativeLayout cpuLayout;
	TextView cpuPercentText;
    RelativeLayout hotspotLayout;
	RelativeLayout smallCircle;
	/**
	 * Built anew in each onResume and cancelled in onPause, so onPause depends on onResume having
	 * run first.
	 */
	ValueAnimator pulseAnimator;
	TextView durationText;
	ImageView netStatusIcon;
	RelativeLayout netInfoLayout;
	TextView optimizeText;
	TextView securityCheckText;
	TextView signalBoostText;
	TextView speedTestText;
	
	/**
	 * Stays null until PublicIpCallback answers the request from loadPublicIp.
	 */
	String publicIp;
	TextView trafficText;
	String traffic;
	TextView wifiSafeText;


	@Override
	public void showTrafficStats(String duration, String traffic) {
		trafficText.setText(traffic);
		durationText.setText(duration);

		this.duration = duration;
		this.traffic = traffic;
	}

	/**
	 * Shows the device count cached for this BSSID at once, then starts a fresh scan whose result
	 * replaces it.
	 */
	private void refreshDeviceCount() {
        // A count of 0, which is also the default for a network never scanned, leaves both count
        // views unchanged.
        int connectedDevCount = PrefsUtil.get(connectionManager.getCurrentAccessPoint().getBssid() + StatKeys.DEVICE_COUNT_KEY, 0);

        if (connectedDevCount > 0) {
            connectedCountText.setVisibility(View.VISIBLE);
            connectedDeviceText.setText(String.format(getString(R.string.connection_devices_des), connectedDevCount));
            connectedCountText.setText(String.format(getString(R.string.connection_devices_des), connectedDevCount));
        }

        // The scan runs on the pool, and its result comes back through uiHandler as a what = -1
        // message.
        ThreadPool.execute(new ConnectedDevicesRefresher(this));
    }

	// Returns the "query" field of the response, or the default IP when it is missing or the JSON is invalid.
	String parseQuery(String body) {
		String query;
		try {
			// getString throws JSONException when the key is missing or the body is not a JSON
			// object; that case and an empty value such as {"query":""} both fall through to the
			// default.
			query = new JSONObject(body).getString("query");
			if (!TextUtils.isEmpty(query)) {
				return query;
			}
		} catch (JSONException e) {
		}

		return IpUtils.getDefaultIp();
	}

	/**
	 * Inflates the home layout, binds the view fields and wires each tile to its listener;
	 * optimizeText gets its listener later, from whichever layout method runs.
	 */
	private View createView() {
		View inflate = View.inflate(getActivity(), R.layout.fragment_home, null);

		this.smallCircle = (RelativeLayout) inflate.findViewById(R.id.small_circle);
		this.bigCircle = (CircleView) inflate.findViewById(R.id.big_circle);
		this.securityCheckText = (TextView) inflate.findViewById(R.id.tv_security_check);
		this.signalBoostText = (TextView) inflate.findViewById(R.id.tv_signal_boost);
		this.speedTestText = (TextView) inflate.findViewById(R.id.tv_speed_test);
		this.netStatusIcon = (ImageView) inflate.findViewById(R.id.iv_net_status);
		this.connectedCountText = (TextView) inflate.findViewById(R.id.tv_connected_device);
		this.wifiSafeText = (TextView) inflate.findViewById(R.id.tv_wifi_safe);
		this.optimizeText = (TextView) inflate.findViewById(R.id.optimize_text);
		this.connectedDeviceText = (TextView) inflate.findViewById(R.id.connected_device);
		this.deviceLayout = (RelativeLayout) inflate.findViewById(R.id.rl_device);
		this.deviceLayout.setOnClickListener(new DeviceListClickListener(this));
		this.netInfoLayout = (RelativeLayout) inflate.findViewById(R.id.rl_netinfo);
		this.netInfoLayout.setOnClickListener(new NetInfoClickListener(this));
		this.durationText = (TextView) inflate.findViewById(R.id.tv_duration);
		this.trafficText = (TextView) inflate.findViewById(R.id.tv_traffic);
		this.boostLayout = (RelativeLayout) inflate.findViewById(R.id.rl_boost);
		this.boostLayout.setOnClickListener(new BoostClickListener(this));
		this.hotspotLayout = (RelativeLayout) inflate.findViewById(R.id.rl_hotspot);
		this.hotspotLayout.setOnClickListener(new HotspotClickListener(this));
		this.securityCheckText.setOnClickListener(new SecurityCheckClickListener(this));
		this.signalBoostText.setOnClickListener(new SignalBoostClickListener(this));
		this.speedTestText.setOnClickListener(new SpeedTestClickListener(this));
		this.cpuLayout = (RelativeLayout) inflate.findViewById(R.id.rl_cpu);
		this.cpuPercentText = (TextView) inflate.findViewById(R.id.tv_cpu_percent);
		this.cpuLayout.setOnClickListener(new CpuClickListener(this));
		return inflate;
	}

	/**
	 * Only state 1 is handled, choosing between the available and unavailable layouts; any other
	 * value changes nothing.
	 */
	private void updateForNetworkState(int state) {
		switch (state) {
		case 1:
			if (NetworkUtils.isWifiConnected(getActivity())) {
				showNetworkAvailable();
				return;
			} else {
				showNetworkUnavailable();
				return;
			}
		default:
			return;
		}
	}

	/**
	 * Disables the signal and security tiles and shows N/A on them, keeps the speed tile
	 * clickable, and hides the device and network-info rows.
	 */
	private void showNetworkAvailable() {
		this.netStatusIcon.setImageResource(R.drawable.signal_img__home_default);
		this.connectedCountText.setVisibility(View.GONE);
		this.optimizeText.setBackgroundResource(R.drawable.bg_home_check_no_network);
		this.optimizeText.setText(getResources().getString(R.string.mobile_speed_test));
		this.optimizeText.setTextColor(Color.WHITE);
		this.wifiSafeText.setText(NetworkUtils.getNetworkDescription());
		// In this layout the optimize button opens the mobile speed check.
		this.optimizeText.setOnClickListener(new MobileCheckClickListener(this));
		this.signalBoostText.setTextColor(ResourceColors.getColor(getActivity(), R.color.check_text_dark));
		this.signalBoostText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.signal_icon_home_default, 0, 0);
		this.signalBoostText.setText(getResources().getString(R.string.na));
		this.signalBoostText.setClickable(false);
		this.securityCheckText.setTextColor(ResourceColors.getColor(getActivity(), R.color.check_text_dark));
		this.securityCheckText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.security_icon_home_default, 0, 0);
		this.securityCheckText.setText(getResources().getString(R.string.na));
		this.securityCheckText.setClickable(false);
		// Shows the stored speed result that is not tied to a BSSID, or N/A when none is stored.
		if (TextUtils.isEmpty(PrefsUtil.get(StatKeys.SPEED_TEST_KEY, ""))) {
			this.speedTestText.setText(getResources().getString(R.string.na));
		} else {
			this.speedTestText.setText(PrefsUtil.get(StatKeys.SPEED_TEST_KEY, ""));
		}
		this.speedTestText.setTextColor(ResourceColors.getColor(getActivity(), R.color.white));
		this.speedTestText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.speed_icon_home_selected, 0, 0);
		this.speedTestText.setClickable(true);
		this.deviceLayout.setVisibility(View.GONE);
		this.netInfoLayout.setVisibility(View.GONE);
	}

	/**
	 * The cast requires the host to be a MainActivity; it selects tab 1.
	 */
	final void switchMainTab() {
		((MainActivity) getActivity()).selectTab(1);
	}
    /**
     * Runs on a pool thread; the lookup happens there and the list is handed to uiHandler with
     * what = -1 for HomeHandler.
     */
    final void requestConnectedDevices() {

        Message message = this.uiHandler.obtainMessage();
        message.obj = DeviceRepository.getConnectedDevices();
        message.what = -1;
        this.uiHandler.sendMessage(message);
    }
	/**
	 * No-network layout: all three check tiles are disabled and show N/A, and the optimize button
	 * switches to main tab 1 instead of starting a check.
	 */
	private void showNetworkUnavailable() {

		netStatusIcon.setImageResource(R.drawable.flight_img__home_default);
		connectedCountText.setVisibility(View.GONE);
		optimizeText.setBackgroundResource(R.drawable.bg_home_check_no_network);
		optimizeText.setText(getResources().getString(R.string.open_network));
	    optimizeText.setTextColor(Color.WHITE);
		wifiSafeText.setText(getResources().getString(R.string.non_network_connect));
		optimizeText.setOnClickListener(new MainTabClickListener(this));
		signalBoostText.setTextColor(ResourceColors.getColor(getActivity(), R.color.check_text_dark));
		signalBoostText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.signal_icon_home_default, 0, 0);
		signalBoostText.setText(getResources().getString(R.string.na));
		signalBoostText.setClickable(false);
		securityCheckText.setTextColor(ResourceColors.getColor(getActivity(), R.color.check_text_dark));
		securityCheckText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.security_icon_home_default, 0, 0);
		securityCheckText.setText(getResources().getString(R.string.na));
		securityCheckText.setClickable(false);
		speedTestText.setText(getResources().getString(R.string.na));
		speedTestText.setTextColor(ResourceColors.getColor(getActivity(), R.color.check_text_dark));
		speedTestText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.speed_icon_home_default, 0, 0);
		speedTestText.setClickable(false);
		deviceLayout.setVisibility(View.GONE);
		netInfoLayout.setVisibility(View.GONE);
	}

	/**
	 * Styles each tile from this BSSID's stored check state, boost flag and speed result, shows
	 * the device and info rows, grows the info row, then refreshes the device count.
	 */
	private void showConnectedWifi(ConnectAccessPoint currentAccessPoint) {

		netStatusIcon.setImageResource(R.drawable.wifi_img_optimize_default);
		connectedCountText.setVisibility(View.INVISIBLE);
		optimizeText.setTextColor(Color.parseColor("#692844"));
		optimizeText.setOnClickListener(new WifiCheckClickListener(this, currentAccessPoint));
		this.securityCheckText.setClickable(true);
		this.signalBoostText.setClickable(true);
		this.speedTestText.setClickable(true);

		// State 1 shows checked and safe, and 0, also the default, shows not checked; with 2 only
		// the security tile changes, so wifiSafeText and the optimize button keep the text of the
		// previous layout.
		if (PrefsUtil.get(currentAccessPoint.getBssid() + StatKeys.CHECK_STATE_KEY, 0) == 1) {
		    wifiSafeText.setText(String.format(getString(R.string.wifi_checked), currentAccessPoint.getSsid()));
		    optimizeText.setBackgroundResource(R.drawable.bg_home_check_green_button);
		    optimizeText.setText(getResources().getString(R.string.optimize));
		    securityCheckText.setText(getResources().getString(R.string.wifi_safe));
		    securityCheckText.setTextColor(Color.WHITE);
		    securityCheckText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.security_icon_home_selected, 0, 0);
		} else if (PrefsUtil.get(currentAccessPoint.getBssid() + StatKeys.CHECK_STATE_KEY, 0) == 0) {
			wifiSafeText.setText(String.format(getString(R.string.wifi_not_checked), currentAccessPoint.getSsid()));
			optimizeText.setBackgroundResource(R.drawable.bg_home_check_button);
			optimizeText.setText(getResources().getString(R.string.check));
			securityCheckText.setTextColor(ResourceColors.getColor(getActivity(), R.color.check_text_dark));
			securityCheckText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.security_icon_home_default, 0, 0);
			securityCheckText.setText(getResources().getString(R.string.na));
		} else if (PrefsUtil.get(currentAccessPoint.getBssid() + StatKeys.CHECK_STATE_KEY, 0) == 2) {
			securityCheckText.setText(getResources().getString(R.string.wifi_unsafe));
			securityCheckText.setTextColor(Color.WHITE);
			securityCheckText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.security_icon_home_selected, 0, 0);
		}
		// A stored boost flag always displays a fixed 100%.
		if (PrefsUtil.get(currentAccessPoint.getBssid() + StatKeys.SIGNAL_BOOST_KEY, false)) {
			signalBoostText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.signal_icon_home_selected, 0, 0);
			signalBoostText.setTextColor(Color.WHITE);
		    signalBoostText.setText("100%");
		} else {
			signalBoostText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.signal_icon_home_default, 0, 0);
		    signalBoostText.setTextColor(ResourceColors.getColor(getActivity(), R.color.check_text_dark));
			signalBoostText.setText(getResources().getString(R.string.na));
		}
		// An empty stored result, also the default, means no speed test for this network.
		if (!PrefsUtil.get(currentAccessPoint.getBssid() + StatKeys.SPEED_RESULT_KEY, "").equals("")) {
			speedTestText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.speed_icon_home_selected, 0, 0);
			speedTestText.setText(PrefsUtil.get(currentAccessPoint.getBssid() + StatKeys.SPEED_RESULT_KEY, ""));
			speedTestText.setTextColor(Color.WHITE);
		} else {
			speedTestText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.speed_icon_home_default, 0, 0);
			speedTestText.setText(getResources().getString(R.string.na));
			speedTestText.setTextColor(ResourceColors.getColor(getActivity(), R.color.check_text_dark));
		}
		deviceLayout.setVisibility(View.VISIBLE);
		netInfoLayout.setVisibility(View.VISIBLE);
		// Grows from 0 to 56 dp in pixels, for example 0 to 112 px at density 2.0, through
		// HeightAnimationListener.
		ValueAnimator heightAnimator = ValueAnimator.ofFloat(0f, 56 * density);
		heightAnimator.addUpdateListener(new HeightAnimationListener(this));
		heightAnimator.start();
		refreshDeviceCount();
	}

	@Override
	public void onNetworkChanged(ConnectAccessPoint wifiBean) {
		if (NetworkUtils.isWifiConnected(getActivity())) {
			showNetworkAvailable();
		} else {
			showNetworkUnavailable();
		}
	}

	/**
	 * Asynchronous: PublicIpCallback later stores the result, or the default IP on a failed or
	 * empty reply.
	 */
	public void loadPublicIp() {
		RequestManager.getInstance().request(StatKeys.PUBLIC_IP_KEY, new PublicIpCallback(this));
	}

	@Override
	public void onCpuUsageChanged(int percent) {
		this.cpuPercentText.post(new CpuPercentUpdater(this, percent));
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		this.connectionManager = ConnectionManager.getInstance(getActivity());
		this.deviceScanner = new DeviceScanner(getActivity());
		this.connectedDevices = new ArrayList<>();
		loadPublicIp();
	}

	@Override
	public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
		WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics displayMetrics = new DisplayMetrics();
		windowManager.getDefaultDisplay().getMetrics(displayMetrics);
		// The density is cached before the views are built.
		this.density = displayMetrics.density;
		return createView();
	}

	/**
	 * Delivered only while registered, from onStart to onStop; onCpuUsageChanged posts to the
	 * view, so the posting thread does not matter.
	 */
	@Subscribe
	public void onEventMainThread(CpuUsageEvent cpuUsageEvent) {
		// The event's percent is the CPU use, shown as onCpuUsageChanged shows it.
		onCpuUsageChanged(cpuUsageEvent.percent);
	}

	@Override
	public void onPause() {
		super.onPause();
		this.bigCircle.pause();
		this.pulseAnimator.cancel();
	}

	@Override
	public void onResume() {
		super.onResume();
		this.bigCircle.start(1000, 5, ResourceColors.getColor(getActivity(), R.color.main_page_circle_white_color3), 1.0f);
		this.pulseAnimator = ValueAnimator.ofFloat(1.0f, 1.1f).setDuration(1000);
		this.pulseAnimator.setRepeatCount(ValueAnimator.INFINITE);
		this.pulseAnimator.setRepeatMode(ValueAnimator.REVERSE);
		this.pulseAnimator.addUpdateListener(new ScaleAnimationListener(this));
		this.pulseAnimator.start();
	}

	@Override
	public void onStart() {
		super.onStart();
		// Guarded because EventBus rejects registering the same subscriber twice.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
		this.connectionManager.addListener(this);
		ConnectAccessPoint currentAccessPoint = ConnectionManager.getInstance(getActivity()).getCurrentAccessPoint();
		// A connected access point takes precedence over the other two layouts.
		if (currentAccessPoint.isConnected()) {
			showConnectedWifi(currentAccessPoint);
		} else if (NetworkUtils.isWifiConnected(getActivity())) {
			showNetworkAvailable();
		} else {
			showNetworkUnavailable();
		}
		this.deviceScanner.register(this);
		TrafficMonitor.getInstance().addListener(this);
		TrafficMonitor.getInstance().start();
	}

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
        this.connectionManager.removeListener(this);
        this.deviceScanner.unregister(this);
        this.uiHandler.removeCallbacksAndMessages(null);
        TrafficMonitor.getInstance().stop();
        TrafficMonitor.getInstance().release();
    }

	@Override
	public void onWifiConnected(ConnectAccessPoint wifiBean) {
		showConnectedWifi(wifiBean);
		loadPublicIp();
	}

	@Override
	public void onWifiDisconnected(ConnectAccessPoint wifiBean) {


	}

	@Override
	public void onWifiConnecting(ConnectAccessPoint wifiBean) {

	}

}
