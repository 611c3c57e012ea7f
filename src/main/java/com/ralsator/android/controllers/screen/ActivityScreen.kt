package com.ralsator.android.controllers.screen

import androidx.databinding.ViewDataBinding

/**
 * A tab-level screen of the legacy activities (the deals tab of DashboardActivity, a top-level
 * screen of GenericBackActivity); the host reuses a present one instead of stacking another.
 * Its view model asks it for the closest stores; the deals screens that extend it load them.
 */
open class ActivityScreen : BaseBindingScreen<ViewDataBinding>() {

    /**
     * Loads the stores closest to the user for the screen's view model; a plain ActivityScreen
     * shows no store list, so it has none to load.
     */
    open fun fetchClosestStores(shouldUpdateStoreData: Boolean) {}
}
