/*
 * Converts a relative geometry Rect into an android.graphics.Rect by scaling origin and size by
 * one shared span and offset.
 */
package util.extensions;

import android.graphics.Rect;

import com.scandit.datacapture.core.common.geometry.Point;
import com.scandit.datacapture.core.common.geometry.Size2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.math.MathKt;

public final class RectExtensionsKt {
    // Scales the relative rectangle into the range [start, end] and rounds it to pixels.
    public static final Rect toGraphicRect(com.scandit.datacapture.core.common.geometry.Rect toGraphicRect, int start, int end) {
        Intrinsics.checkNotNullParameter(toGraphicRect, "$this$toGraphicRect");
        // One span serves both axes; with start 0 and end 100, origin (0.1, 0.2) and size (0.5,
        // 0.3) give left 10, top 20, right 60, bottom 50.
        float range = end - start;
        Point point = toGraphicRect.getOrigin();
        Intrinsics.checkNotNullExpressionValue(point, "origin");
        int left = MathKt.roundToInt((point.getX() * range) + start);
        Point point2 = toGraphicRect.getOrigin();
        Intrinsics.checkNotNullExpressionValue(point2, "origin");
        int top = MathKt.roundToInt((point2.getY() * range) + start);
        Point point3 = toGraphicRect.getOrigin();
        Intrinsics.checkNotNullExpressionValue(point3, "origin");
        // Right and bottom are rounded from the unrounded origin plus the scaled size, so the
        // rounding of left and top does not carry into them.
        float x = (point3.getX() * range) + start;
        Size2 size = toGraphicRect.getSize();
        Intrinsics.checkNotNullExpressionValue(size, "size");
        int right = MathKt.roundToInt(x + (size.getWidth() * range));
        Point point4 = toGraphicRect.getOrigin();
        Intrinsics.checkNotNullExpressionValue(point4, "origin");
        float y = (point4.getY() * range) + start;
        Size2 size2 = toGraphicRect.getSize();
        Intrinsics.checkNotNullExpressionValue(size2, "size");
        Rect rect = new Rect(left, top, right, MathKt.roundToInt(y + (size2.getHeight() * range)));
        // sort swaps edges where needed so left is at most right and top at most bottom, which
        // matters for negative sizes or an end below start.
        rect.sort();
        return rect;
    }
}
