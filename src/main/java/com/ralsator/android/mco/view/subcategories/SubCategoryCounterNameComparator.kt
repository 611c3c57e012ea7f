/*
 * Orders elements by Subcategory name, null names first; non-Subcategory elements throw
 * ClassCastException.
 */
package com.ralsator.android.mco.view.subcategories

import com.ralsator.android.mco.model.subcategories.response.Subcategory

class SubCategoryCounterNameComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues((a as Subcategory).name, (b as Subcategory).name)
}
