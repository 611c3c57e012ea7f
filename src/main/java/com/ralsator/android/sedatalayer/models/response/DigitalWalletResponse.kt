/*
 * Gson model of wallet state read from snake_case keys. Every field is nullable, so callers must
 * handle missing values. Balance and last_updated arrive as strings, current_store_id is the only
 * numeric field, and the two in_wallet flags can be true, false or null.
 */
package com.ralsator.android.sedatalayer.models.response

import com.google.gson.annotations.SerializedName

class DigitalWalletResponse(
    @SerializedName("auto_reload_status") var autoReloadStatus: String? = null,
    @SerializedName("balance") var balance: String? = null,
    @SerializedName("default_card_id") var defaultCardId: String? = null,
    @SerializedName("default_card_number") var defaultCardNumber: String? = null,
    @SerializedName("last_updated") var lastUpdated: String? = null,
    @SerializedName("status") var status: String? = null,
    @SerializedName("in_wallet_region") var inWalletRegion: Boolean? = null,
    @SerializedName("in_wallet_store") var inWalletStore: Boolean? = null,
    @SerializedName("current_store_id") var currentStoreId: Int? = null
)
