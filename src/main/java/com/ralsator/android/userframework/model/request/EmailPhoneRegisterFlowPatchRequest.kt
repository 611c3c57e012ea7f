package com.ralsator.android.userframework.model.request

import com.google.gson.annotations.SerializedName

/**
 * Body of the call that emails a code to confirm the email of an account being registered with a mobile number.
 */
class EmailPhoneRegisterFlowPatchRequest(
    @SerializedName("email")
    val email: String?,
    @SerializedName("mobile_number")
    val mobile_number: String?
)
