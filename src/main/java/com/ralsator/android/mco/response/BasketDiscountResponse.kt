package com.ralsator.android.mco.response

import xf.c_2

/**
 * This class is open for subclassing. promoDetails starts null and has a private setter.
 */
open class BasketDiscountResponse {
    @c_2("promo_details")
    var promoDetails: PromoDetails? = null
        private set
}
