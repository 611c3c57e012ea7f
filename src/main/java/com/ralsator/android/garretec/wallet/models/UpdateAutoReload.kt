/*
 * Auto-reload amount, threshold and payment ids; app_version defaults to "4.0" unless given.
 */
package com.ralsator.android.garretec.wallet.models

data class UpdateAutoReload(
        val amount: Int,
        val threshold: Int,
        val paymentCardId: String,
        val paymentCustomerId: String,
        val app_version: String = "4.0")
