/*
 * Gson reads a section payload into these classes: SectionResponse holds the section's labels and
 * status, a list of Content items and one CategoryDetails, and each Content can carry Promo
 * entries and a SaleHoursByDay. Every property is nullable with a null default, so a key that is
 * missing from the JSON, or sent as null, leaves the property null, and readers must null-check
 * each one. Each @SerializedName must match its JSON key exactly, case included. Because every
 * constructor parameter has a default, Kotlin also generates a no-argument constructor, which Gson
 * uses to build the object before it assigns the fields.
 */
package com.ralsator.android.sedatalayer.models.response

import api.model.ApiResult2
import com.google.gson.annotations.SerializedName

/**
 * This class inherits from ApiResult2, so a SectionResponse can be passed wherever that type is
 * expected. Its properties are var, so code that gets the parsed object can change it in place
 * after parsing.
 */
data class SectionResponse(
    @SerializedName("type")
    var type: String? = null,

    @SerializedName("content_fetch_status")
    var contentFetchStatus : Boolean? = null,


    @SerializedName("content")
    var content: List<Content>? = null,


    @SerializedName("section_name")
    var sectionName: String? = null,


    @SerializedName("display_name")
    var displayName: String? = null,


    @SerializedName("category_details")
    var categoryDetails: CategoryDetails? = null): ApiResult2(){

    /**
     * The keys in this object mix snake_case and camelCase, such as "limit_per_order" and
     * "availableQuantity", and each property's annotation copies its key as sent. Both "_id" and
     * "id" are mapped, to _id and id, and each is filled only from its own key. The prices and
     * quantities are Int, so a JSON value such as 4.5 in one of those fields makes Gson throw and
     * fails the parse of the whole response. salePrice is Any, so Gson keeps whatever JSON type
     * arrives there, for example a Double for 4.5, a String for "4.5", or a map for an object, and
     * callers must check the type before they use it.
     */
    data class Content(
        @SerializedName("_id")
        val _id: String? = null,
        @SerializedName("category_id")
        var categoryId: String? = null,

        @SerializedName("product_id")
        var productId: String? = null,

        @SerializedName("store_id")
        var storeId: String? = null,

        @SerializedName("age_restricted")
        var ageRestricted: Boolean? = null,

        @SerializedName("age_restriction")
        var ageRestriction: Int? = null,

        @SerializedName("category")
        var category: String? = null,

        @SerializedName("flavor_id")
        var flavorId: String? = null,

        @SerializedName("ignore_quantity")
        var ignoreQuantity: Boolean? = null,


        @SerializedName("images")
        var images: List<String>? = null,

        @SerializedName("limit_per_order")
        var limitPerOrder: Int? = null,

        @SerializedName("long_desc")
        var longDesc: String? = null,


        @SerializedName("matching_ids")
        var matchingIds: List<String>? = null,


        @SerializedName("matching_slins")
        var matchingSlins: List<String>? = null,


        @SerializedName("meta_tags")
        var metaTags: List<String>? = null,

        @SerializedName("minimum_on_hand_quantity")
        var minimumOnHandQuantity: Int? = null,

        @SerializedName("name")
        var name: String? = null,

        @SerializedName("price")
        var price: Int? = null,


        @SerializedName("promo_price")
        var promoPrice: Int? = null,

        @SerializedName("sale_price")
        var salePrice: Any? = null,

        @SerializedName("size_value")
        var sizeValue: String? = null,

        @SerializedName("slin")
        var slin: String? = null,

        @SerializedName("store_quantity")
        var storeQuantity: Int? = null,

        @SerializedName("tags")
        var tags: List<String>? = null,


        @SerializedName("availabilityMessage")
        var availabilityMessage: String? = null,

        @SerializedName("available")
        var available: Boolean? = null,

        @SerializedName("availableQuantity")
        var availableQuantity: Int? = null,

        @SerializedName("thumbnail")
        var thumbnail: String? = null,

        @SerializedName("calories")
        var calories: String? = null,

        @SerializedName("upc")
        var upc: String? = null,
        @SerializedName("promos")
        var promos: List<Promo>? = null,


        @SerializedName("sale_hours_by_day")
        var saleHoursByDay: SaleHoursByDay? = null,

        @SerializedName("current_order_quantity")
        var currentOrderQuantity: Int? = null,

        @SerializedName("popularity")
        var popularity: Int? = null,


        @SerializedName("now_home")
        var nowHome: Boolean? = null,

        @SerializedName("id")
        var id: String? = null,

        @SerializedName("full_image")
        var fullImage: String? = null,

        @SerializedName("small_image")
        var smallImage: String? = null,

        @SerializedName("catalog_type")
        var catalogType: String? = null
    ) {
        // Each Promo element in the "promos" array becomes one of these. The start and expiration
        // dates stay as raw strings and are not parsed here, and promoPrice, like the other
        // prices, must be an integer in the JSON.
        data class Promo(
            @SerializedName("id")
            var id: String? = null,

            @SerializedName("promo_name")
            var promoName: String? = null,

            @SerializedName("start_date")
            var startDate: String? = null,

            @SerializedName("expiration_date")
            var expirationDate: String? = null,

            @SerializedName("promo_type")
            var promoType: String? = null,

            @SerializedName("mark_down_slins")
            var markDownSlins: List<String>? = null,


            @SerializedName("promo_long_desc")
            var promoLongDesc: String? = null,

            @SerializedName("promo_short_desc")
            var promoShortDesc: String? = null,

            @SerializedName("promo_price")
            var promoPrice: Int? = null
        )

        // The JSON keys "0" to "6" are not valid Kotlin names, so they map to the properties x0 to
        // x6. Each holds its key's list of integers as sent, and any of the seven keys that is
        // absent stays null.
        data class SaleHoursByDay(
            @SerializedName("0")
            var x0: List<Int>? = null,

            @SerializedName("1")
            var x1: List<Int>? = null,

            @SerializedName("2")
            var x2: List<Int>? = null,

            @SerializedName("3")
            var x3: List<Int>? = null,

            @SerializedName("4")
            var x4: List<Int>? = null,

            @SerializedName("5")
            var x5: List<Int>? = null,

            @SerializedName("6")
            var x6: List<Int>? = null,

            @SerializedName("utc_offset_mins")
            var utcOffsetMins: Int? = null
        )
    }

    /**
     * This object fills the response's categoryDetails. It reuses several key names from Content,
     * such as "now_home", "catalog_type" and the image keys, but it is a separate class and shares
     * no data with Content.
     */
    data class CategoryDetails(
        @SerializedName("now_home")
        var nowHome: Boolean? = null,

        @SerializedName("id")
        var id: String? = null,

        @SerializedName("long_desc")
        var longDesc: String? = null,


        @SerializedName("meta_tags")
        var metaTags: List<String>? = null,

        @SerializedName("name")
        var name: String? = null,

        @SerializedName("catalog_type")
        var catalogType: String? = null,

        @SerializedName("full_image")
        var fullImage: String? = null,

        @SerializedName("small_image")
        var smallImage: String? = null,

        @SerializedName("thumbnail")
        var thumbnail: String? = null
    )

}
