/*
 * Callback base class: subclasses must handle success, and failure is ignored unless a subclass
 * overrides it.
 */
package net.meldario;

public abstract class RequestCallback {
    public abstract void onSuccess(Object response);

    public void onFailure(Object response, int code, String message, Object extra) {
    }
}
