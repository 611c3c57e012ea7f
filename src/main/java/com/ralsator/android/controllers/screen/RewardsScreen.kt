package com.ralsator.android.controllers.screen

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralsator.android.R
import com.ralsator.android.databinding.MyRewardsScreenBinding
import com.ralsator.android.models.domain.ToolbarConfig
import com.ralsator.android.models.view.MyRewardsVM

/**
 * The rewards tab of the dashboard (sei://dl/my-rewards): the member's points and redeemed rewards
 * on MyRewardsVM, whose add button opens the catalogue. DashboardActivity draws the toolbar
 * without elevation over it and passes it activity results, which the view model records.
 */
open class RewardsScreen : BaseBindingScreen<MyRewardsScreenBinding>() {

    private lateinit var viewModel: MyRewardsVM

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return initView(inflater, container, R.layout.my_rewards_screen)
    }

    override fun setupViewModel() {
        viewModel = MyRewardsVM()
        viewModel.onCreate(this)
        mViewDataBinding.vm = viewModel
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

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        context?.let { viewModel.onActivityResult(requestCode, resultCode, it) }
    }
}
