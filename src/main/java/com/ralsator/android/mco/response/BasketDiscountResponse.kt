/*
 * Open Gson model whose promo_details can only be set from inside the class, so deserialization
 * fills it.
 */
package com.ralsator.android.mco.response

import com.google.gson.annotations.SerializedName

open class BasketDiscountResponse {
    @SerializedName("promo_details")
    var promoDetails: PromoDetails? = null
        private set
}
