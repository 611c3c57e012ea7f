/*
 * Shows filter items with a single holder type, passing each one its first/last flags and the
 * shared FilterInterface listener. First and last come from itemCount, so a one-item list is both.
 */
package app.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.barcode.ui.FilterItemHolder
import com.ralsator.android.sedatalayer.models.database.FilterItemDBModel

class FilterAdapter(val filterInterface: FilterInterface) : ListAdapter<FilterItemDBModel, FilterItemHolder>(FilterDiffCallback()) {
    override fun onBindViewHolder(holder: FilterItemHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, isFirstItem(position), isLastItem(position), filterInterface)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterItemHolder = FilterItemHolder.create(parent)

    fun isFirstItem(position: Int) = position == 0
    fun isLastItem(position: Int) = itemCount - 1 == position
}
