/*
 * Ends a user session by clearing stored tokens, the secure object cache and cached images, and
 * resetting the login and logout notification properties. It then navigates to the user
 * authentication flow. logout only delegates to logoutAndNavigate, and each clear step is also
 * public for callers that need one on its own.
 */
package app.session

import androidx.navigation.NavController
import cache2.SecureObjectCache
import auth.TokenManager
import com.ralsator.android.core.managers.LoginNotificationManager
import com.ralsator.android.core.managers.LogoutNotificationManager
import com.ralsator.android.navigation.NavigationFlow
import com.ralsator.android.navigation.navigateToFlow
import com.ralsator.android.secommon.managers.IImageCacheManager

/**
 * Helper class that wipes user session related data & cache
 * and then starts the user authentication flow
 */
class SessionLogoutHelper(
    private val tokenManager: TokenManager,
    private val seDataCache: SecureObjectCache,
    private val imageCacheManager: IImageCacheManager
) {

    fun clearSeDataCache() {
        seDataCache.clearAll()
    }

    fun clearImageCache() {
        imageCacheManager.clearAllImages()
    }

    fun clearTokens() {
        tokenManager.clearTokens()
    }

    suspend fun logout(controller: NavController) {
        logoutAndNavigate(controller = controller)
    }

    suspend fun logoutAndNavigate(controller: NavController) {
        // All clearing and resets finish before navigation, so the authentication flow opens with
        // the previous session's tokens and cached data already removed.
        clearTokens()
        clearSeDataCache()
        clearImageCache()
        LogoutNotificationManager.resetProperty()
        LoginNotificationManager.resetProperty()
        controller.navigateToFlow(NavigationFlow.UserAuthenticationFlow)
    }
}
