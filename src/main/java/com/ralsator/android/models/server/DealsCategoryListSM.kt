/*
 * Extends ApiError and is also a MutableList of DealsCategorySM, so one object can be handled as
 * either type. Each MutableList member forwards its call unchanged to the single dealCategories
 * list, so both views always show the same contents. Nothing is validated or copied on the way,
 * and a bad index fails exactly as the backing list fails.
 */
package com.ralsator.android.models.server

import core.data.remote.api.model.base.ApiError

class DealsCategoryListSM() : ApiError(), MutableList<DealsCategorySM> {

    /**
     * Backing store for every list operation. It starts empty, so size is 0 and isEmpty is true
     * until elements are added through this property or the overrides.
     */
    val dealCategories: MutableList<DealsCategorySM> = mutableListOf()

    override val size: Int
        get() = dealCategories.size

    override fun add(element: DealsCategorySM): Boolean {
        return dealCategories.add(element)
    }

    override fun add(index: Int, element: DealsCategorySM) {
        // Returns Unit, and later elements shift right: adding x at index 0 to [a, b] gives [x, a,
        // b].
        return dealCategories.add(index, element)
    }

    override fun addAll(elements: Collection<DealsCategorySM>): Boolean {
        return dealCategories.addAll(elements)
    }

    override fun addAll(index: Int, elements: Collection<DealsCategorySM>): Boolean {
        return dealCategories.addAll(index, elements)
    }

    override fun clear() {
        dealCategories.clear()
    }

    override fun remove(element: DealsCategorySM): Boolean {
        return dealCategories.remove(element)
    }

    override fun contains(element: DealsCategorySM): Boolean {
       return dealCategories.contains(element)
    }

    override fun containsAll(elements: Collection<DealsCategorySM>): Boolean {
        return dealCategories.containsAll(elements)
    }

    override fun get(index: Int): DealsCategorySM {
        return dealCategories.get(index)
    }

    override fun indexOf(element: DealsCategorySM) : Int {
        return dealCategories.indexOf(element)
    }

    override fun isEmpty() : Boolean {
        return dealCategories.isEmpty()
    }

    /**
     * Iterators walk dealCategories itself, so calling remove on them changes this list.
     */
    override fun iterator(): MutableIterator<DealsCategorySM> {
        return dealCategories.iterator()
    }

    override fun lastIndexOf(element: DealsCategorySM): Int {
        return dealCategories.lastIndexOf(element)
    }

    override fun listIterator(): MutableListIterator<DealsCategorySM> {
        return dealCategories.listIterator()
    }

    override fun listIterator(index: Int): MutableListIterator<DealsCategorySM> {
        return dealCategories.listIterator(index)
    }

    override fun removeAll(elements: Collection<DealsCategorySM>): Boolean {
        return dealCategories.removeAll(elements)
    }

    override fun removeAt(index: Int): DealsCategorySM {
        return dealCategories.removeAt(index)
    }

    override fun retainAll(elements: Collection<DealsCategorySM>): Boolean {
        return dealCategories.retainAll(elements)
    }

    override fun set(index: Int, element: DealsCategorySM): DealsCategorySM {
        return dealCategories.set(index, element)
    }

    /**
     * Returns a view backed by dealCategories, not a copy, so edits through the sublist change
     * this list too.
     */
    override fun subList(fromIndex: Int, toIndex: Int): MutableList<DealsCategorySM> {
        return dealCategories.subList(fromIndex, toIndex)
    }
}
