/*
 * A BottomSheetBehavior that can take over every touch that starts on the sheet. With the flag on,
 * a down event inside the sheet is intercepted, so the CoordinatorLayout sends the rest of that
 * gesture to onTouchEvent. There the behavior returns true without calling the superclass, so
 * BottomSheetBehavior's own touch handling, including its drag tracking, is skipped. With the flag
 * off, both callbacks defer entirely to the superclass.
 */
package com.ralsator.android.views.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.MotionEventCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import com.ralsator.android.utils.Logger;

/**
 * When touch interception is on, a touch going down anywhere inside the sheet is intercepted
 * and consumed by this behavior.
 */
public class EnhancedBottomSheetBehavior<V extends View>
        extends BottomSheetBehavior<V> {

    /**
     * False by default, so the behavior starts out acting like a plain BottomSheetBehavior.
     */
    private boolean interceptTouches;

    public EnhancedBottomSheetBehavior(final Context context,
                                       final AttributeSet attrs) {
        super(context, attrs);
        Logger.log("EnhancedBottomSheetBehavior");
    }
    public EnhancedBottomSheetBehavior() {
        super();
        Logger.log("EnhancedBottomSheetBehavior");
    }

    @Override
    public boolean onInterceptTouchEvent(final CoordinatorLayout parent,
                                         final V child,
                                         final MotionEvent event) {
        // Masking removes the pointer index bits so the action can be compared with ACTION_DOWN.
        final int action = MotionEventCompat.getActionMasked(event);

        // Only a down event inside the sheet is taken; downs outside it, and all other actions, go
        // to the superclass.
        if (interceptTouches && action == MotionEvent.ACTION_DOWN &&
                parent.isPointInChildBounds(child,
                        (int) event.getX(),
                        (int) event.getY())) {
            return true;
        }

        return super.onInterceptTouchEvent(parent, child, event);
    }

    @Override
    public boolean onTouchEvent(final CoordinatorLayout parent,
                                final V child,
                                final MotionEvent event) {
        // The short-circuit means super.onTouchEvent runs only while interception is off.
        return interceptTouches || super.onTouchEvent(parent, child, event);
    }

    /**
     * Returns this so the call can be chained.
     */
    public EnhancedBottomSheetBehavior setInterceptTouches(boolean interceptTouches) {
        this.interceptTouches = interceptTouches;
        return this;
    }
}
