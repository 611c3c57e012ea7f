package com.ralsator.android.models.database

import android.os.Parcel
import android.os.Parcelable
import com.ralsator.android.models.server.BonusOfferSM
import java.util.Objects

class BonusOfferDBModel : DealsItemsDBModel() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match rather than an is-check, so a subclass never equals a
        // BonusOfferDBModel and equality stays symmetric.
        if (other?.javaClass != BonusOfferDBModel::class.java) return false

        other as BonusOfferDBModel

        return super.equals(other)
    }

    override fun hashCode(): Int {
        // Hashes only the parent hash, consistent with equals, which defers entirely to the
        // parent.
        return Objects.hash(super.hashCode())
    }

    override fun toString(): String {
        return "BonusOfferDBModel{ id = $id, title = $title }"
    }

    // Only a presence marker is written; the fields are not parcelled.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    class Creator : Parcelable.Creator<BonusOfferDBModel> {
        override fun createFromParcel(parcel: Parcel): BonusOfferDBModel? {
            // A non-zero marker yields a fresh instance with default fields, since none were
            // written; zero yields null.
            return if (parcel.readInt() != 0) BonusOfferDBModel() else null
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
                // Slugs are appended to the existing list, only when the source list is non-null
                // and non-empty.
                bonusOfferSM.slugs?.let { if(it.isNotEmpty()) this.slugs.addAll(it) }

            }
        }
    }

}
