/*
 * Describes one selectable filter entry with an id, a name and a selected flag, made Parcelable so
 * it can be passed between Android components.
 */
package com.ralsator.android.userframework.model.database

import android.os.Parcel
import android.os.Parcelable

data class FilterItemDBModel(
    var id: String? = null,
    val name: String? = null,
    var selected: Boolean = false
) : Parcelable{

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<FilterItemDBModel> = object : Parcelable.Creator<FilterItemDBModel> {
            override fun createFromParcel(parcel: Parcel) =
                FilterItemDBModel(
                    id = parcel.readString(),
                    name = parcel.readString(),
                    selected = parcel.readInt() != 0
                )

            override fun newArray(size: Int) = arrayOfNulls<FilterItemDBModel>(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order here must match the read order in CREATOR.
        dest.writeString(id)
        dest.writeString(name)
        dest.writeInt(if (selected) 1 else 0)
    }
}
