package net.meldario;

import com.home.HomeActivity;

class PanelShowCallback implements ConfirmCallback {
    final ShowEnableDialogClickListener panel;

    PanelShowCallback(ShowEnableDialogClickListener listener) {
        this.panel = listener;
    }

    @Override
    public void onConfirm() {
        // Stores the switch as on, then shows the container with the enabled view and hides the
        // disabled one.
        PrefsHelper.put(Keys.SWITCH_STATE, true);
        HomeActivity.getContainerView(this.panel.activity).setVisibility(0);
        HomeActivity.getEnabledView(this.panel.activity).setVisibility(0);
        HomeActivity.getDisabledView(this.panel.activity).setVisibility(8);
    }
}
