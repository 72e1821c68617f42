/*
 * Confirm action for the dialog from ShowEnableDialogClickListener: it saves the switch state as
 * on, shows the container and the enabled view, and hides the disabled view, mirroring
 * DialogResultCallback.
 */
package net.meldario;

import android.view.View;

import com.home.HomeActivity;

class PanelShowCallback implements ConfirmCallback {
    final ShowEnableDialogClickListener listener;

    PanelShowCallback(ShowEnableDialogClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onConfirm() {
        PrefsHelper.put(Keys.SWITCH_STATE, true);
        HomeActivity.getContainerView(this.listener.activity).setVisibility(View.VISIBLE);
        HomeActivity.getEnabledView(this.listener.activity).setVisibility(View.VISIBLE);
        HomeActivity.getDisabledView(this.listener.activity).setVisibility(View.GONE);
    }
}
