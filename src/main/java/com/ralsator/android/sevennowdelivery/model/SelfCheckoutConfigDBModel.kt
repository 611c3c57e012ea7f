/*
 * Holds self-checkout configuration values as a database model built on BaseDBModel, and offers a
 * companion entry point for building one from a SelfCheckoutConfig.
 */
package com.ralsator.android.sevennowdelivery.model

import com.ralsator.android.sedatalayer.models.database.BaseDBModel
import com.ralsator.android.mco.model.SelfCheckoutConfig
import java.util.ArrayList

/**
 * Every parameter has a default, so an instance can be built with no arguments. Nullable numbers
 * and strings start as null, flags start false, and orderHistoryLimit and
 * quantitySelectorToolTipCount start at 30 and 2. Each instance gets its own empty lists, but
 * copy() is shallow, so a copy shares those lists with its source.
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
    var orderTotalAmountMessage: ArrayList<String> = ArrayList(),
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
    var categoryFeatureStoreListForMVP: ArrayList<Int> = ArrayList(),
    var categoryBarcodeList: ArrayList<String> = ArrayList(),


    ) : BaseDBModel() {
    // Holds convert so callers reach it through the class name without an instance.
    companion object {
        fun convert(selfCheckoutConfig: SelfCheckoutConfig?): SelfCheckoutConfigDBModel? {
            return null
        }


    }
}
