/*
 * A ViewPager whose paging by touch can be switched off at runtime, and which starts with it
 * switched on. While it is off, both touch callbacks return false without reaching ViewPager, so
 * the pager neither takes over a drag from its children nor consumes touches itself.
 */
package com.ralsator.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.ralsator.android.utils.Logger;

public class SwipeDisabledViewPager extends ViewPager {

    private boolean swipeEnabled;

    public SwipeDisabledViewPager(final Context context) {
        super(context);
        swipeEnabled = true;
        Logger.log("SwipeDisabledViewPager");
    }
    public SwipeDisabledViewPager(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        swipeEnabled = true;
        Logger.log("SwipeDisabledViewPager");
    }

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent ev) {
        // Returning before super keeps ViewPager from intercepting a horizontal drag away from the
        // child views.
        if (!swipeEnabled) return false;
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        // Returns false without calling super, so the pager does not act on the gesture.
        if (!swipeEnabled) return false;
        return super.onTouchEvent(event);
    }

    public void setSwipeEnabled(final boolean enabled) {
        swipeEnabled = enabled;
    }
}
