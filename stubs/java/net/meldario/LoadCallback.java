package net.meldario;

/**
 * Stand-in for the ad SDK: the callback of a load. The loader calls onLoaded, onFailed and
 * onClosed; onLoaded hands on to onFinished and onFailed to onResult.
 */
public class LoadCallback {
    public void onLoaded(Object request) {
        onFinished(request);
    }

    public void onFinished(Object request) {
    }

    public void onFailed(Object request, int code, String message, Object extra) {
        onResult(request, code, message, extra);
    }

    public void onResult(Object request, int code, String message, Object extra) {
    }

    public void onClosed(Object request) {
    }
}
