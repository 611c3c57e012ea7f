/*
 * Carries one non-null integer popularity value, with data-class equality and copy.
 */
package com.ralsator.android.mco.model.subcategories.post

data class Sort(
    val popularity: Int
)
