/*
 * Wraps a mutable list of DealsItemResponse in an ApiResult2 subclass, so one object is both that
 * result type and a MutableList. Every List and MutableList member is forwarded unchanged to the
 * dealsItemResponse property. Reads and writes through either path therefore act on the same list.
 * Each new instance starts with an empty list, which callers fill through add, addAll or set.
 */
package com.ralsator.android.sedatalayer.models.response

import api.model.ApiResult2

class JustForYouListResponse() : ApiResult2(), MutableList<DealsItemResponse> {
    /**
     * Backing store for every list operation; because it is public, adding to it directly also
     * shows up in size, get and iteration of the wrapper.
     */
    val dealsItemResponse: MutableList<DealsItemResponse> = mutableListOf<DealsItemResponse>()
    override val size: Int
        get() {
            return dealsItemResponse.size
        }

    override fun isEmpty(): Boolean {
        return dealsItemResponse.isEmpty()
    }

    /**
     * The returned iterator belongs to the backing list, so calling its remove() deletes from this
     * object too.
     */
    override fun iterator(): MutableIterator<DealsItemResponse> {
        return dealsItemResponse.iterator()
    }

    override fun listIterator(): MutableListIterator<DealsItemResponse> {
        return dealsItemResponse.listIterator()
    }

    override fun add(index: Int, element: DealsItemResponse) {
        dealsItemResponse.add(index, element)
    }

    override fun add(element: DealsItemResponse): Boolean {
        return dealsItemResponse.add(element)
    }

    override fun addAll(index: Int, elements: Collection<DealsItemResponse>): Boolean {
        return dealsItemResponse.addAll(index, elements)
    }

    override fun addAll(elements: Collection<DealsItemResponse>): Boolean {
        return dealsItemResponse.addAll(elements)
    }

    override fun clear() {
        dealsItemResponse.clear()
    }

    override fun remove(element: DealsItemResponse): Boolean {
        return dealsItemResponse.remove(element)
    }

    override fun removeAll(elements: Collection<DealsItemResponse>): Boolean {
        return dealsItemResponse.removeAll(elements)
    }

    override fun retainAll(elements: Collection<DealsItemResponse>): Boolean {
        return dealsItemResponse.retainAll(elements)
    }

    override fun contains(element: DealsItemResponse): Boolean {
        return dealsItemResponse.contains(element)
    }

    override fun containsAll(elements: Collection<DealsItemResponse>): Boolean {
        return dealsItemResponse.containsAll(elements)
    }

    /**
     * Out-of-range indexes throw just as the backing list does; for example, get(0) on a fresh,
     * empty instance throws IndexOutOfBoundsException.
     */
    override fun get(index: Int): DealsItemResponse {
        return dealsItemResponse.get(index)
    }

    override fun indexOf(element: DealsItemResponse): Int {
        return dealsItemResponse.indexOf(element)
    }

    override fun lastIndexOf(element: DealsItemResponse): Int {
        return dealsItemResponse.lastIndexOf(element)
    }

    override fun listIterator(index: Int): MutableListIterator<DealsItemResponse> {
        return dealsItemResponse.listIterator(index)
    }

    /**
     * Returns a view, not a copy, so writes to the sublist change this list.
     */
    override fun subList(fromIndex: Int, toIndex: Int): MutableList<DealsItemResponse> {
        return dealsItemResponse.subList(fromIndex, toIndex)
    }

    override fun removeAt(index: Int): DealsItemResponse {
        return dealsItemResponse.removeAt(index)
    }

    override fun set(index: Int, element: DealsItemResponse): DealsItemResponse {
        return  dealsItemResponse.set(index, element)
    }
}
