/*
 * Data-binding adapters that let layout XML set a swipe-to-refresh action, the gravity of a points
 * row and the left margin of a points layout; each runs when its bound attribute gets a new value.
 */
package app.ui

import android.view.Gravity
import android.widget.LinearLayout
import androidx.databinding.BindingAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ralsator.android.secommon.util.setMargins
import app.resources.DimenIds

@BindingAdapter("refreshListenerCommand")
fun bindRefreshListenerCommand(view: SwipeRefreshLayout, command: Runnable?) {
    // A null command leaves the refresh gesture doing nothing instead of throwing.
    view.setOnRefreshListener { command.runCommand() }
}

private fun Runnable?.runCommand() {
    this?.run()
}

@BindingAdapter("setPointsGravity")
fun bindHeaderGravity(layout: LinearLayout, center: Boolean) {
    // False falls back to START, not to whatever gravity the XML set.
    layout.gravity = if (center) Gravity.CENTER else Gravity.START
}


@BindingAdapter("setPointsLayoutLeftMargin")
fun bindPointsLayoutVisibility(view: LinearLayout, isPointsSectionVisible: Boolean) {
    // When the section is visible, the margin is left as it was.
    if (!isPointsSectionVisible) {
        val params = view.layoutParams
        view.setMargins(view.resources.getDimensionPixelSize(DimenIds.points_layout_left_margin), 0, 0, 0)
        // Setting layoutParams back on the view makes Android lay it out again, so the new margin
        // takes effect.
        view.layoutParams = params
    }
}
