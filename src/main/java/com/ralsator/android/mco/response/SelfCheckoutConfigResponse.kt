/*
 * Holds self-checkout settings from a server response on top of what ApiResult2 carries: limits,
 * timeouts, feature flags, force-upgrade texts and category options. Constructor properties have
 * no SerializedName, so under Gson's default naming their JSON keys must match the names exactly,
 * mixed case included. The two list fields are private and read only through getters that turn an
 * absent list into an empty one.
 */
package com.ralsator.android.mco.response

import api.model.ApiResult2
import com.google.gson.annotations.SerializedName

/**
 * Nullable Int and String settings stay null unless supplied. OrderHistoryLimit defaults to 30,
 * quantity_selector_tool_tip_count to 2, the order bottom and top values to 0, and every Boolean
 * flag to false.
 */
class SelfCheckoutConfigResponse(
    val TimerDurationInSecs: Int? = null,
    val MaxOrderLimit: Int? = null,
    val MaxIndividualQuantity: Int? = null,
    val RadiusToSearch: Int? = null,
    val MaxItems: Int? = null,
    val ScannerTimeOut: Int? = null,
    val OrderHistoryLimit: Int = 30,
    val CartDeletionTimeout: Int? = null,
    val AndroidAppVersion: String? = null,
    val OrderBottomValue: Int = 0,
    val OrderTopValue: Int = 0,
    val order_total_amount_message: ArrayList<String>? = null,
    val msp_paper_bag_upc: String? = null,
    val msp_paper_bag_upc_ca: String? = null,
    val is_card_addition_mandatory: Boolean = false,
    val is_msp_tutorial_mandatory: Boolean = false,
    val is_msp_onboarding_payment_mandatory: Boolean = false,
    val is_msp_one_page_tutorial_enabled: Boolean = false,
    val is_force_upgrade_enabled: Boolean = false,
    val minimum_supported_android_version: String? = null,
    val upgrade_title: String? = null,
    val upgrade_message: String? = null,
    val is_upsell_enabled: Boolean = false,
    val is_sms_verification_enabled: Boolean = false,
    val is_wallet_integration_enabled: Boolean = false,
    val is_cart_communication_enabled: Boolean = false,
    val voc_contact_number: String? = null,
    val is_10X_tutorial_enabled: Boolean = false,
    val quantity_selector_tool_tip_count:Int = 2,
    val cart_category_cta_name: String? = null,
    val cart_category_coach_mark_text: String? = null,
    val is_category_enabled: Boolean = false,
    val category_id: Int? = null
) : ApiResult2() {

    @SerializedName("category_barcode_list")
    private var _categoryBarcodeList: ArrayList<String>? = null

    @SerializedName("category_store_list_for_mvp")
    private var _categoryFeatureStoreListForMVP: ArrayList<Int>? = null

    // Returns a fresh empty list when the key was absent, so callers can iterate without a null
    // check. Adding to that empty list stores nothing back on this object.
    fun getCategoryBarcodeList(): ArrayList<String> {
        return _categoryBarcodeList ?: ArrayList()
    }

    // Uses the same fallback, so a missing store list gives an empty list and any membership check
    // on it returns false.
    fun getCategoryFeatureStoreListForMVP(): ArrayList<Int> {
        return _categoryFeatureStoreListForMVP ?: ArrayList()
    }
}
