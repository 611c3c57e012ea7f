/*
 * Holds bundle keys and string values for auto-reload, wallet and payment-method data as
 * compile-time constants in a companion object, so callers reference them as IntentConstants.NAME
 * without an instance. Most values are keys that a sender and a receiver must both use verbatim; a
 * few are status labels or numbers rather than keys.
 */
package com.ralsator.android.garretec.utils

class IntentConstants {
    companion object {
        /**
         * The first three are internal, so only this module can use them; the rest are public.
         */
        internal const val AUTO_RELOAD_STATE = "AUTO_RELOAD_STATE"
        internal const val AUTO_RELOAD_STATE_BUNDLE = "AUTO_RELOAD_STATE_BUNDLE"
        internal const val NEW_WALLET_BALANCE_KEY = "NEW_WALLET_BALANCE_KEY"
        const val CHANGE_DEFAULT_PAYMENT_METHOD_REQUEST_KEY =
            "CHANGE_DEFAULT_PAYMENT_METHOD_REQUEST_KEY"
        const val CHANGE_DEFAULT_PAYMENT_METHOD_RESPONSE_DATA =
            "CHANGE_DEFAULT_PAYMENT_METHOD_RESPONSE_DATA"
        const val AMOUNT_ADDED_TO_WALLET = "AMOUNT_ADDED_TO_WALLET"
        const val ADD_PAYMENT_KEY = "ADD_PAYMENT_KEY"
        /**
         * The names carry a LOW_WALLET_ prefix that their string values lack; bundle code sees
         * only the values.
         */
        const val LOW_WALLET_REQUIRED_BALANCE_ARGS = "REQUIRED_BALANCE_ARGS"
        const val LOW_WALLET_REQUIRED_WALLET_BALANCE_ARGS = "WALLET_BALANCE_ARGS"
        /**
         * Unlike its neighbours, this value is a lowercase phrase with spaces, so matching code
         * must use this exact text.
         */
        const val RESULT_CODE_LOAD_WITH_GIFT_CARD = "result code for loading gift code"
        const val RESULT_CODE_LOAD_MONEY_TO_WALLET = "RESULT_CODE_LOAD_MONEY_TO_WALLET"
        /**
         * Hold and ON_HOLD hold different strings, so they cannot stand in for each other.
         */
        const val Hold = "onHold"
        const val ON = "On"
        const val OFF = "Off"
        const val ON_HOLD = "On Hold"
        const val LIMIT_EXCEEDED = "limit"
        const val MAXIMUM_ATTEMPTS = "maximum"
        const val MINIMUM_BALANCE = "Minimum Balance"
        const val MIN_VALUE = "min_value"
        const val VALUE = "value"
        const val RELOAD_AMOUNT = "Reload Amount"
        const val PAYMENT_METHODS_DATA = "PAYMENT_METHODS_DATA"
        const val COUNT = "COUNT"
        const val ACTIVE = "active"
        const val IS_DEFAULT = "IS_DEFAULT"
        const val IS_WALLET_DEFAULT = "IS_WALLET_DEFAULT"
        const val IS_WALLET_ACTIVE = "IS_WALLET_ACTIVE"
        const val BALANCE_VALUE = "BALANCE_VALUE"
        const val PAYMENT_METHOD_LABEL = "PAYMENT_METHOD_LABEL"
        const val CREDIT_CARD = "CREDIT_CARD"
        const val BRAIN_TREE_CARD = "BRAIN_TREE_CARD"
        const val STRIPE_CARD_KEY = "STRIPE_CARD_KEY"
        /**
         * DEFAULT_TEN is an Int, unlike the String values around it.
         */
        const val DEFAULT_TEN = 10
        const val HAS_MULTIPLE_PAYMENT_METHODS = "HAS_MULTIPLE_PAYMENT_METHODS"
        const val AUTOMATICALLY_CHANGED_DEFAULT_PAYMENT_DATA =
            "AUTOMATICALLY_CHANGED_DEFAULT_PAYMENT_DATA"
        const val AUTOMATICALLY_CHANGED_DEFAULT_PAYMENT_KEY = "AUTOMATICALLY_CHANGED_DEFAULT_PAYMENT_KEY"
        const val HIDE_DEFAULT_TOGGLE_LAYOUT = "HIDE_DEFAULT_TOGGLE_LAYOUT"
        const val SHOULD_MAKE_CREDIT_CARD_DEFAULT = "SHOULD_MAKE_CREDIT_CARD_DEFAULT"
    }
}
