package net.meldario;

import android.view.View;

import com.boost.page.BoostActivity;

public class FinishClickListener5 implements View.OnClickListener {
    final BoostActivity activity;

    public FinishClickListener5(BoostActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // Finishes the boost page, the same as FinishClickListener4.
        this.activity.finish();
    }
}
