package com.ralsator.android.sedatalayer.models.response

import xf.c_2

/**
 * Every feature is a nullable String defaulting to null, so an unset feature stays null rather
 * than false. Values are kept as raw strings and are not parsed here. The property charge carries
 * the label "7Charge", unlike the others whose labels match their names, so a rename of one does
 * not change the other.
 */
class StoreFeaturesUs(
    @c_2("amazon_locker")
    var amazonLocker: String? = null,

    @c_2("atm")
    var atm: String? = null,

    @c_2("beer")
    var beer: String? = null,

    @c_2("belly")
    var belly: String? = null,

    @c_2("carwash")
    var carwash: String? = null,

    @c_2("cashierless")
    var cashierless: String? = null,

    @c_2("7Charge")
    var charge: String? = null,

    @c_2("delivery")
    var delivery: String? = null,

    @c_2("diesel")
    var diesel: String? = null,

    @c_2("digital_wallet")
    var digitalWallet: String? = null,

    @c_2("fuel_price_lock")
    var fuelPriceLock: String? = null,

    @c_2("gas")
    var gas: String? = null,

    @c_2("hot_food")
    var hotFood: String? = null,

    @c_2("key_me")
    var keyMe: String? = null,

    @c_2("ladson_grill")
    var ladsonGrill: String? = null,

    @c_2("laredo_taco_company")
    var laredoTacoCompany: String? = null,

    @c_2("liquor")
    var liquor: String? = null,

    @c_2("lottery")
    var lottery: String? = null,

    @c_2("mobile_carwash_pay")
    var mobileCarwashPay: String? = null,

    @c_2("mobile_fuel_pay")
    var mobileFuelPay: String? = null,

    @c_2("parlor_pizza")
    var parlorPizza: String? = null,

    @c_2("propane")
    var propane: String? = null,

    @c_2("raise_the_roost")
    var raiseTheRoost: String? = null,

    @c_2("redbox")
    var redbox: String? = null,

    @c_2("self_checkout")
    var selfCheckout: String? = null,

    @c_2("sip_and_snacks")
    var sipAndSnacks: String? = null,

    @c_2("snap")
    var snap: String? = null,

    @c_2("specialty_coffee")
    var specialtyCoffee: String? = null,

    @c_2("tedeschi_deli")
    var tedeschiDeli: String? = null,

    @c_2("ups_locker")
    var upsLocker: String? = null,

    @c_2("wine")
    var wine: String? = null
)
