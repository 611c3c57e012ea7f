package com.ralsator.android.sedatalayer.models.response

import xf.c_2

/**
 * balance and lastUpdated are strings, so any arithmetic or date logic needs explicit parsing.
 * currentStoreId is the only numeric field and may also be null.
 */
class DigitalWalletResponse(
    @c_2("auto_reload_status") var autoReloadStatus: String? = null,
    @c_2("balance") var balance: String? = null,
    @c_2("default_card_id") var defaultCardId: String? = null,
    @c_2("default_card_number") var defaultCardNumber: String? = null,
    @c_2("last_updated") var lastUpdated: String? = null,
    @c_2("status") var status: String? = null,
    @c_2("in_wallet_region") var inWalletRegion: Boolean? = null,
    @c_2("in_wallet_store") var inWalletStore: Boolean? = null,
    @c_2("current_store_id") var currentStoreId: Int? = null
)
