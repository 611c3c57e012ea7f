/*
 * Draws a horizontal divider under each visible RecyclerView row except the last. Each divider
 * spans the list's width inside its left and right padding, and is drawn over the rows after they
 * are drawn.
 */
package app.basket

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class DividerItemDecoration(val divider: Drawable?) :
    RecyclerView.ItemDecoration() {

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val dividerLeft = parent.paddingLeft
        val dividerRight = parent.width - parent.paddingRight

        val childCount = parent.childCount
        // The range 0..childCount - 2 leaves out the last visible child, so no line is drawn after
        // it. With 0 or 1 children the range is empty; with 4 children, 3 dividers are drawn.
        for (i in 0..childCount - 2) {
            val child: View = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            val dividerTop: Int = child.bottom + params.bottomMargin
            // Each divider starts below the child's bottom margin and is as tall as the drawable's
            // intrinsic height. With a null divider the height is 0, and setBounds and draw are
            // skipped.
            val dividerBottom = dividerTop + (divider?.intrinsicHeight ?: 0)
            divider?.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom)
            divider?.draw(canvas)
        }
    }
}
