/*
 * Stand-in for play-services-maps' GoogleMap (the real map is drawn and kept by Google Play services, which these
 * machines lack): the map behind the stand-in's MapView. It keeps its camera, markers and listeners, moves the
 * camera as the code (or a drag on the view) asks and calls the camera callbacks as it moves; a tap on a marker
 * calls the marker click listener, and the loaded callback comes once the view has its size. Info windows are not
 * drawn: a tap on a marker whose info window is open stands for a tap on the window. Circles are kept but not drawn;
 * polygons, overlays, indoor maps and the my-location layer are not drawn, so their listeners are never called.
 */
package com.google.android.gms.maps;

import android.graphics.Point;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.GroundOverlay;
import com.google.android.gms.maps.model.IndoorBuilding;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PointOfInterest;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.Polyline;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {

    /** How long an animation runs when the code names no duration. */
    private static final int ANIMATION_MS = 250;

    private final MapView view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    final List<Marker> markers = new ArrayList<>();
    private final int[] padding = new int[4];
    private CameraPosition camera;
    private float minZoom = 2;
    private float maxZoom = 21;
    private LatLngBounds targetBounds;
    private Runnable animation;
    private CancelableCallback animationCallback;
    private boolean loaded;
    private OnMapLoadedCallback loadedCallback;
    private OnCameraIdleListener idleListener;
    private OnCameraMoveListener moveListener;
    private OnCameraMoveStartedListener moveStartedListener;
    private OnCameraMoveCanceledListener moveCanceledListener;
    private OnMarkerClickListener markerClickListener;
    private OnMapClickListener mapClickListener;
    private OnInfoWindowClickListener infoWindowClickListener;

    GoogleMap(MapView view, CameraPosition camera) {
        this.view = view;
        this.camera = camera != null ? camera : new CameraPosition(new LatLng(0, 0), minZoom, 0, 0);
    }

    public final CameraPosition getCameraPosition() {
        return camera;
    }

    public final Projection getProjection() {
        return new Projection(camera, view.getWidth(), view.getHeight(), padding, density());
    }

    public final UiSettings getUiSettings() {
        return uiSettings;
    }

    public final void moveCamera(CameraUpdate update) {
        stopAnimation();
        moveStarted(OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
        moveTo(update.move.from(camera, this));
        handler.post(this::idle);
    }

    public final void animateCamera(CameraUpdate update) {
        animateCamera(update, ANIMATION_MS, null);
    }

    public final void animateCamera(CameraUpdate update, CancelableCallback callback) {
        animateCamera(update, ANIMATION_MS, callback);
    }

    /** The camera reaches the update's position when the duration is over, then the callback finishes. */
    public final void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        stopAnimation();
        CameraPosition target = update.move.from(camera, this);
        moveStarted(OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
        animationCallback = callback;
        // The camera stays put for the whole duration and then jumps to the target in one step, so
        // the move listener hears one call per animation; the library moves the camera gradually
        // and calls onCameraMove many times along the way.
        animation = () -> {
            animation = null;
            animationCallback = null;
            moveTo(target);
            idle();
            if (callback != null) callback.onFinish();
        };
        // A duration of zero or less runs on the main looper's next turn here, while the library
        // throws IllegalArgumentException for a duration that is not strictly positive.
        handler.postDelayed(animation, Math.max(durationMs, 0));
    }

    public final void stopAnimation() {
        if (animation == null) return;
        handler.removeCallbacks(animation);
        CancelableCallback callback = animationCallback;
        animation = null;
        animationCallback = null;
        if (moveCanceledListener != null) moveCanceledListener.onCameraMoveCanceled();
        if (callback != null) callback.onCancel();
    }

    public final Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    public final Circle addCircle(CircleOptions options) {
        return new Circle(options);
    }

    /** Called by the stand-in's Marker. */
    public final void removeMarker(Marker marker) {
        markers.remove(marker);
        view.invalidate();
    }

    /** Called by the stand-in's Marker when it changes. */
    public final void redraw() {
        view.invalidate();
    }

    public final void clear() {
        markers.clear();
        view.invalidate();
    }

    public final void setPadding(int left, int top, int right, int bottom) {
        padding[0] = left;
        padding[1] = top;
        padding[2] = right;
        padding[3] = bottom;
        view.invalidate();
    }

    public final void setMinZoomPreference(float zoom) {
        minZoom = zoom;
    }

    public final void setMaxZoomPreference(float zoom) {
        maxZoom = zoom;
    }

    public final void setLatLngBoundsForCameraTarget(LatLngBounds bounds) {
        targetBounds = bounds;
    }

    public final void setContentDescription(String description) {
        view.setContentDescription(description);
    }

    public final void setBuildingsEnabled(boolean enabled) {
        // nothing is drawn but markers
    }

    public final boolean setIndoorEnabled(boolean enabled) {
        return false;
    }

    public final void setTrafficEnabled(boolean enabled) {
        // nothing is drawn but markers
    }

    public final void setMapType(int type) {
        // nothing is drawn but markers
    }

    public final void setMapColorScheme(int scheme) {
        // nothing is drawn but markers
    }

    /**
     * The style is never read and true always comes back, while the library returns false when it
     * finds problems parsing the style.
     */
    public final boolean setMapStyle(MapStyleOptions style) {
        return true;
    }

    public final void setMyLocationEnabled(boolean enabled) {
        // the my-location layer is not drawn
    }

    public final void setLocationSource(LocationSource source) {
        // the my-location layer is not drawn
    }

    public final void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        // info windows are not drawn
    }

    public final void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        loadedCallback = callback;
        if (loaded && callback != null) handler.post(callback::onMapLoaded);
    }

    public final void setOnCameraIdleListener(OnCameraIdleListener listener) {
        idleListener = listener;
    }

    public final void setOnCameraMoveListener(OnCameraMoveListener listener) {
        moveListener = listener;
    }

    public final void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
        moveStartedListener = listener;
    }

    public final void setOnCameraMoveCanceledListener(OnCameraMoveCanceledListener listener) {
        moveCanceledListener = listener;
    }

    public final void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public final void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    /**
     * The listener is dropped, so long presses are never reported, unlike the library, which calls
     * it on a long press on the map.
     */
    public final void setOnMapLongClickListener(OnMapLongClickListener listener) {
    }

    /**
     * Markers cannot be dragged here, so this listener is dropped; the library keeps it and
     * reports drags of draggable markers.
     */
    public final void setOnMarkerDragListener(OnMarkerDragListener listener) {
    }

    public final void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        infoWindowClickListener = listener;
    }

    public final void setOnInfoWindowCloseListener(OnInfoWindowCloseListener listener) {
    }

    public final void setOnInfoWindowLongClickListener(OnInfoWindowLongClickListener listener) {
    }

    public final void setOnCircleClickListener(OnCircleClickListener listener) {
    }

    public final void setOnGroundOverlayClickListener(OnGroundOverlayClickListener listener) {
    }

    public final void setOnPolygonClickListener(OnPolygonClickListener listener) {
    }

    public final void setOnPolylineClickListener(OnPolylineClickListener listener) {
    }

    public final void setOnPoiClickListener(OnPoiClickListener listener) {
    }

    public final void setOnIndoorStateChangeListener(OnIndoorStateChangeListener listener) {
    }

    public final void setOnMyLocationButtonClickListener(OnMyLocationButtonClickListener listener) {
    }

    public final void setOnMyLocationClickListener(OnMyLocationClickListener listener) {
    }

    int viewWidth() {
        return view.getWidth();
    }

    int viewHeight() {
        return view.getHeight();
    }

    float density() {
        return view.getResources().getDisplayMetrics().density;
    }

    /** The view has its size: the loaded callback comes once. */
    void laidOut() {
        if (loaded) return;
        loaded = true;
        if (loadedCallback != null) handler.post(() -> {
            if (loadedCallback != null) loadedCallback.onMapLoaded();
        });
    }

    /** A drag on the view starts moving the camera. */
    void gestureStarted() {
        stopAnimation();
        moveStarted(OnCameraMoveStartedListener.REASON_GESTURE);
    }

    /** The drag moved by the given pixels: the map follows the finger. */
    void gestureMoved(float dx, float dy) {
        Point centre = getProjection().toScreenLocation(camera.target);
        LatLng target = getProjection().fromScreenLocation(new Point(Math.round(centre.x - dx), Math.round(centre.y - dy)));
        moveTo(new CameraPosition(target, camera.zoom, camera.tilt, camera.bearing));
    }

    void gestureEnded() {
        idle();
    }

    /** A tap on the view: the topmost marker under it, else the map. */
    void tapped(int x, int y) {
        Projection projection = getProjection();
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker marker = markers.get(i);
            if (!marker.isVisible() || !marker.bounds(projection).contains(x, y)) continue;
            if (marker.isInfoWindowShown() && infoWindowClickListener != null) {
                infoWindowClickListener.onInfoWindowClick(marker);
                return;
            }
            if (markerClickListener == null || !markerClickListener.onMarkerClick(marker)) {
                // the default: the camera goes to the marker and its info window shows
                animateCamera(CameraUpdateFactory.newLatLng(marker.getPosition()), null);
                marker.showInfoWindow();
            }
            return;
        }
        if (mapClickListener != null) mapClickListener.onMapClick(projection.fromScreenLocation(new Point(x, y)));
    }

    private void moveStarted(int reason) {
        if (moveStartedListener != null) moveStartedListener.onCameraMoveStarted(reason);
    }

    private void moveTo(CameraPosition position) {
        LatLng target = position.target;
        if (targetBounds != null && !targetBounds.contains(target)) {
            target = new LatLng(Math.max(targetBounds.southwest.latitude, Math.min(targetBounds.northeast.latitude, target.latitude)),
                    Math.max(targetBounds.southwest.longitude, Math.min(targetBounds.northeast.longitude, target.longitude)));
        }
        camera = new CameraPosition(target, Math.max(minZoom, Math.min(maxZoom, position.zoom)), position.tilt, position.bearing);
        view.invalidate();
        if (moveListener != null) moveListener.onCameraMove();
    }

    private void idle() {
        if (idleListener != null) idleListener.onCameraIdle();
    }

    public interface CancelableCallback {
        void onCancel();

        void onFinish();
    }

    public interface InfoWindowAdapter {
        View getInfoContents(Marker marker);

        View getInfoWindow(Marker marker);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnCameraMoveCanceledListener {
        void onCameraMoveCanceled();
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnCameraMoveStartedListener {
        int REASON_GESTURE = 1;
        int REASON_API_ANIMATION = 2;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onCameraMoveStarted(int reason);
    }

    public interface OnCircleClickListener {
        void onCircleClick(Circle circle);
    }

    public interface OnGroundOverlayClickListener {
        void onGroundOverlayClick(GroundOverlay overlay);
    }

    public interface OnIndoorStateChangeListener {
        void onIndoorBuildingFocused();

        void onIndoorLevelActivated(IndoorBuilding building);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface OnInfoWindowCloseListener {
        void onInfoWindowClose(Marker marker);
    }

    public interface OnInfoWindowLongClickListener {
        void onInfoWindowLongClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMapLongClickListener {
        void onMapLongClick(LatLng point);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMarkerDragListener {
        void onMarkerDrag(Marker marker);

        void onMarkerDragEnd(Marker marker);

        void onMarkerDragStart(Marker marker);
    }

    public interface OnMyLocationButtonClickListener {
        boolean onMyLocationButtonClick();
    }

    public interface OnMyLocationClickListener {
        void onMyLocationClick(Location location);
    }

    public interface OnPoiClickListener {
        void onPoiClick(PointOfInterest poi);
    }

    public interface OnPolygonClickListener {
        void onPolygonClick(Polygon polygon);
    }

    public interface OnPolylineClickListener {
        void onPolylineClick(Polyline polyline);
    }
}
