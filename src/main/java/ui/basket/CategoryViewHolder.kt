/*
 * Binds one category name to a row's title and sends a tap anywhere on the row to the listener's
 * showCategory with that same, possibly null, name.
 */
package ui.basket

import androidx.recyclerview.widget.RecyclerView
import app.databinding.LinearLayoutBinding
import navigation.CategoryListener

class CategoryViewHolder(
    private val binding: LinearLayoutBinding,
    private val communicator: CategoryListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(category: String?) {
        binding.titleText.text = category
        itemView.setOnClickListener { communicator.showCategory(category) }
    }
}
