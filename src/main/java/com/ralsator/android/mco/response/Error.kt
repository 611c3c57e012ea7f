/*
 * A Parcelable error in which code is required and the three text fields may be null.
 */
package com.ralsator.android.mco.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Error(
    val code: Int,
    val message: String?,
    val type: String?,
    val title: String?
) : Parcelable
