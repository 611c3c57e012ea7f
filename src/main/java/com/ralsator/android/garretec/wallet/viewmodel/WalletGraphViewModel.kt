/*
 * Holds mutable wallet fields with no logic of its own; reloadAmount copies minimumBal's value of
 * 0 at construction and does not follow later changes to minimumBal.
 */
package com.ralsator.android.garretec.wallet.viewmodel

import app.ui.state.StableViewModel
import com.ralsator.android.garretec.model.WalletCardDetails

class WalletGraphViewModel : StableViewModel() {

    var walletCardDetails: WalletCardDetails? = null
    var autoReloadConfigValue: List<Int>? = null
    var minimumBal: Int? = 0
    var reloadAmount: Int? = minimumBal
    var paymentId: String? = null
    var customerId: String? = null
    var errorCode: String? = null
    var errorMsg: String? = null
    var lastSixPayment: String? = null
    var cardAboutToExp: String? = null
    var reloadState: String? = null
}
