package com.ralsator.android.controllers.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralsator.android.R
import com.ralsator.android.databinding.HowItWorksMenuScreenBinding
import com.ralsator.android.viewmodels.HowItWorksMenuViewModel

/**
 * The how-it-works topics, as the account drawer opens them in HowItWorksMenuActivity: the mobile
 * checkout and fuel rewards rows show where self checkout is offered, the transaction history row always.
 */
open class HowItWorksMenuScreen : BaseBindingScreen<HowItWorksMenuScreenBinding>() {

    private lateinit var viewModel: HowItWorksMenuViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return initView(inflater, container, R.layout.how_it_works_menu_screen)
    }

    override fun setupViewModel() {
        viewModel = HowItWorksMenuViewModel()
        mViewDataBinding.lifecycleOwner = this
        mViewDataBinding.setHowItWorksMenuViewModel(viewModel)
    }
}
