/*
 * Tells DiffUtil how to compare payment methods when the list updates.
 */
package com.ralsator.android.garretec.utils

import androidx.recyclerview.widget.DiffUtil
import com.ralsator.android.garretec.model.PaymentMethodsSM

class PaymentMethodDiffCallback : DiffUtil.ItemCallback<PaymentMethodsSM>() {
    /**
     * Both checks use equals, so any difference that equals detects makes DiffUtil treat the item
     * as removed and re-added rather than changed.
     */
    override fun areItemsTheSame(oldItem: PaymentMethodsSM, newItem: PaymentMethodsSM): Boolean {
        return newItem == oldItem
    }

    override fun areContentsTheSame(oldItem: PaymentMethodsSM, newItem: PaymentMethodsSM): Boolean {
        return newItem == oldItem
    }



}
