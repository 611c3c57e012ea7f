/*
 * Stand-in for play-services-maps' BitmapDescriptor (the real one is a handle to an image held by Google Play
 * services): the image itself.
 */
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {

    final Bitmap bitmap;
    /** The drawable the image comes from, 0 when it was given as a bitmap. */
    final int resourceId;

    BitmapDescriptor(Bitmap bitmap) {
        this(bitmap, 0);
    }

    BitmapDescriptor(Bitmap bitmap, int resourceId) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
    }
}
