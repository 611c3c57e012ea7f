package com.pelvitec.eleven.selfcheckout.view;

import android.view.ViewTreeObserver;

import com.ralsator.android.R;

/**
 * Finds the sticky header of a StickyScrollView once its children are laid out: the first layout
 * pass hands the view its header attribute, then the listener removes itself, since the view's
 * attributes are read only once.
 */
public class ScrollLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    private final StickyScrollView scrollView;

    public ScrollLayoutListener(StickyScrollView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public void onGlobalLayout() {
        scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        scrollView.initFromAttributes(R.styleable.StickyScrollView_stickyHeader);
    }
}
