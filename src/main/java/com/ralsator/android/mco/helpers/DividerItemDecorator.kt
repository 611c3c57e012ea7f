/*
 * Paints a divider under each visible RecyclerView child but the last, spanning the padded width
 * just below the child's bottom margin.
 */
package com.ralsator.android.mco.helpers

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView

internal class DividerItemDecorator(private val mDivider: Drawable?) : RecyclerView.ItemDecoration() {

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight

        // No divider is drawn below the last child
        val childCount = parent.childCount - 2
        // The range is inclusive, so three children give 0..1, and one child or none gives an
        // empty range.
        for (i in 0..childCount) {
            val child = parent.getChildAt(i)

            val params = child.layoutParams as RecyclerView.LayoutParams
            val top = child.bottom + params.bottomMargin
            // A null divider draws nothing.
            val bottom = top + (mDivider?.intrinsicHeight ?: 0)

            mDivider?.setBounds(left, top, right, bottom)
            mDivider?.draw(canvas)
        }
    }
}
