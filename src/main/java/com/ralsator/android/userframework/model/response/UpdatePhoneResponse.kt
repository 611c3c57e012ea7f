/*
 * Gson model reading the masked_linked_id JSON key into one nullable string property.
 */
package com.ralsator.android.userframework.model.response

import api.model.ApiResult2
import com.google.gson.annotations.SerializedName

class UpdatePhoneResponse(
     @SerializedName("masked_linked_id")
          var maskeLinkedId : String? = null
 ):ApiResult2()
