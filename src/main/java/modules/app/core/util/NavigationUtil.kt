package modules.app.core.util

import android.app.Activity
import com.ralsator.android.managers.navigation.NavigationManager
import modules.common.lib.base.navigation.ScreenTarget

/** Ends a finished flow's screen. */
object NavigationUtil {

    /** A finished sign-up goes on to the dashboard's home, and the screen's activity closes. */
    @JvmStatic
    fun finishScreen(navigationManager: NavigationManager, activity: Activity?, target: ScreenTarget) {
        when (target) {
            ScreenTarget.SIGN_UP -> navigationManager.navigateHome()
        }
        activity?.finish()
    }
}
