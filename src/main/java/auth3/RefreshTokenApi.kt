package auth3

import api.model.RefreshTokenResponse
import app.auth.NetworkRequired
import auth2.RefreshTokenRequest
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Dedicated Retrofit interface for refreshing the JWT token.
 */
interface RefreshTokenApi {
    /**
     * Returns a Call rather than suspending, so the caller chooses synchronous or async execution.
     */
    @NetworkRequired
    @POST("/auth/jwt/refresh")
    fun refresh(
        @Body request: RefreshTokenRequest
    ): Call<RefreshTokenResponse>
}
