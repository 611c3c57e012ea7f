/*
 * Parcelable Gson wrapper around the single message string the server returns.
 */
package com.ralsator.android.garretec.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class MetadataResponse(
        @SerializedName("message")
        val message: String
) : Parcelable
