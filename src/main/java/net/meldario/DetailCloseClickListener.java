package net.meldario;

import android.view.View;

import com.detail.page.DetailActivity;

public class DetailCloseClickListener implements View.OnClickListener {
	final DetailActivity activity;

	public DetailCloseClickListener(DetailActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		// Finishes the detail page, the same as DetailBackClickListener.
		this.activity.finish();
	}
}
