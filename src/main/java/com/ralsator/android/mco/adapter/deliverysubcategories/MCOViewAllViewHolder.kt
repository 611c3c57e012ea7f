/*
 * Holds a promo card in a RecyclerView that, when tapped, passes the product list it was bound
 * with to ViewAllCommunicator.categoryPosition. The from factory inflates PromoCardBinding without
 * attaching it to the parent and wraps it in the holder.
 */
package com.ralsator.android.mco.adapter.deliverysubcategories

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.PromoCardBinding
import com.ralsator.android.mco.communicator.taptoadd.ViewAllCommunicator
import com.ralsator.android.mco.response.ProductDetails
import app.barcode.ui.CtaButtonViewHolder

class MCOViewAllViewHolder(
    private val binding: PromoCardBinding,
    private val viewAllCommunicator: ViewAllCommunicator,

    ) : CtaButtonViewHolder(binding) {

    /**
     * Each bind replaces the click listener, so a tap passes the list from the latest bind.
     */
    fun bind(item: List<ProductDetails>) {
        binding.root.setOnClickListener {
            viewAllCommunicator.categoryPosition(
                item
            )
        }
    }

    companion object {
        fun from(
            parent: ViewGroup,
            viewAllCommunicator: ViewAllCommunicator,
        ): MCOViewAllViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = PromoCardBinding.inflate(layoutInflater, parent, false)
            return MCOViewAllViewHolder(binding, viewAllCommunicator)
        }
    }

}
