/*
 * Shows one deals feed row as a horizontal list of its deals items in a CategoryRowItemAdapter,
 * and hides that list when the item has none. create() inflates the layout and records the source
 * screen. Each bind then hands the screen to a new adapter, together with the activity and the
 * offer flag.
 */
package app.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.CategoryRowItemAdapter
import app.barcode.ui.FeedItemViewHolder
import app.databinding3.DealsFeedBinding
import com.ralsator.android.sedatalayer.models.database.DealsFeedItemDBModel

class DealsFeedViewHolder private constructor(val binding: DealsFeedBinding): FeedItemViewHolder(binding) {
    private lateinit var adapter: CategoryRowItemAdapter
    private lateinit var screenName: String

    companion object {
        /**
         * Holds the screen of the most recent create() call; each holder keeps its own. Reading it
         * before any create() throws.
         */
        lateinit var sourceScreenName: String

        fun create(parent: ViewGroup, sourceScreen: String): DealsFeedViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            sourceScreenName = sourceScreen
            val binding: DealsFeedBinding = DealsFeedBinding.inflate(inflater, parent, false)
            // screenName is set right after construction, before any bind reads this lateinit
            // field.
            return DealsFeedViewHolder(binding).also { it.screenName = sourceScreen }
        }
    }

    fun bindDealsFeed(item: DealsFeedItemDBModel?, activity: FragmentActivity, isOfferFeed: Boolean) {
        // A null item changes nothing, so the holder keeps its last content.
        if (item != null) {
            this.item = item
            // A fresh adapter is made on each bind, so rows from a recycled holder's previous item
            // never carry over; the adapter's category is the item's id.
            adapter = CategoryRowItemAdapter(activity, screenName, isOfferFeed)
            adapter.category = item.id
            binding.recyclerView.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            }
            binding.recyclerView.adapter = adapter
            binding.feedItem = item
            // Flushes the data binding now, so the views show this item before the holder is
            // drawn.
            binding.executePendingBindings()

            // item must return a DealsFeedItemDBModel here, or the cast throws.
            val dealsFeed = item as DealsFeedItemDBModel
            val dealsItems = dealsFeed.dealsItems
            val visibility: Int = if (dealsItems.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.dealsLayout.visibility = visibility

            adapter.submitList(dealsItems)
        }
    }
}
