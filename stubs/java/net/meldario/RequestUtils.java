package net.meldario;

/**
 * Stand-in for the ad SDK: reads what a request loaded.
 */
public class RequestUtils {
    public static Object getContent(LoadRequest request) {
        return request.content;
    }
}
