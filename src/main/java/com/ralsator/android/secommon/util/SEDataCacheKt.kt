/*
 * Names the install-id preference key, the same string that SEDataCache.clearCache never removes.
 */
@file:JvmName("SEDataCacheKt")

package com.ralsator.android.secommon.util

const val APP_INSTALL_UUID_KEY = "APP_INSTALL_UUID"
