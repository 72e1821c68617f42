/*
 * Click handler on the home page that starts DetailActivity through an explicit intent with no
 * extras, without finishing the home activity.
 */
package net.meldario;

import android.content.Intent;
import android.view.View;

import com.detail.page.DetailActivity;
import com.home.HomeActivity;

public class OpenDetailClickListener implements View.OnClickListener {
	final HomeActivity activity;

	public OpenDetailClickListener(HomeActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		Intent intent = new Intent(this.activity, DetailActivity.class);
		this.activity.startActivity(intent);
	}
}
