package net.meldario;

/**
 * Answer of a RequestManager request: the HTTP status (0 when the request failed) and the body.
 */
public interface PublicIpListener {
    void onPublicIpResult(int status, String body);
}
