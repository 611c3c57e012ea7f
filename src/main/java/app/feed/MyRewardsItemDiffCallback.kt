/*
 * Tells DiffUtil that two rewards entries are the same entry when their ids match, and that an
 * entry is unchanged only when equals holds for the whole model.
 */
package app.feed

import androidx.recyclerview.widget.DiffUtil
import com.ralsator.android.sedatalayer.models.database.MyRewardsItemDBModel

class MyRewardsItemDiffCallback : DiffUtil.ItemCallback<MyRewardsItemDBModel>() {

    override fun areContentsTheSame(
        oldItem: MyRewardsItemDBModel,
        newItem: MyRewardsItemDBModel
    ): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(
        oldItem: MyRewardsItemDBModel,
        newItem: MyRewardsItemDBModel
    ): Boolean {
        return oldItem.id == newItem.id
    }

}
