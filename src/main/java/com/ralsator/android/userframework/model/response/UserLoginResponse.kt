/*
 * Gson model for four JSON keys, where isNewUser is the only non-null property.
 */
package com.ralsator.android.userframework.model.response

import api.model.ApiResult2
import com.google.gson.annotations.SerializedName

 /**
  * A missing isNewUser key leaves it false, since parameters that all have defaults give the class
  * a generated no-argument constructor.
  */
 class UserLoginResponse(
     @SerializedName("social")
     var social : Boolean? = null,
     @SerializedName("masked_phone_number")
     var masked_phone_number : String? = null,
     @SerializedName("isNewUser")
     var isNewUser : Boolean = false,

     @SerializedName("masked_email")
     var maskedEmail : String? = null
 ):ApiResult2()
