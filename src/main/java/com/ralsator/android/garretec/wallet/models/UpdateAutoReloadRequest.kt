/*
 * Pairs the isReloadable flag with auto-reload settings, which may be null.
 */
package com.ralsator.android.garretec.wallet.models

data class UpdateAutoReloadRequest(
        val isReloadable: Boolean,
        val autoReload: UpdateAutoReload?)
