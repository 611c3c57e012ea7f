package com.ralsator.android.sevennowdelivery.ui.fragment.basket

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.CameraPositionState
import com.ralsator.android.secommon.util.convertDpToPixel
import com.ralsator.android.sevennowdelivery.model.DriverLocation

private fun animateMapBounds(
    fragment: SENOrderStatusFragment,
    userLocation: LatLng,
    driverLocation: DriverLocation,
    googleMap: CameraPositionState,
) {
    // A missing driver lat or lng counts as 0.0, so the bounds always include that point.
    val builder = LatLngBounds.Builder()
        .include(userLocation)
        .include(
            LatLng(
                driverLocation.lat ?: 0.0,
                driverLocation.lng ?: 0.0
            )
        )
    val bounds = builder.build()
    val padding =
        CameraUpdateFactory.newLatLngBounds(
            bounds,
            convertDpToPixel(40, fragment.requireContext()),
        )
    // Jumps to the bounds without animation, keeping 40 dp of padding from the map edges.
    googleMap.move(padding)
}
