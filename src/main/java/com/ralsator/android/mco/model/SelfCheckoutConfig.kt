/*
 * Holds self-checkout settings as mutable properties, each defaulting to zero, false or null, so
 * an instance can be built with no arguments and filled in later. On read, two kinds of derived
 * values adjust stored data: the timer is converted to milliseconds, and the paper-bag UPC getters
 * turn null into an empty string.
 */
package com.ralsator.android.mco.model

import java.util.ArrayList

class SelfCheckoutConfig(
    var timerDurationInSecs: Int = 0,

    var maxOrderLimit: Int = 0,

    var maxIndividualQuantity: Int = 0,

    var radiusToSearch: Int = 0,

    var maxItems: Int = 0,

    var orderHistoryLimit: Int = 0,

    var forceUpgradeVersion: String? = null,

    var cartDeletionTimeout: Int = 0,

    var orderBottomValue: Int? = null,
    var orderTopValue: Int? = null,

    var orderTotalAmountTitle: String? = null,
    var orderTotalAmountMessage: String? = null,

    var isCardAdditionMandatory: Boolean = false,

    var isMspTutorialMandatory: Boolean = false,

    var isMspOnBoardingPaymentMandatory: Boolean = false,

    var isOnePageTutorialEnabled: Boolean = false,

    var isForceUpgradeEnabled: Boolean = false,

    var isUpsellEnabled: Boolean = false,

    var isSmsVerificationEnabled: Boolean = false,

    var isWalletIntegrationEnabled: Boolean = false,

    var isCartCommunicationEnabled: Boolean = false,

    var minimumSupportedAndroidVersion: String? = null,

    var upgradeTitle: String? = null,

    var upgradeMessage: String? = null,

    var vocContactNumber: String? = null,
    var maxQuantitySelectorTooltipShowCount: Int = 0,
    var tenXTutorialTitle: String? = null,
    var tenXTutorialDescription: String? = null,
    var isTenXTutorialEnabled: Boolean = false,
    var cartCategoryCTAName: String? = null,
    var cartCategoryCoachMarkText: String? = null,

    var isCategoryEnabled: Boolean = false,
    var categoryFeatureStoreListForMVP: ArrayList<Int>? = null,

    var categoryBarcodeList: ArrayList<String>? = null,

    var categoryId: Int? = null
) {

    // Recomputed on every read, so it tracks later changes to timerDurationInSecs; for example, 30
    // seconds gives 30000 milliseconds.
    val timerDuration: Int
        get() = timerDurationInSecs * 1000

    // The setter accepts null, but the getter substitutes "" for a null field, so readers never
    // receive null.
    var mspPaperBagUpcCA: String? = null
        get() = field ?: ""

    // Follows the same null-to-empty rule as the CA value, though the two are stored in separate
    // fields.
    var mspPaperBagUpcUS: String? = null
        get() = field ?: ""
}
