/*
 * Wraps a list of point streak entries in a response object that also carries ApiError fields,
 * implementing MutableList by forwarding every list operation to the one backing list,
 * pointStreaks. The nested data classes describe a streak, its progress bar, its detail steps and
 * its button, and SerializedName maps snake_case JSON keys onto camelCase properties. Because all
 * state lives in pointStreaks, a change made through this object, get(), an iterator or a sublist
 * is seen by all of them.
 */
package com.ralsator.android.models.server

import com.google.gson.annotations.SerializedName
import core.data.remote.api.model.base.ApiError

/**
 * Representation of a list of Point Streaks.
 */
class PointStreakResponseSM : ApiError(), MutableList<PointStreakResponseSM.PointStreakItemSM> {

    /**
     * Later parameters have no defaults, so expiringSoon can only be left at false when the other
     * arguments are passed by name.
     */
    data class PointStreakItemSM(
        var id: String?,
        var name: String?,
        var title: String?,
        @SerializedName("active_color")
        var activeColor: String?,
        @SerializedName("non_active_color")
        var nonActiveColor: String?,
        var country: String?,
        @SerializedName("point_bar")
        var pointBar: PointBarSM?,
        @SerializedName("app_image")
        var appImage: String?,
        @SerializedName("image_large")
        var imageLarge: String?,
        @SerializedName("alt_text")
        var altText: String?,
        var expires: String?,
        @SerializedName("expiration_label")
        var expirationLabel: String?,
        @SerializedName("expires_soon")
        var expiringSoon: Boolean = false,

        // Point streak item details
        var description: String?,
        @SerializedName("detail_steps")
        var detailSteps: List<StepSM>?,
        @SerializedName("detail_rewarded_purchase_description")
        var detailRewardedPurchaseDescription: String?,
        @SerializedName("detail_heroes_image")
        var detailHeroesImage: String?,
        @SerializedName("detail_cta_button")
        var detailCTAButton: CTAButtonSM?,
        @SerializedName("legal_text")
        var legalText: String?,
        @SerializedName("items_earned")
        var itemsEarned: Int?
    )

    /**
     * currentPercentage falls back to 0f when it is not passed.
     */
    data class PointBarSM(
        @SerializedName("purchase_message")
        var purchaseMessage: String?,
        @SerializedName("current_percentage")
        var currentPercentage: Float = 0f,
        var tiers: List<Int>?,
        @SerializedName("item_tiers")
        var itemTiers: List<Int>?,
        @SerializedName("points_unit")
        var pointsUnit: String?
    )

    /**
     * By default a step is not completed but is current.
     */
    data class StepSM(
        var completed: Boolean = false,
        var text: String?,
        var current: Boolean = true
    )

    data class CTAButtonSM(
        var deeplink: String?,
        var text: String?
    )

    /**
     * Starts empty, so size is 0 and isEmpty() is true until items are added.
     */
    val pointStreaks: MutableList<PointStreakItemSM> = mutableListOf()

    override val size: Int
        get() = pointStreaks.size

    /**
     * Returns the backing list itself, not a copy, so it reflects later changes to this response.
     */
    fun get(): List<PointStreakItemSM> {
        return pointStreaks
    }

    override operator fun get(index: Int): PointStreakItemSM {
        return pointStreaks[index]
    }

    /**
     * Returns the element that was at index; an index outside 0 until size throws
     * IndexOutOfBoundsException.
     */
    override operator fun set(index: Int, element: PointStreakItemSM): PointStreakItemSM {
        return pointStreaks.set(index, element)
    }

    override fun add(element: PointStreakItemSM): Boolean {
        return pointStreaks.add(element)
    }

    override fun remove(element: PointStreakItemSM): Boolean {
        return pointStreaks.remove(element)
    }

    override fun isEmpty(): Boolean {
        return pointStreaks.isEmpty()
    }

    override fun addAll(elements: Collection<PointStreakItemSM>): Boolean {
        return pointStreaks.addAll(elements)
    }

    /**
     * Inserts at index and shifts later items right, so adding [x, y] at index 1 of [a, b] gives
     * [a, x, y, b].
     */
    override fun addAll(index: Int, elements: Collection<PointStreakItemSM>): Boolean {
        return pointStreaks.addAll(index, elements)
    }

    override fun clear() {
        pointStreaks.clear()
    }

    /**
     * Iterators come from the backing list, so remove() through one deletes from this response.
     */
    override fun iterator(): MutableIterator<PointStreakItemSM> {
        return pointStreaks.iterator()
    }

    override fun listIterator(): MutableListIterator<PointStreakItemSM> {
        return pointStreaks.listIterator()
    }

    override fun listIterator(index: Int): MutableListIterator<PointStreakItemSM> {
        return pointStreaks.listIterator(index)
    }

    /**
     * The sublist is a view over pointStreaks, with fromIndex inclusive and toIndex exclusive, so
     * clearing it removes those items here.
     */
    override fun subList(fromIndex: Int, toIndex: Int): MutableList<PointStreakItemSM> {
        return pointStreaks.subList(fromIndex, toIndex)
    }

    /**
     * Data class equality compares every field, so an item that differs from all of elements in
     * any one field is removed.
     */
    override fun retainAll(elements: Collection<PointStreakItemSM>): Boolean {
        return pointStreaks.retainAll(elements)
    }

    override fun removeAll(elements: Collection<PointStreakItemSM>): Boolean {
        return pointStreaks.removeAll(elements)
    }

    override fun containsAll(elements: Collection<PointStreakItemSM>): Boolean {
        return pointStreaks.containsAll(elements)
    }

    override fun contains(element: PointStreakItemSM): Boolean {
        return pointStreaks.contains(element)
    }

    override fun add(index: Int, element: PointStreakItemSM) {
        pointStreaks.add(index, element)
    }

    override fun indexOf(element: PointStreakItemSM): Int {
        return pointStreaks.indexOf(element)
    }

    override fun lastIndexOf(element: PointStreakItemSM): Int {
        return pointStreaks.lastIndexOf(element)
    }

    /**
     * Removes by position and returns that item, whereas remove(element) drops the first equal
     * item and reports whether one was found.
     */
    override fun removeAt(index: Int): PointStreakItemSM {
        return pointStreaks.removeAt(index)
    }
}
