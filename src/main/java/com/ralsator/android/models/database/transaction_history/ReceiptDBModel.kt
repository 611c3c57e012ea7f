/*
 * Holds a transaction receipt as observable fields: string totals, a list of line items, and entry
 * details such as pump number, volume, unit price, fuel grade and wash package. convert maps a
 * ReceiptDataSM and turns each line item into a model through ReceiptItemDBModel.convert. copy
 * builds a deep copy whose items are new ReceiptItemDBModel objects. equals compares all twelve
 * fields through ObjectUtils.equal, and hashCode uses current values plus the item list.
 */
package com.ralsator.android.models.database.transaction_history

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableDouble
import androidx.databinding.ObservableInt

import com.ralsator.android.models.server.transaction_history.ReceiptDataSM
import com.ralsator.android.models.server.transaction_history.ReceiptItemSM

import com.ralsator.android.utils.ObjectUtils
import com.pelvitec.eleven.sevenwallet.binding.ObservableString

import java.util.Objects

class ReceiptDBModel {


    /**
     * Money amounts are kept as strings, set directly from the server model.
     */
    val subtotal: ObservableString = ObservableString()
    val salesTax: ObservableString = ObservableString()
    val total: ObservableString= ObservableString()
    val items: ObservableArrayList<ReceiptItemDBModel> = ObservableArrayList()

    val entryType: ObservableString = ObservableString()
    /**
     * pumpNumber starts at 0 and volume at 0.0, and convert keeps those defaults when the server
     * value is null.
     */
    val pumpNumber: ObservableInt = ObservableInt()
    val volume: ObservableDouble = ObservableDouble()
    val unitPrice: ObservableString = ObservableString()
    val fuelGrade: ObservableString = ObservableString()
    val washPackageId: ObservableString = ObservableString()
    val washPackageName: ObservableString = ObservableString()
    val bay: ObservableString = ObservableString()


    override fun equals(other: Any?): Boolean {
        // Compares exact classes, so subclass instances never match.
        if (other == null || other.javaClass != ReceiptDBModel::class.java) return false
        other as ReceiptDBModel

        return (ObjectUtils.equal(subtotal, other.subtotal)
                && ObjectUtils.equal(salesTax, other.salesTax)
                && ObjectUtils.equal(total, other.total)
                && ObjectUtils.equal(items, other.items)
                && ObjectUtils.equal(entryType, other.entryType)
                && ObjectUtils.equal(pumpNumber, other.pumpNumber)
                && ObjectUtils.equal(volume, other.volume)
                && ObjectUtils.equal(unitPrice, other.unitPrice)
                && ObjectUtils.equal(fuelGrade, other.fuelGrade)
                && ObjectUtils.equal(washPackageId, other.washPackageId)
                && ObjectUtils.equal(washPackageName, other.washPackageName)
                && ObjectUtils.equal(bay, other.bay))
    }

    override fun hashCode(): Int {
        // items is hashed as the list itself, so its hash follows each ReceiptItemDBModel.hashCode
        // in order.
        return Objects.hash(subtotal.get(), salesTax.get(), total.get(), items,
                entryType.get(), pumpNumber.get(), volume.get(), unitPrice.get(), fuelGrade.get(),
                washPackageId.get(), washPackageName.get(), bay.get())
    }

    companion object {
        fun convert(smModel: ReceiptDataSM?): ReceiptDBModel?{
            if (smModel == null) return null

            val dbModel = ReceiptDBModel()

            dbModel.subtotal.set(smModel.subtotal)
            dbModel.salesTax.set(smModel.salesTax)
            dbModel.total.set(smModel.total)

            val smItems:  Collection<ReceiptItemSM>? = smModel.items
            // Null or empty items leave the list empty; otherwise each item is converted in order,
            // e.g. three server items give three models. The 10 is only an initial capacity, not a
            // limit.
            if (smItems != null && !smItems.isEmpty()) {
                dbModel.items.addAll(smItems.map { ReceiptItemDBModel.convert(it) }
                        .toCollection(ArrayList<ReceiptItemDBModel>(10)))
            }

            dbModel.entryType.set(smModel.entryType)

            if(null != smModel.pumpNumber) {
                dbModel.pumpNumber.set(smModel.pumpNumber)
            }

            if(null != smModel.volume){
                dbModel.volume.set(smModel.volume)
            }

            dbModel.unitPrice.set(smModel.unitPrice)
            dbModel.fuelGrade.set(smModel.fuelGrade)
            dbModel.washPackageId.set(smModel.washPackageId)
            dbModel.washPackageName.set(smModel.washPackageName)
            dbModel.bay.set(smModel.bay)

            return dbModel;
        }

        fun copy(dbModel: ReceiptDBModel?): ReceiptDBModel? {
            if (dbModel == null) return null

            val copy = ReceiptDBModel()

            copy.subtotal.set(dbModel.subtotal.get())
            copy.salesTax.set(dbModel.salesTax.get())
            copy.total.set(dbModel.total.get())
            // Each item goes through ReceiptItemDBModel.copy, so the copy shares no item objects
            // with the source.
            copy.items.addAll(dbModel.items
                                                .map { ReceiptItemDBModel.copy(it) }
                                                .toCollection(ArrayList<ReceiptItemDBModel>(10)))
            copy.entryType.set(dbModel.entryType.get())
            copy.pumpNumber.set(dbModel.pumpNumber.get())
            copy.volume.set(dbModel.volume.get())
            copy.unitPrice.set(dbModel.unitPrice.get())
            copy.fuelGrade.set(dbModel.fuelGrade.get())
            copy.washPackageId.set(dbModel.washPackageId.get())
            copy.washPackageName.set(dbModel.washPackageName.get())
            copy.bay.set(dbModel.bay.get())

            return copy;
        }

    }

}
