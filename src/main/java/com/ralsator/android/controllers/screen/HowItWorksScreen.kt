package com.ralsator.android.controllers.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralsator.android.R
import com.ralsator.android.databinding.HowItWorksScreenBinding
import com.ralsator.android.models.view.HowItWorksVM

/**
 * The how-it-works pages shown after sign-out when the member had seen them, in
 * HowItWorksActivity: HowItWorksVM fills the pager and tracks the pages seen.
 */
open class HowItWorksScreen : BaseBindingScreen<HowItWorksScreenBinding>() {

    lateinit var viewModel: HowItWorksVM

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return initView(inflater, container, R.layout.how_it_works_screen)
    }

    override fun setupViewModel() {
        viewModel = HowItWorksVM()
        mViewDataBinding.vm = viewModel
    }

    /** The view model finds its pager in the screen's view, so it starts once the view is there. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onCreate(this)
    }
}
