/*
 * Holds the inflated product row for one position; bind receives that position's product details,
 * which may be null.
 */
package ui.basket

import androidx.recyclerview.widget.RecyclerView
import com.ralsator.android.sevennowdelivery.basketitems.SENProductDetails
import app.databinding2.ProductBinding

class ProductViewHolder(
    private val binding: ProductBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(details: SENProductDetails?) {
        // Nothing is bound to the row.
    }
}
