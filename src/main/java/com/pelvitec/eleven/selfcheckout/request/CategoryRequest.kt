package com.pelvitec.eleven.selfcheckout.request

import java.io.Serializable

/**
 * POJO to represent object for selecting product category
 */
class CategoryRequest(facetLevel: String?, storeId: String?, categoryId: Int) : Serializable {
    /**
     * Gson uses this field name as the key that wraps the category fields.
     */
    private var attributes: CategoryAttributes

    init {
        attributes = CategoryAttributes(facetLevel, storeId, categoryId)
    }
}
