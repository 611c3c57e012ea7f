/*
 * Nullable category and store ids, carried as the attributes field of CategoriesPost.
 */
package com.ralsator.android.sevennowdelivery.model.categories.post

data class Attributes(val category_id: String?, val store_id: String?)
