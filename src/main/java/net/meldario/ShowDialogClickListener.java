/*
 * Click handler on the home page that opens a ConfirmDialog, passing 1 and DialogResultCallback as
 * its confirm action, sized to the screen width minus 56 dp and 220 dp tall.
 */
package net.meldario;

import android.view.View;

import com.home.HomeActivity;

public class ShowDialogClickListener implements View.OnClickListener {
	final HomeActivity activity;

	public ShowDialogClickListener(HomeActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		ConfirmDialog dialog = new ConfirmDialog(this.activity, 1, new DialogResultCallback(this));
		dialog.getWindow().setLayout(DisplayUtils.getScreenWidth() - DisplayUtils.dpToPx(56), DisplayUtils.dpToPx(220));
		dialog.show();
	}
}
