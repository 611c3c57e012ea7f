/*
 * Sizes feed card images so that count cards share the screen width while each image keeps its
 * height-to-width proportion. It also sets the container padding, card margins and corner radius
 * from dimension resources, and picks the barcode_4x entry out of a barcode feed. When the screen
 * size is unavailable, applyCardLayout changes no view.
 */
package app.feed

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.cardview.widget.CardView
import app.fuel.res.DimenRes
import com.ralsator.android.secommon.util.getScreenSize
import com.ralsator.android.sedatalayer.models.database.BarcodeFeedItemDBModel
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * count must be above zero because it divides the free width. cardView must already carry
 * RelativeLayout params, and it must be a CardView when isPremium is false.
 */
fun applyCardLayout(
    width: Int,
    height: Int,
    count: Int,
    imageView: ImageView,
    cardView: View,
    cardContainer: View,
    marginLeft: Boolean,
    marginRight: Boolean,
    isPremium: Boolean,
) {
    val resources = imageView.resources
    val margin = resources.getDimensionPixelSize(DimenRes.cardSpacing)
    // Premium cards give up an extra inset of width; other cards lose none.
    val inset = if (isPremium) {
        resources.getDimensionPixelSize(DimenRes.premiumInset)
    } else {
        0
    }
    val spec = resources.getDimensionPixelSize(DimenRes.screenPadding)
    val unit = getScreenSize(imageView.context)
    if (unit != null) {
        // screen width left after padding and per-card spacing, split evenly across count cards
        val screenWidth = unit.width - spec - inset - margin * count
        // For example, a 1080 px screen with 32 px padding, no inset, 16 px spacing and two cards
        // leaves 1016 px, so each card is 508 px wide; integer division drops any remainder.
        val cardWidth = screenWidth / count
        // A card or image width of 0 falls back to the raw width and height, unscaled.
        var params = if (cardWidth != 0 && width != 0) {
            val ratio = height.toDouble() / width
            // Ratio is rounded to two places, e.g. 200/600 becomes 0.33, so a 300 px card is 99 px
            // tall.
            val scale = BigDecimal(ratio).setScale(2, RoundingMode.HALF_UP).toDouble()
            val cardHeight = (cardWidth * scale).toInt()
            LinearLayout.LayoutParams(cardWidth, cardHeight)
        } else {
            LinearLayout.LayoutParams(width, height)
        }
        imageView.layoutParams = params
        // Only the outer sides of the container get padding, chosen per side by the two flags; top
        // and bottom are always set to zero.
        cardContainer.setPadding(
            if (marginLeft) {
                resources.getDimensionPixelSize(DimenRes.containerPaddingStart)
            } else {
                0
            },
            0,
            if (marginRight) {
                resources.getDimensionPixelSize(DimenRes.containerPaddingEnd)
            } else {
                0
            },
            0
        )
        val paddingLeft = resources.getDimensionPixelSize(DimenRes.cardMarginStart)
        val paddingRight = resources.getDimensionPixelSize(DimenRes.cardMarginEnd)
        val paddingTop = resources.getDimensionPixelSize(DimenRes.cardMarginTop)
        val paddingBottom = resources.getDimensionPixelSize(DimenRes.cardMarginBottom)
        (cardView.layoutParams as RelativeLayout.LayoutParams).setMargins(
            paddingLeft,
            paddingTop,
            paddingRight,
            paddingBottom
        )
        // Premium cards keep whatever radius they already have.
        if (!isPremium) {
            val radius = resources.getDimensionPixelSize(DimenRes.cardCornerRadius).toFloat()
            (cardView as CardView).radius = radius
        }
    }
}

/**
 * Returns the first entry whose id is barcode_4x; a null list or no match gives null.
 */
fun findBarcode4xItem(feed: List<BarcodeFeedItemDBModel>?): BarcodeFeedItemDBModel? {
    var result: BarcodeFeedItemDBModel? = null
    if (feed != null) {
        for (item in feed) {
            if (item?.id?.equals("barcode_4x") == true) {
                result = item
                break
            }
        }
    }
    return result
}
