/*
 * Load callback for the result page that casts the generic LoadCallback events to LoadRequest and
 * routes them to onResult, onError and onRetry. On success it makes the dialog's no button close
 * the page when the content is native, marks the content as loaded, stores the load time, plays
 * the animation view and logs status 1. On failure it defers to the base class and logs status 0,
 * and on close it closes the page.
 */
package net.meldario;

import android.view.View;
import android.widget.Button;

import com.EventLogger;
import com.ResultActivity;
import com.network.manager.wifiinfo.R;

public class ButtonCallback extends LoadCallback {
	final ResultActivity page;

	public ButtonCallback(ResultActivity page) {
		this.page = page;
	}

	@Override
	public void onFailed(Object request, int code, String message, Object extra) {
		this.onError((LoadRequest)request, code, message, extra);
	}

	public void onResult(LoadRequest response) {
		// The no button is looked up only when the content is NativeContent and a dialog view
		// exists; any lookup or cast exception is swallowed, so the steps after it still run.
		if (RequestUtils.getContent(response) instanceof NativeContent && ResultActivity.getDialogView(this.page) != null) {
			try {
				((Button)ResultActivity.getDialogView(this.page).findViewById(R.id.no_btn)).setOnClickListener(new CancelClickListener(this));
			} catch (Exception e) {
				// ignored
			}
		}

		ResultActivity.onContentLoaded(this.page);
		PrefsHelper.put(Keys.LAST_LOAD_TIME, System.currentTimeMillis());
		ResultActivity.getAnimationView(this.page).play();
		ResultActivity.getAnimationView(this.page).setVisibility(View.VISIBLE);
		EventLogger.log(Keys.EVENT_LOAD_RESULT, "status", 1L);
	}

	public void onError(LoadRequest response, int code, String message, Object extra) {
		super.onFailed(response, code, message, extra);
		EventLogger.log(Keys.EVENT_LOAD_RESULT, "status", 0L);
	}

	public void onRetry(LoadRequest response) {
		ResultActivity.close(this.page);
	}

	@Override
	public void onLoaded(Object request) {
		this.onResult((LoadRequest)request);
	}

	@Override
	public void onClosed(Object request) {
		this.onRetry((LoadRequest)request);
	}
}
