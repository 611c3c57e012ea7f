package com.ralsator.android.controllers.screen

import androidx.databinding.ViewDataBinding

/**
 * An item's detail, added by DashboardActivity over the screen it was opened from (a second
 * request with the same tag is dropped while it shows). Told of a back press before its host
 * goes back.
 */
open class ItemDetailScreen : BaseBindingScreen<ViewDataBinding>() {

    /**
     * What the screen does before its host goes back; the host then pops it.
     */
    open fun handleBackPressed() {}
}
