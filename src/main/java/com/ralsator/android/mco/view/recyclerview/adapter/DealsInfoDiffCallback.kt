/*
 * Lets DiffUtil match deal lines by productId and treat them as unchanged when equals() holds.
 */
package com.ralsator.android.mco.view.recyclerview.adapter

import androidx.recyclerview.widget.DiffUtil
import com.ralsator.android.mco.model.DealsInfoItem

class DealsInfoDiffCallback : DiffUtil.ItemCallback<DealsInfoItem>() {


    override fun areContentsTheSame(oldItem: DealsInfoItem, newItem: DealsInfoItem): Boolean {
        return newItem == oldItem
    }

    override fun areItemsTheSame(oldItem: DealsInfoItem, newItem: DealsInfoItem): Boolean {
        return newItem.productId == oldItem.productId
    }

}
