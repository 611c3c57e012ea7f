package com.ralsator.android.sevennowdelivery.model.deliverydrivercart

/**
 * The pricing_rules block of a checkout. The app reads none of its keys.
 */
class PricingRules
