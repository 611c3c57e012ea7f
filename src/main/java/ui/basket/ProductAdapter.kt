/*
 * Feeds product detail objects into a RecyclerView, inflating one product row per item and handing
 * each row the object at its position. Unlike the category and info adapters, rows take no
 * listener.
 */
package ui.basket

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralsator.android.sevennowdelivery.basketitems.SENProductDetails
import app.databinding2.ProductBinding

class ProductAdapter() : RecyclerView.Adapter<ProductViewHolder>() {

    private var products: List<SENProductDetails> = emptyList()

    /**
     * Starts from an empty list, so the count is zero until a non-null list arrives; null keeps
     * the current list.
     */
    fun updateProducts(products: List<SENProductDetails>?) {
        if (products != null) {
            this.products = products
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ProductBinding.inflate(inflater, parent, false)
        return ProductViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val category = products[position]
        holder.bind(category)
    }

    override fun getItemCount(): Int = products.size

}
