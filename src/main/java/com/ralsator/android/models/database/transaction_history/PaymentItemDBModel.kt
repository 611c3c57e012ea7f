/*
 * Holds one transaction payment as observable fields built from PaymentDataSM. convert and copy
 * both return null for null input and otherwise fill a new instance. equals matches exact classes
 * field by field through ObjectUtils.equal, while hashCode uses the current field values.
 */
package com.ralsator.android.models.database.transaction_history

import androidx.databinding.ObservableDouble

import com.ralsator.android.models.server.transaction_history.PaymentDataSM

import com.ralsator.android.utils.ObjectUtils
import com.pelvitec.eleven.sevenwallet.binding.ObservableString

import java.util.Objects

class PaymentItemDBModel {
    /**
     * ObservableDouble starts at 0.0, so a payment without an amount reads as 0.0.
     */
    val amount: ObservableDouble = ObservableDouble()
    val transactionId: ObservableString = ObservableString()
    val orderId: ObservableString = ObservableString()
    val mode: ObservableString = ObservableString()
    val label: ObservableString = ObservableString()
    val description: ObservableString = ObservableString()

    override fun equals(other: Any?): Boolean {
        if (other == null || other.javaClass != PaymentItemDBModel::class.java) return false
        other as PaymentItemDBModel

        return (ObjectUtils.equal(amount, other.amount)
                && ObjectUtils.equal(transactionId, other.transactionId)
                && ObjectUtils.equal(orderId, other.orderId)
                && ObjectUtils.equal(mode, other.mode)
                && ObjectUtils.equal(label, other.label)
                && ObjectUtils.equal(description, other.description))
    }

    override fun hashCode(): Int {
        return Objects.hash(amount.get(), transactionId.get(), orderId.get(), mode.get(), label.get(), description.get())
    }

    companion object {
        fun convert(smModel: PaymentDataSM?): PaymentItemDBModel? {
            if (smModel == null) return null

            val dbModel = PaymentItemDBModel()
            val amount = smModel.amount
            // A null amount, transaction id or order id leaves that field as constructed. For
            // amount that means 0.0, so a missing amount and a zero one look the same.
            if (amount != null)
                dbModel.amount.set(amount)

            val transactionId = smModel.transactionId
            if(transactionId != null)
                dbModel.transactionId.set(transactionId)

            val orderId = smModel.orderId
            if(orderId != null)
                dbModel.orderId.set(orderId)

            // These three are passed to set with no null check.
            dbModel.mode.set(smModel.mode)
            dbModel.label.set(smModel.label)
            dbModel.description.set(smModel.description)
            return dbModel
        }

        fun copy(dbModel: PaymentItemDBModel?): PaymentItemDBModel? {
            if (dbModel == null) return null

            // Copies current values into fresh observables, so later sets on the copy leave the
            // source unchanged.
            val copy = PaymentItemDBModel()
            copy.amount.set(dbModel.amount.get())
            copy.transactionId.set(dbModel.transactionId.get())
            copy.orderId.set(dbModel.orderId.get())
            copy.mode.set(dbModel.mode.get())
            copy.label.set(dbModel.label.get())
            copy.description.set(dbModel.description.get())
            return copy
        }

    }
}
