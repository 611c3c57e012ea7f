/*
 * Holds the New Relic event type, event names and attribute key; JvmName exposes them to Java as
 * statics of DWNRHelperKt.
 */
@file:JvmName("DWNRHelperKt")

package com.pelvitec.eleven.sevenwallet.utils.agents

/**
 * DWNRHelper.recordNewRelicEvent passes this as the type of every event it records.
 */
const val NEWRELIC_EVENT_TYPE = "DigitalWallet"

// Events
const val ATTR_NAME_WALLET_INITIALISED = "DWWalletInitialised"
const val ATTR_NAME_WALLET_FETCH_JWT_SUCCESS = "DWFetch_jwt_succeeded"
const val ATTR_NAME_WALLET_FETCH_JWT_FAILED = "DWFetch_jwt_failed"
const val ATTR_NAME_WALLET_RETRIEVED_SUCCESS = "DWWalletBarcodeReceived"
const val ATTR_NAME_WALLET_BARCODE_RETRIEVED_FAILED = "DWWalletBarcodeFailed"
const val ATTR_NAME_WALLET_CUSTOMER_FAILED = "DWCustomerIDFailedFromJWT"
const val ATTR_NAME_WALLET_CUSTOMER__SUCCESS = "DWCustomerIDRetrievedFromJWT"


// Event Attributes
const val ATTRIBUTE_KEY_WALLET_REGION = "inWalletRegion"
