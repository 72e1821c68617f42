package net.meldario;

import android.view.ViewGroup;

/**
 * Stand-in for the ad SDK: a native request for a placement, built by NativeRequestBuilder.
 */
public class NativeRequest {
    final String placement;
    final ViewGroup container;
    final ViewBinderBuilder binder;

    NativeRequest(String placement, ViewGroup container, ViewBinderBuilder binder) {
        this.placement = placement;
        this.container = container;
        this.binder = binder;
    }
}
