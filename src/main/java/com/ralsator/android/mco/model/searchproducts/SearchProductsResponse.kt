/*
 * Adds nullable category id and name fields to the ApiResult2 base type.
 */
package com.ralsator.android.mco.model.searchproducts

import api.model.ApiResult2

class SearchProductsResponse : ApiResult2() {
    var category_id: String? = null
    var name: String? = null
}
