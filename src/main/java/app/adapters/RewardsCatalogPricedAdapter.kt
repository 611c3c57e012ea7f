/*
 * Binds each rewards catalog item to a RewardsCatalogViewHolder, with one view type and no row
 * limit. Each row gets the price fixed at construction, its first and last flags, and the shared
 * ctaButtonCallback.
 */
package app.adapters

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.barcode.ui.RewardsCatalogViewHolder
import app.feed.RewardsCatalogItemDiffCallback
import com.ralsator.android.secommon.util.DetailScreenCTAButtonCallback
import com.ralsator.android.sedatalayer.models.database.RewardsCatalogItemDBModel

class RewardsCatalogPricedAdapter(
    private val context: Context,
    private val ctaButtonCallback: DetailScreenCTAButtonCallback,
    private val price : Int?
) : ListAdapter<RewardsCatalogItemDBModel, RecyclerView.ViewHolder>(RewardsCatalogItemDiffCallback()) {


    fun isFirstPosition(position: Int) = position == 0
    /**
     * Last means the final item of currentList, because getItemCount returns the full list size.
     */
    fun isLastPosition(position: Int) = (itemCount) - 1 == position

    override fun getItemCount(): Int {
        return currentList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (holder is RewardsCatalogViewHolder) {
            holder.bind(
                item, isFirstPosition(position), isLastPosition(position), context, ctaButtonCallback,price?.toDouble()
            )
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RewardsCatalogViewHolder.create(parent)
    }

}
