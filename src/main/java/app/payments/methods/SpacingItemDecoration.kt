/*
 * Adds the same pixel spacing on every side of each RecyclerView item.
 */
package app.payments.methods

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

    /**
     * Converts a dimension resource to whole pixels once, at construction.
     */
    constructor(context: Context, @DimenRes spacingRes: Int) : this(context.resources.getDimensionPixelSize(spacingRes))

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Each item gets the full spacing on both sides, so adjacent items end up twice the
        // spacing apart, e.g. 8px gives 16px between rows.
        super.getItemOffsets(outRect, view, parent, state)

        // Apply spacing to all items
        outRect.left = spacing
        outRect.top = spacing
        outRect.right = spacing
        outRect.bottom = spacing
    }
}
