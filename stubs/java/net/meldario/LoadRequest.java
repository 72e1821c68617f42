package net.meldario;

/**
 * Stand-in for the ad SDK: a request as the callbacks get it, with what it loaded.
 */
public class LoadRequest {
    final NativeRequest request;
    final Object content;

    LoadRequest(NativeRequest request, Object content) {
        this.request = request;
        this.content = content;
    }
}
