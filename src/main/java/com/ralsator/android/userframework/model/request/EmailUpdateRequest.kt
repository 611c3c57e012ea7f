package com.ralsator.android.userframework.model.request

import com.google.gson.annotations.SerializedName

/**
 * Body of the call that sets the account's email and whether it accepts communications.
 */
class EmailUpdateRequest(
    @SerializedName("email")
    val email: String?,
    @SerializedName("accepts_comms")
    val accepts_comms: Boolean?
)
