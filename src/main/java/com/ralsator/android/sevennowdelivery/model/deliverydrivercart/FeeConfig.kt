package com.ralsator.android.sevennowdelivery.model.deliverydrivercart

/**
 * The fee_config block of a fee item. The app reads none of its keys.
 */
class FeeConfig
