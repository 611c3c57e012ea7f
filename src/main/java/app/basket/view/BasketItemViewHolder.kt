/*
 * Shows one basket item in a card and lets the user change its quantity. bind fills the card from
 * the item's product details and wires the plus and minus buttons. Each click changes the local
 * count and the on-screen text at once, then posts a delayed call on the main thread that reports
 * the new count to the basket manager. The promo tags are a fixed set of child views in the tags
 * layout, which bindPromos first hides and then refills from a de-duplicated promo list.
 */
package app.basket.view

import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.basket.PriceFormatter
import app.databinding2.DetailCardBinding
import app.res.DrawableIds
import app.resources.StringIds
import com.bumptech.glide.Glide
import com.ralsator.android.sevennowdelivery.basketitems.ISENBasketManager
import com.ralsator.android.sevennowdelivery.basketitems.SENBasketItem
import com.ralsator.android.sevennowdelivery.basketitems.SENProductDetails
import com.ralsator.android.sevennowdelivery.model.deliverydrivercart.PromosItem

class BasketItemViewHolder(
        private val binding: DetailCardBinding,
        private val basketManager: ISENBasketManager
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * The card's local count is set from the item's count in bind and changed by each click before
     * the delayed update goes out.
     */
    private var quantity: Int = 1
    // Delay before a quantity change is sent to the basket manager.
    private var updateDelayMs = 1200L
    /**
     * Uses the main looper, so delayed updates run on the UI thread, where they touch views.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())
    private fun onIncrementClicked(binding: DetailCardBinding, details: SENProductDetails, view: View) {
        quantity++
        binding.cardTitleText.text = quantity.toString()
        binding.cardTitleText.contentDescription = "${binding.cardTitleText.text} quantity"
        // The count is copied now, so two quick clicks from 1 post two updates that send 2 and
        // then 3, each after its own delay. Earlier posts are not cancelled.
        val count = quantity
        handler.postDelayed({ sendIncrement(details, binding, count) }, updateDelayMs)
        binding.cardIconView.isClickable = true
        binding.cardCloseButton.isClickable = true
    }

    /**
     * Sends the count of the click, so a rebind before it fires does not change what is sent.
     */
    private fun sendIncrement(details: SENProductDetails, binding: DetailCardBinding, quantity: Int) {
        basketManager.basketItemUpdate(details, quantity, "INCREMENT")
        binding.cardIconView.isClickable = false
        binding.cardCloseButton.isClickable = false
    }

    private fun onDecrementClicked(binding: DetailCardBinding, details: SENProductDetails, view: View) {
        // The icon is picked from the count before it is lowered: at 1 the trash icon shows,
        // otherwise the minus icon shows.
        if (quantity == 1) {
            binding.cardCloseButton.setImageResource(DrawableIds.trashIcon)
        } else {
            binding.cardCloseButton.setImageResource(DrawableIds.minusIcon)
        }
        // The count never goes below zero. A tap at zero changes only the icon and posts no
        // update.
        if (quantity != 0) {
            quantity--
            binding.cardTitleText.text = quantity.toString()
            binding.cardTitleText.contentDescription = "${binding.cardTitleText.text} quantity"
            val count = quantity
            handler.postDelayed({ sendDecrement(details, binding, count) }, updateDelayMs)

            binding.cardIconView.isClickable = true
            binding.cardCloseButton.isClickable = true
        }
    }

    private fun sendDecrement(details: SENProductDetails, binding: DetailCardBinding, quantity: Int) {
        basketManager.basketItemUpdate(details, quantity, "DECREMENT")

        binding.cardIconView.isClickable = false
        binding.cardCloseButton.isClickable = false
    }

    private fun showPromos(list: ArrayList<PromosItem>, details: SENProductDetails) {
        // No tags appear unless the item has a discount above zero. A null discount counts as
        // zero.
        if (((details.item_discount?:0))  <= 0) return
        // Each promo goes into the tag view at its own index in the tags layout, so lists of 10 or
        // more promos show nothing.
        if (list.isNotEmpty() && list.size < 10) {
            (0 until list.size).forEach {
                val textView = binding.cardTagsLayout.getChildAt(it) as TextView
                // A subscription free-item promo shows the fixed free-item label instead of its
                // own text. Other promos show only when their short description is not empty.
                if (list[it].promo_type == "one_free_item" && details.promo_source == "subscription") {
                    textView.visibility = View.VISIBLE
                    textView.text = textView.resources.getString(StringIds.freeItemLabel)
                } else if (list[it].promo_short_desc?.length ?: 0 > 0) {
                    textView.visibility = View.VISIBLE
                    textView.text = list[it].promo_short_desc
                }
            }
        }

    }

    fun bind(item: SENBasketItem) {
        val details = item.productDetails
        details?.let {
            quantity = item.count
            binding.cardTitleText.text = details.quantity.toString()
            binding.cardTitleText.contentDescription = "${binding.cardTitleText.text} quantity"
            if (quantity == 1) {
                binding.cardCloseButton.setImageResource(DrawableIds.trashIcon)
            } else {
                binding.cardCloseButton.setImageResource(DrawableIds.minusIcon)
            }
            binding.cardCloseButton.contentDescription = binding.cardCloseButton.resources.getString(StringIds.decrementDescription)
            binding.cardIconView.contentDescription = binding.cardIconView.resources.getString(StringIds.incrementDescription)
            binding.cardIconView.setOnClickListener { view -> onIncrementClicked(binding, details, view) }
            binding.cardCloseButton.setOnClickListener { view -> onDecrementClicked(binding, details, view) }
            // An exception from any step below is logged and stops the remaining steps, which can
            // leave the card only partly filled.
            try {
                showThumbnail(binding, details, details)
                showNameAndSize(binding, details)
                showPrice(binding, details, details.item_discount)
                updateQuantity(binding, details)
                showCalories(binding, details, details.size_value)
                bindPromos(details)
            } catch (e: Exception) {
                Log.e("DeliveryBasketViewHolder", "Exception mapping view")
            }
        }
    }

    private fun showCalories(binding: DetailCardBinding, details: SENProductDetails, size: String?) {
        // Calories show only when present and not the text "", "null" or "NaN". Otherwise the
        // label is hidden. This runs after showNameAndSize, so it replaces the size text in the
        // same label.
        if (details.calories != "" && details.calories != "null" && details.calories != "NaN" && details.calories != null) {
            binding.cardLabelText.text = binding.cardLabelText.resources.getString(StringIds.caloriesFormat, size, details.calories)
            binding.cardLabelText.visibility = View.VISIBLE
        } else {
            binding.cardLabelText.visibility = View.GONE
        }
    }

    private fun updateQuantity(binding: DetailCardBinding, details: SENProductDetails) {
        // Rewrites the text bind already set, and only when the local count is not zero.
        if (quantity != 0) {
            binding.cardTitleText.text = details.quantity.toString()
            binding.cardTitleText.contentDescription = "${binding.cardTitleText.text} quantity"
        }

    }

    private fun showNameAndSize(binding: DetailCardBinding, details: SENProductDetails) {
        binding.cardDateText.text = details.name
        binding.cardLabelText.text = details.size_value

    }

    private fun showPrice(binding: DetailCardBinding, details: SENProductDetails, discount: Int?) {
        // Price and discount are whole hundredths: a price of 250 with quantity 2 gives 500, shown
        // as 5.0. A null price shows 0.0. The !! throws on a null quantity, and bind's catch logs
        // it.
        val totalPrice = details.price?.times(details.quantity!!)
        val formattedPrice =
                totalPrice?.toDouble()?.div(100) ?: 0.0

        // With a positive discount, the full price is struck through in the subtitle and the
        // discounted total shows in the time text; for example, 500 minus 100 shows 4.0. Otherwise
        // the subtitle is hidden but keeps its space.
        if (discount != null && discount > 0) {
            val discountPrice = totalPrice?.minus(discount)
            val discountFormattedPrice = discountPrice?.toDouble()?.div(100)
            binding.cardSubtitleText.visibility = View.VISIBLE
            binding.cardSubtitleText.paintFlags =
                    binding.cardSubtitleText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.cardSubtitleText.text = PriceFormatter().formatPrice(formattedPrice)
            binding.cardTimeText.text = PriceFormatter().formatPrice(discountFormattedPrice)
        } else {
            binding.cardSubtitleText.visibility = View.INVISIBLE
            binding.cardTimeText.text = PriceFormatter().formatPrice(formattedPrice)
        }

    }

    private fun showThumbnail(
            binding: DetailCardBinding,
            details: SENProductDetails,
            thumbnailDetails: SENProductDetails
    ) {
        // The null check reads details while the image loads from thumbnailDetails. bind passes
        // the same object for both.
        if (details.thumbnail != null) {
            binding.cardThumbnailView.visibility = View.VISIBLE
            Glide.with(this.binding.root)
                    .load(thumbnailDetails.thumbnail)
                    .into(binding.cardThumbnailView)
        } else {
            binding.cardThumbnailView.visibility = View.GONE
        }

    }

    private fun bindPromos(details: SENProductDetails) {
        clearPromos()
        // Promos are de-duplicated by short description, keeping the first of each and skipping
        // null entries; for example, descriptions A, B, A give A, B.
        if (details.promos != null && details.promos?.isNotEmpty() == true) {
            val uniqueList: ArrayList<PromosItem> = arrayListOf()
            details.promos?.forEach {
                it?.let {
                    if (uniqueList.size == 0) {
                        uniqueList.add(it)
                    } else if (uniqueList.none { item -> item.promo_short_desc == it.promo_short_desc }) {
                        uniqueList.add(it)
                    }
                }
            }
            showPromos(uniqueList, details)
        }
    }

    private fun clearPromos() {
        (0 until 9).forEach {
            val textView = binding.cardTagsLayout.getChildAt(it) as TextView
            textView.text = ""
            textView.visibility = View.GONE
        }
    }
}
