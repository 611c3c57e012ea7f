/*
 * Models a wallet card read from the API by Gson and lets it pass between Android components as a
 * Parcelable. writeToParcel flattens the properties in constructor order, and the nested Creator
 * reads them back in that same order, so the two must always change together. Each nullable nested
 * value is preceded by a 0/1 presence flag. The companion exposes the Creator under the static
 * name CREATOR.
 */
package com.ralsator.android.garretec.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import api.model.ApiResult2
import com.google.gson.annotations.SerializedName
import com.ralsator.android.garretec.utils.centsToDollars

@Keep
class WalletCardDetails(
        @SerializedName("id") val id: String? = null,
        @SerializedName("cardNumber") val cardNumber: String? = null,
        @SerializedName("balance") val balance: Int = 0,
        @SerializedName("currency") val currency: String? = null,
        @SerializedName("isDefault") val isDefault: Boolean = false,
        @SerializedName("balanceLastUpdated") val balanceLastUpdated: String? = null,
        @SerializedName("lockAmount") val lockAmount: Int = 0,
        @SerializedName("mergedAmount") val mergedAmnt: Int = 0,
        @SerializedName("reloadState") val reloadState: String? = null,
        @SerializedName("autoReloadConfigValues") val autoReloadConfigValues: List<Int>? = null,
        @SerializedName("autoReload") val autoReload: AutoReloadData? = null,
        @SerializedName("audit") var audit: AuditTimestamp? = null,
        @SerializedName("gateway") val gateway: String? = null,
        @SerializedName("isEnabled") val isEnabled: Boolean = false,
        @SerializedName("payment_mode") val payment_mode: String? = null,
) : ApiResult2(), Parcelable {

    /**
     * Computed on every read from the integer balance via centsToDollars, so it cannot drift from
     * balance.
     */
    val walletBalance: Double
        get() =  balance.centsToDollars()

    val isWalletNotActivated: Boolean
        get() {
            // A null id and an empty id both count as not activated.
            return this.id.isNullOrEmpty()
        }

    /**
     * Booleans are stored as 1 or 0 ints. Any change to the write order here must be made
     * identically in Creator.createFromParcel, or later fields are read from the wrong positions.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(cardNumber)
        parcel.writeInt(balance)
        parcel.writeString(currency)
        parcel.writeInt(if (isDefault) 1 else 0)
        parcel.writeString(balanceLastUpdated)
        parcel.writeInt(lockAmount)
        parcel.writeInt(mergedAmnt)
        parcel.writeString(reloadState)

        // A list of [5, 10] is written as 1, 2, 5, 10 and null as a lone 0, so an empty list (1,
        // 0) comes back as an empty list rather than null.
        autoReloadConfigValues.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { address ->
                    parcel.writeInt(address)
                }
            }
        }
        // After a flag of 1, the nested object writes its own fields, and AutoReloadData.CREATOR
        // must read exactly those back.
        autoReload.let {
            if (it == null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }

        audit.let {
            if (it == null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }

        parcel.writeString(gateway)
        parcel.writeInt(if (isEnabled) 1 else 0)
        parcel.writeString(payment_mode)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<WalletCardDetails> {
        override fun createFromParcel(parcel: Parcel): WalletCardDetails {
            return WalletCardDetails(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() != 0) {
                    // Reads the count written after the presence flag, then that many ints,
                    // matching the list layout in writeToParcel.
                    val addressCount = parcel.readInt()
                    val address = arrayListOf<Int>()
                    for (index in 0 until addressCount) {
                        val phone = parcel.readInt()
                        address.add(phone)
                    }
                    address
                } else
                    null,
                parcel.readInt().let {
                    // A zero flag means nothing else was written for this value, so no further
                    // data is read for it.
                    if (it == 0)
                        null
                    else
                        AutoReloadData.CREATOR.createFromParcel(parcel)
                },
                parcel.readInt().let {
                    if (it == 0)
                         null
                    else
                        AuditTimestamp.CREATOR.createFromParcel(parcel)
                },
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<WalletCardDetails?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WalletCardDetails> = Creator()
    }
}
