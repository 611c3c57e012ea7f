package rewards

import androidx.recyclerview.widget.DiffUtil

import com.ralsator.android.sedatalayer.models.database.TierItemDBModel

class TierItemDiffCallback : DiffUtil.ItemCallback<TierItemDBModel>() {
    override fun areItemsTheSame(oldItem: TierItemDBModel, newItem: TierItemDBModel): Boolean {
        return oldItem.id == newItem.id
    }

    /**
     * Contents compare by equality, so a matched item with changed fields counts as changed.
     */
    override fun areContentsTheSame(oldItem: TierItemDBModel, newItem: TierItemDBModel): Boolean {
        return oldItem == newItem
    }
}
