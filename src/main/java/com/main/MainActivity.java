/*
 * A two-tab main screen. Both tab buttons and five page buttons use this activity as their click
 * listener, and each page button carries the activity class it opens as its tag. onClick picks out
 * the tab buttons by id and starts the tagged class for any other view. Only on a fresh start does
 * it add the home fragment to tab 0 and open the launch page.
 */
package com.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.FeedbackActivity;
import com.SettingsActivity;
import com.home.HomeActivity;
import com.info.InfoActivity;
import com.launch.page.LaunchActivity;
import com.network.manager.wifiinfo.R;
import com.records.page.RecordsActivity;

import net.meldario.HomeFragment;

/**
 * Tab 0 shows the home screen; tab 1 has a button for each page that nothing else opens.
 */
public class MainActivity extends FragmentActivity implements View.OnClickListener {
    private static final int[] PAGE_BUTTONS = {R.id.btn_settings, R.id.btn_feedback, R.id.btn_records, R.id.btn_switch, R.id.btn_info};
    /**
     * Must stay index-aligned with PAGE_BUTTONS: clicking button i opens entry i.
     */
    private static final Class<?>[] PAGES = {SettingsActivity.class, FeedbackActivity.class, RecordsActivity.class, HomeActivity.class, InfoActivity.class};

    private View homeTab;
    private View moreTab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        homeTab = findViewById(R.id.tab_home);
        moreTab = findViewById(R.id.tab_more);
        findViewById(R.id.tab_button_home).setOnClickListener(this);
        findViewById(R.id.tab_button_more).setOnClickListener(this);
        for (int i = 0; i < PAGE_BUTTONS.length; i++) {
            View button = findViewById(PAGE_BUTTONS[i]);
            button.setTag(PAGES[i]);
            button.setOnClickListener(this);
        }
        // After a restore the fragment manager brings the fragment back by itself. Adding it again
        // would duplicate it, and the launch page would open again.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.tab_home, new HomeFragment()).commit();
            startActivity(new Intent(this, LaunchActivity.class));
        }
    }

    public void selectTab(int index) {
        // Any index other than 0 or 1 hides both tabs.
        homeTab.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
        moreTab.setVisibility(index == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tab_button_home) {
            selectTab(0);
        } else if (view.getId() == R.id.tab_button_more) {
            selectTab(1);
        } else {
            // Every other clicked view must carry a Class tag, and only the page buttons get one.
            startActivity(new Intent(this, (Class<?>) view.getTag()));
        }
    }
}
