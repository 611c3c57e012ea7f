/*
 * Lists the deal items of one category row, picking a holder from each item's type string and
 * diffing updates by id and full equality. The caller sets category, and each bind copies it onto
 * the item before passing the item to the holder with its first/last flags, the context and the
 * divider setting. Bonus, coupon and unknown types all share the same deal holder, while punch
 * cards and point streaks each get their own.
 */
package app.adapters

import android.content.Context
import android.util.Log
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.barcode.ui.DealsItemHolder
import app.barcode.ui.DealsItemHolder2
import app.barcode.ui.PunchCardItemHolder
import com.ralsator.android.sedatalayer.models.database.DealsItemDBModel

class CategoryRowItemAdapter(val activity: Context, val sourceScreenName: String, private val showDividers: Boolean = false):ListAdapter<DealsItemDBModel, RecyclerView.ViewHolder>(DealsItemDiffCallback()) {
    /**
     * Read at bind time, so a new value reaches only rows bound after the change; null is copied
     * onto items as is.
     */
    var category: String? = null
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Overwrites the model's own category field, so the same object seen elsewhere carries
        // this row's category afterwards.
        item.category = category
        when (holder) {
            is DealsItemHolder -> holder.bind(position, item, isFirstItem(position), isLastItem(position), activity, showDividers)
            is PunchCardItemHolder -> holder.bind(item, isFirstItem(position), isLastItem(position), activity, showDividers)
            is DealsItemHolder2 -> holder.bind(item, isFirstItem(position), isLastItem(position), activity, showDividers)
        }
    }

    /**
     * Any type not listed, null included, falls to 1; for example "coupon" gives 3 and "gift"
     * gives 1.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position).type) {
            "bonus" -> {
                DEALS_ITEM_BONUS
            }
            "coupon" -> {
                DEALS_ITEM_COUPON
            }
            "punch_card" -> {
                DEALS_ITEM_PUNCH_CARD
            }
            "point_streak" -> {
                DEALS_ITEM_POINT_STREAK
            }
            else -> {
                DEALS_ITEM
            }
        }
    }

    /**
     * Types 1, 2 and 3 and the fallback all build the deal holder with the screen name; only 4 and
     * 5 build holders that take no screen name.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            DEALS_ITEM -> {
                DealsItemHolder.create(parent, sourceScreenName)
            }
            DEALS_ITEM_BONUS -> {
                DealsItemHolder.create(parent, sourceScreenName)
            }
            DEALS_ITEM_COUPON -> {
                DealsItemHolder.create(parent, sourceScreenName)
            }
            DEALS_ITEM_PUNCH_CARD -> {
                PunchCardItemHolder.create(parent)
            }
            DEALS_ITEM_POINT_STREAK -> {
                DealsItemHolder2.create(parent)
            }
            else -> {
                DealsItemHolder.create(parent, sourceScreenName)
            }
        }
    }

    fun isFirstItem(position: Int) = position == 0
    /**
     * Based on itemCount, so in a five-item list only position 4 is last, and a one-item list is
     * both first and last.
     */
    fun isLastItem(position: Int) = itemCount - 1 == position

    /**
     * Items are matched by id and contents by full equality, so an edited deal is treated as
     * changed.
     */
    class DealsItemDiffCallback : DiffUtil.ItemCallback<DealsItemDBModel>() {
        override fun areItemsTheSame(oldItem: DealsItemDBModel, newItem: DealsItemDBModel): Boolean {
            Log.d("CategoryRowItemAdapter", "Home - DealsItemDiffCallBack areItemsTheSame old = "+oldItem.id+" new = "+ newItem.id)
            Log.d("CategoryRowItemAdapter", "Home - DealsItemDiffCallBack areItemsTheSame "+(newItem.id == oldItem.id))
            return newItem.id == oldItem.id
        }

        override fun areContentsTheSame(oldItem: DealsItemDBModel, newItem: DealsItemDBModel): Boolean {
            Log.d("CategoryRowItemAdapter","Home - DealsItemDiffCallBack areContentsTheSame old = "+oldItem+" new = "+ newItem)
            Log.d("CategoryRowItemAdapter","Home - DealsItemDiffCallBack areContentsTheSame "+(newItem == oldItem))
            return newItem == oldItem
        }
    }

    companion object {
        private const val DEALS_ITEM = 1
        private const val DEALS_ITEM_BONUS = 2
        private const val DEALS_ITEM_COUPON = 3
        private const val DEALS_ITEM_PUNCH_CARD = 4
        private const val DEALS_ITEM_POINT_STREAK = 5
    }
}
