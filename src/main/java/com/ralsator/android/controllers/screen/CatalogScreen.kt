package com.ralsator.android.controllers.screen

import androidx.databinding.ViewDataBinding

/**
 * The rewards catalogue, as MyRewardsVM.addItemsClicked opens it on the dashboard. A link to one
 * tier carries the tier's catalogue id under ARG_KEY_CATALOG_ID; BrowseRewardsVM opens that tier
 * and then has the screen drop the link, so later catalogue refreshes keep the member's page.
 */
open class CatalogScreen : BaseBindingScreen<ViewDataBinding>() {

    /**
     * The catalogue id the screen was opened with, or null.
     */
    fun getCatalogId(): String? = arguments?.getString(ARG_KEY_CATALOG_ID)

    /**
     * The linked tier has been shown: the link is spent.
     */
    fun handleDeepLink() {
        arguments?.remove(ARG_KEY_CATALOG_ID)
    }

    companion object {
        const val ARG_KEY_CATALOG_ID = "com.ralsator.android.controllers.screen.CatalogScreen.ARG_KEY_CATALOG_ID"
    }
}
