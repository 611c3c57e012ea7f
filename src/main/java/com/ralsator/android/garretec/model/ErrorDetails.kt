/*
 * Holds an error's name, numeric code, message, description, gateway and title. Gson reads it from
 * JSON, and it passes between Android components as a Parcelable. writeToParcel and
 * createFromParcel must handle the fields in the same order. The nullable error code travels as a
 * 0 or 1 presence flag, followed by the value only when the flag is 1.
 */
package com.ralsator.android.garretec.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ErrorDetails(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("errorCode")
    var errorCode: Int? = null,

    @SerializedName("message")
    var message: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("gateway")
    val gateway: String?,
    @SerializedName("title")
    val title: String?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ErrorDetails> {

        override fun createFromParcel(parcel: Parcel): ErrorDetails {
            // Reads the fields back in write order. The inner readInt runs only when the flag is
            // nonzero, so a null code consumes one int and a code of 42 consumes two: 1, then 42.
            return ErrorDetails(
                parcel.readString(),
                if(parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

        }
        override fun newArray(size: Int): Array<ErrorDetails?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        // A presence flag precedes the error code
        val errorCode = errorCode
        if (errorCode == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(errorCode)
        }
        out.writeString(message)
        out.writeString(description)
        out.writeString(gateway)
        out.writeString(title)
    }
}
