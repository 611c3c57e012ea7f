/*
 * Models a category by integer id, with optional lists of subcategories and popular search terms,
 * and a nested subcategory type.
 */
package com.ralsator.android.sevennowdelivery.model

import com.ralsator.android.sedatalayer.models.database.BaseDBModel
import com.pelvitec.eleven.selfcheckout.model.CategoryDataModel

/**
 * Every field has a default, so the model can be built with no arguments.
 */
data class CategoryDBModel (
    var categoryId : Int = 0,
    var subcategory : List<SubcategoryDBModel>? = null,
    var popularsearches : List<String>? = null
): BaseDBModel() {
    companion object
    {
        // Conversion is not implemented; always yields null.
        fun convert(data: CategoryDataModel): CategoryDBModel?
        {
            return null
        }
    }

    /**
     * Holds a subcategory's count, an untyped item list, a name and a type; all start empty or
     * zero.
     */
    data class SubcategoryDBModel(var count : Int = 0, var items : List<Any>? = null ,
                             var name : String? = null, var type : String? = null)
}
