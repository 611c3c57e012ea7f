/*
 * Linear layout manager whose vertical scrolling can be switched off at runtime, and which logs an
 * index error during child layout instead of rethrowing it.
 */
package com.ralsator.android.sevennowdelivery.layoutmanager

import android.content.Context
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PaginationLayoutManager(context: Context) : LinearLayoutManager(context) {

    // When false, vertical scrolling is blocked
    var scrollEnabled = true

    public override fun canScrollVertically(): Boolean {
        return scrollEnabled && super.canScrollVertically()
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            // The exception is swallowed here, so this layout pass simply ends early and the app
            // keeps running.
            Log.e("PaginationLayoutManager", "IOOBE in RecyclerView")
        }
    }
}
