package com.ralsator.android.controllers.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralsator.android.R
import com.ralsator.android.databinding.BrowseRewardsScreenBinding
import com.ralsator.android.models.domain.ToolbarConfig
import com.ralsator.android.models.view.BrowseRewardsVM

/**
 * The rewards catalogue, as MyRewardsVM.addItemsClicked opens it on the dashboard: the member's
 * points over one page per reward tier, on BrowseRewardsVM. A link to one tier carries the tier's
 * catalogue id under ARG_KEY_CATALOG_ID; BrowseRewardsVM opens that tier and then has the screen
 * drop the link, so later catalogue refreshes keep the member's page.
 */
open class CatalogScreen : BaseBindingScreen<BrowseRewardsScreenBinding>() {

    lateinit var viewModel: BrowseRewardsVM

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return initView(inflater, container, R.layout.browse_rewards_screen)
    }

    override fun setupViewModel() {
        viewModel = BrowseRewardsVM()
        mViewDataBinding.vm = viewModel
    }

    /**
     * The view model finds its pager in the screen's view, so it is handed the screen once the
     * view is there.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.onCreate(this)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun configureToolbar(toolbarConfig: ToolbarConfig?) {
        toolbarConfig?.let { viewModel.configureToolbar(it) }
    }

    override fun onStart() {
        super.onStart()
        viewModel.onStart()
    }

    override fun onStop() {
        viewModel.onStop()
        super.onStop()
    }

    override fun onDestroy() {
        if (this::viewModel.isInitialized) viewModel.onDestroy()
        super.onDestroy()
    }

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
