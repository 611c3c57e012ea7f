/*
 * Stand-in for play-services-maps' BitmapDescriptor (the real one is a handle to an image held by Google Play
 * services): the image itself.
 */
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {

    final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
