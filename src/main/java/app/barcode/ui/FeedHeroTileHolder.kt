/*
 * Builds and binds a hero tile card in a feed. create stores the screen name and a new analytics
 * manager in companion fields, then builds the holder, which copies the screen name while it is
 * constructed. bind sizes the card with applyCardLayout for collections or with applyCardSize
 * otherwise, binds the feed item, and registers an ItemClickAction. That action reports taps
 * through the companion's analytics manager. The manager it uses is the one set by the most recent
 * create.
 */
package app.barcode.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.cardview.widget.CardView
import app.databinding.CardItemBinding
import app.feed.applyCardLayout
import app.resources.DimenIds
import com.ralsator.android.secommon.managers.CommonAnalyticsManager
import com.ralsator.android.secommon.util.getScreenSize
import com.ralsator.android.sedatalayer.models.database.FeedItemDBModel
import java.math.BigDecimal
import java.math.RoundingMode

/*
 * Feed hero tile layout
 */
class FeedHeroTileHolder private constructor(private val binding: CardItemBinding) : BaseFeedViewHolder(binding) {

    /**
     * This initializer runs during construction, after create has assigned sourceScreenName. If
     * the holder were built before that assignment, this read would throw
     * UninitializedPropertyAccessException.
     */
    private val holderScreenName: String = sourceScreenName

    /**
     * These fields are shared by every holder. Each create() overwrites them; each holder keeps
     * the screen name given to the create() that made it.
     */
    companion object Factory {
        lateinit var sourceScreenName: String
        lateinit var commonAnalyticsManager: CommonAnalyticsManager

        fun create(parent : ViewGroup, sourceScreen: String) : FeedHeroTileHolder {
            sourceScreenName = sourceScreen
            commonAnalyticsManager = CommonAnalyticsManager(parent.context)
            val inflater = LayoutInflater.from(parent.context)
            val binding = CardItemBinding.inflate(inflater, parent, false)

            return FeedHeroTileHolder(binding)
        }
    }

    /**
     * A null feedItem changes nothing, so the holder keeps whatever it showed before.
     */
    fun bind(position : Int, feedItem: FeedItemDBModel?, isCollection: Boolean, radius: Int,
             hasMargin: Boolean, isFirstFeed: Boolean, isLastFeed: Boolean) {
        if (feedItem != null) {
            item = feedItem
            item?.data?.let {
                if (isCollection) {
                    applyCardLayout(it.imageWidth ?: 0, it.imageHeight ?: 0, radius, binding.image,
                            binding.card, binding.overlay, hasMargin, isFirstFeed, isLastFeed)
                } else {
                    applyCardSize(
                        it.imageWidth ?: 0,
                        it.imageHeight ?: 0,
                        it.isCustomCard ?: false,
                        binding.card,
                        binding.wrapper,
                        it.isCustomCard ?: false
                    )
                }
                // set the data for this item and execute the binding directly
                binding.feedItem = item
                binding.executePendingBindings()

                val type = it.actionType
                val actionUrl = it.actionUrl

                // The action takes its values when the row is bound, so a later tap reports this
                // position and this title.
                val clickAction = ItemClickAction(item?.id, isCollection, it.title, position, holderScreenName, it.actionUrl)
                setClickListener(type, actionUrl, binding.image, clickAction)
            }
        }
    }

    /**
     * Does nothing when getScreenSize returns null.
     */
    private fun applyCardSize(
        cardWidth: Int, cardHeight: Int, fullSizeWithoutRoundedBoarder: Boolean,
        cardView: CardView, container: View, isCustomCard: Boolean
    ) {
        val screenSize = getScreenSize(cardView.context)
        val resources = container.resources
        if (screenSize != null) {
            val width = screenSize.width
            // scale the height to the screen width, keeping the image's aspect ratio
            val layoutParams = if (width != 0 && cardWidth != 0) {
                // The aspect ratio is rounded to two decimals before scaling, and toInt truncates.
                // For a 1000x333 image, 0.333 becomes 0.33, and on a 1080-wide screen the height
                // is 356.4, stored as 356.
                val height = (BigDecimal(cardHeight.toDouble() / cardWidth)
                    .setScale(2, RoundingMode.HALF_UP).toDouble() * width).toInt()
                RelativeLayout.LayoutParams(width, height)
            } else {
                // With a zero screen or image width the image's own pixel size is used unscaled.
                RelativeLayout.LayoutParams(cardWidth, cardHeight)
            }
            if (isCustomCard) {
                val marginActual = resources.getDimensionPixelSize(DimenIds.feed_hero_tile_margin_top)
                val leftMarginActual = resources.getDimensionPixelSize(DimenIds.hero_tile_rounded_left_margin)
                val rightMarginActual = resources.getDimensionPixelSize(DimenIds.hero_tile_rounded_right_margin)
                val bottomMarginActual = resources.getDimensionPixelSize(DimenIds.hero_tile_rounded_bottom_margin)
                (cardView.layoutParams as RelativeLayout.LayoutParams)
                    .setMargins(leftMarginActual, marginActual, rightMarginActual, bottomMarginActual)
            } else {
                // Non-custom cards are drawn flat, without elevation.
                cardView.elevation = 0f
                cardView.radius = if (fullSizeWithoutRoundedBoarder) {
                    resources.getDimensionPixelSize(DimenIds.card_radius).toFloat()
                } else {
                    0f
                }
            }
            // The scaled size goes to the wrapper, not the card itself.
            container.setLayoutParams(layoutParams)
        }
    }

    class ItemClickAction(private val itemId: String?, private val isCollection: Boolean,
          private val title:String?, private val position: Int, private val sourceScreen: String,
          private val actionUrl: String?) : BaseFeedViewHolder.ClickCallback {

        override fun onClick() {
            // Collections report a 1-based position and hero tiles always report 1. Null ids,
            // titles and URLs are sent as empty strings.
            commonAnalyticsManager.trackFeedItemClick(itemId ?: "",
                if (isCollection) "collection" else "hero tile", title ?: "", if (isCollection) position + 1 else 1,
                sourceScreen, actionUrl ?: "")
        }
    }
}
