/*
 * Shows a rewards catalog as at most ten detail rows, then a call-to-action footer row once the
 * list holds 11 or more items. getItemCount caps the row count, getItemViewType marks position
 * visibleLimit as the footer, and onCreateViewHolder and onBindViewHolder pick and fill the holder
 * from that type. Both row kinds share ctaButtonCallback.
 */
package app.adapters

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.barcode.ui.CtaButtonViewHolder
import app.barcode.ui.DealsDetailViewHolder
import app.feed.RewardsCatalogItemDiffCallback
import com.ralsator.android.secommon.util.DetailScreenCTAButtonCallback
import com.ralsator.android.sedatalayer.models.database.RewardsCatalogItemDBModel

class RewardsCatalogAdapter(
    private val context: Context,
    private val ctaButtonCallback: DetailScreenCTAButtonCallback
) : ListAdapter<RewardsCatalogItemDBModel, RecyclerView.ViewHolder>(RewardsCatalogItemDiffCallback()) {

    private var price : Double? = null

    private val visibleLimit = 10  // Sirf 10 tak rendered banana hai
    private val footerViewType = 11111 // Aapka footer type

    fun isFirstPosition(position: Int) = position == 0
    /**
     * Uses the capped itemCount, so with a footer (e.g. 25 items, count 11) only the footer at
     * position 10 counts as last, and detail row 9 gets false.
     */
    fun isLastPosition(position: Int) = (itemCount) - 1 == position

    override fun getItemCount(): Int {

        // 5 items give 5 rows and no footer; 25 items give 11 rows, with position 10 drawn as the
        // footer.
        return Math.min(currentList.size, visibleLimit + 1)
    }

    override fun getItemViewType(position: Int): Int {
        if (position == visibleLimit) {
            return footerViewType
        }
        // Every other position gets the default type 0, which onCreateViewHolder turns into a
        // DealsDetailViewHolder.
        return super.getItemViewType(position)
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item: RewardsCatalogItemDBModel = getItem(position)
        if (holder is DealsDetailViewHolder) {
            holder.bind(
                item,
                isFirstPosition(position),
                isLastPosition(position),
                context,
                ctaButtonCallback,
                price
            )
        }
        else if (holder is CtaButtonViewHolder) {
            holder.bind(ctaButtonCallback)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == footerViewType) {
            CtaButtonViewHolder.create(parent)
        }
        else DealsDetailViewHolder.create(parent)
    }

}
