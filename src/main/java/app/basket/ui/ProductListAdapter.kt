/*
 * Shows a list of SENProductDetails in a RecyclerView, one SummaryBinding row each, and leaves the
 * field mapping to ProductViewHolder.
 */
package app.basket.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.SummaryBinding
import com.ralsator.android.sevennowdelivery.basketitems.SENProductDetails

class ProductListAdapter : RecyclerView.Adapter<ProductViewHolder>() {
    /**
     * The adapter's own copy: setProducts replaces its contents, so later changes to the caller's
     * list do not appear.
     */
    private val products = mutableListOf<SENProductDetails>()

    fun setProducts(products: List<SENProductDetails>) {
        this.products.clear()
        this.products.addAll(products)
        // There is no diffing, so every row rebinds; an empty list just shows no rows.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = products.size
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ProductViewHolder {
        val binding = SummaryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProductViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ProductViewHolder,
        position: Int,
    ) {
        val product = products[position]
        holder.bind(product)
    }
}
