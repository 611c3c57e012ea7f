package core.shared.app.utils

import android.os.Bundle
import com.ralsator.android.controllers.activity.FullViewWebActivity
import com.ralsator.android.controllers.screen.FullViewWebScreen
import com.ralsator.android.managers.navigation.NavigationManager
import com.ralsator.android.managers.navigation.NavigationRequest

/**
 * Opens the page of a legal term the server asks the member to accept (its terms or privacy
 * link) full screen in the app, as the dashboard opens its cloud pages.
 */
object LegalLinkOpener {

    fun openTerms(url: String, navigationManager: NavigationManager) = open(url, navigationManager)

    fun openPrivacy(url: String, navigationManager: NavigationManager) = open(url, navigationManager)

    private fun open(url: String, navigationManager: NavigationManager) {
        val extras = Bundle()
        extras.putString(FullViewWebScreen.ARG_KEY_URL, url)
        val request = NavigationRequest.NavigationRequestBuilder()
        request.setActivity(FullViewWebActivity::class.java)
        request.setScreen(FullViewWebScreen::class.java)
        request.setExtras(extras)
        navigationManager.navigate(request.build())
    }
}
