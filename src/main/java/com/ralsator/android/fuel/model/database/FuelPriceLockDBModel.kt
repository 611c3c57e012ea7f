/*
 * Holds one fuel price lock record as a database model that can also be passed inside an Android
 * Parcel. `convert` builds it from a `FuelPriceLockResponse` by copying each field.
 * `writeToParcel` and `CREATOR.createFromParcel` must read and write the fields in the same order,
 * because the parcel stores values by position and not by name.
 */
package com.ralsator.android.fuel.model.database

import android.os.Parcel
import android.os.Parcelable
import com.ralsator.android.fuel.model.responses.FuelPriceLockResponse
import com.ralsator.android.sedatalayer.models.database.BaseDBModel

data class FuelPriceLockDBModel (
    var fuelPriceLabel : String? = null,
    var fuelGrade : String? = null,
    var dma : String? = null,
    var fuelPrice : Int? = null,
    var fuelGradeGroupId : Int? = null,
    var storeId : Int? = null,
    var activateAt : Long? = null,
    var expiration : Long? = null,
    var status : String? = null,
    var priceLockRule : String? = null


) : BaseDBModel(), Parcelable {

    /**
     * Writes three strings, then five flagged numbers, then two strings. `createFromParcel` reads
     * back in exactly this order, so any field that is added or moved must change in both places
     * at once.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fuelPriceLabel)
        parcel.writeString(fuelGrade)
        parcel.writeString(dma)
        // Nullable numbers are written as a presence flag followed by the value
        fuelPrice?.let {
            // For example, a `fuelPrice` of 359 writes 1 and then 359, while a null writes only 0.
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }

        fuelGradeGroupId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }

        storeId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }

        // `activateAt` and `expiration` write a long after the int flag, so the reader must use
        // `readLong` for these two values.
        activateAt?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: run {
            parcel.writeInt(0)
        }

        expiration?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: run {
            parcel.writeInt(0)
        }

        parcel.writeString(status)
        parcel.writeString(priceLockRule)
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FuelPriceLockDBModel> {
            // Kotlin evaluates the arguments from left to right, so each flag is read just before
            // its value. When a flag is 0, no value is read and the next `readInt` is the next
            // field's flag.
            override fun createFromParcel(parcel: Parcel): FuelPriceLockDBModel {
                return FuelPriceLockDBModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<FuelPriceLockDBModel?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Returns null for a null response. Otherwise it copies all ten fields one to one. The
         * first `let` returns from the function, so the `run` branch is reached only when
         * `response` is null.
         */
        fun convert(response : FuelPriceLockResponse?) : FuelPriceLockDBModel?{
            response?.let {
                return  FuelPriceLockDBModel(
                    fuelPriceLabel = response.fuelPriceLabel,
                    fuelGrade = response.fuelGrade,
                    dma = response.dma,
                    fuelPrice = response.fuelPrice,
                    fuelGradeGroupId = response.fuelGradeGroupId,
                    storeId = response.storeId,
                    activateAt = response.activateAt,
                    expiration = response.expiration,
                    status = response.status,
                    priceLockRule = response.priceLockRule
                )
            }?.let {
                return  it
            } ?: run{
                return null
            }
        }
    }
}
