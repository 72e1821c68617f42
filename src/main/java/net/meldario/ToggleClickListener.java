/*
 * Settings switch handler: it records that the switch was touched, then turns the reminder, alert,
 * notice and service managers on or off to match the switch, logs the matching event and asks the
 * activity to update its switch state.
 */
package net.meldario;

import android.view.View;

import com.EventLogger;
import com.SettingsActivity;

public class ToggleClickListener implements View.OnClickListener {
	final SettingsActivity activity;

	public ToggleClickListener(SettingsActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		PrefsHelper.put(Keys.SWITCH_TOUCHED, true);
		// The click has already toggled the switch when this runs, so isChecked reports the new
		// state.
		if (SettingsActivity.getSwitchView(this.activity).isChecked()) {
			ReminderManager.setEnabled(true);
			AlertManager.setEnabled(true);
			NoticeManager.setEnabled(true);
			ServiceManager.getInstance().setEnabled(true);
			EventLogger.log(Keys.EVENT_SWITCH_ON, null, null);
		} else {
			ReminderManager.setEnabled(false);
			AlertManager.setEnabled(false);
			NoticeManager.setEnabled(false);
			ServiceManager.getInstance().setEnabled(false);
			EventLogger.log(Keys.EVENT_SWITCH_OFF, null, null);
		}

		this.activity.updateSwitchState();
	}
}
