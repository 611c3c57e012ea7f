/*
 * Shows the punch card entries of a deals feed item as a horizontal list in a DealsAdapter.
 * create() only inflates the layout; bindPunchesCard attaches the item to the binding and feeds
 * its punchesCardItems to a new adapter.
 */
package app.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.DealsAdapter
import app.barcode.ui.FeedItemViewHolder
import app.databinding3.PunchesCardBinding
import com.ralsator.android.sedatalayer.models.database.DealsFeedItemDBModel

class PunchesCardViewHolder private constructor(val binding: PunchesCardBinding): FeedItemViewHolder(binding) {
    private lateinit var adapter: DealsAdapter

    companion object {
        fun create(parent: ViewGroup): PunchesCardViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding: PunchesCardBinding = PunchesCardBinding.inflate(
                inflater,
                parent,
                false
            )
            return PunchesCardViewHolder(binding)
        }
    }

    fun bindPunchesCard(item: DealsFeedItemDBModel?) {
        // A null item leaves the holder untouched, while each non-null bind replaces both the
        // adapter and the layout manager.
        if (item != null) {
            this.item = item
            adapter = DealsAdapter()
            binding.recyclerView.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            }
            binding.recyclerView.adapter = adapter
            binding.feedItem = item
            // Flushed right away so the item's fields reach the views in this pass, before the
            // list is submitted.
            binding.executePendingBindings()

            // item must hold a DealsFeedItemDBModel, or the cast throws.
            val dealsFeed = item as DealsFeedItemDBModel
            val punchesCardItems = dealsFeed.punchesCardItems
            adapter.submitList(punchesCardItems)
        }
    }
}
