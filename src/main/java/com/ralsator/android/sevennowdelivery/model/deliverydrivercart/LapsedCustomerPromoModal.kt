package com.ralsator.android.sevennowdelivery.model.deliverydrivercart

/**
 * The lapsed_customer_promo_modal block of a cart. The app reads none of its keys.
 */
class LapsedCustomerPromoModal
