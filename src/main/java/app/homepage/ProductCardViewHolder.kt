/*
 * Renders one product card and runs its quantity stepper. bind fills the image, name, size,
 * calories and prices, then bindAvailability decides whether the add, plus and minus controls may
 * appear, and setControlsVisible draws them from controlsVisible and count. Taps change count
 * locally and schedule one delayed basketItemUpdate, so rapid taps collapse into a single call
 * with the final quantity, after which the controls collapse. Tapping the count only expands the
 * controls and re-arms a collapse timer on the same handler.
 */
package app.homepage

import android.content.Context
import android.graphics.Paint
import android.os.Handler
import android.view.View
import app.basket.PorterDuffUtil
import app.basket.UsdPriceFormatter
import app.databinding2.OrderDetailBinding
import app.ui2.AlcoholViewHolder
import com.ralsator.android.sevennowdelivery.basketitems.ISENBasketManager
import com.ralsator.android.sevennowdelivery.basketitems.SENBasketItem
import com.ralsator.android.sevennowdelivery.basketitems.SENProductDetails
import com.ralsator.android.sevennowdelivery.constants.ApplicationConstants
import androidx.core.content.ContextCompat
import app.res.DrawableIds
import app.res.ResColors
import tq.ResDimens

class ProductCardViewHolder(
    val view: OrderDetailBinding,
    val unavailable: Boolean,
    val basketManager: ISENBasketManager,
    val shoppingMode: String,
    val hasPadding: Boolean
) : AlcoholViewHolder(view.root) {

    /**
     * Runnables posted here run on the looper of the thread that built the holder. The delayed
     * basket update and the delayed collapse share this handler. Scheduling an update clears both;
     * expanding the controls clears only the pending collapse.
     */
    private val handler = Handler()
    /**
     * Posted by onHoldStarted, which removes only this runnable, so a pending basket update
     * survives re-expansion.
     */
    private val hideRunnable = Runnable { hideControls() }
    /**
     * Quantity shown on the card. bind sets it from the basket entry for this product, or to 0
     * when there is none.
     */
    private var count: Int = 0
    /**
     * Whether this card may show ordering controls at all; bindAvailability sets it and every
     * setControlsVisible call reads it.
     */
    private var controlsVisible: Boolean = false
    /**
     * Upper bound on count for the add and plus handlers; it is overwritten only when computeLimit
     * yields a positive limit, otherwise it keeps the value from an earlier bind of this holder.
     */
    var maxCount: Int = 0
    /**
     * Delay in milliseconds before a basket update is sent and before expanded controls collapse.
     */
    private var resetDelayMillis: Long = 1200

    /**
     * getDimension returns pixels as a float, and toInt truncates, so 16.5 becomes 16.
     */
    val paddingPx: Int = itemView.context
        .resources
        .getDimension(ResDimens.cardPadding)
        .toInt()

    /**
     * Binds image, name, price and availability of [item] and wires up the
     * add / plus / minus / count interactions.
     */
    fun bind(item: SENProductDetails, basketItems: Map<String, SENBasketItem>) {
        // Padding is applied before the unavailable check, so unavailable cards get it too.
        if (hasPadding) {
            view.layoutTwo.setPadding(
                paddingPx, paddingPx,
                paddingPx, paddingPx
            )
        }

        // Unavailable cards return here, so no image, price, count or click listener is bound for
        // them.
        if (unavailable) {
            applyUnavailableStyle()
            return
        }

        // The image is loaded only for a non-null, non-empty thumbnail; otherwise nothing is
        // loaded into the image view here.
        item.getThumbnail()?.let { thumbnail ->
            if (thumbnail.isNotEmpty()) {
                PorterDuffUtil.loadImage(
                    itemView.context,
                    item.getThumbnail(),
                    view.senowProductBestSellerImg
                )
            }
        }

        // A product absent from the basket starts at 0, which makes setControlsVisible show only
        // the add button.
        val basketItemCount: SENBasketItem? = basketItems[item.getProduct_id()]
        if (basketItemCount != null) {
            count = basketItemCount.count
        } else {
            count = 0
        }

        view.textOne.setText(item.getName())
        bindCalories(item)
        bindSize(item)
        bindPromoPrice(item)
        // Must run before setControlsVisible below, because it sets controlsVisible and maxCount,
        // which the control layout and the click handlers read.
        bindAvailability(item)
        bindClickListeners(item)
        // Every bind starts collapsed: with count 2 the count is shown, but plus and minus stay
        // hidden until a tap.
        setControlsVisible(false)
    }

    /**
     * Hides the image, the stepper icon and the badge, and paints six text views and their
     * backgrounds in the unavailable color.
     */
    private fun applyUnavailableStyle() {
        view.senowProductBestSellerImg.setVisibility(View.GONE)
        view.imageSix.setVisibility(View.GONE)
        view.layoutFive.setVisibility(View.GONE)

        val ctx: Context = itemView.context
        val dark: Int = ContextCompat.getColor(
            ctx, ResColors.unavailable
        )

        view.textOne.setTextColor(dark)
        view.textSeven.setTextColor(dark)
        view.textEight.setTextColor(dark)
        view.textSix.setTextColor(dark)
        view.textThree.setTextColor(dark)
        view.textFour.setTextColor(dark)

        view.textOne.setBackgroundResource(ResColors.unavailable)
        view.textSeven.setBackgroundResource(ResColors.unavailable)
        view.textEight.setBackgroundResource(ResColors.unavailable)
        view.textSix.setBackgroundResource(ResColors.unavailable)
        view.textThree.setBackgroundResource(ResColors.unavailable)
        view.textFour.setBackgroundResource(ResColors.unavailable)
    }

    private fun bindCalories(item: SENProductDetails) {
        // Only a non-null value that is not empty and not the literal strings "null" or "NaN" is
        // shown, with " oz" appended, so "12" shows as "12 oz".
        if (item.getCalories() != "" && item.getCalories() != "null" && item.getCalories() != "NaN" && item.getCalories() != null) {
            view.textEight.setVisibility(View.VISIBLE)
            view.textEight.setText(item.getCalories() + " oz")
        } else {
            view.textEight.setVisibility(View.GONE)
        }
    }

    /**
     * Shows strikethrough regular price + promo price,
     * or just regular price if no active promo.
     */
    private fun bindPromoPrice(item: SENProductDetails) {
        // Only the first promo is considered; a missing list, an empty list or a null promo price
        // all give null here.
        val promoPrice = item.getPromos()?.firstOrNull()?.getPromo_price()

        // A promo applies only when both prices exist and the promo price is above zero; a promo
        // price of 0 falls through to the regular-price branch.
        if (item.getPrice() != null && promoPrice != null && promoPrice > 0) {
            view.textThree.setText(UsdPriceFormatter().formatCents(item.getPrice()))
            view.textSix.setText(UsdPriceFormatter().formatCents(promoPrice))

            // The strike flag is OR'd onto the existing paint flags, so any other flags are kept.
            view.textThree.setPaintFlags(
                view.textThree.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG
            )
            view.textThree.setTextColor(
                ContextCompat.getColor(itemView.context, ResColors.strikePrice)
            )

            view.textThree.setVisibility(View.VISIBLE)
            view.textSix.setVisibility(View.VISIBLE)
            view.textFour.setVisibility(View.GONE)
        } else {
            view.textThree.setVisibility(View.GONE)
            view.textSix.setVisibility(View.GONE)

            if (item.getPrice() != null) {
                view.textThree.setVisibility(View.GONE)
                view.textFour.setText(UsdPriceFormatter().formatCents(item.getPrice()))
                view.textFour.setVisibility(View.VISIBLE)
            } else {
                view.textThree.setVisibility(View.GONE)
                view.textSix.setVisibility(View.GONE)
            }
        }
    }

    /**
     * Handles all availability logic:
     *   - orderable item -> show quantity counter, limited by the computed maximum
     *   - otherwise -> show availability message
     *   - alcohol item -> checked against the DMA list and sale hours
     *   - pickup mode -> always allow ordering
     */
    private fun bindAvailability(item: SENProductDetails) {
        controlsVisible = false
        // The counter shows when the first value is true or the second is anything but -1, and a
        // positive second value becomes maxCount.
        val availabilityResult = computeLimit(
            item.getAvailable(),
            item.getLimit_per_order(),
            item.getAvailableQuantity(),
            count
        )

        // The first clause holds only when isDummyProduct() returns true; otherwise the pair
        // decides, and for example (false, 0) still shows the counter.
        val shouldShowCounter =
            (item.isDummyProduct() != null &&
                    (item.isDummyProduct() == null ||
                            item.isDummyProduct() != false)) ||
                    availabilityResult.first ||
                    availabilityResult.second != -1

        if (shouldShowCounter) {
            // An alcohol-tagged item gets controls only when it is off the DMA list and within
            // sale hours, unless the pickup check below turns them on.
            if (!hasAlcoholTags(item)) {
                controlsVisible = true
            } else if (hasAlcoholTags(item)) {
                if (isAlcoholBlacklisted(ApplicationConstants.alcoholDma) ||
                    !AlcoholViewHolder.isWithinSaleHours(
                        ApplicationConstants.ALCOHOL_SELLABLE_HOURS
                    )
                ) {
                    controlsVisible = false
                } else {
                    controlsVisible = true
                }
            }
            // Pickup mode overrides the alcohol result, so an alcohol item outside sale hours
            // still gets controls.
            if (shoppingMode == "pickup") {
                controlsVisible = true
            }
            // A limit of 0 or below leaves maxCount unchanged, while (true, 3) caps taps at 3.
            if (availabilityResult.second > 0) {
                maxCount = availabilityResult.second
            }
            view.imageSix.setVisibility(View.VISIBLE)

            // The match ignores case, so "Available today" takes the promo-badge branch, while any
            // other non-null message goes to the three-argument bindAvailability.
            if (item.getAvailabilityMessage() != null &&
                !item.getAvailabilityMessage().contains("Available", true)
            ) {
                bindAvailability(
                    view.layoutFive, view.senowPercentBestSellerText,
                    item.getAvailabilityMessage()
                )
            } else {
                // The badge needs a first promo with a non-empty short description; the text is
                // fetched again below when it is set.
                val hasPromo = item.getPromos()?.firstOrNull()?.getPromo_short_desc()
                    ?.let { it.length > 0 } ?: false
                if (hasPromo) {
                    view.layoutFive.setVisibility(View.VISIBLE)
                    view.senowPercentBestSellerText.setText(
                        item.getPromos()?.firstOrNull()?.getPromo_short_desc()
                    )
                } else {
                    view.layoutFive.setVisibility(View.GONE)
                }
            }
        } else {
            // Without a counter, the availability message is passed on even when it is null, and
            // the stepper icon is hidden.
            bindAvailability(
                view.layoutFive, view.senowPercentBestSellerText,
                item.getAvailabilityMessage()
            )
            view.imageSix.setVisibility(View.GONE)
        }
    }

    private fun bindSize(item: SENProductDetails) {
        // Uses the same filter as bindCalories, but the size text is shown without a suffix.
        if (item.getSize_value() != "" && item.getSize_value() != "null" && item.getSize_value() != "NaN" && item.getSize_value() != null) {
            view.textSeven.setVisibility(View.VISIBLE)
            view.textSeven.setText(item.getSize_value())
        } else {
            view.textSeven.setVisibility(View.GONE)
        }
    }

    /**
     * The argument matters only when controlsVisible is true and count is above 0. Otherwise the
     * layout is fixed: count 0 shows just the add button, and a card without controls hides all of
     * them.
     */
    private fun setControlsVisible(visible: Boolean) {
        if (controlsVisible) {
            if (count == 0) {
                view.imageOne.setVisibility(View.VISIBLE)
                view.imageFive.setVisibility(View.GONE)
                view.imageTwo.setVisibility(View.GONE)
                view.textFive.setVisibility(View.GONE)
                view.imageThree.setVisibility(View.GONE)
            } else {
                view.imageOne.setVisibility(View.GONE)
                view.textFive.setVisibility(View.VISIBLE)
                view.textFive.setText(count.toString())

                // When expanded, plus and minus are shown; at count 1 the minus button gets the
                // remove icon because the next tap takes the item to 0, while count 3 gets the
                // minus icon.
                if (visible) {
                    view.imageTwo.setVisibility(View.VISIBLE)
                    view.imageFive.setVisibility(View.VISIBLE)
                    view.imageThree.setVisibility(View.VISIBLE)

                    if (count == 1) {
                        view.imageFive.setImageResource(DrawableIds.removeIcon)
                    } else {
                        view.imageFive.setImageResource(DrawableIds.minusIcon)
                    }
                } else {
                    view.imageTwo.setVisibility(View.GONE)
                    view.imageFive.setVisibility(View.GONE)
                    view.imageThree.setVisibility(View.GONE)
                }
            }
        } else {
            view.imageOne.setVisibility(View.GONE)
            view.imageFive.setVisibility(View.GONE)
            view.imageTwo.setVisibility(View.GONE)
            view.textFive.setVisibility(View.GONE)
            view.imageThree.setVisibility(View.GONE)
        }
    }


    /**
     * Each listener captures this bind's item, so rebinding replaces the listeners with ones for
     * the new product.
     */
    private fun bindClickListeners(item: SENProductDetails) {
        view.imageOne.setOnClickListener { onAddClicked(item, it) }
        view.imageTwo.setOnClickListener { onPlusClicked(item, it) }
        view.imageFive.setOnClickListener { onMinusClicked(item, it) }
        view.textFive.setOnClickListener { onHoldStarted(it) }
        view.layoutTwo.setOnClickListener { onNameClicked(item, it) }
    }

    /**
     * Clearing the whole handler debounces taps: add, plus and plus within 1200 ms of each other
     * leave one pending call with count 3, sent 1200 ms after the last tap.
     */
    private fun scheduleBasketUpdate(newCount: Int, item: SENProductDetails) {
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed(
            { sendBasketUpdate(item, newCount) },
            resetDelayMillis
        )
        setControlsVisible(true)
    }

    private fun sendBasketUpdate(item: SENProductDetails, quantity: Int) {
        // The card's total count is passed with the mode string "INCREMENT", and the controls then
        // collapse.
        basketManager.basketItemUpdate(item, quantity, "INCREMENT")
        setControlsVisible(false)
    }

    // Button handlers

    private fun onAddClicked(item: SENProductDetails, view: View) {
        // With maxCount still at 0 the add tap does nothing, because count cannot rise above the
        // limit.
        if (count < maxCount) {
            count++
            scheduleBasketUpdate(count, item)
        }
    }

    private fun onPlusClicked(item: SENProductDetails, view: View) {
        if (count < maxCount) {
            count++
            scheduleBasketUpdate(count, item)
        }
    }

    private fun onMinusClicked(item: SENProductDetails, view: View) {
        // Stops at 0; reaching 0 schedules an update with quantity 0, after which the card shows
        // the add button again.
        if (count > 0) {
            count--
            scheduleBasketUpdate(count, item)
        }
    }

    /**
     * Each tap on the count restarts the 1200 ms collapse window, so repeated taps keep the
     * controls open.
     */
    private fun onHoldStarted(view: View) {
        setControlsVisible(true)
        handler.removeCallbacks(hideRunnable)
        handler.postDelayed(
            hideRunnable, resetDelayMillis
        )
    }

    private fun hideControls() {
        setControlsVisible(false)
    }

    private fun onNameClicked(item: SENProductDetails, view: View) {
        // Navigation happens only when the product id is non-null.
        item.getProduct_id()?.let { basketManager.navigateToProductDetails(it) }
    }
}
