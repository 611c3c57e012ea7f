/*
 * A ScrollView that pins one child as a header: on every scroll change, once the offset passes the
 * header's original top, the header is shifted down by the excess and shown fully opaque,
 * otherwise it is put back in place with alpha 0. The header is found through initFromAttributes,
 * which must be called once, after the children exist and after layout so the header's top is
 * meaningful, because it recycles the styled attributes kept since construction. A scrolled flag
 * is saved and restored with the scroll state.
 */
package com.pelvitec.eleven.selfcheckout.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import app.basket.PriceFormatter;

import lib.mobile.core.res.StyleableResources;

/**
 * Sticky header scroll view implementation
 */
public class StickyScrollView extends ScrollView {

    /**
     * Kept from construction until initFromAttributes reads it and recycles it.
     */
    private final TypedArray attributes;

    /**
     * Set on the first scroll change and carried across save and restore.
     */
    public boolean scrolled;

    private View stickyView;
    /**
     * Captured once in initStickyView and not updated on later layouts.
     */
    private int stickyTop;
    private boolean stuck;

    public StickyScrollView(Context context) {
        this(context, null);
    }

    public StickyScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickyScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        attributes = context.obtainStyledAttributes(attrs, StyleableResources.StickyScrollView);
        getViewTreeObserver().addOnGlobalLayoutListener(new ScrollLayoutListener(this));
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        handleScroll(t);
    }

    private void updateStickyPosition(final int y) {
        // For example, with stickyTop 120 and scroll y 200 the header moves down 80, so its top
        // sits at 200, the visible top edge; y equal to stickyTop takes the reset branch.
        if (y > stickyTop) {
            translateStickyView(y - stickyTop);
            stuck = true;
        } else {
            resetStickyView();
            stuck = false;
        }
    }

    private void initStickyView(final int stickyHeaderId) {
        // The argument is a styleable index; an unset attribute gives 0, leaving stickyView null
        // so translate and reset do nothing.
        int resId = attributes.getResourceId(stickyHeaderId, 0);
        if (resId != 0) {
            stickyView = findViewById(resId);
            // getTop is relative to the parent, so this is only meaningful after layout has run.
            stickyTop = stickyView.getTop();
        }
    }

    public void initFromAttributes(final int stickyHeaderId) {
        initStickyView(stickyHeaderId);
        attributes.recycle();
    }

    public void handleScroll(final int y) {
        scrolled = true;
        updateStickyPosition(y);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    public void translateStickyView(final int y) {
        if (stickyView != null) {
            stickyView.setTranslationY(y);
            PriceFormatter.setViewAlpha(stickyView, 1.0F);
        }
    }

    public void resetStickyView() {
        if (stickyView != null) {
            stickyView.setTranslationY(0);
            PriceFormatter.setViewAlpha(stickyView, 0.0F);
        }
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            // Unwraps the Bundle written by onSaveInstanceState; any other state object goes to
            // the superclass as is.
            scrolled = bundle.getBoolean("is_scrolled");
            state = bundle.getParcelable("scroll_state");
        }
        super.onRestoreInstanceState(state);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Bundle state = new Bundle();
        // The parent's state is nested under its own key so onRestoreInstanceState can hand it
        // back unchanged.
        state.putParcelable("scroll_state", super.onSaveInstanceState());
        state.putBoolean("is_scrolled", scrolled);
        return state;
    }

}
