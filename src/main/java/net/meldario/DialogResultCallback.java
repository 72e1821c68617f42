/*
 * Confirm action for the dialog that ShowDialogClickListener opens: it saves the switch state as
 * off and shows the container with the disabled view in place of the enabled one.
 */
package net.meldario;

import android.view.View;

import com.home.HomeActivity;

class DialogResultCallback implements ConfirmCallback {
	final ShowDialogClickListener listener;

	DialogResultCallback(ShowDialogClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void onConfirm() {
		PrefsHelper.put(Keys.SWITCH_STATE, false);
		HomeActivity.getContainerView(this.listener.activity).setVisibility(View.VISIBLE);
		HomeActivity.getDisabledView(this.listener.activity).setVisibility(View.VISIBLE);
		HomeActivity.getEnabledView(this.listener.activity).setVisibility(View.GONE);
	}
}
