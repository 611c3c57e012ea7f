/*
 * Feeds a list of basket items to a RecyclerView. Each row is a DetailCardBinding card wrapped in
 * a BasketItemViewHolder that shares the adapter's basket manager, and rows bind by position from
 * the list last given to setItems.
 */
package app.basket.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.DetailCardBinding
import com.ralsator.android.sevennowdelivery.basketitems.ISENBasketManager
import com.ralsator.android.sevennowdelivery.basketitems.SENBasketItem

class BasketAdapter2(
        private val basketManager: ISENBasketManager
) : RecyclerView.Adapter<BasketItemViewHolder>() {
    private var items: List<SENBasketItem> = emptyList()
    var ready = true

    override fun onBindViewHolder(holder: BasketItemViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasketItemViewHolder {
        val binding = DetailCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BasketItemViewHolder(binding, basketManager)
    }

    override fun getItemCount() = items.size

    /**
     * A null list is ignored, so the previous items stay in place.
     */
    fun setItems(items: List<SENBasketItem>?) {
        items?.let {
            this.items = it
        }
    }

}
