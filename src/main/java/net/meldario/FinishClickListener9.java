package net.meldario;

import android.view.View;

import com.detail.page.DetailActivity;

public class FinishClickListener9 implements View.OnClickListener {
	final DetailActivity activity;

	public FinishClickListener9(DetailActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		// Finishes the detail page, the same as FinishClickListener8.
		this.activity.finish();
	}
}
