/*
 * Holds a fuel price lock in observable wrappers for data binding, and lets it cross Android
 * component boundaries as a Parcelable. convert fills a default instance from a server response.
 * isValid decides whether the lock has usable data, and the Observable subclass wraps a whole
 * model starting from defaults. writeToParcel and Creator.createFromParcel must handle the ten
 * fields in the same order, each as a Serializable, because the parcel carries no field names.
 */
package com.ralsator.android.models.database

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.ObservableField

import com.ralsator.android.models.server.FuelPriceLockResponseSM

import com.pelvitec.eleven.sevenwallet.binding.ObservableString
import com.ralsator.android.models.database.BaseDBModel

data class FuelPriceLockDBModel(
        val fuelPriceLabel: ObservableField<String?> = ObservableField(""),
        val fuelGrade: ObservableField<String?> = ObservableField(""),
        val status: ObservableField<String?> = ObservableField(""),
        val fuelPrice: ObservableField<Int?> = ObservableField<Int?>(0),
        val fuelGradeGroupId: ObservableField<Int?> = ObservableField<Int?>(0),
        val storeId: ObservableField<Int?> = ObservableField<Int?>(0),
        val activateAt: ObservableField<Long?> = ObservableField<Long?>(0L),
        val expirationAt: ObservableField<Long?> = ObservableField<Long?>(0L),
        val dma: ObservableString = ObservableString(""),
        val priceLockRule: ObservableString = ObservableString("")) : BaseDBModel(), Parcelable {

    /**
     * Valid only with a non-blank label, grade and status, positive activation and expiration
     * times, and a null or blank priceLockRule. A null time counts as 0, so a lock with no
     * activateAt is invalid.
     */
    fun isValid(): Boolean = !fuelPriceLabel.get().isNullOrBlank() && !fuelGrade.get().isNullOrBlank() && (activateAt.get() ?: 0L) > 0
            && (expirationAt.get() ?: 0L) > 0 && !status.get().isNullOrBlank() && priceLockRule.get().isNullOrBlank()

    /**
     * Holds a default model right after construction, so get() returns a model rather than null
     * until something else is set.
     */
    class Observable : ObservableField<FuelPriceLockDBModel>() {
        init {
            set(FuelPriceLockDBModel())
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeSerializable(fuelPriceLabel)
            writeSerializable(fuelGrade)
            writeSerializable(status)
            writeSerializable(fuelPrice)
            writeSerializable(fuelGradeGroupId)
            writeSerializable(storeId)
            writeSerializable(activateAt)
            writeSerializable(expirationAt)
            writeSerializable(dma)
            writeSerializable(priceLockRule)
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<FuelPriceLockDBModel> {
        override fun createFromParcel(parcel: Parcel): FuelPriceLockDBModel {
            // Reads the fields back in writeToParcel's order; each cast checks only the wrapper
            // class, since type arguments are erased at runtime.
            return FuelPriceLockDBModel(
                    fuelPriceLabel = (parcel.readSerializable() as ObservableField<String?>),
                    fuelGrade = (parcel.readSerializable() as ObservableField<String?>),
                    status = (parcel.readSerializable() as ObservableField<String?>),
                    fuelPrice = (parcel.readSerializable() as ObservableField<Int?>),
                    fuelGradeGroupId = (parcel.readSerializable() as ObservableField<Int?>),
                    storeId = (parcel.readSerializable() as ObservableField<Int?>),
                    activateAt = (parcel.readSerializable() as ObservableField<Long?>),
                    expirationAt = (parcel.readSerializable() as ObservableField<Long?>),
                    dma = (parcel.readSerializable() as ObservableString),
                    priceLockRule = (parcel.readSerializable() as ObservableString)
            )
        }

        override fun newArray(size: Int): Array<FuelPriceLockDBModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FuelPriceLockDBModel> = Creator()

        /**
         * A null response sets every field to null, replacing the defaults, so isValid then
         * returns false. expirationAt takes the response's expiration value.
         */
        fun convert(response: FuelPriceLockResponseSM?): FuelPriceLockDBModel {
            return FuelPriceLockDBModel().apply {
                fuelPriceLabel.set(response?.fuelPriceLabel)
                fuelGrade.set(response?.fuelGrade)
                status.set(response?.status)
                fuelPrice.set(response?.fuelPrice)
                fuelGradeGroupId.set(response?.fuelGradeGroupId)
                storeId.set(response?.storeId)
                activateAt.set(response?.activateAt)
                expirationAt.set(response?.expiration)
                dma.set(response?.dma)
                priceLockRule.set(response?.priceLockRule)
            }
        }
    }
}
