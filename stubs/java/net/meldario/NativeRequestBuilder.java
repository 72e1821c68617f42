package net.meldario;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Stand-in for the ad SDK: builds a NativeRequest. The placeholder takes the container's size, so
 * the size is not kept.
 */
public class NativeRequestBuilder {
    private final String placement;
    private ViewGroup container;
    private ViewBinderBuilder binder;

    public NativeRequestBuilder(Context context, String placement) {
        this.placement = placement;
    }

    public NativeRequestBuilder setSize(int width, int height) {
        return this;
    }

    public NativeRequestBuilder setContainer(ViewGroup container) {
        this.container = container;
        return this;
    }

    public NativeRequestBuilder setViewBinder(ViewBinderBuilder binder) {
        this.binder = binder;
        return this;
    }

    public NativeRequest build() {
        return new NativeRequest(placement, container, binder);
    }
}
