/*
 * Copies a StoreFeaturesCa response into a StoreFeaturesCaDBModel, a BaseDBModel subclass with one
 * nullable String per store feature.
 */
package com.ralsator.android.sedatalayer.models.database

import com.ralsator.android.sedatalayer.models.response.StoreFeaturesCa

data class StoreFeaturesCaDBModel(
    var atm: String? = null,
    var belly: String? = null,
    var caCoffeeBar: String? = null,
    var chicken: String? = null,
    var delivery: String? = null,
    var diesel: String? = null,
    var espresso: String? = null,
    var gas: String? = null,
    var hotFood: String? = null,
    var lottery: String? = null,
    var mobileCarwashPay: String? = null,
    var post: String? = null,
    var propane: String? = null,
    var wifi: String? = null
) : BaseDBModel() {
    companion object {
        /**
         * Returns null for a null input. Otherwise it returns a new model with all fourteen string
         * fields copied one to one, so a null field in the response stays null in the model.
         */
        fun convert(cafeatures: StoreFeaturesCa?): StoreFeaturesCaDBModel? {
            cafeatures?.let {
                val caFeatures = StoreFeaturesCaDBModel()
                caFeatures.atm = it.atm
                caFeatures.belly = it.belly
                caFeatures.delivery = it.delivery
                caFeatures.diesel = it.diesel
                caFeatures.gas = it.gas
                caFeatures.hotFood = it.hotFood
                caFeatures.lottery = it.lottery
                caFeatures.mobileCarwashPay = it.mobileCarwashPay
                caFeatures.propane = it.propane
                caFeatures.caCoffeeBar = it.caCoffeeBar
                caFeatures.chicken = it.chicken
                caFeatures.espresso = it.espresso
                caFeatures.post = it.post
                caFeatures.wifi = it.wifi
                return caFeatures
            } ?: kotlin.run {
                return null
            }
        }
    }
}
