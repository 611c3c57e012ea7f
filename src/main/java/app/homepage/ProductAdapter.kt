/*
 * Supplies product cards to a RecyclerView: each position's SENProductDetails and the shared
 * basket map, keyed by product id, go to a ProductCardViewHolder built with the adapter's flags
 * and basket manager. setItems replaces the list on non-null input, and setBasketItems replaces
 * the map and triggers a full rebind.
 */
package app.homepage

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.OrderDetailBinding
import com.ralsator.android.sevennowdelivery.basketitems.ISENBasketManager
import com.ralsator.android.sevennowdelivery.basketitems.SENBasketItem
import com.ralsator.android.sevennowdelivery.basketitems.SENProductDetails

class ProductAdapter(
    val isUnavailable: Boolean,
    val basketManager: ISENBasketManager,
    var shoppingMode: String,
    val hasPadding: Boolean = false
) : RecyclerView.Adapter<ProductCardViewHolder>() {
    private lateinit var rootView: OrderDetailBinding
    private var items: List<SENProductDetails> = emptyList()
    private var basketItems: Map<String, SENBasketItem> = LinkedHashMap()

    fun setBasketItems(basketItems: Map<String, SENBasketItem>?) {
        if (basketItems != null) {
            this.basketItems = basketItems
            notifyDataSetChanged()
        }
    }

    fun setItems(items: List<SENProductDetails>?) {
        if (items != null) {
            this.items = items
        }
    }

    /**
     * The holder looks up this item's quantity in basketItems by product id, so a new map reaches
     * the cards through this rebind.
     */
    override fun onBindViewHolder(holder: ProductCardViewHolder, position: Int) {
        holder.bind(items[position], basketItems)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductCardViewHolder {
        rootView = OrderDetailBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // shoppingMode is handed to the holder at creation and stored there as a val, so changing
        // the var later affects only holders created afterwards.
        return ProductCardViewHolder(rootView, isUnavailable, basketManager, shoppingMode, hasPadding)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Each position returns its own view type, so holders are never shared between positions and a
     * new one is inflated for each position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
