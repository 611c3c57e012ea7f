/*
 * ApiResult2 subtype in which Gson maps the Items key to a product list that may be null.
 */
package com.ralsator.android.mco.response

import api.model.ApiResult2
import com.google.gson.annotations.SerializedName

class SearchUPCSResponse(@SerializedName("Items") var items: ArrayList<ProductDetails>?) : ApiResult2()
