/*
 * Adds OAuth token lookups to the generic DAO: one by application, and typed getters for the user
 * and refresh token models.
 */
package com.ralsator.android.core.utils.legacy

import com.ralsator.android.models.database.OAuthTokenDBModel

interface IOAuthTokenDAO : IBaseDAO {
   fun getToken(application: OAuthTokenApplicationEnum): OAuthTokenDBModel?
   fun getUserToken(): OAuthTokenDBModel.User?
   fun getRefreshToken(): OAuthTokenDBModel.Refresh?
}
