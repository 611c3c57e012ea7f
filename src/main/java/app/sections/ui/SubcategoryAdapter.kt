/*
 * Lists subcategories in a RecyclerView. Each row is an item-list binding whose holder fills in
 * the title and a nested row of products.
 */
package app.sections.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ItemListBinding
import com.ralsator.android.sevennowdelivery.model.categories.response.Subcategory

/**
 * Open, so other adapters can extend this one.
 */
open class SubcategoryAdapter : RecyclerView.Adapter<SubcategoryViewHolder>() {

    var items = emptyList<Subcategory>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SubcategoryViewHolder(ItemListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: SubcategoryViewHolder, position: Int) = holder.bind(items[position])

    /**
     * Null input is ignored and the old list stays, unlike the holder, which turns null into an
     * empty list.
     */
    fun getItem(items: List<Subcategory>?) {
        items?.let { this.items = it }
    }

    override fun getItemCount() = items.size
}
