package com.ralsator.android.controllers.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralsator.android.R
import com.ralsator.android.databinding.RewardDetailsScreenBinding
import com.ralsator.android.models.database.AppConfigDBModel
import com.ralsator.android.models.database.RewardsCatalogDBModel
import com.ralsator.android.models.view.RewardDetailVM

/**
 * One catalogue reward, as RewardVM.clicked opens it on the dashboard (the reward and its tier in
 * the extras), on RewardDetailVM: its redeem button asks before redeeming.
 */
class RewardDetailsScreen : BaseBindingScreen<RewardDetailsScreenBinding>() {

    lateinit var viewModel: RewardDetailVM

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return initView(inflater, container, R.layout.reward_details_screen)
    }

    @Suppress("DEPRECATION")
    override fun setupViewModel() {
        viewModel = RewardDetailVM()
        viewModel.onCreate(this)
        viewModel.setRewardAndTier(
            arguments?.getSerializable("RewardsCatalogDBModel.Reward") as? RewardsCatalogDBModel.Reward,
            arguments?.getSerializable("AppConfigDBModel.CatalogTier") as? AppConfigDBModel.CatalogTier)
        mViewDataBinding.setVm(viewModel)
    }
}
