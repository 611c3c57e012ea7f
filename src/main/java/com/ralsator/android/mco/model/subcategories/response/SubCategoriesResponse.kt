/*
 * Mutable subcategory result extending ApiResult2. Every field is nullable, and
 * SubCategoriesDBModel.convert reads all but the timestamp.
 */
package com.ralsator.android.mco.model.subcategories.response

import api.model.ApiResult2

class SubCategoriesResponse : ApiResult2() {
    var category_id: String? = null
    var subcategory: List<Subcategory>? = null
    var popularsearchs: List<String>? = null
    var apiCompletedTimeStamp:Long? = 0
}
