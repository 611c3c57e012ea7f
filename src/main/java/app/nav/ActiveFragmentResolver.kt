/*
 * Finds the fragment that is currently visible by walking nested fragment managers, and
 * getCurrentScreenName maps that fragment to a FeatureTab value.
 */
package app.nav

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.model.FeatureTab
import com.ralsator.android.dashboard.ui.DashboardFragment
import com.ralsator.android.dashboard.ui.HomeScreenFragment
import com.ralsator.android.cysalio.view.DealsHubScreen

object ActiveFragmentResolver {

    fun findVisibleFragment(activity: FragmentActivity): Fragment? {
        // last() throws if the activity has no fragments; a last entry that is not a
        // NavHostFragment gives null.
        val rootHostFragment = activity.supportFragmentManager.fragments.last() as? NavHostFragment

        //manage frames to get dashboard screen is visible
        rootHostFragment?.let {
            val firstLevel: MutableList<Fragment> = it.childFragmentManager.fragments
            val level = firstLevel
            // The first child that is not a DashboardFragment is returned as it is; a
            // DashboardFragment with no visible inner fragment lets the loop go on to the next
            // child.
            for (cairoFrame in level) if (cairoFrame is DashboardFragment) {
                val secondLevel = cairoFrame.childFragmentManager.fragments

                val navHost = secondLevel.last() as? NavHostFragment

                navHost?.childFragmentManager?.fragments?.find { it.isVisible }?.let { return it }
            } else
                return cairoFrame
        }

        return null
    }

    fun getCurrentScreenName(activity: FragmentActivity) : String
    {
        val fragment=findVisibleFragment(activity)
        // For example, a visible HomeScreenFragment gives FeatureTab.HOME.value, while null or any
        // other fragment gives an empty string.
        return when(fragment)
        {
            is HomeScreenFragment ->FeatureTab.HOME.value
            is DealsHubScreen ->FeatureTab.DEALS.value
            else->""
        }
    }
}
