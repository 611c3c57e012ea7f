package com.ralsator.android.controllers.screen

import androidx.databinding.ViewDataBinding

/**
 * A top-level screen of the legacy activities that is told of a back press before its host
 * handles it (DashboardActivity.onBackPressed); the host then goes back as usual.
 */
open class ActivityScreen2 : BaseBindingScreen<ViewDataBinding>() {

    /**
     * What the screen does before its host goes back; a plain ActivityScreen2 has nothing to
     * report, the screens that extend it do.
     */
    open fun handleBackPressed() {}
}
