/*
 * Shows one string and, on tap, passes it with the holder's current adapter position to the
 * communicator's redirectToSubCategory.
 */
package com.ralsator.android.mco.adapter.searchproducts

import androidx.recyclerview.widget.RecyclerView

import com.ralsator.android.mco.communicator.taptoadd.SearchProductCommunicator
import com.ralsator.android.mco.databinding.McoSearchProductsItemsBinding

class NoSearchResultViewHolder(
    private val rootView: McoSearchProductsItemsBinding,
    private val communicator: SearchProductCommunicator
) : RecyclerView.ViewHolder(rootView.root) {
    fun bind(info: String) {
        rootView.senowSearchProductName.text = info
        // The listener is set again on every bind, so a recycled row sends its newest string.
        itemView.setOnClickListener {
            communicator.redirectToSubCategory(info, position)
        }
    }
}
