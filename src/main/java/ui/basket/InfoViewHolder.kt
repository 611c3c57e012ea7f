/*
 * Puts one info string into a row's title and hands that string to the listener's findCategory
 * when the row is tapped.
 */
package ui.basket

import androidx.recyclerview.widget.RecyclerView
import app.databinding.LinearLayoutBinding
import navigation.CategoryListener

class InfoViewHolder(
    private val binding: LinearLayoutBinding,
    private val communicator: CategoryListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(info: String) {
        binding.titleText.text = info
        itemView.setOnClickListener { communicator.findCategory(info) }
    }
}
