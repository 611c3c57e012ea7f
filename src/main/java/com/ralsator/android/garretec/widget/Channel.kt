/*
 * Lists the payment channels, each carrying a key string, and lets a Channel travel in a Parcel by
 * writing its constant name and reading it back through valueOf.
 */
package com.ralsator.android.garretec.widget

import android.os.Parcel
import android.os.Parcelable

enum class Channel(val key: String): Parcelable {

    FUEL("fuel"),
    MCO("mco"),
        SEVENNOW("7now"),
        CARWASH("carwash"),
    WALLET_AUTORELOAD("autoreload"),
    WALLET("wallet"),
        DEFAULT("");

        override fun describeContents() = 0
        /**
         * The constant name is written, not key, which is what the creator decodes.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(this.name)
        }


        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Channel> = ChannelCreator()
        }


        class ChannelCreator: Parcelable.Creator<Channel>{
            override fun createFromParcel(parcel: Parcel): Channel {
                // valueOf throws IllegalArgumentException for a string that matches no constant
                // name.
                return valueOf(parcel.readString() as String)
            }

            override fun newArray(size: Int): Array<Channel?> {
                return arrayOfNulls<Channel>(size)
            }

        }
    }
