/*
 * Hosts a Compose feed card inside a RecyclerView row: bind sets the card content from a feed
 * item, then replaces the row's layout params with margins read from dimension resources.
 */
package app.dashboard.feed

import android.view.View
import android.widget.RelativeLayout

import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView

import app.dashboard.points.PointsFeedCompose
import app.resources.DimenIds

import com.ralsator.android.secommon.util.getScreenSize
import com.ralsator.android.sedatalayer.models.database.FeedItemDBModel

class ComposeFeedViewHolder(val composeView: ComposeView) :
    RecyclerView.ViewHolder(composeView) {

    fun bind(feedItem: FeedItemDBModel?) {
        // A null item leaves the view's previous content and layout params untouched.
        if (feedItem == null) return
        composeView.setContent {
            PointsFeedCompose(model = feedItem)
        }
        applyMargins(composeView)
    }

    fun applyMargins(view: View) {
        // When getScreenSize returns null no margins are applied; its value is not otherwise used.
        val screenSize = getScreenSize(view.context) ?: return
        val resources = view.context.resources
        // Fresh wrap-content params, so any size previously set on the view is replaced rather
        // than merged.
        val compatHelper = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        val endMarginPoints = resources.getDimensionPixelSize(DimenIds.marginStart)
        val endMarginSize = resources.getDimensionPixelSize(DimenIds.marginEnd)
        compatHelper.setMargins(
            endMarginPoints,
            resources.getDimensionPixelSize(DimenIds.marginTop),
            endMarginSize,
            resources.getDimensionPixelSize(DimenIds.marginBottom)
        )
        view.layoutParams = compatHelper
    }
}
