/*
 * Converts a limited-quantity coupon from its CouponSM server form into an observable data-binding
 * model, and carries it across a Parcel. writeToParcel writes the DealsItemsDBModel fields first,
 * and Creator decodes them first. Both then handle the three quantity holders, while convert fills
 * a default-constructed instance.
 */
package com.ralsator.android.models.database

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt

import com.ralsator.android.models.server.CouponSM

import com.ralsator.android.utils.ObjectUtils

import java.util.Objects

/**
 * The defaults give a coupon without limited quantity, with percentageLeft 0 and quantityIsLow
 * false.
 */
class CouponDBModel(
        // -- info
        val isLimitedQuantity: ObservableBoolean = ObservableBoolean(false),
        val percentageLeft: ObservableInt = ObservableInt(),
        val quantityIsLow: ObservableBoolean = ObservableBoolean(false))
    : DealsItemsDBModel() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class must match exactly, so a plain DealsItemsDBModel with equal deal fields is
        // never equal to this one.
        if (other?.javaClass != CouponDBModel::class.java) return false

        other as CouponDBModel

        return (super.equals(other)
                && ObjectUtils.areEqual(this.isLimitedQuantity, other.isLimitedQuantity)
                && ObjectUtils.areEqual(this.percentageLeft, other.percentageLeft)
                && ObjectUtils.areEqual(this.quantityIsLow, other.quantityIsLow))
    }

    /**
     * Combines super.hashCode with the three current values, so changing any of them through set
     * changes the hash.
     */
    override fun hashCode(): Int = Objects.hash(super.hashCode(), isLimitedQuantity.get(), percentageLeft.get(), quantityIsLow.get())

    override fun toString(): String = "CouponDBModel{ id = $id, title = $title }"

    /**
     * Writes the shared deal fields in DealsItemsDBModel's order, then isLimitedQuantity,
     * percentageLeft, quantityIsLow in that order. Creator reads them in the same order, so change
     * both together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Base fields go first to match Creator, which decodes them through
        // DealsItemsDBModel.CREATOR before reading these three.
        super.writeToParcel(parcel, flags)
        parcel.apply {
            writeParcelable(isLimitedQuantity, flags)
            // All three holders here are Parcelable, so each one is written with writeParcelable
            // and read back with readParcelable.
            writeParcelable(percentageLeft, flags)
            writeParcelable(quantityIsLow, flags)
        }
    }

    class Creator : Parcelable.Creator<CouponDBModel> {
        override fun createFromParcel(parcel: Parcel): CouponDBModel {
            // The decoded base is a separate object, which is handed to copyDealFields on the new
            // CouponDBModel.
            val deal = DealsItemsDBModel.CREATOR.createFromParcel(parcel)
            return CouponDBModel(isLimitedQuantity = parcel.readParcelable<Parcelable>(CouponDBModel::class.java.classLoader) as ObservableBoolean,
                    percentageLeft = parcel.readParcelable<Parcelable>(CouponDBModel::class.java.classLoader) as ObservableInt,
                    quantityIsLow = parcel.readParcelable<Parcelable>(CouponDBModel::class.java.classLoader) as ObservableBoolean).apply {
                copyDealFields(deal)
            }
        }

        override fun newArray(size: Int): Array<CouponDBModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CouponDBModel> = Creator()

        /**
         * Each value is set on an existing holder rather than replacing it, so the holders built
         * by the constructor stay in place.
         */
        fun convert(couponSM: CouponSM): CouponDBModel {
            return CouponDBModel().apply {
                id.set(couponSM.id)
                type.set(couponSM.type)
                title.set(couponSM.title)
                description.set(couponSM.description)
                expirationLabel.set(couponSM.expirationLabel)
                expiringSoon.set(couponSM.expiresSoon)
                imageThumb.set(couponSM.imageThumb)
                imageLarge.set(couponSM.imageLarge)
                legalText.set(couponSM.legalText)
                expires.set(couponSM.expires)
                starts.set(couponSM.starts)
                quantityIsLow.set(couponSM.quantityIsLow)
                percentageLeft.set(couponSM.percentageLeft)
                isLimitedQuantity.set(couponSM.isLimitedQuantity)
                // Slugs are added only when the server list is non-null.
                couponSM.slugs?.apply { slugs.addAll(this) }
            }
        }
    }
}
