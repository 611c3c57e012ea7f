package com.ralsator.android.mco.response

import api.model.ApiResult2
import com.pelvitec.eleven.selfcheckout.model.ProductDetails

/**
 * Items can be null, which is separate from an empty list.
 */
class SearchUPCSResponse(var Items: ArrayList<ProductDetails>?) : ApiResult2()
