/*
 * Compile-time string constants named as intent extra keys, transaction type and subtype values,
 * and a wallet-load name. Because each is a const val, it is inlined at its use sites, so changing
 * a value needs the callers recompiled. Comparisons against these must match their exact lowercase
 * or hyphenated spellings.
 */
package com.ralsator.android.userframework.util

const val EXTRAS_FILTERS = "EXTRAS_FILTERS"
const val INTENT_SHOW_FILTER = "INTENT_SHOW_FILTER"
const val INTENT_REFERRING_SCREEN = "INTENT_REFERRING_SCREEN"
const val INTENT_FILTER_OPTIONS = "INTENT_FILTER_OPTIONS"
const val TRANSACTION_TYPE_FUEL = "fuel"
const val TRANSACTION_TYPE_MCO = "mco"
const val TRANSACTION_TYPE_CARWASH = "carwash"
const val TRANSACTION_TYPE_POINTS = "points"
const val TRANSACTION_TYPE_WALLET = "wallet"
const val TRANSACTION_TYPE_IN_STORE = "instore"
const val TRANSACTION_TYPE_IN_STORE_REFUND = "instore-refund"
const val TRANSACTION_TYPE_7NOW = "7now"
const val TRANSACTION_TYPE_7GO = "7go"
/**
 * Its value lacks the INTENT_ prefix that its name has, so search by value when tracing it.
 */
const val INTENT_REQUIRE_HOW_IT_WORKS = "REQUIRE_HOW_IT_WORKS"
const val INTENT_ADD_BACK_IN_HOW_IT_WORKS = "INTENT_ADD_BACK_IN_HOW_IT_WORKS"
const val TAG_SEPARATOR = "TAG_SEPARATOR"
const val TRANSACTION_SUBTYPE_RELOAD = "reload"
const val TRANSACTION_SUBTYPE_LOADED = "loaded"
const val TRANSACTION_SUBTYPE_REDEEMED = "redeemed"
const val TRANSACTION_SUBTYPE_REFUND = "refund"
const val TRANSACTION_SUBTYPE_EARNED = "earned"
const val TRANSACTION_NAME_WALLET_LOAD = "Wallet Load"
