/*
 * Stand-in for play-services-maps' UiSettings (the real one is kept by Google Play services): the settings the
 * code sets; the stand-in's MapView draws no controls and reads only the scroll gesture setting.
 */
package com.google.android.gms.maps;

public final class UiSettings {

    boolean scrollGestures = true;

    UiSettings() {
    }

    public void setCompassEnabled(boolean enabled) {
        // no controls are drawn
    }

    public void setIndoorLevelPickerEnabled(boolean enabled) {
        // no controls are drawn
    }

    public void setMapToolbarEnabled(boolean enabled) {
        // no controls are drawn
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        // no controls are drawn
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        // no controls are drawn
    }

    public void setScrollGesturesEnabled(boolean enabled) {
        scrollGestures = enabled;
    }

    public void setScrollGesturesEnabledDuringRotateOrZoom(boolean enabled) {
        // no controls are drawn
    }

    public void setTiltGesturesEnabled(boolean enabled) {
        // no controls are drawn
    }

    public void setZoomControlsEnabled(boolean enabled) {
        // no controls are drawn
    }

    public void setZoomGesturesEnabled(boolean enabled) {
        // no controls are drawn
    }
}
