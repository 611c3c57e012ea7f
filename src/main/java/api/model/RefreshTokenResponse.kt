/*
 * Gson target that maps the access_token and refresh_token keys of a token refresh body.
 */
package api.model

import com.google.gson.annotations.SerializedName

data class RefreshTokenResponse(
    @SerializedName("access_token")var access_token: String? = null,
    @SerializedName("refresh_token")var refresh_token: String? = null
)
