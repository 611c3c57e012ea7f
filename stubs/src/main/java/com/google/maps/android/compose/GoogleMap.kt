/*
 * Stand-in for com.google.maps.android:maps-compose (its POM imports a BOM that no registry serves):
 * the GoogleMap composable. A map is a renderer: this one lays out an empty box where the map would
 * be, drawing no tiles, and composes its content (markers, which draw nothing). Its laid-out size
 * goes to the camera state, which fits bounds to it; with no tiles to load, the map counts as
 * loaded at once.
 */
package com.google.maps.android.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import com.google.android.gms.maps.model.LatLng

@Composable
@Suppress("UNUSED_PARAMETER")
fun GoogleMap(
    modifier: Modifier = Modifier,
    cameraPositionState: CameraPositionState = rememberCameraPositionState(),
    contentPadding: PaddingValues = PaddingValues(),
    properties: MapProperties = MapProperties(),
    uiSettings: MapUiSettings = MapUiSettings(),
    onMapClick: ((LatLng) -> Unit)? = null,
    onMapLoaded: (() -> Unit)? = null,
    content: @Composable () -> Unit = {},
) {
    remember { MapsSdkFactories.install() }
    val density = LocalDensity.current
    val layoutDirection = LocalLayoutDirection.current
    Box(
        modifier = modifier.onSizeChanged { size ->
            with(density) {
                // The content padding narrows the part of the map the camera centres and fits in.
                val horizontal = contentPadding.calculateLeftPadding(layoutDirection) + contentPadding.calculateRightPadding(layoutDirection)
                val vertical = contentPadding.calculateTopPadding() + contentPadding.calculateBottomPadding()
                cameraPositionState.setMapSize(
                    size.width - horizontal.roundToPx(),
                    size.height - vertical.roundToPx(),
                    density.density,
                )
            }
        },
    ) {
        content()
    }
    LaunchedEffect(Unit) {
        onMapLoaded?.invoke()
    }
}
