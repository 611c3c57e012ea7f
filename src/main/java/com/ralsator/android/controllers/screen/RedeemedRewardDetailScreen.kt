/*
 * Builds a detail view model, fills its model from the arguments and hands it a close action to
 * run later.
 */
package com.ralsator.android.controllers.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralsator.android.R
import com.ralsator.android.databinding.RedeemedRewardDetailsScreenBinding
import com.ralsator.android.models.database.MyRewardsDBModel
import com.ralsator.android.models.view.RedeemedRewardDetailVM

/**
 * One redeemed reward, as RedeemedRewardVM opens it (the reward in its extras); a successful
 * cancel closes the screen.
 */
class RedeemedRewardDetailScreen : BaseBindingScreen<RedeemedRewardDetailsScreenBinding>() {

    private lateinit var viewModel: RedeemedRewardDetailVM

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return initView(inflater, container, R.layout.redeemed_reward_details_screen)
    }

    override fun setupViewModel() {
        viewModel = RedeemedRewardDetailVM()
        viewModel.onCreate(this)
        // A missing argument, or one of another type, sets null rather than throwing.
        viewModel.model.set(arguments?.getSerializable("MyRewardsDBModel.RedeemedReward") as? MyRewardsDBModel.RedeemedReward)
        // The view model keeps this Runnable; running it calls closeScreen on this screen.
        viewModel.onCancelHandler = Runnable { closeScreen() }
        mViewDataBinding.setVm(viewModel)
    }
}
