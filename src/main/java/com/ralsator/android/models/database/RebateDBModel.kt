/*
 * Adds an observable rebate provider to the shared deal fields. convert fills a fresh no-argument
 * instance from a server-side RebateSM. The parcel write and Creator.createFromParcel move
 * instances between processes. equals and hashCode add the provider on top of the base-class
 * result.
 */
package com.ralsator.android.models.database

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.ObservableField

import com.ralsator.android.models.server.RebateSM

import com.ralsator.android.utils.ObjectUtils

import java.util.Objects

class RebateDBModel(val rebateProvider: ObservableField<String?>) : DealsItemsDBModel(){


    /**
     * Appends " via" to the current title text; a title holding null yields "null via" from the
     * string template.
     */
    fun formatTitle(): String{
        return "${title.get()} via"
    }

    override fun toString(): String {
        return "RebateDBModel{ id = $id, title = $title }"
    }

    /**
     * Starts with an empty provider field, so rebateProvider.get() is null until convert or a
     * caller sets it.
     */
    constructor() : this(ObservableField())

    /**
     * Writes the shared deal fields in DealsItemsDBModel's order, then rebateProvider.
     * Creator.createFromParcel reads them back in this order, so the write and the read must
     * change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeSerializable(rebateProvider)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact classes, so a subclass instance is never equal to a RebateDBModel.
        if (other?.javaClass != RebateDBModel::class.java) return false
        other as RebateDBModel

        return  (super.equals(other)
                && ObjectUtils.equal(rebateProvider, other.rebateProvider))
    }

    override fun hashCode(): Int {
        // Hashes the provider's current value rather than the field object, alongside the base
        // hash.
        return Objects.hash(super.hashCode(), rebateProvider.get())
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<RebateDBModel> = RebateDBModel.Creator()

        fun convert(rebateSM: RebateSM): RebateDBModel {
            val model = RebateDBModel()
            model.id.set(rebateSM.id)
            model.type.set(rebateSM.type)
            model.title.set(rebateSM.title)
            model.description.set(rebateSM.description)
            model.expirationLabel.set(rebateSM.expirationLabel)
            model.expiringSoon.set(rebateSM.expiresSoon)
            model.imageThumb.set(rebateSM.imageThumb)
            model.imageLarge.set(rebateSM.imageLarge)
            model.legalText.set(rebateSM.legalText)
            model.rebateProvider.set(rebateSM.rebateProvider)
            model.expires.set(rebateSM.expires)
            model.starts.set(rebateSM.starts)
            // Null or empty slugs leave slugs untouched; the early return and the fall-through
            // both hand back the same model.
            rebateSM.slugs?.let {
                if (it.isEmpty())
                    return model
                model.slugs.addAll(it)
            }

            return model
        }
    }

    class Creator: Parcelable.Creator<RebateDBModel> {
        override fun createFromParcel(source: Parcel): RebateDBModel {
            // Reads the base deal fields first, which leaves the parcel positioned at the
            // serialized provider.
            val deal = DealsItemsDBModel.CREATOR.createFromParcel(source)
            @Suppress("UNCHECKED_CAST")
            return RebateDBModel(source.readSerializable() as ObservableField<String?>).apply {
                // The base-class values read into deal are handed to copyDealFields on the new
                // instance.
                copyDealFields(deal)
            }
        }

        override fun newArray(size: Int): Array<out RebateDBModel?> {
            return arrayOfNulls(size)
        }
    }
}
