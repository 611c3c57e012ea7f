/*
 * Extends FeedAdapter with FeatureTab.DEALS.value. It adds three row kinds chosen from each item's
 * type string and leaves every other item to the base class. getItemViewType maps "category_row",
 * "filter_row" and "punch_card" to 201, 204 and 202. onCreateViewHolder builds the matching holder
 * for those codes, and onBindViewHolder dispatches on the holder's class.
 */
package app.deals.adapters

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.adapters.FeedAdapter
import app.adapters.FilterInterface
import app.model.FeatureTab
import app.viewholder.DealsFeedViewHolder
import app.viewholder.DealsFilterViewHolder
import app.viewholder.PunchesCardViewHolder
import com.ralsator.android.sedatalayer.models.database.DealsFeedItemDBModel

class DealsFeedAdapter(
    private val activity: FragmentActivity,
    private val filterListener: FilterInterface,
    private val isCompact: Boolean
) : FeedAdapter<DealsFeedItemDBModel>(FeatureTab.DEALS.value){

    companion object{
        val spanCount=8
    }

    override fun getItemViewType(position: Int): Int {
        // These codes must match those in onCreateViewHolder. An unknown type string falls back to
        // FeedAdapter's own type.
        return when(getItem(position).type){
            "category_row" ->  201
            "filter_row" -> 204
            "punch_card" -> 202
            else -> super.getItemViewType(position)
        }
    }

    /**
     * Deal rows also get the activity and the isCompact flag, and filter rows get filterListener.
     * Any other holder is bound by the base class.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if(holder is DealsFeedViewHolder) {
            holder.bindDealsFeed(item,activity,isCompact)
        }
        else if(holder is DealsFilterViewHolder) {
            holder.bindDealsFilters(item,filterListener)
        }
        else if(holder is PunchesCardViewHolder) {
            holder.bindPunchesCard(item)
        }
        else {
            super.onBindViewHolder(holder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType){
            201 -> {
                DealsFeedViewHolder.create(parent, FeatureTab.DEALS.value)
            }
            204 -> {
                DealsFilterViewHolder.create(parent)
            }
            202 -> {
                PunchesCardViewHolder.create(parent)
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }
}
