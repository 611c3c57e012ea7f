/*
 * Sort entry holding a single integer popularity value, listed in CategoriesPost.
 */
package com.ralsator.android.sevennowdelivery.model.categories.post

data class Sort(val popularity: Int)
