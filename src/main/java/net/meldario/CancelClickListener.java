/*
 * Handles the dialog's no button, which ButtonCallback wires up, by closing that callback's result
 * page.
 */
package net.meldario;

import android.view.View;

import com.ResultActivity;

class CancelClickListener implements View.OnClickListener {
	final ButtonCallback callback;

	CancelClickListener(ButtonCallback callback) {
		this.callback = callback;
	}

	public void onClick(View view) {
		ResultActivity.close(this.callback.page);
	}
}
