/*
 * Mutable API result whose nullable fields are read by SubCategoriesDBModel.convert.
 */
package com.ralsator.android.sevennowdelivery.model.subcategories

import api.model.ApiResult2

class SubCategoriesResponse : ApiResult2() {
     var category_id: String? = null
     var subcategory: List<Subcategory>? = null
     var popularsearchs: List<String>? = null
     /**
      * Defaults to 0; convert does not read it and sets its own timestamp.
      */
     var apiCompletedTimeStamp: Long? = 0
}
