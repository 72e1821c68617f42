package net.meldario;

import android.view.View;

import com.detail.page.DetailActivity;

public class FinishClickListener8 implements View.OnClickListener {
	final DetailActivity activity;

	public FinishClickListener8(DetailActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		// Finishes the detail page; the clicked view is unused.
		this.activity.finish();
	}
}
