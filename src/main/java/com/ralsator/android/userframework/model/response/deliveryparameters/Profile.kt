/*
 * Holds the user profile that Gson reads from JSON. Every property starts as null and stays null
 * when its key is missing. Annotated properties map snake_case keys, and the rest are matched by
 * their own names under Gson's default naming.
 */
package com.ralsator.android.userframework.model.response.deliveryparameters

import com.google.gson.annotations.SerializedName
import com.ralsator.android.sevennowdelivery.model.profile.Orders

class Profile {

    @SerializedName("active_orders_count")
    var activeOrdersCount: Int? = null
    /**
     * Typed as Any, so Gson fills it with whatever JSON shape arrives: a string, number, map or
     * list.
     */
    var birthdate: Any? = null
    var country: String? = null

    @SerializedName("current_country")
    var currentCountry: String? = null

    @SerializedName("digital_id")
    var digitalId: String? = null
    var email: String? = null

    @SerializedName("enroll_date")
    var enrollDate: String? = null

    @SerializedName("first_name")
    var firstName: String? = null

    @SerializedName("last_name")
    var lastName: String? = null

    @SerializedName("loyalty_id")
    var loyaltyId: String? = null
    var orders: Orders? = null

    @SerializedName("phone_number")
    var phoneNumber: Long? = null

    @SerializedName("required_terms")
    var requiredTerms: List<Any>? = null

    @SerializedName("rewards_points")
    var rewardsPoints: Int? = null

    @SerializedName("signed_in_devices")
    var signedInDevices: Any? = null
    var subscriptions: List<Any>? = null
}
