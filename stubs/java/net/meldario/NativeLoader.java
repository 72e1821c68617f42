package net.meldario;

import android.content.Context;
import android.os.Handler;
import android.view.View;

/**
 * Stand-in for the ad SDK's native loader; it fetches nothing. A request with a binder gets the
 * binder's layout, a plain placeholder, inflated into its container; one without a binder loads
 * with no view. The result is reported on the main thread: onLoaded, or onFailed when a binder has
 * no container. A click on the placeholder's choices control reports onClosed.
 */
public class NativeLoader {
    private final Handler handler;

    private NativeLoader(Context context) {
        this.handler = new Handler(context.getMainLooper());
    }

    public static NativeLoader with(Context context) {
        return new NativeLoader(context);
    }

    public void load(Context context, final NativeRequest request, final LoadCallback callback) {
        if (request.binder != null && request.container == null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onFailed(new LoadRequest(request, null), 1, "no container", null);
                }
            });
            return;
        }
        View view = null;
        if (request.binder != null) {
            view = View.inflate(context, request.binder.layout, null);
            request.container.addView(view);
        }
        final LoadedContent loaded = new LoadedContent(request, new NativeContent(view));
        if (view != null && request.binder.choicesId != 0) {
            view.findViewById(request.binder.choicesId).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.onClosed(loaded);
                }
            });
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onLoaded(loaded);
            }
        });
    }
}
