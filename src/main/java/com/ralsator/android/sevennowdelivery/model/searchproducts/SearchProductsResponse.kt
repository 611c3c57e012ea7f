/*
 * Mutable category id and name on an ApiResult2, which SearchProductsDBModel.convert reads.
 */
package com.ralsator.android.sevennowdelivery.model.searchproducts

import api.model.ApiResult2

class SearchProductsResponse : ApiResult2() {
    var category_id: String? = null
    var name: String? = null
}
