/*
 * Handler for the home page: a message whose what is -1 passes its result list to showResults,
 * with an empty list used when obj is null. Other codes are ignored.
 */
package net.meldario;

import android.os.Handler;
import android.os.Message;

import com.home.HomeActivity;

import java.util.ArrayList;

public class ResultHandler extends Handler {
	final HomeActivity activity;

	public ResultHandler(HomeActivity activity) {
		this.activity = activity;
	}

	public void handleMessage(Message message) {
		super.handleMessage(message);
		switch (message.what) {
			case -1:
				ArrayList results = (ArrayList) message.obj;
				if (results == null) {
					HomeActivity.showResults(this.activity, new ArrayList<>());
				} else {
					HomeActivity.showResults(this.activity, results);
				}
		}
	}
}
