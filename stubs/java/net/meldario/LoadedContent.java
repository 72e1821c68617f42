package net.meldario;

/**
 * Stand-in for the ad SDK: a request whose content has loaded.
 */
public class LoadedContent extends LoadRequest {
    LoadedContent(NativeRequest request, Object content) {
        super(request, content);
    }
}
