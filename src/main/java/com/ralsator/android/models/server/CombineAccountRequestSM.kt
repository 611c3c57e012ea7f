/*
 * Request fields for combining accounts, all nullable; the JSON key use_voice is held in Kotlin as
 * voice.
 */
package com.ralsator.android.models.server

import com.google.gson.annotations.SerializedName

class CombineAccountRequestSM {
    var email:String?=null
    var source:String?=null
    var flow:String?=null
    @SerializedName("use_voice")
    var voice:String?=null
    @SerializedName("mobile_number")
    var mobileNumber:String?=null
    var code:String?=null

}
