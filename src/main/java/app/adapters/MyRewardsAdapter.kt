/*
 * Lists the user's rewards with one holder type, looking up each reward's tier points from the
 * tier list by tier id at bind time.
 */
package app.adapters

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.barcode.ui.RewardsItemHolder
import app.feed.MyRewardsItemDiffCallback
import com.ralsator.android.secommon.util.DetailScreenCTAButtonCallback
import com.ralsator.android.sedatalayer.models.database.CatalogTierDBModel
import com.ralsator.android.sedatalayer.models.database.MyRewardsItemDBModel

/**
 * tiers may be replaced at any time, but rows already bound keep the points they were given until
 * rebound.
 */
class MyRewardsAdapter(val activity: Context, val ctaButtonCallback: DetailScreenCTAButtonCallback, var tiers: List<CatalogTierDBModel>?): ListAdapter<MyRewardsItemDBModel, RecyclerView.ViewHolder>(MyRewardsItemDiffCallback()) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (holder is RewardsItemHolder) {
            // Null when tiers is null or no tier has the item's tierId; for example, tierId 3 with
            // tier ids 1 and 2 gives null.
            val points = tiers?.firstOrNull { it.id == item.tierId }?.points
            holder.bind(item, isFirstItem(position), isLastItem(position), activity, ctaButtonCallback, points)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = RewardsItemHolder.create(parent)

    fun isFirstItem(position: Int) = position == 0
    fun isLastItem(position: Int) = itemCount - 1 == position
    override fun getItemCount(): Int = currentList.size
}
