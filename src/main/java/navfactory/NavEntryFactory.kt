package navfactory

import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

/**
 * The Hilt view model factory for view models kept in a navigation back stack entry.
 */
fun navEntryFactory(activity: FragmentActivity, navBackStackEntry: NavBackStackEntry): ViewModelProvider.Factory =
    HiltViewModelFactory(activity, navBackStackEntry)
