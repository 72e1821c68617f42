package net.meldario;

import android.view.View;

import com.home.HomeActivity;

public class ShowEnableDialogClickListener implements View.OnClickListener {
	final HomeActivity activity;

	public ShowEnableDialogClickListener(HomeActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		// Type 0 asks to turn the switch on; it is sized as ShowDialogClickListener sizes its dialog.
		ConfirmDialog dialog = new ConfirmDialog(this.activity, 0, new PanelShowCallback(this));
		dialog.getWindow().setLayout(DisplayUtils.getScreenWidth() - DisplayUtils.dpToPx(56), DisplayUtils.dpToPx(220));
		dialog.show();
	}
}
