package com.stripe.android.model

import java.util.Comparator

/**
 * Sorts card brands so they are suitable for rendering.
 */
class CardBrandRenderingOrderComparator<T> : Comparator<T> {
    /**
     * Only CardBrand values can be ordered; any other T fails the cast. Lower renderingOrder sorts
     * first.
     */
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as CardBrand).renderingOrder, (o2 as CardBrand).renderingOrder)
    }
}
