/*
 * Stand-in for com.google.maps.android:maps-compose (its POM imports a BOM that no registry serves):
 * the settings a GoogleMap is given. They are kept as given; the stand-in map draws nothing to apply
 * them to.
 */
package com.google.maps.android.compose

import com.google.android.gms.maps.model.MapStyleOptions

/** How the map looks: the device-location layer and the map style. */
class MapProperties(
    val isMyLocationEnabled: Boolean = false,
    val mapStyleOptions: MapStyleOptions? = null,
)

/** Which of the map's own controls show. */
class MapUiSettings(
    val compassEnabled: Boolean = true,
    val mapToolbarEnabled: Boolean = true,
    val myLocationButtonEnabled: Boolean = true,
    val zoomControlsEnabled: Boolean = true,
)
