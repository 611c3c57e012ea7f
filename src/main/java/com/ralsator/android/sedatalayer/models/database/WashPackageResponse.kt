/*
 * Holds one wash package's ids, prices, labels and description lines, and makes it Parcelable.
 * writeToParcel writes the fields in a fixed order, and Creator.createFromParcel reads them back
 * in that same order, so both must change together.
 */
package com.ralsator.android.sedatalayer.models.database

import android.os.Parcel
import android.os.Parcelable

data class WashPackageResponse(
        var id:String? = null,
        var name:String? = null,
        var price:Int? = null,
        var priceLabel:String? = null,
        var originalPrice:Int? = null,
        var originalPriceLabel:String? = null,
        var slin:String? = null,
        var upc:String? = null,
        var description:ArrayList<String> = ArrayList(),
        var additionalDescription:ArrayList<String> = ArrayList()
) : Parcelable {

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(id)
		out.writeString(name)
		// A nullable Int is written as a flag, 0 for null or 1 followed by the value, so a price
		// of 500 writes 1 then 500.
		if (price == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeInt(price!!)
		}
		out.writeString(priceLabel)
		if (originalPrice == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeInt(originalPrice!!)
		}
		out.writeString(originalPriceLabel)
		out.writeString(slin)
		out.writeString(upc)
		out.writeStringList(description)
		out.writeStringList(additionalDescription)
	}

	override fun describeContents(): Int {
		return 0
	}

	class Creator : Parcelable.Creator<WashPackageResponse> {
		override fun createFromParcel(parcel: Parcel): WashPackageResponse {
			// For each price, the flag is read first, and the value is read only when the flag is
			// nonzero.
			return WashPackageResponse(
					parcel.readString(),
					parcel.readString(),
					if (parcel.readInt() == 0) null else parcel.readInt(),
					parcel.readString(),
					if (parcel.readInt() == 0) null else parcel.readInt(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.createStringArrayList()!!,
					parcel.createStringArrayList()!!
			)
		}

		override fun newArray(size: Int): Array<WashPackageResponse?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<WashPackageResponse> = Creator()
	}
}
