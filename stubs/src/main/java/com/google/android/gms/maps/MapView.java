/*
 * Stand-in for play-services-maps' MapView (the real one shows a map that Google Play services draws; these
 * machines lack it): a plain view holding one GoogleMap. It draws the map's markers over a plain background,
 * hands the map over once created, and turns a tap into a marker or map click and a drag into a camera move by
 * gesture.
 */
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {

    private final GoogleMap map;
    private final List<OnMapReadyCallback> waiting = new ArrayList<>();
    private boolean created;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private boolean dragging;

    public MapView(Context context) {
        this(context, (GoogleMapOptions) null);
    }

    /**
     * XML attributes such as the camera or map type are not read here, unlike the library, which
     * builds its map options from them.
     */
    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        map = new GoogleMap(this, null);
        setWillNotDraw(false);
    }

    public MapView(Context context, GoogleMapOptions options) {
        super(context);
        map = new GoogleMap(this, options != null ? options.getCamera() : null);
        setWillNotDraw(false);
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        if (created) post(() -> callback.onMapReady(map));
        else waiting.add(callback);
    }

    public void onCreate(Bundle savedInstanceState) {
        created = true;
        for (OnMapReadyCallback callback : waiting) post(() -> callback.onMapReady(map));
        waiting.clear();
        if (getWidth() > 0 && getHeight() > 0) map.laidOut();
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onLowMemory() {
    }

    /**
     * Nothing is written to the bundle, and onCreate ignores its argument, so the camera is not
     * restored after recreation as it is with the library.
     */
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (created && getWidth() > 0 && getHeight() > 0) map.laidOut();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.rgb(0xE4, 0xEC, 0xDF));
        Projection projection = map.getProjection();
        for (Marker marker : map.markers) if (marker.isVisible()) marker.draw(canvas, projection);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && map.getUiSettings().scrollGestures
                        && Math.hypot(event.getX() - downX, event.getY() - downY) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    dragging = true;
                    map.gestureStarted();
                }
                if (dragging) map.gestureMoved(event.getX() - lastX, event.getY() - lastY);
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) map.gestureEnded();
                else map.tapped(Math.round(event.getX()), Math.round(event.getY()));
                dragging = false;
                return true;
            default:
                return true;
        }
    }
}
