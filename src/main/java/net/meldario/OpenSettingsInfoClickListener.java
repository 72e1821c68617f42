/*
 * Click handler on the settings page that starts SettingsInfoActivity through an explicit intent
 * with no extras, without finishing the settings activity.
 */
package net.meldario;

import android.content.Intent;
import android.view.View;

import com.SettingsActivity;
import com.SettingsInfoActivity;

public class OpenSettingsInfoClickListener implements View.OnClickListener {
	final SettingsActivity activity;

	public OpenSettingsInfoClickListener(SettingsActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		Intent intent = new Intent(this.activity, SettingsInfoActivity.class);
		this.activity.startActivity(intent);
	}
}
