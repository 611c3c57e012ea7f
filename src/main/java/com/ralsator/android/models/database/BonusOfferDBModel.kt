/*
 * Stores a bonus offer as a DealsItemsDBModel with no fields of its own, so equality, parceling
 * and conversion all rest on the parent's shared deal fields. Parceling writes a marker and then
 * the parent's fields. The nested Creator reads the marker, rebuilds those fields through the
 * parent's creator and copies them into a new instance, so both sides must keep the same order.
 * convert maps a server offer field by field.
 */
package com.ralsator.android.models.database

import android.os.Parcel
import android.os.Parcelable
import com.ralsator.android.models.server.BonusOfferSM
import java.util.Objects

class BonusOfferDBModel : DealsItemsDBModel() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class check, so a parent or subclass instance with identical deal fields is
        // never equal to this one.
        if (other?.javaClass != BonusOfferDBModel::class.java) return false

        other as BonusOfferDBModel

        return super.equals(other)
    }

    override fun hashCode(): Int {
        // Wrapping the parent hash in Objects.hash changes its value but still gives equal objects
        // equal hashes.
        return Objects.hash(super.hashCode())
    }

    override fun toString(): String {
        return "BonusOfferDBModel{ id = $id, title = $title }"
    }

    // A presence marker, then the shared deal fields in DealsItemsDBModel's order.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Any non-zero value would do, because the creator only tests the marker against zero.
        dest.writeInt(1)
        super.writeToParcel(dest, flags)
    }

    class Creator : Parcelable.Creator<BonusOfferDBModel> {
        override fun createFromParcel(parcel: Parcel): BonusOfferDBModel? {
            // A non-zero marker is followed by the shared deal fields, read back through
            // DealsItemsDBModel's creator and copied in; zero yields null.
            if (parcel.readInt() == 0) return null
            val deal = DealsItemsDBModel.CREATOR.createFromParcel(parcel)
            return BonusOfferDBModel().apply {
                copyDealFields(deal)
            }
        }

        override fun newArray(size: Int): Array<BonusOfferDBModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BonusOfferDBModel> = Creator()

        fun convert(bonusOfferSM: BonusOfferSM): BonusOfferDBModel {
            return BonusOfferDBModel().apply {
                this.id.set(bonusOfferSM.id)
                this.type.set(bonusOfferSM.type)
                this.title.set(bonusOfferSM.title)
                this.description.set(bonusOfferSM.description)
                this.expirationLabel.set(bonusOfferSM.expirationLabel)
                this.expiringSoon.set(bonusOfferSM.expiresSoon)
                this.imageThumb.set(bonusOfferSM.imageThumb)
                this.imageLarge.set(bonusOfferSM.imageLarge)
                this.legalText.set(bonusOfferSM.legalText)
                this.expires.set(bonusOfferSM.expires)
                this.starts.set(bonusOfferSM.starts)
                // Null or empty server slugs leave the new instance's slugs as constructed.
                bonusOfferSM.slugs?.let { if(it.isNotEmpty()) this.slugs.addAll(it) }

            }
        }
    }

}
