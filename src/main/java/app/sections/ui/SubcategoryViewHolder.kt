/*
 * Binds one subcategory to a row: its name becomes the title, and its items fill a horizontal
 * nested list.
 */
package app.sections.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ItemListBinding
import com.ralsator.android.sevennowdelivery.model.categories.response.Subcategory

class SubcategoryViewHolder(val binding: ItemListBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Each holder owns one ProductAdapter, created with the holder and reused every time the
     * holder is rebound to another subcategory.
     */
    val adapter = app.sections.ui.ProductAdapter()

    fun bind(item: Subcategory) {
        with(binding) {
            titleText.text = item.name
            recyclerView.adapter = adapter
            // A new layout manager is attached on every bind, not once per holder.
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
            // A null list shows no products, not those of the subcategory this holder last showed.
            adapter.getItem(item.items.orEmpty())
        }
    }
}
