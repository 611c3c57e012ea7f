/*
 * Lets DiffUtil compare feed rows of any FeedItemDBModel subtype, logging each check and its
 * outcome under the FeedAdapter tag.
 */
package app.feed

import android.util.Log
import androidx.recyclerview.widget.DiffUtil
import com.ralsator.android.sedatalayer.models.database.FeedItemDBModel

class FeedItemDiffCallback<T: FeedItemDBModel>: DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
        Log.d("FeedAdapter", "Home - ItemDiffCallback areItemsTheSame old = ${oldItem.id} new = ${newItem.id}")
        Log.d("FeedAdapter", "Home - ItemDiffCallback areItemsTheSame ${newItem.id == oldItem.id}")
        // A matching id means the same row, so DiffUtil can move or update it instead of removing
        // one row and inserting another.
        return newItem.id == oldItem.id
    }

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
        Log.d("FeedAdapter", "Home - ItemDiffCallback areContentsTheSame old = $oldItem new = $newItem")
        Log.d("FeedAdapter", "Home - ItemDiffCallback areContentsTheSame ${newItem == oldItem}")
        // Relies on the model's equals; a false result reports the matched row as changed.
        return newItem == oldItem
    }
}
