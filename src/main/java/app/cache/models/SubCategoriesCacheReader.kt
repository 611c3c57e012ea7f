/*
 * Declares keyed storing and nullable keyed lookup of SubCategoriesDBModel, plus a
 * containsSubCategories call that takes no key.
 */
package app.cache.models

import com.ralsator.android.sevennowdelivery.model.categories.response.SubCategoriesDBModel

interface SubCategoriesCacheReader {
    fun putSubCategories(key: String, subCategories: SubCategoriesDBModel): Boolean
    fun getSubCategories(key: String): SubCategoriesDBModel?
    fun containsSubCategories(subCategories: SubCategoriesDBModel): Boolean
}
