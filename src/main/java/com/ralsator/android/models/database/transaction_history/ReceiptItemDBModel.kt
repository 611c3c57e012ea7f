/*
 * Holds one receipt line as observable quantity, description, amount and label. It is built from
 * ReceiptItemSM or copied from another instance, and equality covers all four fields.
 */
package com.ralsator.android.models.database.transaction_history

import androidx.databinding.ObservableField

import com.ralsator.android.models.server.transaction_history.ReceiptItemSM

import com.ralsator.android.utils.ObjectUtils
import com.pelvitec.eleven.sevenwallet.binding.ObservableString

import java.util.Objects

class ReceiptItemDBModel {
    /**
     * ObservableField<Int?> starts at null, so unlike an ObservableInt it can tell a missing
     * quantity from 0.
     */
    val quantity: ObservableField<Int?> = ObservableField()
    val description: ObservableString = ObservableString()
    val amount: ObservableString = ObservableString()
    val label: ObservableString = ObservableString()

    override fun equals(other: Any?): Boolean {
        if (other == null || other.javaClass != ReceiptItemDBModel::class.java) return false
        other as ReceiptItemDBModel

        return (ObjectUtils.equal(amount, other.amount)
                && ObjectUtils.equal(description, other.description)
                && ObjectUtils.equal(quantity, other.quantity)
                && ObjectUtils.equal(label, other.label))
    }

    override fun hashCode(): Int {
        // Hashes the current values of the four fields that equals compares.
        return Objects.hash(quantity.get(), description.get(), amount.get(), label.get())
    }

    companion object {
        fun convert(smModel: ReceiptItemSM): ReceiptItemDBModel{
            val dbModel = ReceiptItemDBModel()
            dbModel.amount.set(smModel.amount)
            dbModel.description.set(smModel.description)
            // A null quantity is skipped, leaving the field at null.
            if(null != smModel.quantity){
                dbModel.quantity.set(smModel.quantity)
            }
            dbModel.label.set(smModel.label)

            return dbModel
        }

        fun copy(dbModel: ReceiptItemDBModel): ReceiptItemDBModel {
            // Unlike the other copy methods, this one takes a non-null model, and it carries a
            // null quantity across as null.
            val copy = ReceiptItemDBModel()
            copy.quantity.set(dbModel.quantity.get())
            copy.description.set(dbModel.description.get())
            copy.amount.set(dbModel.amount.get())
            copy.label.set(dbModel.label.get())
            return copy
        }

    }
}
