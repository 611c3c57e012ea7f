/*
 * Shows one string and, on tap, passes that string alone, with no position, to the communicator's
 * findCategory.
 */
package com.ralsator.android.mco.adapter.searchproducts

import androidx.recyclerview.widget.RecyclerView

import com.ralsator.android.mco.communicator.taptoadd.SearchProductCommunicator
import com.ralsator.android.mco.databinding.McoSearchProductsItemsBinding

class PopularSearchViewHolder (
    private val rootView: McoSearchProductsItemsBinding,
    private val communicator: SearchProductCommunicator
) : RecyclerView.ViewHolder(rootView.root) {
    fun bind(info: String) {
        rootView.senowSearchProductName.text = info
        // The listener is set again on every bind, so a recycled row sends its newest string.
        itemView.setOnClickListener {
            communicator.findCategory(info)
        }
    }
}
