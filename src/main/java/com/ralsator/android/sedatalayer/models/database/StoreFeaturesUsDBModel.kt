/*
 * Holds a store's US feature values as nullable strings in a database-side model that extends
 * BaseDBModel, and builds it from the StoreFeaturesUs response model. The companion converter
 * creates an empty instance and then copies each response field onto the property of the same
 * name.
 */
package com.ralsator.android.sedatalayer.models.database

import com.ralsator.android.sedatalayer.models.response.StoreFeaturesUs

/**
 * Every property defaults to null, which gives the class the no-argument constructor that convert
 * relies on; being a data class, equality and hashCode compare all of these properties.
 */
data class StoreFeaturesUsDBModel(
    var amazonLocker: String? = null,
    var atm: String? = null,
    var beer: String? = null,
    var belly: String? = null,
    var carwash: String? = null,
    var cashierless: String? = null,
    var charge: String? = null,
    var delivery: String? = null,
    var diesel: String? = null,
    var digitalWallet: String? = null,
    var fuelPriceLock: String? = null,
    var gas: String? = null,
    var hotFood: String? = null,
    var keyMe: String? = null,
    var ladsonGrill: String? = null,
    var laredoTacoCompany: String? = null,
    var liquor: String? = null,
    var lottery: String? = null,
    var mobileCarwashPay: String? = null,
    var mobileFuelPay: String? = null,
    var parlorPizza: String? = null,
    var propane: String? = null,
    var raiseTheRoost: String? = null,
    var redbox: String? = null,
    var selfCheckout: String? = null,
    var sipAndSnacks: String? = null,
    var snap: String? = null,
    var specialtyCoffee: String? = null,
    var tedeschiDeli: String? = null,
    var upsLocker: String? = null,
    var wine: String? = null
) : BaseDBModel() {

    companion object {
        /**
         * A null input returns null rather than an empty model, so callers can tell "no features"
         * apart from "features all unset".
         */
        fun convert(us: StoreFeaturesUs?): StoreFeaturesUsDBModel? {
            if (us == null) {
                return null
            }
            // Starts with all properties null, so any property not assigned below keeps null
            // whatever the response holds.
            val featuresUs = StoreFeaturesUsDBModel()
            // Values are copied as-is, with no parsing or validation; a new feature needs both a
            // constructor property and a line here.
            featuresUs.amazonLocker = us.amazonLocker
            featuresUs.atm = us.atm
            featuresUs.beer = us.beer
            featuresUs.belly = us.belly
            featuresUs.carwash = us.carwash
            featuresUs.cashierless = us.cashierless
            featuresUs.charge = us.charge
            featuresUs.delivery = us.delivery
            featuresUs.diesel = us.diesel
            featuresUs.digitalWallet = us.digitalWallet
            featuresUs.fuelPriceLock = us.fuelPriceLock
            featuresUs.gas = us.gas
            featuresUs.hotFood = us.hotFood
            featuresUs.keyMe = us.keyMe
            featuresUs.ladsonGrill = us.ladsonGrill
            featuresUs.laredoTacoCompany = us.laredoTacoCompany
            featuresUs.liquor = us.liquor
            featuresUs.lottery = us.lottery
            featuresUs.mobileCarwashPay = us.mobileCarwashPay
            featuresUs.mobileFuelPay = us.mobileFuelPay
            featuresUs.parlorPizza = us.parlorPizza
            featuresUs.propane = us.propane
            featuresUs.raiseTheRoost = us.raiseTheRoost
            featuresUs.redbox = us.redbox
            featuresUs.selfCheckout = us.selfCheckout
            featuresUs.sipAndSnacks = us.sipAndSnacks
            featuresUs.snap = us.snap
            featuresUs.specialtyCoffee = us.specialtyCoffee
            featuresUs.tedeschiDeli = us.tedeschiDeli
            featuresUs.upsLocker = us.upsLocker
            featuresUs.wine = us.wine
            // Returns a new object; the source is only read.
            return featuresUs
        }
    }
}
