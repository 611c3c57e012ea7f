package com.ralsator.android.userframework.model.request

import com.google.gson.annotations.SerializedName

/**
 * Body of the add-user call that registers a new account for a verified mobile number.
 */
class AddUserRequest(
    @SerializedName("mobile_number")
    val mobileNumber: String?
)
