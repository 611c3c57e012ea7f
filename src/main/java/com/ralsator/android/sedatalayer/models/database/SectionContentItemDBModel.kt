/*
 * Builds a database record of a section's content item from a network response item, copying
 * across only some of its fields. Every property is a nullable var with a null default, so any
 * field the converter does not set stays null. The companion's convert takes a
 * SectionResponse.Content and returns either a filled instance or null.
 */
package com.ralsator.android.sedatalayer.models.database

import com.ralsator.android.sedatalayer.models.response.SectionResponse

/**
 * Because every constructor parameter has a default, an empty instance can be created and then
 * filled field by field.
 */
data class SectionContentItemDBModel(
    var _id: String? = null,
    var categoryId: String? = null,
    var productId: String? = null,
    var storeId: String? = null,
    var ageRestricted: Boolean? = null,
    var ageRestriction: Int? = null,
    var category: String? = null,
    var flavorId: String? = null,
    var ignoreQuantity: Boolean? = null,
    var images: List<String>? = null,
    var limitPerOrder: Int? = null,
    var longDesc: String? = null,
    var matchingIds: List<String>? = null,
    var matchingSlins: List<String>? = null,
    var metaTags: List<String>? = null,
    var minimumOnHandQuantity: Int? = null,
    var name: String? = null,
    var price: Int? = null,
    var promoPrice: Int? = null,
    var salePrice: Any? = null,
    var sizeValue: String? = null,
    var slin: String? = null,
    var storeQuantity: Int? = null,
    var tags: List<String>? = null,
    var availabilityMessage: String? = null,
    var available: Boolean? = null,
    var availableQuantity: Int? = null,
    var thumbnail: String? = null,
    var calories: String? = null,
    var upc: String? = null,
    var promos: List<PromoDBModel>? = null,
    var saleHoursByDay: SectionResponse.Content.SaleHoursByDay? = null,
    var currentOrderQuantity: Int? = null,
    var popularity: Int? = null,
    var nowHome: Boolean? = null,
    var id: String? = null,
    var fullImage: String? = null,
    var smallImage: String? = null,
    var catalogType: String? = null
) : BaseDBModel() {

    companion object {
        /**
         * Null input gives null. Only the identifiers, store, text, size, calories, price and
         * promo fields are copied; fields such as categoryId, images, available or saleHoursByDay
         * stay null.
         */
        fun convert(content: SectionResponse.Content?): SectionContentItemDBModel? {
            content?.let {
                val contentItem = SectionContentItemDBModel()
                // Inside with, the receiver is contentItem, while it still refers to the source
                // content.
                with(contentItem) {
                    this.id = it.id
                    this._id = it._id
                    this.storeId = it.storeId
                    this.thumbnail = it.thumbnail
                    this.name = it.name
                    this.longDesc = it.longDesc
                    this.sizeValue = it.sizeValue
                    this.calories = it.calories
                    this.price = it.price
                    this.promoPrice = it.promoPrice
                    // A null promos list stays null. mapNotNull drops every entry that
                    // PromoDBModel.convert returns as null, so three promos with one null result
                    // become a list of two.
                    this.promos = it.promos?.mapNotNull { PromoDBModel.convert(it) }
                }
                return contentItem
            }
            return null
        }
    }
}
