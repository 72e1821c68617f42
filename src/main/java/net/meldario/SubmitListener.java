package net.meldario;

/**
 * Answer of a submit: success when the server took it (HTTP 200), an error otherwise.
 */
public abstract class SubmitListener implements ResponseListener {
    public abstract void onSuccess();

    public abstract void onError(String message);

    @Override
    public void onResponse(int status, String body) {
        if (status == 200) {
            onSuccess();
        } else {
            onError(body);
        }
    }
}
