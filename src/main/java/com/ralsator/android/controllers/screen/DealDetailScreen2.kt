package com.ralsator.android.controllers.screen

import androidx.databinding.ViewDataBinding

/**
 * A deal's detail, as DealsCategoryDetailsViewModel.openDealDetail opens it on the dashboard (the
 * deal under "model"); DashboardActivity adds it over the category, drops a second request with
 * the same tag while it shows, and tells it of a back press before going back.
 */
open class DealDetailScreen2 : BaseBindingScreen<ViewDataBinding>() {

    /**
     * What the screen does before its host goes back; the host then pops it.
     */
    open fun handleBackPressed() {}
}
