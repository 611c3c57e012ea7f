/*
 * Fits the map camera so the user's location and, when both coordinates are known, the driver's
 * location are in view, with a 40 dp margin converted to pixels for the fragment's screen density.
 */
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
    // The driver point is included only when both its lat and lng are known.
    val builder = LatLngBounds.Builder()
        .include(userLocation)
    val driverLat = driverLocation.lat
    val driverLng = driverLocation.lng
    if (driverLat != null && driverLng != null) {
        builder.include(
            LatLng(
                driverLat,
                driverLng
            )
        )
    }
    // build() needs at least one point, and the user location is always included, so it cannot be
    // empty; with no driver coordinates the bounds shrink to the user's single point.
    val bounds = builder.build()
    val padding =
        CameraUpdateFactory.newLatLngBounds(
            bounds,
            convertDpToPixel(40, fragment.requireContext()),
        )
    // move() applies the update at once, without animation.
    googleMap.move(padding)
}
