/*
 * Builds filter rows through create, since the constructor is private, and fills the layout's data
 * binding variables with the filter item and selected option.
 */
package ui.transactions

import adapter.FilterAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralsator.android.userframework.model.database.FilterItemDBModel
import app.binding2.FilterItemBinding

class FilterItemViewHolder private constructor(private val binding: FilterItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(filterItem: FilterItemDBModel?, option: FilterAdapter.FilterOption?) {
        // With a null item nothing is set, so a recycled row keeps whatever it showed before.
        filterItem?.let { item ->
            binding.apply {
                this.filterItem = item
                selectedOption = option
                // Applies the variables now instead of on the next frame.
                executePendingBindings()
            }
        }
    }

    companion object Factory {
        fun create(parent: ViewGroup): FilterItemViewHolder {
            val binding = FilterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return FilterItemViewHolder(binding)
        }
    }

}
