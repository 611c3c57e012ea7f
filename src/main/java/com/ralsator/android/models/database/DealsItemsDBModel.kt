/*
 * Holds one deal as data-binding observables, so views bound to it update when a value is set, and
 * carries it between Android components as a Parcelable. The companion's convert picks a subclass
 * model from the server deal's runtime type. writeToParcel and the nested Creator must use the
 * same field order, which is the constructor's parameter order. Subclass Creators can fill the
 * shared part through copyDealFields. hashCode works on the held values rather than on the
 * identity of the observable wrappers.
 */
package com.ralsator.android.models.database

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.ralsator.android.utils.ObjectUtils as ThrottleObserver
import com.ralsator.android.models.server.BonusOfferSM
import com.ralsator.android.models.server.ClippableCouponSM
import com.ralsator.android.models.server.CouponSM
import com.ralsator.android.models.server.DealItemsResponseSM
import com.ralsator.android.models.server.RebateSM
import java.util.Objects

/**
 * Every parameter defaults to a new empty observable, so DealsItemsDBModel() gives a deal with all
 * strings unset, slugs empty and both flags false.
 */
open class DealsItemsDBModel(
    id: ObservableField<String> = ObservableField(),
    type: ObservableField<String> = ObservableField(),
    title: ObservableField<String> = ObservableField(),
    description: ObservableField<String> = ObservableField(),
    expirationLabel: ObservableField<String> = ObservableField(),
    expiringSoon: ObservableBoolean = ObservableBoolean(),
    imageThumb: ObservableField<String> = ObservableField(),
    imageLarge: ObservableField<String> = ObservableField(),
    legalText: ObservableField<String> = ObservableField(),
    expires: ObservableField<String> = ObservableField(),
    starts: ObservableField<String> = ObservableField(),
    slugs: ObservableArrayList<String> = ObservableArrayList(),
    deeplink: ObservableField<String> = ObservableField(),
    lockStatus: ObservableBoolean = ObservableBoolean(false)
) : Parcelable {
    val id: ObservableField<String>
    val type: ObservableField<String>
    val title: ObservableField<String>
    val description: ObservableField<String>
    val expirationLabel: ObservableField<String>
    val expiringSoon: ObservableBoolean
    val imageThumb: ObservableField<String>
    val imageLarge: ObservableField<String>
    val legalText: ObservableField<String>//this is a deal's terms and conditions
    val starts: ObservableField<String>//the day the deal becomes active
    val expires: ObservableField<String>//the day the deal becomes inactive
    val slugs: ObservableArrayList<String>
    val deeplink: ObservableField<String>
    val lockStatus: ObservableBoolean

    /**
     * The passed observables are stored by reference, not copied, so the caller that created them
     * and this model share each instance, and a set on either side is seen by both.
     */
    init {
        this.id = id
        this.type = type
        this.title = title
        this.description = description
        this.expirationLabel = expirationLabel
        this.expiringSoon = expiringSoon
        this.imageThumb = imageThumb
        this.imageLarge = imageLarge
        this.legalText = legalText
        this.starts = starts
        this.expires = expires
        this.slugs = slugs
        this.deeplink = deeplink
        this.lockStatus = lockStatus
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The runtime classes must match exactly, so a subclass instance never equals a base
        // DealsItemsDBModel, even when all fourteen shared fields match.
        if (other?.javaClass != javaClass)return false
        other as DealsItemsDBModel

        // Each of the fourteen field pairs goes through ThrottleObserver.observablesEqual, and the
        // && chain stops at the first pair that fails.
        if (ThrottleObserver.observablesEqual(id, other.id) && ThrottleObserver.observablesEqual(type, other.type) &&
            ThrottleObserver.observablesEqual(title, other.title) && ThrottleObserver.observablesEqual(description, other.description) &&
            ThrottleObserver.observablesEqual(expirationLabel, other.expirationLabel) && ThrottleObserver.observablesEqual(expiringSoon, other.expiringSoon) &&
            ThrottleObserver.observablesEqual(imageThumb, other.imageThumb) && ThrottleObserver.observablesEqual(imageLarge, other.imageLarge) &&
            ThrottleObserver.observablesEqual(legalText, other.legalText) && ThrottleObserver.observablesEqual(starts, other.starts) &&
            ThrottleObserver.observablesEqual(expires, other.expires) && ThrottleObserver.observablesEqual(slugs, other.slugs) &&
            ThrottleObserver.observablesEqual(deeplink, other.deeplink) && ThrottleObserver.observablesEqual(lockStatus, other.lockStatus)){
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        // Hashes the values held through get(), plus slugs as the list itself, which as an
        // ArrayList hashes by its elements. Two models whose wrappers are different objects but
        // hold equal values therefore get the same hash.
        return Objects.hash(id.get(), type.get(), title.get(), description.get(), expirationLabel.get(), expiringSoon.get(), imageThumb.get(), imageLarge.get(), legalText.get(),
        starts.get(), expires.get(), slugs, deeplink.get(), lockStatus.get())
    }

    override fun toString(): String {
        // Only id, type, title and description appear, and each goes through its observable's own
        // toString rather than through get().
        return "${this.id} : ${this.type} : Title : ${this.title} : Description : ${this.description}"
    }

    override fun describeContents(): Int {
        // 0 because no file descriptors are written.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(this.id)
        parcel.writeSerializable(this.type)
        parcel.writeSerializable(this.title)
        parcel.writeSerializable(this.description)
        parcel.writeSerializable(this.expirationLabel)
        // The flags are written as Parcelables, while the strings and slugs go through Java
        // serialization, so the reader must use the matching read call at each position.
        parcel.writeParcelable(this.expiringSoon, flags)
        parcel.writeSerializable(this.imageThumb)
        parcel.writeSerializable(this.imageLarge)
        parcel.writeSerializable(this.legalText)
        // expires goes before starts, matching the constructor's parameter order rather than the
        // order the fields are declared in. Creator reads by position, so swapping these two lines
        // would exchange the dates without any error.
        parcel.writeSerializable(this.expires)
        parcel.writeSerializable(this.starts)
        parcel.writeSerializable(this.slugs)
        parcel.writeSerializable(this.deeplink)
        parcel.writeParcelable(this.lockStatus, flags)
    }

    /** Sets the shared deal fields from deal, as a subclass's Creator reads them back from a parcel. */
    fun copyDealFields(deal: DealsItemsDBModel) {
        // Only values are copied: this model keeps its own observables, so later changes to deal
        // are not seen here.
        id.set(deal.id.get())
        type.set(deal.type.get())
        title.set(deal.title.get())
        description.set(deal.description.get())
        expirationLabel.set(deal.expirationLabel.get())
        expiringSoon.set(deal.expiringSoon.get())
        imageThumb.set(deal.imageThumb.get())
        imageLarge.set(deal.imageLarge.get())
        legalText.set(deal.legalText.get())
        expires.set(deal.expires.get())
        starts.set(deal.starts.get())
        // slugs is appended to, not replaced. Calling this on a model that already has slugs keeps
        // the old ones and can repeat entries.
        slugs.addAll(deal.slugs)
        deeplink.set(deal.deeplink.get())
        lockStatus.set(deal.lockStatus.get())
    }

    /**
     * Reads the fourteen values in exactly the order writeToParcel wrote them and passes them by
     * position to the constructor, so the result is always the base class.
     */
    class Creator : Parcelable.Creator<DealsItemsDBModel> {
        override fun createFromParcel(parcel: Parcel): DealsItemsDBModel {
            // Each readParcelable ends in !!, which throws if a null comes back. writeToParcel
            // always writes the non-null flag objects, so a parcel written by this class has
            // values at those positions.
            return DealsItemsDBModel(
                parcel.readSerializable() as ObservableField<String>,
                parcel.readSerializable() as ObservableField<String>,
                parcel.readSerializable() as ObservableField<String>,
                parcel.readSerializable() as ObservableField<String>,
                parcel.readSerializable() as ObservableField<String>,
                parcel.readParcelable<ObservableBoolean>(DealsItemsDBModel::class.java.classLoader)!!,
                parcel.readSerializable() as ObservableField<String>,
                parcel.readSerializable() as ObservableField<String>,
                parcel.readSerializable() as ObservableField<String>,
                parcel.readSerializable() as ObservableField<String>,
                parcel.readSerializable() as ObservableField<String>,
                parcel.readSerializable() as ObservableArrayList<String>,
                parcel.readSerializable() as ObservableField<String>,
                parcel.readParcelable<ObservableBoolean>(DealsItemsDBModel::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<DealsItemsDBModel?> {
            // Every slot starts as null and is filled by the caller.
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DealsItemsDBModel> = Creator()

        fun convert(dealItemSM: DealItemsResponseSM.DealItems): DealsItemsDBModel {
            // Dispatches on the server item's runtime type to the matching subclass converter; for
            // example, a ClippableCouponSM becomes whatever ClippableCouponDBModel.convert
            // returns.
            return when (dealItemSM){
                is BonusOfferSM -> {
                    BonusOfferDBModel.convert(dealItemSM)
                }
                is ClippableCouponSM -> {
                    ClippableCouponDBModel.convert(dealItemSM)
                }
                is CouponSM ->{
                    CouponDBModel.convert(dealItemSM)
                }
                is RebateSM ->{
                    RebateDBModel.convert(dealItemSM)
                }
                else ->{
                    // An unrecognised subtype gives an empty base model rather than null: strings
                    // unset, slugs empty and lockStatus false.
                    DealsItemsDBModel()
                }
            }
        }
    }
}
