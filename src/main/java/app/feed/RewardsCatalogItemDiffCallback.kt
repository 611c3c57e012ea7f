/*
 * Matches catalog entries between list versions by id, and treats a matched pair as changed
 * whenever the two models are not equal by equals.
 */
package app.feed

import androidx.recyclerview.widget.DiffUtil
import com.ralsator.android.sedatalayer.models.database.RewardsCatalogItemDBModel

class RewardsCatalogItemDiffCallback : DiffUtil.ItemCallback<RewardsCatalogItemDBModel>() {

    override fun areContentsTheSame(
        oldItem: RewardsCatalogItemDBModel,
        newItem: RewardsCatalogItemDBModel
    ): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(
        oldItem: RewardsCatalogItemDBModel,
        newItem: RewardsCatalogItemDBModel
    ): Boolean {
        return oldItem.id == newItem.id
    }

}
