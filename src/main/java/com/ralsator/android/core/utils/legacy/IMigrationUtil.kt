/*
 * Migration contract that reports pre-upgrade login state and refresh token and deletes the stored
 * token for a given application.
 */
package com.ralsator.android.core.utils.legacy

interface IMigrationUtil {
   val isUserLoggedInPreUpgrade: Boolean
   val refreshToken: String?
   fun deleteToken(applicationEnum: OAuthTokenApplicationEnum)
}
