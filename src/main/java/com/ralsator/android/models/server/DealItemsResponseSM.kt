/*
 * Holds a list of deal items alongside what it inherits from ApiError. Every MutableList operation
 * is passed straight to one private ArrayList, so the object can be sized, indexed, iterated and
 * edited like any list. Items are typed only by the DealItems marker, which both CouponSM and
 * ClippableCouponSM implement.
 */
package com.ralsator.android.models.server

import core.data.remote.api.model.base.ApiError

class DealItemsResponseSM : ApiError(), MutableList<DealItemsResponseSM.DealItems> {

    override val size: Int
        get() = dealsItems.size

    /**
     * The single backing store; every override below reads or changes this list and nothing else.
     */
    private val dealsItems: MutableList<DealItems> = ArrayList()
    override fun isEmpty(): Boolean {
        return dealsItems.isEmpty()
    }

    override fun contains(element: DealItems): Boolean {
        return dealsItems.contains(element)
    }

    override fun containsAll(elements: Collection<DealItems>): Boolean {
        return dealsItems.containsAll(elements)
    }

    /**
     * Out-of-range indexes throw IndexOutOfBoundsException from ArrayList; an empty list fails for
     * index 0.
     */
    override fun get(index: Int): DealItems {
        return dealsItems[index]
    }

    /**
     * Returns the backing list itself, not a copy, so later adds or removes on this object show
     * through it.
     */
    fun get(): List<DealItems> {
        return dealsItems
    }

    override fun indexOf(element: DealItems): Int {
        return dealsItems.indexOf(element)
    }

    override fun lastIndexOf(element: DealItems): Int {
        return dealsItems.lastIndexOf(element)
    }

    override fun add(element: DealItems): Boolean {
        return dealsItems.add(element)
    }

    override fun add(index: Int, element: DealItems) {
        dealsItems.add(index, element)
    }

    override fun addAll(elements: Collection<DealItems>): Boolean {
        return dealsItems.addAll(elements)
    }

    override fun addAll(index: Int, elements: Collection<DealItems>): Boolean {
        return dealsItems.addAll(index, elements)
    }

    override fun clear() {
        dealsItems.clear()
    }

    override fun iterator(): MutableIterator<DealItems> {
        return dealsItems.iterator()
    }

    override fun listIterator(): MutableListIterator<DealItems> {
        return dealsItems.listIterator()
    }

    override fun listIterator(index: Int): MutableListIterator<DealItems> {
        return dealsItems.listIterator(index)
    }

    override fun remove(element: DealItems): Boolean {
        return dealsItems.remove(element)
    }

    override fun removeAll(elements: Collection<DealItems>): Boolean {
        return dealsItems.removeAll(elements)
    }

    /**
     * Later items shift one place left, so an index saved earlier may now point at a different
     * item.
     */
    override fun removeAt(index: Int): DealItems {
        return dealsItems.removeAt(index)
    }

    override fun retainAll(elements: Collection<DealItems>): Boolean {
        return dealsItems.retainAll(elements)
    }

    override fun set(index: Int, element: DealItems): DealItems {
        return dealsItems.set(index, element)
    }

    /**
     * A view over the backing list: changes through it change this object too, and a structural
     * change made through this object afterwards makes the view fail.
     */
    override fun subList(fromIndex: Int, toIndex: Int): MutableList<DealItems> {
        return dealsItems.subList(fromIndex, toIndex)
    }

    /**
     * Marker with no members, letting different coupon models share one list.
     */
    interface DealItems
}
