/*
 * Lists info strings in a RecyclerView with the same row layout and listener type as the category
 * list, but each row's tap goes to findCategory instead of showCategory. The list starts empty and
 * only changes through getInfo.
 */
package ui.basket

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LinearLayoutBinding
import navigation.CategoryListener

class InfoAdapter(
    private val communicator: CategoryListener,
) : RecyclerView.Adapter<InfoViewHolder>() {

    private var items: List<String> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InfoViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = LinearLayoutBinding.inflate(inflater, parent, false)
        return InfoViewHolder(binding, communicator)
    }

    override fun onBindViewHolder(holder: InfoViewHolder, position: Int) {
        val info = items[position]
        holder.bind(info)
    }

    /**
     * A null list is ignored, so the rows stay as they were.
     */
    fun getInfo(items: List<String>?) {
        if (items != null) {
            this.items = items
        }
    }

    override fun getItemCount(): Int = items.size

}
