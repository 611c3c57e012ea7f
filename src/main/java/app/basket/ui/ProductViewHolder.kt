/*
 * Fills one basket row from a SENProductDetails: name, quantity label, current price,
 * struck-through regular price, size with optional calories, and the first promo's short text.
 * Prices are held in cents and divided by 100 before PriceFormatter formats them. Rows are
 * recycled, so fields that could keep an earlier item's content are reset or set on each branch.
 */
package app.basket.ui

import android.graphics.Paint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.basket.PriceFormatter
import app.databinding2.SummaryBinding
import app.resources.StringIds
import com.ralsator.android.sevennowdelivery.basketitems.SENProductDetails

class ProductViewHolder(private val binding: SummaryBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(productDetailsResponse: SENProductDetails) {
        binding.summarySubtitleText.text = productDetailsResponse.name
        binding.summaryTitleText.text =
            binding.summaryTitleText.context.getString(StringIds.quantityLabel, productDetailsResponse.quantity.toString())

        // Example: 1299 becomes 12.99 before formatting. When both prices exist, the promo block
        // runs second and its value wins.
        productDetailsResponse.price?.let {
            binding.summaryLeftValue.text = PriceFormatter().formatPrice(it.toInt() / 100.0)
        }
        productDetailsResponse.promo_price?.let {
            binding.summaryLeftValue.text = PriceFormatter().formatPrice(it.toInt() / 100.0)
        }
        // Cleared, and the strike flag removed, so a recycled row from a promo item does not keep
        // the old struck price.
        binding.summaryRightLabel.text = ""
        binding.summaryRightLabel.paintFlags =
            binding.summaryRightLabel.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        // The regular price is shown next to the current one, struck through, only when a promo
        // price exists.
        if (productDetailsResponse.promo_price != null) {
            productDetailsResponse.price?.let {
                binding.summaryRightLabel.text = PriceFormatter().formatPrice(it.toInt() / 100.0)
                binding.summaryRightLabel.paintFlags =
                    binding.summaryRightLabel.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
        }

        // Null or blank calories select the size-only string.
        if (productDetailsResponse.calories.isNullOrBlank()) {
            binding.summaryRightValue.text =
                binding.summaryRightValue.context.getString(
                    StringIds.sizeOnly,
                    productDetailsResponse.size_value,
                )
        } else {
            binding.summaryRightValue.text =
                binding.summaryRightValue.context.getString(
                    StringIds.sizeWithCalories,
                    productDetailsResponse.size_value,
                    productDetailsResponse.calories,
                )
        }

        // The panel shows only when the first promo exists and has non-empty short text; later
        // promos are ignored. Because || short-circuits, promos[0] is read only when the list is
        // non-empty.
        if (productDetailsResponse.promos.isNullOrEmpty() || productDetailsResponse.promos[0]?.promo_short_desc.isNullOrEmpty()) {
            binding.summaryFirstPanel.visibility = View.GONE
        } else {
            binding.summaryFirstPanel.visibility = View.VISIBLE
            binding.summaryValueText.text = productDetailsResponse.promos[0]?.promo_short_desc
        }
    }
}
