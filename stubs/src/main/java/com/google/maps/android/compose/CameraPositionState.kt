/*
 * Stand-in for com.google.maps.android:maps-compose (its POM imports a BOM that no registry serves):
 * the camera state of a GoogleMap. The camera is kept and moved here as on a map: move and animate
 * set the position a CameraUpdate asks for (bounds are fitted to the map's laid-out size in Web
 * Mercator, 256 dp per world at zoom 0). No map is drawn, so no gesture moves it and it has no
 * projection; an animation lands at once.
 */
package com.google.maps.android.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.Projection
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.first
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.log2
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.tan

/** Why the camera last started to move. */
enum class CameraMoveStartedReason {
    NO_MOVEMENT_YET,
    GESTURE,
    DEVELOPER_ANIMATION,
}

class CameraPositionState(position: CameraPosition = CameraPosition(LatLng(0.0, 0.0), 0f, 0f, 0f)) {

    init {
        MapsSdkFactories.install()
    }

    var position: CameraPosition by mutableStateOf(position)

    var isMoving: Boolean by mutableStateOf(false)
        private set

    var cameraMoveStartedReason: CameraMoveStartedReason by mutableStateOf(CameraMoveStartedReason.NO_MOVEMENT_YET)
        private set

    /** Always null: no map is drawn, so nothing maps screen points to the earth. */
    val projection: Projection?
        get() = null

    // The map's size less its content padding, in pixels; 0 until the map is laid out.
    private var mapWidth by mutableStateOf(0)
    private var mapHeight by mutableStateOf(0)
    private var density = 1f
    private var pendingMove: CameraMove? = null

    /** Moves the camera at once; a move that needs the map's size waits until the map is laid out. */
    fun move(update: CameraUpdate) {
        val move = ObjectWrapper.unwrap<Any>(update.zza()) as? CameraMove ?: return
        if (move.needsMapSize() && mapWidth == 0) pendingMove = move else apply(move)
    }

    /** Moves the camera once the map can take the update (no frames are drawn in between). */
    suspend fun animate(update: CameraUpdate, durationMs: Int = Int.MAX_VALUE) {
        val move = ObjectWrapper.unwrap<Any>(update.zza()) as? CameraMove ?: return
        if (move.needsMapSize()) snapshotFlow { mapWidth }.first { it > 0 }
        apply(move)
    }

    internal fun setMapSize(width: Int, height: Int, density: Float) {
        this.density = density
        mapWidth = width.coerceAtLeast(1)
        mapHeight = height.coerceAtLeast(1)
        pendingMove?.let {
            pendingMove = null
            apply(it)
        }
    }

    private fun CameraMove.needsMapSize() =
        this is CameraMove.ToBounds && width == 0 || this is CameraMove.ScrollBy || this is CameraMove.ZoomBy && focus != null

    private fun apply(move: CameraMove) {
        cameraMoveStartedReason = CameraMoveStartedReason.DEVELOPER_ANIMATION
        val from = position
        position = when (move) {
            is CameraMove.ToPosition -> move.position
            is CameraMove.ToTarget -> CameraPosition(move.target, from.zoom, from.tilt, from.bearing)
            is CameraMove.ToTargetZoom -> CameraPosition(move.target, clampZoom(move.zoom), from.tilt, from.bearing)
            is CameraMove.ZoomTo -> CameraPosition(from.target, clampZoom(move.zoom), from.tilt, from.bearing)
            is CameraMove.ZoomBy -> {
                val zoom = clampZoom(from.zoom + move.amount)
                val target = move.focus?.let { focus ->
                    // The focus point stays where it is on the screen.
                    val dx = focus.x - mapWidth / 2.0
                    val dy = focus.y - mapHeight / 2.0
                    val fx = worldX(from.target.longitude) + dx / worldPixels(from.zoom)
                    val fy = worldY(from.target.latitude) + dy / worldPixels(from.zoom)
                    toLatLng(fx - dx / worldPixels(zoom), fy - dy / worldPixels(zoom))
                } ?: from.target
                CameraPosition(target, zoom, from.tilt, from.bearing)
            }
            is CameraMove.ScrollBy -> CameraPosition(
                toLatLng(
                    worldX(from.target.longitude) + move.xPixel / worldPixels(from.zoom),
                    worldY(from.target.latitude) + move.yPixel / worldPixels(from.zoom),
                ),
                from.zoom, from.tilt, from.bearing,
            )
            is CameraMove.ToBounds -> {
                val west = worldX(move.bounds.southwest.longitude)
                var spanX = worldX(move.bounds.northeast.longitude) - west
                if (spanX < 0) spanX += 1.0
                val north = worldY(move.bounds.northeast.latitude)
                val spanY = worldY(move.bounds.southwest.latitude) - north
                val width = (if (move.width > 0) move.width else mapWidth) - 2 * move.padding
                val height = (if (move.height > 0) move.height else mapHeight) - 2 * move.padding
                val zoomX = if (spanX > 0) log2(width.coerceAtLeast(1) / (TILE_DP * density * spanX)) else MAX_ZOOM.toDouble()
                val zoomY = if (spanY > 0) log2(height.coerceAtLeast(1) / (TILE_DP * density * spanY)) else MAX_ZOOM.toDouble()
                // Bounds are shown facing north, untilted.
                CameraPosition(toLatLng(west + spanX / 2, north + spanY / 2), clampZoom(min(zoomX, zoomY).toFloat()), 0f, 0f)
            }
        }
    }

    private fun worldPixels(zoom: Float) = TILE_DP * density * 2.0.pow(zoom.toDouble())

    private companion object {
        const val TILE_DP = 256.0
        const val MIN_ZOOM = 2f
        const val MAX_ZOOM = 21f

        fun clampZoom(zoom: Float) = zoom.coerceIn(MIN_ZOOM, MAX_ZOOM)

        // Web Mercator: the world is the square 0..1, x eastwards from 180° W, y southwards from the top.
        fun worldX(longitude: Double) = (longitude + 180.0) / 360.0

        fun worldY(latitude: Double) = 0.5 - ln(tan(PI / 4 + Math.toRadians(latitude) / 2)) / (2 * PI)

        fun toLatLng(x: Double, y: Double): LatLng {
            val latitude = Math.toDegrees(2 * atan(exp((0.5 - y.coerceIn(0.0, 1.0)) * 2 * PI)) - PI / 2)
            val longitude = ((x % 1.0 + 1.0) % 1.0) * 360.0 - 180.0
            return LatLng(latitude, longitude)
        }
    }
}

/** A camera state kept across recompositions; init runs once, when it is first made. */
@Composable
fun rememberCameraPositionState(init: CameraPositionState.() -> Unit = {}): CameraPositionState =
    remember { CameraPositionState().apply(init) }
