package net.meldario;

/**
 * Answer of a RequestManager request: the HTTP status (0 when the request failed) and the body.
 */
public interface ResponseListener {
    void onResponse(int status, String body);
}
