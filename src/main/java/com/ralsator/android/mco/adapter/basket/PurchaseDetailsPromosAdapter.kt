/*
 * Feeds a RecyclerView with one row per PurchaseDetailsPromo. Each row is inflated from
 * McoPurchaseDetailsPromosHolderBinding and filled by PurchaseDetailsPromosViewHolder.biding.
 * getInfo sets the list, and getItemCount and onBindViewHolder both read that same list.
 */
package com.ralsator.android.mco.adapter.basket

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralsator.android.mco.databinding.McoPurchaseDetailsPromosHolderBinding
import com.ralsator.android.mco.response.PurchaseDetailsPromo

class PurchaseDetailsPromosAdapter : RecyclerView.Adapter<PurchaseDetailsPromosViewHolder>() {
    private var info: List<PurchaseDetailsPromo> = emptyList()


    /**
     * Replaces the stored reference with data, with no copy and no change notification, so rows
     * show the new list only when they are next bound.
     */
    fun getInfo(data: List<PurchaseDetailsPromo>) {
        info = data
    }


    override fun getItemCount() = info.size

    override fun onBindViewHolder(holder: PurchaseDetailsPromosViewHolder, position: Int) {
        holder.biding(info[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PurchaseDetailsPromosViewHolder {
        return PurchaseDetailsPromosViewHolder(
            McoPurchaseDetailsPromosHolderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

}
