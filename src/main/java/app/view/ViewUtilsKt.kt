/*
 * Small extension helpers for index checks, pager emptiness, setting backgrounds across API
 * levels, and changing padding and width on views.
 */
package app.view

import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2

fun <T> ArrayList<T>.isIndexValid(index: Int): Boolean {
    return index >= 0 && index < size
}

fun ViewPager.hasPages(): Boolean {
    // This parses as (adapter?.count ?: 0) > 0, because elvis binds tighter than comparison. A
    // missing adapter counts as having no pages.
    return adapter?.count ?: 0 > 0
}

fun ViewPager2.hasItems(): Boolean {
    return (adapter?.itemCount ?: 0) > 0
}

fun View.setBackgroundCompat(drawable: Drawable?) {
    // The background property setter needs API 16 (JELLY_BEAN); older versions fall back to the
    // deprecated setBackgroundDrawable.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
        background = drawable
    } else {
        @Suppress("DEPRECATION")
        setBackgroundDrawable(drawable)
    }
}

fun View.setHorizontalPadding(padding: Int) {
    setPadding(padding, paddingTop, padding, paddingBottom)
}

fun View.setVerticalPadding(padding: Int) {
    setPadding(paddingLeft, padding, paddingRight, padding)
}

/**
 * Changes the existing layoutParams object in place, so requestLayout is needed for the new width
 * to be applied.
 */
fun View.setLayoutWidth(width: Int) {
    layoutParams.width = width
    requestLayout()
}
