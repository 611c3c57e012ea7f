package com.ralsator.android.core.utils.legacy

import com.google.gson.reflect.TypeToken
import com.ralsator.android.models.database.OAuthTokenDBModel

/**
 * The user and refresh tokens of the earlier app versions, each stored under its model's class
 * name.
 */
class OAuthTokenDAO(prefs: SESharedPreferences) : BaseDAO(prefs), IOAuthTokenDAO {

   override fun getToken(application: OAuthTokenApplicationEnum): OAuthTokenDBModel? =
      when (application) {
         OAuthTokenApplicationEnum.USER -> getUserToken()
         OAuthTokenApplicationEnum.REFRESH -> getRefreshToken()
      }

   override fun getUserToken(): OAuthTokenDBModel.User? =
      read(object : TypeToken<OAuthTokenDBModel.User?>() {})

   override fun getRefreshToken(): OAuthTokenDBModel.Refresh? =
      read(object : TypeToken<OAuthTokenDBModel.Refresh?>() {})
}
