/*
 * Shows category names in a RecyclerView, one inflated row per name, and gives every row the same
 * listener so a tap reports that row's name. getItemCount and onBindViewHolder both read the list
 * last stored by getInfo.
 */
package ui.basket

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LinearLayoutBinding
import navigation.CategoryListener

class CategoryAdapter(
    private val communicator: CategoryListener
) : RecyclerView.Adapter<CategoryViewHolder>() {

    private var items: List<String> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = LinearLayoutBinding.inflate(inflater, parent, false)
        return CategoryViewHolder(binding, communicator)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val category = items[position]
        holder.bind(category)
    }

    /**
     * A null argument keeps the list held before, which starts empty.
     */
    fun getInfo(items: List<String>?) {
        if (items != null) {
            this.items = items
        }
    }

    override fun getItemCount(): Int = items.size
}
