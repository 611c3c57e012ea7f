package com.ralsator.android.controllers.screen

import androidx.databinding.ViewDataBinding

/**
 * A dashboard screen without the bottom navigation that takes the back press over from its host
 * (DashboardActivity.onBackPressed returns after handing it here): the screens stacked on it
 * go first, then the host closes.
 */
open class BackNavigationScreen : BaseBindingScreen<ViewDataBinding>() {

    open fun handleBackPressed() {
        val manager = parentFragmentManager
        if (manager.backStackEntryCount > 0) {
            manager.popBackStack()
        } else {
            activity?.finish()
        }
    }
}
