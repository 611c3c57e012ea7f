/*
 * Lists reward catalog tier items, one RewardCatalogTierViewHolder per item. Each row gets the
 * point values held by the adapter. Callers set those values through setPoints and
 * setCurrentPoints. Neither setter notifies the adapter, so rows already on screen keep the old
 * values until they are rebound.
 */
package app.deals.adapters

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.viewholder.RewardCatalogTierViewHolder
import com.ralsator.android.secommon.util.DetailScreenCTAButtonCallback
import com.ralsator.android.sedatalayer.models.database.RewardCatalogTierItemsDBModel
import rewards.RewardCatalogTierItemsDiffCallback

class RewardCatalogTierItemsAdapter(
    private val context: Context,
    private val ctaButtonCallback: DetailScreenCTAButtonCallback,
) : ListAdapter<RewardCatalogTierItemsDBModel, RecyclerView.ViewHolder>(RewardCatalogTierItemsDiffCallback()) {

    /**
     * Starts at 0.0 rather than null, so rows bound before setCurrentPoints see zero points.
     */
    private var currentPoints: Double? = 0.0
    private var maxPoints: Double? = null
    private var points : Double? = 0.0



    fun isFirstPosition(position: Int) = position == 0
    fun isLastPosition(position: Int) = (itemCount) - 1 == position

    fun setPoints(points: Double?) {
        this.points = points
    }

    /**
     * A null count becomes 0.0 and e.g. 250 becomes 250.0, so after this call currentPoints is
     * never null.
     */
    fun setCurrentPoints(integer: Int?) {
        this.currentPoints = (integer ?: 0).toDouble()
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item: RewardCatalogTierItemsDBModel = getItem(position)
        if (holder is RewardCatalogTierViewHolder) {
            holder.bindRewardCatalog(
                item, isFirstPosition(position), isLastPosition(position), context, currentPoints,ctaButtonCallback, points, maxPoints
            )
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RewardCatalogTierViewHolder.create(parent)
    }

}
