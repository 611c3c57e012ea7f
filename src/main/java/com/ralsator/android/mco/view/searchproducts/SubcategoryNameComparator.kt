/*
 * Orders subcategories by name, with null names first. Any element that is not a Subcategory
 * throws ClassCastException.
 */
package com.ralsator.android.mco.view.searchproducts

import com.ralsator.android.mco.model.subcategories.response.Subcategory

class SubcategoryNameComparator<T> : Comparator<T> {
    override fun compare(p1: T, p2: T): Int {
        return compareValues((p1 as Subcategory).name, (p2 as Subcategory).name)
    }
}
