package decoration

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the theme's list divider under each transaction row. Month headers (rows whose root tag
 * is a Bundle with TAG_SEPARATOR) and the row right above a header get none.
 */
class TransactionDividerDecoration : RecyclerView.ItemDecoration() {

    private var divider: Drawable? = null

    private fun divider(parent: RecyclerView): Drawable? {
        if (divider == null) {
            val attributes = parent.context.obtainStyledAttributes(intArrayOf(android.R.attr.listDivider))
            divider = attributes.getDrawable(0)
            attributes.recycle()
        }
        return divider
    }

    private fun isSeparator(view: View?): Boolean {
        return (view?.tag as? Bundle)?.getBoolean("TAG_SEPARATOR") == true
    }

    private fun hasDivider(parent: RecyclerView, view: View): Boolean {
        if (isSeparator(view)) return false
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return false
        val next = parent.findViewHolderForAdapterPosition(position + 1)?.itemView
        return !isSeparator(next)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, if (hasDivider(parent, view)) divider(parent)?.intrinsicHeight ?: 0 else 0)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val drawable = divider(parent) ?: return
        for (index in 0 until parent.childCount) {
            val child = parent.getChildAt(index)
            if (!hasDivider(parent, child)) continue
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            drawable.setBounds(parent.paddingLeft, top, parent.width - parent.paddingRight, top + drawable.intrinsicHeight)
            drawable.draw(canvas)
        }
    }
}
