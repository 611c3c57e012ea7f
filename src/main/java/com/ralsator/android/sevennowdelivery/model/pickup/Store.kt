/*
 * Holds one store record from a JSON response, which Gson fills field by field through the
 * @SerializedName keys. Most keys map to a property of the same name, but "alcohol_restriction"
 * maps to alcoholRestriction. Nested parts such as brand info, geopoint, hours, raw hours and
 * photos are typed by their own model classes, and AlcoholRestriction comes from the deliveryStore
 * package. Being a data class, equality, hashCode and copy take every field into account,
 * including the loosely typed ones.
 */
package com.ralsator.android.sevennowdelivery.model.pickup

import com.google.gson.annotations.SerializedName
import com.ralsator.android.sevennowdelivery.model.deliveryStore.AlcoholRestriction

/**
 * Every field except zone_id is nullable with a null default, so a JSON key that is missing or
 * null leaves that field null. Because zone_id has no default, Kotlin generates no no-argument
 * constructor. Gson then builds the object without running the constructor, so the defaults are
 * never applied. A missing zone_id therefore reads as 0 rather than failing. Fields typed Any?
 * keep whatever Gson produces for the raw JSON value: a string stays a String, a number becomes a
 * Double, and an object becomes a map. Callers must check the runtime type before using them.
 */
data class Store(
    @SerializedName("__v")
    val __v: Int? = null,

    @SerializedName("_id")
    val _id: String? = null,

    @SerializedName("address")
    val address: String? = null,

    @SerializedName("app_features")
    val app_features: List<String>? = null,

    @SerializedName("alcohol_restriction")
    val alcoholRestriction: AlcoholRestriction? = null,

    @SerializedName("brand_info")
    val brand_info: BrandInfo? = null,

    @SerializedName("centerpoint_distance")
    val centerpoint_distance: Double? = null,

    @SerializedName("city")
    val city: String? = null,

    @SerializedName("country")
    val country: String? = null,

    @SerializedName("county")
    val county: String? = null,

    @SerializedName("created_at")
    val created_at: String? = null,

    @SerializedName("distance")
    val distance: Any? = null,

    @SerializedName("distance_label")
    val distance_label: Any? = null,

    @SerializedName("facebook_page_url")
    val facebook_page_url: Any? = null,

    @SerializedName("features")
    val features: List<String>? = null,

    @SerializedName("features_display")
    val features_display: List<String>? = null,

    @SerializedName("fuel_brand")
    val fuel_brand: Int? = null,

    @SerializedName("fuel_data")
    val fuel_data: Any? = null,

    @SerializedName("fuel_data_enabled")
    val fuel_data_enabled: Boolean? = null,

    @SerializedName("geopoint")
    val geopoint: Geopoint? = null,

    @SerializedName("google_address")
    val google_address: String? = null,

    @SerializedName("google_formatted_address")
    val google_formatted_address: String? = null,

    @SerializedName("google_place_id")
    val google_place_id: Any? = null,

    @SerializedName("google_plus_page_url")
    val google_plus_page_url: Any? = null,

    @SerializedName("has_local_content")
    val has_local_content: Boolean? = null,

    @SerializedName("hours")
    val hours: Hours? = null,

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("instagram_page_url")
    val instagram_page_url: Any? = null,

    @SerializedName("is_live")
    val is_live: Boolean? = null,

    @SerializedName("lat")
    val lat: Double? = null,

    @SerializedName("lon")
    val lon: Double? = null,

    @SerializedName("market_id")
    val market_id: Int? = null,

    @SerializedName("markets")
    val markets: List<String>? = null,

    @SerializedName("msa_id")
    val msa_id: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("open_time")
    val open_time: Any? = null,

    @SerializedName("owner_type")
    val owner_type: String? = null,

    @SerializedName("phone")
    val phone: String? = null,

    @SerializedName("raw_hours")
    val raw_hours: RawHours? = null,

    @SerializedName("seo_web_url")
    val seo_web_url: String? = null,

    @SerializedName("service_area_km")
    val service_area_km: Double? = null,

    @SerializedName("state")
    val state: String? = null,

    @SerializedName("store_category")
    val store_category: String? = null,

    @SerializedName("store_id")
    val store_id: String? = null,

    @SerializedName("store_info_html")
    val store_info_html: String? = null,

    @SerializedName("store_photos")
    val store_photos: List<StorePhoto>? = null,

    @SerializedName("store_type")
    val store_type: String? = null,

    @SerializedName("supported_order_types")
    val supported_order_types: List<String>? = null,

    @SerializedName("time_zone")
    val time_zone: String? = null,

    @SerializedName("twitter_page_url")
    val twitter_page_url: Any? = null,

    @SerializedName("updated_at")
    val updated_at: String? = null,

    @SerializedName("zip")
    val zip: String? = null,

    @SerializedName("zone_id")
    val zone_id: Int
)
