/*
 * Checks that ImageCache weighs entries by bitmap byte size and evicts the least recently used
 * entry when it is over its limit.
 */
package com.google.android.gms.common.images;

import static org.junit.Assert.*;

import android.graphics.Bitmap;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageCacheTest {
    @Test
    public void weighsBitmapsAndEvictsLeastRecentlyUsed() {
        ImageCache cache = new ImageCache();
        Bitmap bm = Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888);
        ImageKey a = new ImageKey(), b = new ImageKey();
        cache.put(a, bm);
        cache.put(b, bm);
        // 100 × 50 pixels at 4 bytes each is 20000 bytes, so two entries of the same bitmap weigh
        // 40000.
        assertEquals(40000, cache.size());
        cache.get(a);
        // At a 40000 limit the cache is already full. The third put evicts b, because a was read
        // after b was added.
        cache.resize(40000);
        cache.put(new ImageKey(), bm);
        assertNull(cache.get(b));
        assertNotNull(cache.get(a));
    }
}
