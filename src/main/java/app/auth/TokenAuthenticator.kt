/*
 * Answers OkHttp authentication challenges by refreshing the tokens and retrying the challenged
 * request with the new Authorization header. If the challenged request was itself a refresh call
 * and RetryCounter already shows an attempt, it forces logout instead of looping. An empty refresh
 * token in the reply also forces logout, and so does any exception. Returning null tells OkHttp to
 * give up on the request.
 */
package app.auth

import auth.TokenManager
import com.newrelic.agent.android.instrumentation.Instrumented
import com.ralsator.android.core.commands.LogoutCommand
import com.ralsator.android.core.managers.CoreEventTrackingManager
import com.ralsator.android.core.managers.LogoutNotificationManager
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import auth2.RefreshTokenRequest
import auth3.RefreshTokenServiceHolder

@Instrumented
class TokenAuthenticator(
		private val tokenManager: TokenManager,
		private val refreshTokenServiceHolder: RefreshTokenServiceHolder
		): Authenticator {

	private fun isRefreshRequest(response: Response): Boolean =  response.request.url.toString().contains("auth/jwt/refresh");


	override fun authenticate(route: Route?, response: Response): Request? {
		var request: Request? = null

		if (isRefreshRequest(response)) {
			// A second challenge on a refresh call resets the counter and forces logout.
			if (RetryCounter.retryCount > 0) {
				RetryCounter.retryCount = 0
				notifyForceLogout()
				return request
			}
		}

		try {
			refreshTokenServiceHolder.refreshTokenService?.let { refreshTokenApi ->
				//refresh toke Api call
				tokenManager.clearAuthorization()

				// Only challenged refresh calls count. For example, the first 401 on a refresh
				// sets the count to 1, and the next one hits the check above.
				if (isRefreshRequest(response)) RetryCounter.retryCount++
				val refreshToken = tokenManager.getRefreshToken()

				val resultCall = refreshTokenApi.refresh(RefreshTokenRequest(refreshToken))
				// Runs the refresh synchronously on OkHttp's calling thread. A null body leaves
				// request null, so no retry is made.
				val result = resultCall.execute()
				result.body()?.let { tokenResponse ->
					val newRefreshToken = tokenResponse.refresh_token
					if (newRefreshToken.isNullOrEmpty()) {
						CoreEventTrackingManager().recordEventForceLogout(tokenManager.getTokenExpiry(refreshToken), result.code())
						notifyForceLogout()
					} else {
						// The saved access token replaces any old Authorization header on the
						// rebuilt request.
						tokenManager.saveTokens(tokenResponse.access_token, newRefreshToken)
						//Now Sync the intercept call
						request = response.request.newBuilder()
										.removeHeader("Authorization")
										.addHeader("Authorization", tokenManager.getAuthorization()).build()
					}
				}
			}
		} catch (e: Exception) {
			notifyForceLogout()
		}

		return request
	}

	private fun notifyForceLogout() = LogoutNotificationManager.notifyLogout(LogoutCommand.ForceLogout)
}
