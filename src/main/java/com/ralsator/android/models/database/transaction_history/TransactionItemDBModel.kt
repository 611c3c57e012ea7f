/*
 * Represents one transaction in the history. It has text fields such as type, title, date and
 * timestamp, plus nested store, payment, savings, points, deals and receipt models held in
 * ObservableField slots. convert turns a server item into this shape by delegating each nested
 * part to that part's own convert. copy duplicates an item by delegating each nested part to that
 * part's copy. A nested slot can end up null, because each nested factory's result goes straight
 * into it without a check.
 */
package com.ralsator.android.models.database.transaction_history

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.ralsator.android.models.server.transaction_history.TransactionDataItemSM

import com.ralsator.android.utils.ObjectUtils
import com.pelvitec.eleven.sevenwallet.binding.ObservableString

import java.util.Objects

class TransactionItemDBModel {
    val id = ObservableInt()
    val type = ObservableString()
    val title = ObservableString()
    val subTitle = ObservableString()
    val name = ObservableString()
    val titleColor = ObservableString()
    val date = ObservableString()
    /**
     * Filled from the server's timestamp field and kept separate from date.
     */
    val timeStamp: ObservableString = ObservableString()
    /**
     * The nested parts sit in ObservableField slots, so a view bound to a slot is notified when
     * the whole nested model is replaced.
     */
    val store = ObservableField<TransactionStoreItemDBModel>()
    val payment = ObservableField<PaymentItemDBModel>()
    val savings = ObservableField<SavingsItemDBModel>()
    val points = ObservableField<PointsItemDBModel>()
    val deals = ObservableField<TransactionDealsItemDBModel>()
    val receipts = ObservableField<ReceiptDBModel>()
    val subtype = ObservableString()

    /**
     * All fifteen fields must match. Any field added to the class also has to be added here, to
     * hashCode and to both factories.
     */
    override fun equals(other: Any?): Boolean {
        var ret = false
        if (other != null && other.javaClass == TransactionItemDBModel::class.java) {
            val dbModel: TransactionItemDBModel = other as TransactionItemDBModel
            if (ObjectUtils.equal(id, dbModel.id) &&
                ObjectUtils.equal(type, dbModel.type) &&
                ObjectUtils.equal(title, dbModel.title) &&
                ObjectUtils.equal(subTitle, dbModel.subTitle) &&
                ObjectUtils.equal(name, dbModel.name) &&
                ObjectUtils.equal(titleColor, dbModel.titleColor) &&
                ObjectUtils.equal(date, dbModel.date) &&
                ObjectUtils.equal(timeStamp, dbModel.timeStamp) &&
                ObjectUtils.equal(store, dbModel.store) &&
                ObjectUtils.equal(payment, dbModel.payment) &&
                ObjectUtils.equal(savings, dbModel.savings) &&
                ObjectUtils.equal(points, dbModel.points) &&
                ObjectUtils.equal(deals, dbModel.deals) &&
                ObjectUtils.equal(receipts, dbModel.receipts) &&
                ObjectUtils.equal(subtype, dbModel.subtype)
            ) ret = true
        }
        return ret
    }

    /**
     * Hashes the unwrapped values of the same fifteen fields. Each nested model contributes
     * through its own hashCode.
     */
    override fun hashCode(): Int {
        return Objects.hash(
            id.get(),
            type.get(),
            title.get(),
            subTitle.get(),
            name.get(),
            titleColor.get(),
            date.get(),
            timeStamp.get(),
            store.get(),
            payment.get(),
            savings.get(),
            points.get(),
            deals.get(),
            receipts.get(),
            subtype.get()
        )
    }

    companion object {
        fun convert(smModel: TransactionDataItemSM?): TransactionItemDBModel? {
            if (smModel == null) return null
            val dbModelTransaction = TransactionItemDBModel().apply {
                this.id.set(smModel.id)
                this.type.set(smModel.type)
                this.title.set(smModel.title)
                this.subTitle.set(smModel.subTitle)
                this.name.set(smModel.name)
                this.titleColor.set(smModel.titleColor)
                this.date.set(smModel.date)
                // The server spells this field timestamp; its value is stored in timeStamp.
                this.timeStamp.set(smModel.timestamp)
                this.subtype.set(smModel.subtype)
                // Each nested convert receives the server part as it is. For store, savings and
                // deals, a null part gives null, and the slot stays null.
                this.store.set(TransactionStoreItemDBModel.convert(smModel.transactionStore))
                this.payment.set(PaymentItemDBModel.convert(smModel.payment))
                this.savings.set(SavingsItemDBModel.convert(smModel.savings))
                this.points.set(PointsItemDBModel.convert(smModel.points))
                this.deals.set(TransactionDealsItemDBModel.convert(smModel.deals))
                // The server part is named receipt and is stored in receipts.
                this.receipts.set(ReceiptDBModel.convert(smModel.receipt))
            }

            return dbModelTransaction
        }

        /**
         * Each nested model is read with get before it is handed to that model's copy. For store,
         * savings and deals, whose copy builds new objects, the result shares no nested instance
         * with the source.
         */
        fun copy(dbModel: TransactionItemDBModel?): TransactionItemDBModel? {
            if (dbModel == null) return null
            val dbModelTransactionCopy = TransactionItemDBModel().apply {
                this.id.set(dbModel.id.get())
                this.type.set(dbModel.type.get())
                this.title.set(dbModel.title.get())
                this.subTitle.set(dbModel.subTitle.get())
                this.name.set(dbModel.name.get())
                this.titleColor.set(dbModel.titleColor.get())
                this.date.set(dbModel.date.get())
                this.timeStamp.set(dbModel.timeStamp.get())
                this.subtype.set(dbModel.subtype.get())
                this.store.set(TransactionStoreItemDBModel.copy(dbModel.store.get()))
                this.payment.set(PaymentItemDBModel.copy(dbModel.payment.get()))
                this.savings.set(SavingsItemDBModel.copy(dbModel.savings.get()))
                this.points.set(PointsItemDBModel.copy(dbModel.points.get()))
                this.deals.set(TransactionDealsItemDBModel.copy(dbModel.deals.get()))
                this.receipts.set(ReceiptDBModel.copy(dbModel.receipts.get()))
            }

            return dbModelTransactionCopy
        }
    }
}
