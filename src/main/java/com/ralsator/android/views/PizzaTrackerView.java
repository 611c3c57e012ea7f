/*
 * Draws a three-stage progress bar as dots of equal size joined by lines, coloured up to and
 * including the current step. setStep stores the step and asks for a redraw. onDraw then lays out
 * one dot per PizzaStep constant across the padded width, so adding a constant adds a dot. The
 * view's own height is fixed at 16dp plus padding, and the dot diameter fills that height.
 */
package com.ralsator.android.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ralsator.android.R;

/**
 * Progress of the sign-up steps: three dots joined by two lines. The dots and lines up to the
 * current step are drawn filled, the rest in light gray.
 */
public class PizzaTrackerView extends View {

    public enum PizzaStep {
        LocationStep,
        FutureStep,
        CompletedStep
    }

    /**
     * The same steps under the name some screens use.
     */
    public interface TrackerStep {
        /**
         * Each constant is the same enum value, so comparisons and ordinals match PizzaStep's.
         */
        PizzaStep LocationStep = PizzaStep.LocationStep;
        PizzaStep FutureStep = PizzaStep.FutureStep;
        PizzaStep CompletedStep = PizzaStep.CompletedStep;
    }

    private final Paint donePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint todoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private PizzaStep step = PizzaStep.LocationStep;

    public PizzaTrackerView(Context context) {
        this(context, null);
    }

    public PizzaTrackerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        donePaint.setColor(ContextCompat.getColor(context, R.color.best_green));
        todoPaint.setColor(ContextCompat.getColor(context, R.color.light_gray));
        // This is 2dp in pixels. Only the lines use it, since the circles are drawn filled.
        float stroke = 2 * getResources().getDisplayMetrics().density;
        donePaint.setStrokeWidth(stroke);
        todoPaint.setStrokeWidth(stroke);
    }

    public PizzaStep getStep() {
        return step;
    }

    public void setStep(PizzaStep step) {
        this.step = step;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (16 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = PizzaStep.values().length;
        float left = getPaddingLeft();
        float width = getWidth() - left - getPaddingRight();
        float radius = (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float cy = getPaddingTop() + radius;
        // Spacing between dot centres: with 300px of content, radius 16 and three steps, the gap
        // is (300 - 32) / 2 = 134, which puts the centres at 16, 150 and 284 past the left
        // padding.
        float gap = (width - 2 * radius) / (count - 1);
        for (int i = 0; i < count; i++) {
            float cx = left + radius + i * gap;
            if (i > 0) {
                // Joins the previous dot's right edge to this dot's left edge. The line is filled
                // when its right-hand dot is, so the line leading into the current step is drawn
                // green.
                canvas.drawLine(cx - gap + radius, cy, cx - radius, cy, i <= step.ordinal() ? donePaint : todoPaint);
            }
            canvas.drawCircle(cx, cy, radius, i <= step.ordinal() ? donePaint : todoPaint);
        }
    }
}
