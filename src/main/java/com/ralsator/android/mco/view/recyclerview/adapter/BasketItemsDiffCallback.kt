/*
 * Tells DiffUtil how basket lists change: rows match on productID, and their contents count as
 * unchanged only when both items give identical toString() text.
 */
package com.ralsator.android.mco.view.recyclerview.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.ralsator.android.mco.model.BasketItem

class BasketItemsDiffCallback : DiffUtil.ItemCallback<BasketItem>() {

    /**
     * Compares the toString() text instead of calling equals.
     */
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: BasketItem, newItem: BasketItem)=
        newItem.toString().contentEquals(oldItem.toString())


    override fun areItemsTheSame(oldItem: BasketItem, newItem: BasketItem): Boolean {
        return newItem.productID == oldItem.productID
    }

}
