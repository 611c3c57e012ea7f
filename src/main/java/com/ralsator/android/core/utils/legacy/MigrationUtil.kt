package com.ralsator.android.core.utils.legacy

import com.google.gson.reflect.TypeToken
import com.ralsator.android.models.database.OAuthTokenDBModel

/**
 * What an upgraded install takes over from the earlier app versions: whether a user was signed
 * in (a valid user token) and the refresh token.
 */
class MigrationUtil(private val oAuthTokenDAO: IOAuthTokenDAO) : IMigrationUtil {

   override val isUserLoggedInPreUpgrade: Boolean
      get() = oAuthTokenDAO.getUserToken()?.isValid == true

   override val refreshToken: String?
      get() = oAuthTokenDAO.getRefreshToken()?.value?.get()

   override fun deleteToken(applicationEnum: OAuthTokenApplicationEnum) {
      when (applicationEnum) {
         OAuthTokenApplicationEnum.USER -> oAuthTokenDAO.delete(object : TypeToken<OAuthTokenDBModel.User?>() {})
         OAuthTokenApplicationEnum.REFRESH -> oAuthTokenDAO.delete(object : TypeToken<OAuthTokenDBModel.Refresh?>() {})
      }
   }
}
