/*
 * Stand-in for com.google.maps.android:maps-compose (its POM imports a BOM that no registry serves):
 * markers on a GoogleMap. The state keeps the marker's position; since no map is drawn, a Marker
 * shows nothing and is never tapped.
 */
package com.google.maps.android.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng

class MarkerState(position: LatLng = LatLng(0.0, 0.0)) {
    var position: LatLng by mutableStateOf(position)
}

/** A marker state kept across recompositions, at position when first made. */
@Composable
fun rememberMarkerState(position: LatLng = LatLng(0.0, 0.0)): MarkerState = remember { MarkerState(position) }

/** A marker at state's position; onClick returns true when it handled the tap. */
@Composable
@Suppress("UNUSED_PARAMETER")
fun Marker(
    state: MarkerState = rememberMarkerState(),
    icon: BitmapDescriptor? = null,
    rotation: Float = 0f,
    tag: Any? = null,
    title: String? = null,
    onClick: (com.google.android.gms.maps.model.Marker) -> Boolean = { false },
) {
}
