/*
 * Response body for a category's subcategories and popular searches, which
 * SubCategoriesDBModel.convert copies for storage.
 */
package com.ralsator.android.sevennowdelivery.model.categories.response

import api.model.ApiResult2

class SubCategoriesResponse: ApiResult2() {
    var category_id:String?=null
    var apiCompletedTimeStamp: Long? = 0
    var subcategory: Set<Subcategory>? = null
    var popularsearchs: List<String>? = null


}
