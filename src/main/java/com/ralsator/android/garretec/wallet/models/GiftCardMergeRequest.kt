/*
 * Carries one gift card number, sent under the JSON key sourceCardNumber.
 */
package com.ralsator.android.garretec.wallet.models

import com.google.gson.annotations.SerializedName

data class GiftCardMergeRequest(@SerializedName("sourceCardNumber") var giftCardNumber: String? = null)
