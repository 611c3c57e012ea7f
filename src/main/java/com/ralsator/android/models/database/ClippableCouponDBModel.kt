/*
 * Maps a clippable coupon from its ClippableCouponSM server form into an observable data-binding
 * model, and carries it across a Parcel. writeToParcel writes the shared DealsItemsDBModel fields
 * first and this class's fields after. Creator decodes them in that same order and then joins the
 * two parts.
 */
package com.ralsator.android.models.database

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.ralsator.android.models.server.ClippableCouponSM
import com.ralsator.android.utilities.data.LoadingState

import com.ralsator.android.utils.ObjectUtils

import java.util.Objects

/**
 * Every parameter has a default, so ClippableCouponDBModel() is an unclipped coupon with
 * loadingState NONE, and convert builds on that instance.
 */
class ClippableCouponDBModel(
        // -- clippable
        val isClipped: ObservableBoolean = ObservableBoolean(false),
        val clippableState: ObservableBoolean = ObservableBoolean(false),
        val loadingState: ObservableField<LoadingState> = ObservableField(LoadingState.NONE),
        val segmentID: ObservableField<String> = ObservableField(),
        val provider: ObservableField<String> = ObservableField())
    : DealsItemsDBModel() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class must match exactly, so a base DealsItemsDBModel or another subclass with equal
        // deal fields is never equal to this one.
        if (other?.javaClass != ClippableCouponDBModel::class.java) return false

        other as ClippableCouponDBModel

        // Compares the deal fields through super.equals, then four of this model's holders.
        return (super.equals(other)
                && ObjectUtils.areEqual(this.isClipped, other.isClipped)
                && ObjectUtils.areEqual(this.clippableState, other.clippableState)
                && ObjectUtils.areEqual(this.loadingState, other.loadingState)
                && ObjectUtils.areEqual(this.segmentID, other.segmentID))
    }

    /**
     * Hashes the held values and lists the deal fields itself rather than calling super.hashCode.
     */
    override fun hashCode(): Int = Objects.hash(id.get(), type.get(), title.get(), description.get(),
            expirationLabel.get(), expiringSoon.get(), imageThumb.get(), imageLarge.get(), legalText.get(), isClipped.get(),
            clippableState.get(), loadingState.get(), segmentID.get(), expires.get(), starts.get())

    override fun toString(): String = "ClippableCouponDBModel{ id = $id, title = $title }"

    /**
     * Writes the shared deal fields in DealsItemsDBModel's order, then this model's own. Write order
     * must match the read order in Creator.createFromParcel. Reorder both together, or values end
     * up in the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This must come first, because Creator begins by decoding the base fields with
        // DealsItemsDBModel.CREATOR.
        super.writeToParcel(parcel, flags)
        parcel.apply {
            writeParcelable(isClipped, flags)
            writeParcelable(clippableState, flags)
            // These are written as Serializable, so Creator must read them back with
            // readSerializable, not readParcelable.
            writeSerializable(loadingState)
            writeSerializable(segmentID)
            writeSerializable(provider)
        }
    }

    class Creator : Parcelable.Creator<ClippableCouponDBModel> {
        /**
         * The casts to generic ObservableField types cannot be checked at runtime.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): ClippableCouponDBModel {
            // Reading the base fields here leaves the parcel positioned at isClipped for the reads
            // below.
            val deal = DealsItemsDBModel.CREATOR.createFromParcel(parcel)
            return ClippableCouponDBModel(
                    isClipped = parcel.readParcelable<Parcelable>(ClippableCouponDBModel::class.java.classLoader) as ObservableBoolean,
                    clippableState = parcel.readParcelable<Parcelable>(ClippableCouponDBModel::class.java.classLoader) as ObservableBoolean,
                    loadingState = parcel.readSerializable() as ObservableField<LoadingState>,
                    segmentID = parcel.readSerializable() as ObservableField<String>,
                    provider = parcel.readSerializable() as ObservableField<String>).apply {
                // The constructor takes only this class's own fields, so the decoded base values
                // come from deal.
                copyDealFields(deal)
            }
        }

        override fun newArray(size: Int): Array<ClippableCouponDBModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClippableCouponDBModel> = Creator()

        /**
         * loadingState and provider are not set here, so they keep their defaults.
         */
        fun convert(clippableCouponSM: ClippableCouponSM): ClippableCouponDBModel {
            return ClippableCouponDBModel().apply {
                id.set(clippableCouponSM.id)
                type.set(clippableCouponSM.type)
                title.set(clippableCouponSM.title)
                description.set(clippableCouponSM.description)
                expirationLabel.set(clippableCouponSM.expirationLabel)
                expiringSoon.set(clippableCouponSM.expiresSoon)
                imageThumb.set(clippableCouponSM.imageThumb)
                imageLarge.set(clippableCouponSM.imageLarge)
                legalText.set(clippableCouponSM.legalText)
                isClipped.set(clippableCouponSM.isClipped)
                clippableState.set(clippableCouponSM.clippableState)
                expires.set(clippableCouponSM.expires)
                starts.set(clippableCouponSM.starts)
                segmentID.set(clippableCouponSM.segmentID)
                // If slugs is null, the slug list is left untouched and nothing throws.
                clippableCouponSM.slugs?.apply { slugs.addAll(this) }
            }
        }
    }
}
