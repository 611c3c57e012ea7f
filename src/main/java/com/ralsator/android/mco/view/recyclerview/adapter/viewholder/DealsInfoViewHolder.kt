/*
 * Holds one deal line inside a basket row and shows the deal's description as its sub-header text.
 * from() creates each holder by inflating the row layout without attaching it, since RecyclerView
 * adds the view itself. bind() fills it.
 */
package com.ralsator.android.mco.view.recyclerview.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralsator.android.mco.databinding.McoBasketPromoItemsRowLayoutBinding
import com.ralsator.android.mco.model.DealsInfoItem

class DealsInfoViewHolder(val binding: McoBasketPromoItemsRowLayoutBinding) :
    RecyclerView.ViewHolder(binding.root) {


    fun bind(promoItem: DealsInfoItem?) {
        // A null entry leaves the line unchanged.
        promoItem ?: return

        binding.executePendingBindings()
        // The description is written straight to the view rather than through a binding variable,
        // so it comes after executePendingBindings.
        binding.addToBasketSubHeader.text = promoItem.description
    }

    companion object {
        fun from(parent: ViewGroup): DealsInfoViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding =
                McoBasketPromoItemsRowLayoutBinding.inflate(layoutInflater, parent, false)
            return DealsInfoViewHolder(binding)
        }
    }

}
