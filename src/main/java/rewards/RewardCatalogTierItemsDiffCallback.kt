/*
 * Lets DiffUtil match reward catalog tier rows by id and decide whether a matched row needs
 * rebinding.
 */
package rewards

import androidx.recyclerview.widget.DiffUtil

import com.ralsator.android.sedatalayer.models.database.RewardCatalogTierItemsDBModel

class RewardCatalogTierItemsDiffCallback : DiffUtil.ItemCallback<RewardCatalogTierItemsDBModel>() {
    override fun areItemsTheSame(oldItem: RewardCatalogTierItemsDBModel, newItem: RewardCatalogTierItemsDBModel): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: RewardCatalogTierItemsDBModel,
        newItem: RewardCatalogTierItemsDBModel
    ): Boolean {
        // Contents match when tierItems are equal, so changes to other fields of a matched row are
        // not reported.
        return oldItem.tierItems == newItem.tierItems
    }
}
