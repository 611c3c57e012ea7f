/*
 * Lists basket items in a RecyclerView through ListAdapter. Each row is a SubstitutionsViewHolder,
 * bound with the shared selection listener, current values list and coroutine scope. The diff
 * callback matches rows by item equality. It judges contents only by the product's out-of-stock
 * option.
 */
package app.substitutions

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralsator.android.sevennowdelivery.basketitems.SENBasketItem
import com.ralsator.android.sevennowdelivery.model.config.CurrentValueResponse
import kotlinx.coroutines.CoroutineScope
import valnera.SelectionListener

/**
 * Adapter listing the basket items together with their substitution choice.
 */
class SubstitutionsAdapter(
    private val activity: Context,
    private val substitutionsItemCallback: SelectionListener,
    private val vmScope: CoroutineScope,
    private val currentValues: List<CurrentValueResponse>?
) : ListAdapter<SENBasketItem, RecyclerView.ViewHolder>(SubstitutionsDiffCallback()) {

    override fun getItemCount(): Int {
        return currentList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val basketItem = getItem(position)
        // onCreateViewHolder only creates SubstitutionsViewHolder, so this check just narrows the
        // type for bind.
        if (holder is SubstitutionsViewHolder) {
            holder.bind(basketItem, substitutionsItemCallback, currentValues, vmScope)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SubstitutionsViewHolder.create(parent)
    }

    private class SubstitutionsDiffCallback : DiffUtil.ItemCallback<SENBasketItem>() {

        /**
         * Uses full equality of the basket items, not an id.
         */
        override fun areItemsTheSame(oldItem: SENBasketItem, newItem: SENBasketItem): Boolean {
            return newItem == oldItem
        }

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: SENBasketItem, newItem: SENBasketItem): Boolean {
            // Two items whose product details are both null count as having equal contents,
            // because both options are then null.
            return newItem.productDetails?.product_oos_option == oldItem.productDetails?.product_oos_option
        }
    }
}
