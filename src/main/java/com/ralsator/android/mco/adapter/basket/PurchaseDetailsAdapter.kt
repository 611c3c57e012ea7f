/*
 * Feeds a RecyclerView with one row per PurchaseDetailsScreen. Each row is inflated from
 * McoPurchaseDetailsHolderBinding and filled by PurchaseDetailsViewHolder.biding. getInfo sets the
 * list, and getItemCount and onBindViewHolder both read that same list.
 */
package com.ralsator.android.mco.adapter.basket

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralsator.android.mco.databinding.McoPurchaseDetailsHolderBinding
import com.ralsator.android.mco.response.PurchaseDetailsScreen

class PurchaseDetailsAdapter : RecyclerView.Adapter<PurchaseDetailsViewHolder>() {
    private var info: List<PurchaseDetailsScreen> = emptyList()


    /**
     * Replaces the stored reference with data, with no copy and no change notification, so rows
     * show the new list only when they are next bound.
     */
    fun getInfo(data: List<PurchaseDetailsScreen>) {
        info = data
    }


    override fun getItemCount() = info.size

    override fun onBindViewHolder(holder: PurchaseDetailsViewHolder, position: Int) {
        holder.biding(info[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PurchaseDetailsViewHolder {
        return PurchaseDetailsViewHolder(
            McoPurchaseDetailsHolderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

}
