package core.android.app.adapters

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralsator.android.models.view.DealCategoryItemVM

/**
 * The fuel hub's deal list (FuelHubViewModel submits the wallet discount and the fuel category's
 * items). A row is a plain tappable cell that hands the tap to its item; the deal card binding
 * (FuelDealItemCardViewBinding) is not in the build, so the rows show no text of their own.
 */
class FuelHubAdapter : ListAdapter<DealCategoryItemVM, FuelHubAdapter.ViewHolder>(DIFF) {

    class ViewHolder(val cell: FrameLayout) : RecyclerView.ViewHolder(cell)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val cell = FrameLayout(parent.context)
        cell.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        cell.isClickable = true
        return ViewHolder(cell)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.cell.setOnClickListener { item.onDealCategoryItemClicked() }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<DealCategoryItemVM>() {
            override fun areItemsTheSame(oldItem: DealCategoryItemVM, newItem: DealCategoryItemVM) =
                oldItem.javaClass == newItem.javaClass && oldItem.itemId == newItem.itemId

            override fun areContentsTheSame(oldItem: DealCategoryItemVM, newItem: DealCategoryItemVM) =
                oldItem.comparableData == newItem.comparableData
        }
    }
}
