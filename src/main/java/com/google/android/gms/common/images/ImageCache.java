package com.google.android.gms.common.images;

import android.graphics.Bitmap;
import android.util.LruCache;

final class ImageCache extends LruCache<Object, Object> {
    protected ImageCache() {
        // An eighth of the heap, in bytes as sizeOf weighs entries.
        super((int) (Runtime.getRuntime().maxMemory() / 8));
    }

    @Override
    protected final void entryRemoved(boolean evicted, Object key, Object oldValue,
            Object newValue) {
        // Keys must be ImageKey and values Bitmap, or the casts throw ClassCastException.
        super.entryRemoved(evicted, (ImageKey) key, (Bitmap) oldValue, (Bitmap) newValue);
    }

    // Entries are weighed by the bitmap's pixel data size in bytes.
    @Override
    protected final int sizeOf(Object key, Object value) {
        // A 100-pixel-wide ARGB_8888 bitmap has 400 row bytes; at height 50 it weighs 20000.
        return ((Bitmap) value).getRowBytes() * ((Bitmap) value).getHeight();
    }
}
