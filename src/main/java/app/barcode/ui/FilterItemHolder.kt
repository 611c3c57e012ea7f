/*
 * Shows one filter chip in a horizontal filter row. bind sets the data-binding variable, applies
 * end-aware horizontal padding and installs a click listener that forwards the tapped filter to
 * the FilterInterface given by the caller. create inflates the layout without attaching it,
 * leaving that to the RecyclerView.
 */
package app.barcode.ui

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapters.FilterInterface
import app.databinding.FilterItemBinding
import app.res.Dimens
import com.ralsator.android.sedatalayer.models.database.FilterItemDBModel

//region holder
class FilterItemHolder(private val binding: FilterItemBinding) : RecyclerView.ViewHolder(binding.getRoot()) {

    fun bind(
        item: FilterItemDBModel,
        isFirst: Boolean,
        isLast: Boolean,
        filterInterface: FilterInterface
    ) {
        binding.filter = item
        binding.executePendingBindings()
        applyPadding(binding, isFirst, isLast)
        setClickListener(item, filterInterface)
    }
    //region padding
    private fun applyPadding(
        binding: FilterItemBinding,
        isFirst: Boolean,
        isLast: Boolean
    ) {
            val resources: Resources = binding.root.resources
            // The first item gets filter_edge_padding on the left and the last item gets it on the
            // right. All other sides use filter_item_padding, and vertical padding is zero.
            val left = if (isFirst) {
                resources.getDimensionPixelSize(Dimens.filter_edge_padding)
            } else {
                resources.getDimensionPixelSize(Dimens.filter_item_padding)
            }
            val right = if (isLast) {
                resources.getDimensionPixelSize(Dimens.filter_edge_padding)
            } else {
                resources.getDimensionPixelSize(Dimens.filter_item_padding)
            }
            binding.container.setPadding(left, 0, right, 0)
    }
    //endregion
    //region listener
    private fun setClickListener(item: FilterItemDBModel, filterInterface: FilterInterface) {

        // Replaced on each bind, so a reused holder reports the item it currently shows.
        binding.root.setOnClickListener { v -> onFilterClicked(filterInterface, item, v) }
    }
    //endregion
    //region internal
    internal companion object {

        fun create(parent: ViewGroup): FilterItemHolder {
            val binding = FilterItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            return FilterItemHolder(binding)
        }

        fun onFilterClicked(
            filterInterface: FilterInterface,
            item: FilterItemDBModel, view: View
        ) {

            // Selection is reported first, then isFilterSelectable is called, and its result is
            // not used here.
            filterInterface.onFilterSelected(item)
            filterInterface.isFilterSelectable(item)
        }

    }
    //endregion
}
//endregion
