/*
 * Stand-in for the part of the Google Maps SDK that a map view sets up when it starts (the factories
 * behind com.google.android.gms.maps.CameraUpdateFactory and BitmapDescriptorFactory of
 * play-services-maps, which throw until a map has started). No map engine runs here, so a camera
 * update only says what it asks for, read back by CameraPositionState, and a bitmap descriptor only
 * holds what it was made from.
 */
package com.google.maps.android.compose

import android.graphics.Bitmap
import android.graphics.Point
import android.os.IBinder
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.maps.zzi
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.PinConfig

/** What a CameraUpdate asks of the camera. */
internal sealed class CameraMove {
    class ToPosition(val position: CameraPosition) : CameraMove()
    class ToTarget(val target: LatLng) : CameraMove()
    class ToTargetZoom(val target: LatLng, val zoom: Float) : CameraMove()
    /** width and height 0: the map's own size. */
    class ToBounds(val bounds: LatLngBounds, val width: Int, val height: Int, val padding: Int) : CameraMove()
    class ScrollBy(val xPixel: Float, val yPixel: Float) : CameraMove()
    class ZoomBy(val amount: Float, val focus: Point?) : CameraMove()
    class ZoomTo(val zoom: Float) : CameraMove()
}

internal object MapsSdkFactories {
    private var installed = false

    /** Sets up the SDK's factories once, as a starting map view would. */
    @Synchronized
    fun install() {
        if (installed) return
        CameraUpdateFactory.zza(CameraUpdates)
        BitmapDescriptorFactory.zza(BitmapDescriptors)
        installed = true
    }

    private object CameraUpdates : ICameraUpdateFactoryDelegate {
        override fun newCameraPosition(position: CameraPosition): IObjectWrapper = wrap(CameraMove.ToPosition(position))
        override fun newLatLng(target: LatLng): IObjectWrapper = wrap(CameraMove.ToTarget(target))
        override fun newLatLngBounds(bounds: LatLngBounds, padding: Int): IObjectWrapper =
            wrap(CameraMove.ToBounds(bounds, 0, 0, padding))
        override fun newLatLngBoundsWithSize(bounds: LatLngBounds, width: Int, height: Int, padding: Int): IObjectWrapper =
            wrap(CameraMove.ToBounds(bounds, width, height, padding))
        override fun newLatLngZoom(target: LatLng, zoom: Float): IObjectWrapper = wrap(CameraMove.ToTargetZoom(target, zoom))
        override fun scrollBy(xPixel: Float, yPixel: Float): IObjectWrapper = wrap(CameraMove.ScrollBy(xPixel, yPixel))
        override fun zoomBy(amount: Float): IObjectWrapper = wrap(CameraMove.ZoomBy(amount, null))
        override fun zoomByWithFocus(amount: Float, x: Int, y: Int): IObjectWrapper = wrap(CameraMove.ZoomBy(amount, Point(x, y)))
        override fun zoomIn(): IObjectWrapper = wrap(CameraMove.ZoomBy(1f, null))
        override fun zoomOut(): IObjectWrapper = wrap(CameraMove.ZoomBy(-1f, null))
        override fun zoomTo(zoom: Float): IObjectWrapper = wrap(CameraMove.ZoomTo(zoom))
        override fun asBinder(): IBinder? = null
    }

    // The descriptor keeps its source (default marker, hue, file/asset/path name, bitmap, pin, resource id).
    private object BitmapDescriptors : zzi {
        override fun zzd(): IObjectWrapper = wrap(Unit)
        override fun zze(hue: Float): IObjectWrapper = wrap(hue)
        override fun zzf(name: String): IObjectWrapper = wrap(name)
        override fun zzg(bitmap: Bitmap): IObjectWrapper = wrap(bitmap)
        override fun zzh(name: String): IObjectWrapper = wrap(name)
        override fun zzi(name: String): IObjectWrapper = wrap(name)
        override fun zzj(pin: PinConfig): IObjectWrapper = wrap(pin)
        override fun zzk(resourceId: Int): IObjectWrapper = wrap(resourceId)
        override fun asBinder(): IBinder? = null
    }

    private fun wrap(value: Any): IObjectWrapper = ObjectWrapper.wrap(value)
}
