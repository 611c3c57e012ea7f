/*
 * Top-level payment constants: amounts in cents and in decimal dollars, payment-method and gateway
 * names, API path segments, card display strings, and cache keys with a display-count limit.
 */
package com.ralsator.android.garretec.utils

/**
 * Cent values are Ints and decimal values are Doubles; for example, 9900 divided by
 * PAYMENTS_CONST_CENTS_HUNDRED gives 99.0, matching NINETY_NINE_DOLLARS_IN_DECIMAL.
 */
const val TWENTY_DOLLARS_IN_CENTS = 2000
const val WALLET_PAYMENT_BASE_URL = "7w/wallet/v1"
const val NINETY_NINE_DOLLARS_IN_CENTS = 9900
const val NINETY_NINE_DOLLARS_IN_DECIMAL = 99.0
const val ZERO_DOLLARS_IN_DECIMAL = 0.0
const val POINT_FIVE_DOLLAR_IN_DECIMAL = 0.5
const val CARD = "card"
const val COUNTRY_CODE = "US"
/**
 * VENMO and VENMO_PM, like PAYPAL and PAYPAL_PM, differ only in letter case.
 */
const val VENMO = "Venmo"
const val VENMO_PM = "venmo"
const val PAYPAL_PM = "paypal"
const val PAYPAL = "PayPal"
const val PAYMENT_BASE_URL = "digitalpayments"
const val CARD_GATEWAY = "stripe"
const val AT_SIGN = "@"
const val ZERO_DOLLARS = 0
const val END_PADDING = "..."
const val STRIPE_CARD_LEFT_PADDING = "••••"
const val STRIPE_CARD_EXP = "Exp"
const val PAYMENTS_CONST_CENTS_HUNDRED = 100
const val APPLICATION_TAG = "ONEAPP"
const val PAY = "pay"
const val BUNDLE_CHANNEL_NAME = "channelName"
const val WALLET_FUNDING_CACHE_COUNT = "successful_loaded_count"
const val ADD_WALLET_CACHE_COUNT = "add_wallet_click_count"
const val AUTO_RELOAD_OR_ADD_WALLET_SETUP_ALERT_DISPLAY_COUNT = 3
