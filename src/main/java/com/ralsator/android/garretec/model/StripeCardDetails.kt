/*
 * Holds one payment card's details, with Gson reading the JSON keys "id" and "customer" into
 * card_id and customer_id, and maps the card's brand string to a drawable resource for display.
 */
package com.ralsator.android.garretec.model

import com.google.gson.annotations.SerializedName
import com.ralsator.android.fuel.res.BindingDrawables

class StripeCardDetails (
    @SerializedName("id") var card_id: String? = null,
    var last4: String? = null,
    var address_zip: String? = null,
    var exp_month: Int,
    var exp_year: Int,
    var name: String? = null,
    @SerializedName("customer") var customer_id: String? = null,
    var brand: String? = null,
    var source: String? = null,
    var cvv: String? = null,
    var isGuest: Boolean = false,
    var saveCard: Boolean = false,
    var training_mode: Boolean = false,
    var email: String? = null,
    var use: String?= null,
    var isSelectedCard : Boolean = false
) {

    fun getCardBrandIcon(): Int {
        // The match is exact and case-sensitive; a null brand or any unlisted value, such as
        // "visa" in lower case, falls back to the Visa drawable.
        return when (this.brand) {
            "Visa" -> BindingDrawables.visaCard
            "American Express" -> BindingDrawables.americanExpressCard
            "MasterCard" -> BindingDrawables.masterCard
            "Discover" -> BindingDrawables.discoverCard
            "JCB" -> BindingDrawables.jcbCard
            "Diners Club" -> BindingDrawables.dinersClubCard
            else -> BindingDrawables.visaCard
        }
    }
}
