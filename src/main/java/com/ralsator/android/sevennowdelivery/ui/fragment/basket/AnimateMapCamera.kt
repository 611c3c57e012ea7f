/*
 * Pans the map camera to a new centre with an animation while keeping the current zoom, and
 * suspends the caller while the animation runs.
 */
package com.ralsator.android.sevennowdelivery.ui.fragment.basket

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState

private suspend fun animateMapCamera(
    googleMap: CameraPositionState,
    cameraPositionChanged: LatLng
) {
    googleMap.animate(
        CameraUpdateFactory.newLatLng(
            cameraPositionChanged
        )
    )
}
