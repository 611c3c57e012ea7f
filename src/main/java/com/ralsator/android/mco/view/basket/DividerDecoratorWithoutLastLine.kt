/*
 * Draws a divider between adjacent RecyclerView items but none after the last one. getItemOffsets
 * pads every item on all four sides, and onDrawOver paints the dividers across the parent's padded
 * width, each one starting in the vertical gap that padding leaves below an item.
 */
package com.ralsator.android.mco.view.basket

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class DividerDecoratorWithoutLastLine(
        private val dividerDrawable: Drawable,
        private val marginVerticalPx: Int = 0,
        private val marginHorizontalPx: Int = 0
) : RecyclerView.ItemDecoration() {
    /**
     * Every item gets the same offsets, including the first and last, so the list also has
     * marginVerticalPx of space above its first item and below its last.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = marginHorizontalPx
        outRect.right = marginHorizontalPx
        outRect.bottom = marginVerticalPx
        outRect.top = marginVerticalPx
    }

    /**
     * Painting in onDrawOver puts the dividers above the item views rather than behind them.
     */
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val dividerLeft: Int = parent.paddingLeft
        val dividerRight: Int = parent.width - parent.paddingRight
        // Skip the last child so no divider is drawn below it
        for (i in 0..parent.childCount - 2) {
            val child = parent.getChildAt(i)
            val params: RecyclerView.LayoutParams = child.layoutParams as RecyclerView.LayoutParams
            // The divider starts below the bottom offset from getItemOffsets; with
            // marginVerticalPx = 8 and a child bottom of 100 with no margin, it spans from 108
            // down by the drawable's intrinsic height.
            val dividerTop: Int = child.bottom + params.bottomMargin + marginVerticalPx
            val dividerBottom = dividerTop + dividerDrawable.intrinsicHeight
            dividerDrawable.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom)
            dividerDrawable.draw(c)
        }
    }
}
