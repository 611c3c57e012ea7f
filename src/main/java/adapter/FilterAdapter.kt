/*
 * Shows filter items in a RecyclerView list and sends a tapped item to the callback held by
 * FilterOption. Every holder gets the same option when it is bound. DiffUtil matches rows by id
 * and redraws a row only when the whole item differs.
 */
package adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.ralsator.android.userframework.model.database.FilterItemDBModel
import ui.transactions.FilterItemViewHolder

/**
 * The transaction history filters; a tapped row is passed to the option.
 */
class FilterAdapter(private val option: FilterOption) :
    ListAdapter<FilterItemDBModel, FilterItemViewHolder>(DIFF_CALLBACK) {

    class FilterOption(val clickListener: (FilterItemDBModel) -> Unit) {
        /**
         * A null item is dropped, so the listener only ever receives a non-null filter.
         */
        fun select(filterItem: FilterItemDBModel?) {
            filterItem?.let(clickListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterItemViewHolder = FilterItemViewHolder.create(parent)

    override fun onBindViewHolder(holder: FilterItemViewHolder, position: Int) {
        holder.bind(getItem(position), option)
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<FilterItemDBModel>() {
            override fun areItemsTheSame(oldItem: FilterItemDBModel, newItem: FilterItemDBModel) = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: FilterItemDBModel, newItem: FilterItemDBModel) = oldItem == newItem
        }
    }
}
