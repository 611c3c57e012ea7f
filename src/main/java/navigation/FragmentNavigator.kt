/*
 * Single navigation call; every argument has a default, so callers may pass none.
 */
package navigation

import com.ralsator.android.sevennowdelivery.model.homepage.Section

interface FragmentNavigator {
    fun navigateToFragment(section: Section? = null, name: String? = null, title :String? = null, containerId:Int=999)
}
