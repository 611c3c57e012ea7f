/*
 * Request body whose single nullable token Gson writes under refresh_token.
 */
package auth2

import com.google.gson.annotations.SerializedName

data class RefreshTokenRequest constructor(@SerializedName("refresh_token") val refresh_token:String?)
