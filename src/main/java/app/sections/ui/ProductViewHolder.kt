/*
 * Wraps an inflated panel binding as a RecyclerView row holder for product details.
 */
package app.sections.ui

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.PanelBinding
import com.ralsator.android.sevennowdelivery.basketitems.SENProductDetails

class ProductViewHolder(val binding: PanelBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: SENProductDetails) {
    }
}
