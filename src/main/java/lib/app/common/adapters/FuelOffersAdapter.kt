/*
 * Binds a list of FuelOfferItemDBModel to rows of the fuel savings offer layout. ListAdapter diffs
 * each submitted list with DIFF off the main thread and rebinds only the rows it finds changed.
 * Each row's binding takes its offer as offerItem.
 */
package lib.app.common.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralsator.android.databinding.FuelSavingsOfferItemBinding
import com.ralsator.android.models.database.FuelOfferItemDBModel

/**
 * The fuel savings screen's offer rows: one fuel_savings_offer_item per offer.
 */
class FuelOffersAdapter : ListAdapter<FuelOfferItemDBModel, FuelOffersAdapter.OfferViewHolder>(DIFF) {

    class OfferViewHolder(val binding: FuelSavingsOfferItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferViewHolder =
        OfferViewHolder(FuelSavingsOfferItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: OfferViewHolder, position: Int) {
        holder.binding.offerItem = getItem(position)
        /**
         * Applies the binding at once rather than on the next frame, so a recycled row does not
         * briefly show the previous offer's values.
         */
        holder.binding.executePendingBindings()
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<FuelOfferItemDBModel>() {
            // Offers are matched by the value of their name field, so two offers with equal names
            // count as one item, and two null names also match.
            override fun areItemsTheSame(oldItem: FuelOfferItemDBModel, newItem: FuelOfferItemDBModel) =
                oldItem.name.get() == newItem.name.get()

            // Uses the model's equals; true lets the row keep its current binding.
            override fun areContentsTheSame(oldItem: FuelOfferItemDBModel, newItem: FuelOfferItemDBModel) =
                oldItem == newItem
        }
    }
}
