/*
 * Gson response model for a store's amenity flags, one nullable String per JSON key. Since every
 * constructor parameter has a default, Kotlin also generates a no-argument constructor, so a key
 * missing from the JSON leaves that property null.
 */
package com.ralsator.android.sedatalayer.models.response

import com.google.gson.annotations.SerializedName

class StoreFeaturesUs(
    @SerializedName("amazon_locker")
    var amazonLocker: String? = null,

    @SerializedName("atm")
    var atm: String? = null,

    @SerializedName("beer")
    var beer: String? = null,

    @SerializedName("belly")
    var belly: String? = null,

    @SerializedName("carwash")
    var carwash: String? = null,

    @SerializedName("cashierless")
    var cashierless: String? = null,

    @SerializedName("7Charge")
    var charge: String? = null,

    @SerializedName("delivery")
    var delivery: String? = null,

    @SerializedName("diesel")
    var diesel: String? = null,

    @SerializedName("digital_wallet")
    var digitalWallet: String? = null,

    @SerializedName("fuel_price_lock")
    var fuelPriceLock: String? = null,

    @SerializedName("gas")
    var gas: String? = null,

    @SerializedName("hot_food")
    var hotFood: String? = null,

    @SerializedName("key_me")
    var keyMe: String? = null,

    @SerializedName("ladson_grill")
    var ladsonGrill: String? = null,

    @SerializedName("laredo_taco_company")
    var laredoTacoCompany: String? = null,

    @SerializedName("liquor")
    var liquor: String? = null,

    @SerializedName("lottery")
    var lottery: String? = null,

    @SerializedName("mobile_carwash_pay")
    var mobileCarwashPay: String? = null,

    @SerializedName("mobile_fuel_pay")
    var mobileFuelPay: String? = null,

    @SerializedName("parlor_pizza")
    var parlorPizza: String? = null,

    @SerializedName("propane")
    var propane: String? = null,

    @SerializedName("raise_the_roost")
    var raiseTheRoost: String? = null,

    @SerializedName("redbox")
    var redbox: String? = null,

    @SerializedName("self_checkout")
    var selfCheckout: String? = null,

    @SerializedName("sip_and_snacks")
    var sipAndSnacks: String? = null,

    @SerializedName("snap")
    var snap: String? = null,

    @SerializedName("specialty_coffee")
    var specialtyCoffee: String? = null,

    @SerializedName("tedeschi_deli")
    var tedeschiDeli: String? = null,

    @SerializedName("ups_locker")
    var upsLocker: String? = null,

    @SerializedName("wine")
    var wine: String? = null
)
