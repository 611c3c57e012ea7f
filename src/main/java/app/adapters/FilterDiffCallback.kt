/*
 * Both checks compare key, selection and title, so a filter whose selection flips counts as a
 * different item, not a changed one, and DiffUtil replaces its row.
 */
package app.adapters

import androidx.recyclerview.widget.DiffUtil
import com.ralsator.android.sedatalayer.models.database.FilterItemDBModel

class FilterDiffCallback: DiffUtil.ItemCallback<FilterItemDBModel>()  {
    override fun areItemsTheSame(oldItem: FilterItemDBModel, newItem: FilterItemDBModel): Boolean {
        return oldItem.key == newItem.key && oldItem.isSelected == newItem.isSelected && oldItem.title == newItem.title
    }

    override fun areContentsTheSame(oldItem: FilterItemDBModel, newItem: FilterItemDBModel): Boolean {
        return oldItem.key == newItem.key && oldItem.isSelected == newItem.isSelected && oldItem.title == newItem.title
    }
}
