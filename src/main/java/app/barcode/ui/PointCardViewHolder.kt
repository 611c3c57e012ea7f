/*
 * Base for point-card holders. It sizes a view to screen width at a given aspect ratio, sets card
 * margins from dimension resources, and declares the card and status-bar view-data types. Card
 * binding and view-data building are split into paired methods that forward to each other, so
 * subclasses supply the real work by overriding one of each pair.
 */
package app.barcode.ui

import android.view.View
import android.widget.RelativeLayout
import app.databinding.FeedItemBinding2
import app.res.R
import com.ralsator.android.secommon.util.getScreenSize
import com.ralsator.android.sedatalayer.models.database.FeedItemDBModel
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Point card view holder base
 */
abstract class PointCardViewHolder<T : FeedItemDBModel>(
    open val binding: FeedItemBinding2,
) : BaseFeedViewHolder(binding) {

    /**
     * Constrain an aspect ratio to fit width
     * @param v view to be constrained
     *
     */
    open fun applyAspectRatio(aspectW: Int, aspectH: Int, v: View) {
        // A null screen size skips the whole method, leaving both the view and the card margins
        // unchanged.
        val screenSize = v.context.getScreenSize()
        screenSize?.run {
            // Width is the full screen width, and height is that width times aspectH/aspectW
            // rounded to two decimals. For example, 16:9 on 1080 px gives 0.5625, rounded to 0.56,
            // and 0.56 × 1080 = 604.8, truncated to 604. A zero screen width falls back to aspectW
            // × aspectH pixels. An aspectW of zero with a nonzero width gives an infinite ratio,
            // which BigDecimal rejects with NumberFormatException.
            val layoutParams =
                width.takeIf { screenW ->
                    screenW != 0
                }?.run {
                    // adjust imageW to fit screen width
                    val adjImageWidth = this

                    // adjust imageH to current imageW
                    val adjImageHeight = BigDecimal(aspectH.toDouble()/aspectW).setScale(2, RoundingMode.HALF_UP).toDouble() * adjImageWidth

                    RelativeLayout.LayoutParams(
                        adjImageWidth,
                        adjImageHeight.toInt())
                } ?: RelativeLayout.LayoutParams(aspectW, aspectH)

            // Card margins come from four dimension resources. binding.cardView's params must be
            // RelativeLayout.LayoutParams, or the cast below throws ClassCastException.
            val r = v.context.resources
            val cardMarginLeft = r.getDimensionPixelSize(R.dimen.card_margin_left)
            val cardMarginRight = r.getDimensionPixelSize(R.dimen.card_margin_right)
            val cardMarginTop = r.getDimensionPixelSize(R.dimen.card_margin_top)
            val cardMarginBottom = r.getDimensionPixelSize(R.dimen.card_margin_bottom)

            (binding.cardView.layoutParams as RelativeLayout.LayoutParams).also {
                it.setMargins(
                    cardMarginLeft,
                    cardMarginTop,
                    cardMarginRight,
                    cardMarginBottom,
                )
            }
            // Assigning layoutParams requests a fresh layout of v at the computed size.
            v.layoutParams = layoutParams
        }
    }

    /*
     * One card-binding call under two names (bind/bindCard and so on): a subclass overrides one
     * name of each pair, and the other name forwards to it.
     */
    open fun bind(data: T?): Unit = bindCard(data)

    /**
     * If a subclass overrides neither name of a pair, the two calls recurse until
     * StackOverflowError.
     */
    open fun bindCard(model: T?): Unit = bind(model)

    open fun bindContent(model: T, cardContentViewData: CardContentViewData, statusBarViewData: StatusBarViewData): Unit =
        bindCardContent(model, cardContentViewData, statusBarViewData)

    open fun bindCardContent(model: T, cardContentViewData: CardContentViewData, statusBarViewData: StatusBarViewData): Unit =
        bindContent(model, cardContentViewData, statusBarViewData)

    open fun buildCardContentData(model: T): CardContentViewData = buildCardContentViewData(model)

    open fun buildCardContentViewData(model: T): CardContentViewData = buildCardContentData(model)

    open fun buildStatusBarData(model: T): StatusBarViewData = buildStatusBarViewData(model)

    open fun buildStatusBarViewData(model: T): StatusBarViewData = buildStatusBarData(model)

    /**
     * Holds nullable display values for a card's content; every field has a default, so callers
     * set only what they use.
     */
    data class CardContentViewData(
        var pointTitle: String? = null,
        var titleColor: String? = null,
        var pointDescription: String? = null,
        var pointDescriptionColor: String? = null,
        var walletTitle: String? = null,
        var walletDescription: String? = null,
        var walletDescriptionColor: String? = null,
        var dividerShown: Boolean = false,
        var endIconShown: Boolean = false,
        var endIconName: String? = null,
        var endIconColor: Int = 0,
        var startIconURL: String? = null,
        var startIconAltText: String? = null,
        var showButton: Boolean = false,
        var backgroundColor: String? = null
    )

    /**
     * Status-bar display values; centered defaults to true and both icons default to hidden.
     */
    data class StatusBarViewData(
        var text: String? = null,
        var textColor: String? = null,
        var backgroundColor: String? = null,
        var endIconShown: Boolean = false,
        var startIconName: String? = null,
        var startIconShown: Boolean = false,
        var startIconColor: String? = null,
        var centered: Boolean = true
    )
}
