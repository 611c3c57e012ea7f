/*
 * Feeds a list of product details into a RecyclerView. Each row gets a holder wrapping a freshly
 * inflated panel, and binding passes that row's item to the holder.
 */
package app.sections.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.PanelBinding
import com.ralsator.android.sevennowdelivery.basketitems.SENProductDetails

class ProductAdapter : RecyclerView.Adapter<ProductViewHolder>() {

    var items = emptyList<SENProductDetails>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ProductViewHolder(
        PanelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) = holder.bind(items[position])

    /**
     * A null list is ignored, so the rows keep whatever list was set before.
     */
    fun getItem(items: List<SENProductDetails>?) {
        items?.let { this.items = it }
    }

    override fun getItemCount() = items.size

    override fun getItemId(position: Int) = position.toLong()

    /**
     * Each position is its own view type, so a recycled holder only goes back to the same
     * position.
     */
    override fun getItemViewType(position: Int) = position
}
