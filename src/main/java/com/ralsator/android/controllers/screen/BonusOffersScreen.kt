/*
 * Hosts the bonus offers list. setupViewModel creates BonusOffersVM and hands it the screen before
 * binding it, configureToolbar passes the host's toolbar on, and onStart and onStop bracket the
 * view model's active period. handleDeepLink reads an offer id from the arguments and asks the
 * view model to show that offer.
 */
package com.ralsator.android.controllers.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralsator.android.R
import com.ralsator.android.databinding.BonusOffersScreenBinding
import com.ralsator.android.models.domain.ToolbarConfig
import com.ralsator.android.models.view.BonusOffersVM

/**
 * The bonus offers list on BonusOffersVM. An offer id in its arguments (ARG_KEY_ITEM_ID) opens
 * that offer once the list is loaded.
 */
class BonusOffersScreen : BaseBindingScreen<BonusOffersScreenBinding>() {

    lateinit var viewModel: BonusOffersVM

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return initView(inflater, container, R.layout.bonus_offers_screen)
    }

    override fun setupViewModel() {
        viewModel = BonusOffersVM()
        viewModel.onCreate(this)
        mViewDataBinding.setVm(viewModel)
    }

    override fun configureToolbar(toolbarConfig: ToolbarConfig?) {
        super.configureToolbar(toolbarConfig)
        // BaseScreen passes null when the host is not a BaseActivity; the view model's toolbar is
        // then left untouched.
        if (toolbarConfig != null) viewModel.configureToolbar(toolbarConfig)
    }

    override fun onStart() {
        super.onStart()
        viewModel.onStart()
    }

    override fun onStop() {
        viewModel.onStop()
        super.onStop()
    }

    /** Opens the linked offer, once: the link is then spent. */
    fun handleDeepLink() {
        val id = arguments?.getString(ARG_KEY_ITEM_ID) ?: return
        // The id is removed before the offer opens, so a second call returns early at the line
        // above instead of opening it again.
        arguments?.remove(ARG_KEY_ITEM_ID)
        viewModel.showItemDetails(id)
    }

    companion object {
        const val ARG_KEY_ITEM_ID = "com.ralsator.android.controllers.screen.BonusOffersScreen.ARG_KEY_ITEM_ID"
    }
}
