package com.ralsator.android.core.utils.legacy

/**
 * Which stored OAuth token a legacy token entry holds.
 */
enum class OAuthTokenApplicationEnum {
   USER,
   REFRESH
}
