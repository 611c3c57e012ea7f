/*
 * Names one broadcast action string and seven key strings covering store switching, a found bag
 * UPC, and token, login, profile and config outcomes.
 */
package com.ralsator.android.mco.intents

const val ACTION_MSP_STORE_SWITCHED = "action_msp_store_switched"
const val KEY_MSP_BAG_UPC_FOUND = "msp_bag_upc_found"
const val KEY_MSP_TOKEN_FAILED = "msp_token_failed"
const val KEY_MSP_LOGIN_SUCCEEDED = "msp_login_succeeded"
const val KEY_MSP_LOGIN_FAILED = "msp_login_failed"
const val KEY_MSP_PROFILE_SUCCEEDED = "msp_profile_succeeded"
const val KEY_MSP_PROFILE_FAILED = "msp_profile_failed"
const val KEY_MSP_CONFIG_FAILED = "msp_config_failed"
