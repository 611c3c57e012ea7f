/*
 * Binds one basket product row. It fills the name, size and price text, shows a marker when the
 * product is not available, and uses the free-item flag to choose between the add button and the
 * quantity controls. Tapping the row asks ISENBasketManager to open the product details. Tapping
 * add puts one unit in the basket, switches the row to the quantity controls, and schedules
 * MelroNoCommunicator to dismiss its dialog after a delay. The main-thread handler belongs to this
 * holder and lasts across bind calls, so each tap clears the earlier pending dismissal before it
 * posts a new one.
 */
package basketproducts

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.basket.PriceFormatter
import app.bindings.setVisibleOrGone
import app.databinding2.DeliveryMapBinding
import com.ralsator.android.secommon.util.PorterDuffUtilDelivery
import com.ralsator.android.sevennowdelivery.basketitems.ISENBasketManager
import com.ralsator.android.sevennowdelivery.basketitems.SENProductDetails
import melrono.MelroNoCommunicator

class BasketProductViewHolder(
    private val binding: DeliveryMapBinding,
    private val basketManager: ISENBasketManager,
    private val melroNoCommunicator: MelroNoCommunicator
) : RecyclerView.ViewHolder(binding.root) {


    /**
     * Bound to the main looper, so the delayed dismissal runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val resetDelayMs = 1000L

    /**
     * A null product returns at once, so the recycled views keep whatever the previous bind set.
     */
    fun bind(product: SENProductDetails?) {
        if (product == null) return

        binding.root.setOnClickListener {
            product.product_id
            basketManager.navigateToProductDetails(product.product_id)
        }


        // Text & price
        binding.labelSecond.text = product.name.toString()
        binding.valueSecond.text = product.size_value.toString()
        // The price is divided by 100 before formatting. A null price passes null to formatPrice.
        binding.labelThird.text = PriceFormatter().formatPrice(product.price?.div(100)?.toDouble())

        // Availability
        val isAvailable = product.available == true
        binding.valueFirst.visibility = if (isAvailable) View.GONE else View.VISIBLE

        // Visibility depending on free item
        setVisibleOrGone(binding.addItem, product.is_free_item != true)
        // The quantity, minus and background views show only for free items, the reverse of
        // addItem.
        setVisibleOrGone(binding.productQuantity, product.is_free_item == true)
        setVisibleOrGone(binding.lessMinusButton, product.is_free_item == true)
        setVisibleOrGone(binding.blackShapeBg, product.is_free_item == true)

        binding.addItem.setOnClickListener {

            basketManager.addProduct(product, 1)
            // Clearing all pending callbacks means repeated taps leave a single dismissal, run
            // 1000 ms after the last tap.
            handler.removeCallbacksAndMessages(null)
            binding.addItem.visibility = View.GONE
            binding.productQuantity.visibility = View.VISIBLE
            binding.lessMinusButton.visibility = View.VISIBLE
            binding.blackShapeBg.visibility = View.VISIBLE
            handler.postDelayed({
                melroNoCommunicator.dismissDialog()
            }, resetDelayMs)
        }

        // Thumbnail
        if (!product.thumbnail.isNullOrEmpty()) {
            // The thumbnail loads only when the string is non-empty, so an empty value leaves the
            // image view with its previous content.
            PorterDuffUtilDelivery.loadImage(
                itemView.context,
                product.thumbnail,
                binding.tapToAddItemThumbnailImageview
            )
        }
    }
}
