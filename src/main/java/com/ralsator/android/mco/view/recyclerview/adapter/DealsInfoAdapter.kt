/*
 * Lists the deal lines of one basket row, matching old and new entries through
 * DealsInfoDiffCallback and filling each line with DealsInfoViewHolder.
 */
package com.ralsator.android.mco.view.recyclerview.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.ralsator.android.mco.model.DealsInfoItem
import com.ralsator.android.mco.view.recyclerview.adapter.viewholder.DealsInfoViewHolder

class DealsInfoAdapter :
    ListAdapter<DealsInfoItem, DealsInfoViewHolder>(DealsInfoDiffCallback()) {
    private var price: String? = null
    /**
     * Sets price; the basket row passes the item's full total, formatted before any deal is taken
     * off.
     */
    fun getPrice(myPrice: String) {
        price = myPrice
    }

    override fun onBindViewHolder(holder: DealsInfoViewHolder, position: Int) {
        val promoItem = getItem(position)
        // Each line shows only its own item's data; price is not passed to the holder.
        holder.bind(promoItem)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DealsInfoViewHolder {
        return DealsInfoViewHolder.from(parent)
    }


}
