/*
 * Holds a cacheable, flattened copy of the self-checkout configuration, built from a
 * SelfCheckoutConfigResponse by the companion's convert function. The data class extends
 * CacheEntry, and every property is mutable with a default. This lets convert start from an empty
 * instance and overwrite fields one at a time. The three list properties start empty and are
 * filled by appending to them rather than by replacing them. A null response produces null instead
 * of a default instance.
 */
package com.ralsator.android.mco.model

import app.config.CacheEntry
import com.ralsator.android.mco.response.SelfCheckoutConfigResponse

/**
 * This model is for storing the self checkout config response
 */
data class SelfCheckoutConfigDBModel(
    var timerDurationInSecs: Int? = null,

    var maxOrderLimit: Int? = null,

    var maxIndividualQuantity: Int? = null,

    var radiusToSearch: Int? = null,

    var maxItems: Int? = null,

    var scannerTimeOut: Int? = null,

    var orderHistoryLimit: Int = 30,

    var cartDeletionTimeout: Int? = null,

    var androidAppVersion: String? = null,

    var orderBottomValue: Int = 0,

    var orderTopValue: Int = 0,

    var orderTotalAmountMessage: ArrayList<String> = arrayListOf(),

    var mspPaperBagUpc: String? = null,

    var mspPaperBagUpcCA: String? = null,

    var isCardAdditionMandatory: Boolean = false,

    var isMspTutorialMandatory: Boolean = false,

    var isMspOnBoardingPaymentMandatory: Boolean = false,

    var isMspOnePageTutorialEnabled: Boolean = false,

    var isForceUpgradeEnabled: Boolean = false,

    var minimumSupportedAndroidVersion: String? = null,

    var upgradeTitle: String? = null,

    var upgradeMessage: String? = null,

    var isUpsellEnabled: Boolean = false,

    var isSmsVerificationEnabled: Boolean = false,

    var isWalletIntegrationEnabled: Boolean = false,

    var isCartCommunicationEnabled: Boolean = false,

    var vocContactNumber: String? = null,

    var is10XTutorialEnabled: Boolean = false,

    var quantitySelectorToolTipCount: Int = 2,

    var cartCategoryCtaName: String? = null,

    var cartCategoryCoachMarkText: String? = null,

    var isCategoryEnabled: Boolean = false,

    var categoryId: Int? = null,

    var categoryFeatureStoreListForMVP: ArrayList<Int> = arrayListOf(),

    var categoryBarcodeList: ArrayList<String> = arrayListOf()

) : CacheEntry() {

    // The companion lets callers build a model from a response without an existing instance.
    companion object {
        /**
         * Method to convert the self checkout config response into self checkout config DB model
         */
        fun convert(response: SelfCheckoutConfigResponse?): SelfCheckoutConfigDBModel? {
            // The let block runs only for a non-null response. Because let is inline, the return
            // inside it exits convert itself, so the null return below is reached only when the
            // response is null.
            response?.let {
                // Inside apply the receiver is the new model, while it still names the response,
                // so each line copies one response field onto the model.
                return SelfCheckoutConfigDBModel().apply {
                    timerDurationInSecs = it.TimerDurationInSecs
                    maxOrderLimit = it.MaxOrderLimit
                    maxIndividualQuantity = it.MaxIndividualQuantity
                    radiusToSearch = it.RadiusToSearch
                    maxItems = it.MaxItems
                    scannerTimeOut = it.ScannerTimeOut
                    // convert always assigns this non-null field, so the default of 30 only
                    // applies to instances created without convert. The same holds for the
                    // defaults of orderBottomValue, orderTopValue, quantitySelectorToolTipCount
                    // (2) and the Boolean flags.
                    orderHistoryLimit = it.OrderHistoryLimit
                    cartDeletionTimeout = it.CartDeletionTimeout
                    androidAppVersion = it.AndroidAppVersion
                    orderBottomValue = it.OrderBottomValue
                    orderTopValue = it.OrderTopValue
                    // The inner it shadows the response and is each message string. map is used
                    // only for its side effect of appending, and its result is discarded. A null
                    // message list leaves orderTotalAmountMessage empty.
                    it.order_total_amount_message?.map { orderTotalAmountMessage.add(it) }
                    mspPaperBagUpc = it.msp_paper_bag_upc
                    mspPaperBagUpcCA = it.msp_paper_bag_upc_ca
                    isCardAdditionMandatory = it.is_card_addition_mandatory
                    isMspTutorialMandatory = it.is_msp_tutorial_mandatory
                    isMspOnBoardingPaymentMandatory = it.is_msp_onboarding_payment_mandatory
                    isMspOnePageTutorialEnabled = it.is_msp_one_page_tutorial_enabled
                    isForceUpgradeEnabled = it.is_force_upgrade_enabled
                    minimumSupportedAndroidVersion = it.minimum_supported_android_version
                    upgradeTitle = it.upgrade_title
                    upgradeMessage = it.upgrade_message
                    isUpsellEnabled = it.is_upsell_enabled
                    isSmsVerificationEnabled = it.is_sms_verification_enabled
                    isWalletIntegrationEnabled = it.is_wallet_integration_enabled
                    isCartCommunicationEnabled = it.is_cart_communication_enabled
                    vocContactNumber = it.voc_contact_number
                    is10XTutorialEnabled = it.is_10X_tutorial_enabled
                    quantitySelectorToolTipCount = it.quantity_selector_tool_tip_count
                    cartCategoryCtaName = it.cart_category_cta_name
                    cartCategoryCoachMarkText = it.cart_category_coach_mark_text
                    isCategoryEnabled = it.is_category_enabled
                    categoryId = it.category_id
                    // These getters are called without a safe call, so they are expected to return
                    // non-null collections. Elements are appended in order, and duplicates are
                    // kept.
                    it.getCategoryFeatureStoreListForMVP().map { categoryFeatureStoreListForMVP.add(it) }
                    it.getCategoryBarcodeList().map { categoryBarcodeList.add(it) }
                }
            }
            // Only a null response reaches this line, and it yields null rather than an empty
            // model.
            return null
        }
    }
}
