/*
 * A FrameLayout that paints a filled speech-bubble shape behind its children, with a triangular
 * arrow centered on the bottom edge. The constructor reads the arrow size, corner radius and color
 * from styled attributes, then widens the bottom padding by the arrow height so children sit
 * inside the bubble body above the arrow. Every layout pass builds a new BubbleDrawable sized to
 * the whole view, and dispatchDraw paints it before the children so they appear on top of it. The
 * drawable picks a sharp-cornered or rounded outline depending on whether the corner radius is
 * positive.
 */
package com.pelvitec.eleven.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import core.ui.internal.res.Colors;
import app.res.Styleables;
import core.ui.internal.res.tracing.ViewLogger;
import core.ui.internal.res.util.DimensionUtils;

/**
 * Arrow at the bottom only.
 */
public class ToolTipLayout extends FrameLayout {
    /**
     * Height of the arrow in pixels; it is added to the bottom padding and cut from the bottom of
     * the bubble body.
     */
    private float arrowHeight;
    private float arrowWidth;
    private float cornersRadius;
    private int toolTipColor;
    /**
     * Null until the first layout pass, then replaced on each later one.
     */
    private BubbleDrawable bubble;

    /**
     * Delegates to the three-argument constructor, which reads the attributes and applies the
     * arrow padding.
     */
    public ToolTipLayout(Context context) {
        this(context, null, 0);
        ViewLogger.log("ToolTipLayout");
    }

    public ToolTipLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        ViewLogger.log("ToolTipLayout");
    }

    public ToolTipLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewLogger.log("ToolTipLayout");
        TypedArray a = getContext().obtainStyledAttributes(attrs, Styleables.ToolTipLayout);

        // Arrow width and height default to 8dp converted to pixels; the corner radius defaults to
        // 0, which selects the sharp-cornered outline.
        arrowWidth = a.getDimension(Styleables.ToolTipLayout_tl_arrowWidth, DimensionUtils.dpToPx(8f, context));
        arrowHeight = a.getDimension(Styleables.ToolTipLayout_tl_arrowHeight, DimensionUtils.dpToPx(8f, context));
        cornersRadius = a.getDimension(Styleables.ToolTipLayout_tl_cornersRadius, 0);
        toolTipColor = a.getColor(Styleables.ToolTipLayout_tl_tooltipColor, getResources().getColor(Colors.orange_1));

        // Every attribute read must come before this call, since the TypedArray may not be read
        // after recycling.
        a.recycle();

        // Runs only once, at construction, with the arrow height read just above.
        applyArrowPadding();
    }

    private void applyArrowPadding() {
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();
        // The float sum is truncated, e.g. padding 10 plus an arrowHeight of 21.6 gives 31.
        int updatedPaddingBottom = (int) (paddingBottom + arrowHeight);

        setPadding(paddingLeft, paddingTop, paddingRight, updatedPaddingBottom);
    }

    private void createBubble(int left, int top, int right, int bottom) {
        // Skips building, and leaves any earlier bubble in place, when the bounds are inverted.
        if (right < left || bottom < top) {
            return;
        }

        // Centers the arrow horizontally: for width 200 and arrowWidth 16 this is 100 - 8 = 92, so
        // the arrow spans x 92 to 108 with its tip at 100. The halving of the width is integer
        // division, so an odd width rounds down first.
        float arrowOffset = (right - left) / 2 - arrowWidth / 2f;
        RectF bounds = new RectF(left, top, right, bottom);
        bubble = new BubbleDrawable(bounds, arrowWidth, cornersRadius, arrowHeight, arrowOffset, toolTipColor);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Uses local coordinates from (0,0) because the bubble is drawn on this view's own canvas.
        createBubble(0, 0, getWidth(), getHeight());
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (bubble != null) {
            bubble.draw(canvas);
        }
        // Painting the bubble before the children keeps it behind them.
        super.dispatchDraw(canvas);
    }

    public float getArrowHeight() {
        return arrowHeight;
    }

    public float getArrowWidth() {
        return arrowWidth;
    }

    public float getCornersRadius() {
        return cornersRadius;
    }

    public int getToolTipColor() {
        return toolTipColor;
    }

    /**
     * Builds its path once, in the constructor, from the RectF passed in; drawing uses that path,
     * not the bounds set through setBounds. It is a non-static inner class, so it can reach the
     * enclosing view's getResources for the shadow color.
     */
    private class BubbleDrawable extends Drawable {
        private final float arrowWidth;
        private final float cornerRadius;
        private final Path path = new Path();
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF bounds;
        private final float arrowOffset;
        private final float arrowHeight;

        public BubbleDrawable(RectF bounds, float arrowWidth, float cornersRadius, float arrowHeight, float arrowOffset, int backgroundColor) {
            this.bounds = bounds;
            this.arrowWidth = arrowWidth;
            this.cornerRadius = cornersRadius;
            this.arrowHeight = arrowHeight;
            this.arrowOffset = arrowOffset;
            paint.setColor(backgroundColor);
            // Shadow with blur radius 6, shifted 1px right and 10px down.
            paint.setShadowLayer(6, 1, 10, getResources().getColor(Colors.light_grey_4));

            buildPath(path);
        }

        private void buildPath(Path path) {
            // A zero or negative radius selects the sharp-cornered outline.
            if (this.cornerRadius <= 0) {
                buildArrowPath(bounds, path);
            } else {
                buildRoundedPath(bounds, path);
            }
        }

        /**
         * Traces clockwise from the top-left corner: across the top, down the right side to the
         * body's bottom, left to the arrow's right base, down to the tip, back up to the left
         * base, then to the left edge and up to the start.
         */
        private void buildArrowPath(RectF bounds, Path path) {
            path.moveTo(bounds.left, bounds.top);
            path.lineTo(bounds.right, bounds.top);
            path.lineTo(bounds.right, bounds.bottom - arrowHeight);
            path.lineTo(bounds.left + arrowWidth + arrowOffset, bounds.bottom - arrowHeight);
            path.lineTo(bounds.left + arrowOffset + arrowWidth / 2, bounds.bottom);
            path.lineTo(bounds.left + arrowOffset, bounds.bottom - arrowHeight);
            path.lineTo(bounds.left + arrowOffset, bounds.bottom - arrowHeight);
            path.lineTo(bounds.left, bounds.bottom - arrowHeight);
            path.lineTo(bounds.left, bounds.top);
            path.close();
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            canvas.drawPath(path, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // Reported as translucent because the shadow and setAlpha can leave pixels partly
            // see-through.
            return PixelFormat.TRANSLUCENT;
        }

        @Override
        public int getIntrinsicWidth() {
            // Intrinsic size comes from the rectangle given at construction, truncated to whole
            // pixels.
            return (int) bounds.width();
        }

        @Override
        public int getIntrinsicHeight() {
            return (int) bounds.height();
        }

        /**
         * Same clockwise route as buildArrowPath, with a quarter-arc at each body corner. Each arc
         * lies in an oval whose box is cornerRadius on a side, and arcTo joins it to the current
         * point with a straight line. The start angles 270, 0, 90 and 180 give the top-right,
         * bottom-right, bottom-left and top-left corners in turn.
         */
        private void buildRoundedPath(RectF bounds, Path path) {
            path.moveTo(bounds.left + cornerRadius, bounds.top);

            path.lineTo(bounds.width() - cornerRadius, bounds.top);
            path.arcTo(new RectF(bounds.right - cornerRadius, bounds.top, bounds.right, bounds.top + cornerRadius), 270, 90);

            path.lineTo(bounds.right, bounds.bottom - arrowHeight - cornerRadius);
            path.arcTo(new RectF(bounds.right - cornerRadius, bounds.bottom - cornerRadius - arrowHeight, bounds.right, bounds.bottom - arrowHeight), 0, 90);

            path.lineTo(bounds.left + arrowWidth + arrowOffset, bounds.bottom - arrowHeight);
            path.lineTo(bounds.left + arrowOffset + arrowWidth / 2, bounds.bottom);
            path.lineTo(bounds.left + arrowOffset, bounds.bottom - arrowHeight);

            // When the arrow sits closer to the left edge than the corner radius, this stops at
            // the arrow's left base; for example, with radius 20 and offset 12 the line ends at x
            // = left + 12.
            path.lineTo(bounds.left + Math.min(cornerRadius, arrowOffset), bounds.bottom - arrowHeight);
            path.arcTo(new RectF(bounds.left, bounds.bottom - cornerRadius - arrowHeight, bounds.left + cornerRadius, bounds.bottom - arrowHeight), 90, 90);

            path.lineTo(bounds.left, bounds.top + cornerRadius);
            path.arcTo(new RectF(bounds.left, bounds.top, bounds.left + cornerRadius, bounds.top + cornerRadius), 180, 90);

            path.close();
        }

        @Override
        protected void onBoundsChange(Rect bounds) {
            // Only passes the change to the superclass; the path keeps the shape built in the
            // constructor.
            super.onBoundsChange(bounds);
        }
    }
}
