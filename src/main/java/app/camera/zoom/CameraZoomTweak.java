/*
 * Camera tweak singleton that names the device models it covers and, after the parent's zoom
 * handling has run, writes the requested zoom into the camera parameters through CameraZoom.
 */
package app.camera.zoom;

import android.hardware.Camera;

import app.camera.CameraZoom;

import kotlin.jvm.internal.Intrinsics;

import tweaks.CameraTweak;

public final class CameraZoomTweak extends CameraTweak {

    public static final CameraZoomTweak INSTANCE = new CameraZoomTweak();

    /**
     * Pipe-separated list of model names, returned as is by getDeviceList.
     */
    public static final String DEVICE_LIST = "a80|bv5900|bv5100pro|bv5900pro";

    @Override
    public final String getDeviceList() {
        return DEVICE_LIST;
    }

    @Override
    public final void applyZoomParameters(Camera.Parameters camParams,
                                          float zoom,
                                          float oldZoom) {
        Intrinsics.checkNotNullParameter(camParams, "camParams");
        super.applyZoomParameters(camParams, zoom, oldZoom);
        CameraZoom.applyZoom(camParams, zoom);
    }
}
