package com.ralsator.android.views.stickyheaders;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A grid whose adapter's section headers stay at the top while their section scrolls: after each
 * layout or scroll the header of the first visible row's section is drawn over the top edge.
 */
public class StickyLayoutManager extends GridLayoutManager {

    private final StickyAdapter stickyAdapter;

    public StickyLayoutManager(Context context, int spanCount, StickyAdapter stickyAdapter) {
        super(context, spanCount);
        this.stickyAdapter = stickyAdapter;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        pinHeader();
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        pinHeader();
        return scrolled;
    }

    /**
     * Lifts the visible header of the section at the top to the top edge, above the rows under it,
     * until the next section's header pushes it out.
     */
    private void pinHeader() {
        if (stickyAdapter == null) {
            return;
        }
        View pinned = null;
        View next = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == null) {
                continue;
            }
            child.setTranslationY(0);
            int position = getPosition(child);
            if (position == RecyclerView.NO_POSITION || !stickyAdapter.isStickyHeader(position)) {
                continue;
            }
            if (getDecoratedTop(child) <= 0) {
                pinned = child;
            } else if (next == null) {
                next = child;
            }
        }
        if (pinned != null) {
            float top = -getDecoratedTop(pinned);
            if (next != null) {
                top = Math.min(top, getDecoratedTop(next) - getDecoratedBottom(pinned));
            }
            pinned.setTranslationY(top);
            pinned.bringToFront();
        }
    }
}
