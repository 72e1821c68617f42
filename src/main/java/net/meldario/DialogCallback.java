/*
 * Load callback for the launch page: on success or failure it lets the base class handle the
 * event, clears the launch handler and finishes the activity.
 */
package net.meldario;

import com.launch.page.LaunchActivity;

public class DialogCallback extends LoadCallback {
	final LaunchActivity activity;

	public DialogCallback(LaunchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailed(Object request, int code, String message, Object extra) {
		this.onError((LoadRequest)request, code, message, extra);
	}

	public void onResult(LoadRequest response) {
		super.onLoaded(response);
		// Passing null removes every pending callback and message, so no delayed task queued on
		// this handler runs after the finish below.
		LaunchActivity.getHandler(this.activity).removeCallbacksAndMessages(null);
		this.activity.finish();
	}

	public void onError(LoadRequest response, int code, String message, Object extra) {
		super.onFailed(response, code, message, extra);
		LaunchActivity.getHandler(this.activity).removeCallbacksAndMessages(null);
		this.activity.finish();
	}

	@Override
	public void onLoaded(Object request) {
		this.onResult((LoadRequest)request);
	}
}
