package app.storelocator.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.CameraPositionState
import com.ralsator.android.sedatalayer.models.database.StoreDBModel
import kotlinx.coroutines.launch

/**
 * Function to animate camera to fit markers on given [cameraPositionState]
 */
@Composable
fun AnimateCameraToFitMarkers(
    cameraPositionState: CameraPositionState,
    stores: List<StoreDBModel>
) {
    // An empty list launches no effect and leaves the camera where it is.
    if (stores.isNotEmpty()) {
        // Keyed only on the state object, so a later change to the stores list does not run this
        // again; the camera fits whatever stores are present on first launch.
        LaunchedEffect(cameraPositionState) {
            if (stores.size == 1) {
                // A lone store with a null lat or lon moves the camera nowhere.
                stores[0].lat?.let { latitude ->
                    stores[0].lon?.let { longitude ->
                        // Camera zoom level for single marker is 14f
                        cameraPositionState.animate(
                            update = CameraUpdateFactory.newLatLngZoom(
                                LatLng(latitude, longitude),
                                14f
                            )
                        )
                    }
                }
            } else {
                val boundsBuilder = LatLngBounds.Builder()
                var included = false
                // Stores missing either coordinate are left out of the bounds.
                stores.forEach { store ->
                    store.lat?.let { latitude ->
                        store.lon?.let { longitude ->
                            included = true
                            boundsBuilder.include(
                                LatLng(
                                    latitude,
                                    longitude
                                )
                            )
                        }
                    }
                }

                // Camera padding for multiple markers is 24px
                if (included) cameraPositionState.move(
                    CameraUpdateFactory.newLatLngBounds(
                        boundsBuilder.build(),
                        24
                    )
                )
            }
        }
    }
}

/**
 * Function to animate camera on Map to the given [cameraPosition]
 */
@Composable
fun AnimateMapCamera(
    cameraPositionState: CameraPositionState,
    cameraPosition: LatLng
) {
    val coroutineScope = rememberCoroutineScope()
    LaunchedEffect(cameraPosition) {
        // Launched in the remembered scope rather than the effect's own, so a new cameraPosition
        // does not cancel the running animation; it ends only when this leaves composition.
        coroutineScope.launch {
            cameraPositionState.animate(
                CameraUpdateFactory.newLatLng(cameraPosition), 1000
            ) // Define animation duration
        }
    }
}

/**
 * Function to animate camera on Map to selected store marker
 */
@Composable
fun AnimateMapCameraToSelectedStore(
    cameraPositionState: CameraPositionState,
    storeLatLng: LatLng,
    zoomLevel: Float
) {
    val coroutineScope = rememberCoroutineScope()

    // Keyed on position alone; a change to only zoomLevel does not re-animate.
    LaunchedEffect(storeLatLng) {
        coroutineScope.launch { // Launch a coroutine
            // Define the target CameraPosition with the given zoom level
            val targetCameraPosition = CameraPosition.fromLatLngZoom(
                storeLatLng,
                zoomLevel // Use the passed zoom level
            )
            cameraPositionState.animate(
                update = CameraUpdateFactory.newCameraPosition(targetCameraPosition),
                durationMs = 1000
            )
        }
    }
}

/**
 * Function to move camera on Map to given [location]
 */
@Composable
fun MoveMapCamera(
    cameraPositionState: CameraPositionState,
    location: LatLng,
    zoomLevel: Float
) {
    // Keyed on location alone; a change to only zoomLevel does not move the camera.
    LaunchedEffect(location) {
        cameraPositionState.move(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(
                    location.latitude,
                    location.longitude
                ), zoomLevel
            )
        )
    }
}
