package com.ralsator.android.secommon.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

/**
 * Draws the drawable (vector or bitmap) into a bitmap for a map marker icon. Null without a
 * context or when the drawable does not exist.
 */
fun bitMapDescriptorFromResource(context: Context?, @DrawableRes resId: Int): BitmapDescriptor? {
    val drawable = context?.let { ContextCompat.getDrawable(it, resId) } ?: return null
    // Shapes without a size report -1, so they are drawn at 1x1 instead.
    val width = drawable.intrinsicWidth.coerceAtLeast(1)
    val height = drawable.intrinsicHeight.coerceAtLeast(1)
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    drawable.setBounds(0, 0, width, height)
    drawable.draw(Canvas(bitmap))
    return BitmapDescriptorFactory.fromBitmap(bitmap)
}

/**
 * As bitMapDescriptorFromResource, but the drawable is drawn at the given size in pixels.
 */
fun bitMapScaledDescriptorFromResource(context: Context?, @DrawableRes resId: Int, width: Int, height: Int): BitmapDescriptor? {
    val drawable = context?.let { ContextCompat.getDrawable(it, resId) } ?: return null
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    drawable.setBounds(0, 0, width, height)
    drawable.draw(Canvas(bitmap))
    return BitmapDescriptorFactory.fromBitmap(bitmap)
}
