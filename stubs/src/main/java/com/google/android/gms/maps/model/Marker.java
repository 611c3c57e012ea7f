/*
 * Stand-in for play-services-maps' Marker (the real one is a handle to a marker kept by Google Play services): a
 * marker of the stand-in's GoogleMap, which draws it on its MapView and finds it under a tap. Without an icon it
 * shows as a plain red dot.
 */
package com.google.android.gms.maps.model;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.Projection;

public class Marker {

    /** The size of a marker without an icon, in pixels. */
    private static final int DOT = 24;

    private final GoogleMap map;
    private LatLng position;
    private BitmapDescriptor icon;
    private float anchorU;
    private float anchorV;
    private float alpha;
    private boolean visible;
    private String title;
    private String snippet;
    private Object tag;
    private boolean infoWindowShown;

    public Marker(GoogleMap map, MarkerOptions options) {
        this.map = map;
        this.position = options.getPosition();
        this.icon = options.getIcon();
        this.anchorU = options.getAnchorU();
        this.anchorV = options.getAnchorV();
        this.alpha = options.getAlpha();
        this.visible = options.isVisible();
        this.title = options.getTitle();
        this.snippet = options.getSnippet();
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        map.redraw();
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
        map.redraw();
    }

    public void setAnchor(float u, float v) {
        anchorU = u;
        anchorV = v;
        map.redraw();
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
        map.redraw();
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        map.redraw();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void setDraggable(boolean draggable) {
        // markers are not dragged here
    }

    public void setFlat(boolean flat) {
        // the map has no tilt
    }

    public void setRotation(float rotation) {
        // the map has no bearing
    }

    public void setZIndex(float zIndex) {
        // markers are drawn in the order they were added
    }

    public void setInfoWindowAnchor(float u, float v) {
        // info windows are not drawn
    }

    public void showInfoWindow() {
        infoWindowShown = title != null;
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    public void remove() {
        map.removeMarker(this);
    }

    /** Where the marker's image lies on the view. */
    public Rect bounds(Projection projection) {
        Point point = projection.toScreenLocation(position);
        int width = icon != null ? icon.bitmap.getWidth() : DOT;
        int height = icon != null ? icon.bitmap.getHeight() : DOT;
        int left = Math.round(point.x - anchorU * width);
        int top = Math.round(point.y - anchorV * height);
        return new Rect(left, top, left + width, top + height);
    }

    public void draw(Canvas canvas, Projection projection) {
        Rect bounds = bounds(projection);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setAlpha(Math.round(alpha * 255));
        if (icon != null) {
            canvas.drawBitmap(icon.bitmap, bounds.left, bounds.top, paint);
        } else {
            paint.setColor(Color.RED);
            canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), DOT / 2f, paint);
        }
    }
}
