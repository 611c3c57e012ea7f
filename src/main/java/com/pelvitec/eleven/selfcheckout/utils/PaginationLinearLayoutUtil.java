package com.pelvitec.eleven.selfcheckout.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class PaginationLinearLayoutUtil extends LinearLayoutManager {

    /**
     * Only this four-argument constructor exists, so instances need the attrs and style arguments,
     * as when built from XML.
     */
    public PaginationLinearLayoutUtil(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    // Logs and ignores IndexOutOfBoundsException thrown while laying out children
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // A layout pass that throws IndexOutOfBoundsException ends where super stopped; the
        // exception never reaches the caller.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }
}
