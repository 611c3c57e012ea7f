/*
 * Shows the filters of a deals feed item as a horizontal list in a FilterAdapter, which reports
 * choices to the given FilterInterface. create() only inflates the layout; all wiring happens in
 * bindDealsFilters.
 */
package app.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.FilterAdapter
import app.adapters.FilterInterface
import app.barcode.ui.FeedItemViewHolder
import app.databinding3.DealsFilterBinding
import com.ralsator.android.sedatalayer.models.database.DealsFeedItemDBModel

class DealsFilterViewHolder private constructor(val binding: DealsFilterBinding): FeedItemViewHolder(binding) {
    private lateinit var adapter: FilterAdapter

    companion object {
        fun create(parent: ViewGroup): DealsFilterViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding: DealsFilterBinding = DealsFilterBinding.inflate(
                inflater,
                parent,
                false
            )
            return DealsFilterViewHolder(binding)
        }
    }

    fun bindDealsFilters(item: DealsFeedItemDBModel?, filterInterface: FilterInterface) {
        // A null item changes nothing. A non-null item gets a new adapter, so the callback and
        // filters from the previous bind are dropped.
        if (item != null) {
            this.item = item
            adapter = FilterAdapter(filterInterface)
            // The layout manager is replaced on every bind with a horizontal list that is not
            // reversed.
            binding.recyclerView.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            }
            binding.recyclerView.adapter = adapter
            binding.executePendingBindings()

            // item must hold a DealsFeedItemDBModel, or the cast throws.
            val dealsFeed = item as DealsFeedItemDBModel
            val filters = dealsFeed.filters

            adapter.submitList(filters)
        }
    }
}
