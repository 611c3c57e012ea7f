/*
 * Gives each RecyclerView item a right gap of 1.toPx(). It is set after the base call, so it
 * overrides that side, and the other sides keep the base offsets.
 */
package app.fragment.inject

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.ralsator.android.userframework.util.toPx

class RightSpacingDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.right = 1.toPx()
    }
}
