package com.google.android.gms.common.images;

/**
 * Key of a cached image.
 */
final class ImageKey {
}
