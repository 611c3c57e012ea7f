/*
 * Binds tier items to TierItemViewHolder rows, one for each item in currentList. balance, bonus
 * and ctaButtonCallback are fixed at construction and passed unchanged to every row, along with
 * its first and last flags.
 */
package app.deals.adapters

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.viewholder.TierItemViewHolder
import com.ralsator.android.secommon.util.DetailScreenCTAButtonCallback
import com.ralsator.android.sedatalayer.models.database.TierItemDBModel
import rewards.TierItemDiffCallback

class TierItemsAdapter(
    private val context: Context,
    private val tiers: List<TierItemDBModel>?,
    private val balance: Double?,
    private val ctaButtonCallback: DetailScreenCTAButtonCallback,
    private val bonus: Double?,
) : ListAdapter<TierItemDBModel, RecyclerView.ViewHolder>(TierItemDiffCallback()) {

    private var earnedCurrency : Double? = null

    fun isFirstPosition(position: Int) = position == 0
    /**
     * Compares against the full list size from getItemCount, so with 4 tiers only position 3 is
     * last.
     */
    fun isLastPosition(position: Int) = (itemCount) - 1 == position

    override fun getItemCount(): Int {
        return currentList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item: TierItemDBModel = getItem(position)
        if (holder is TierItemViewHolder) {
            // A null currencyToEarn becomes 0.0. The field is overwritten on each bind, so it
            // holds only the value of the most recently bound row.
            earnedCurrency = (item.currencyToEarn ?: 0).toDouble()
            holder.bindTierItem(
                item, isFirstPosition(position), isLastPosition(position), context, balance,ctaButtonCallback, bonus
            )
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return TierItemViewHolder.create(parent)
    }

}
