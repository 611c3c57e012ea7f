package com.ralsator.android.controllers.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralsator.android.R
import com.ralsator.android.databinding.WelcomeScreenBinding
import com.ralsator.android.models.view.WelcomeVM

/**
 * The signed-out start: the welcome animation, then sign in, create an account or continue with
 * Facebook, driven by WelcomeVM.
 */
class WelcomeScreen : BaseBindingScreen<WelcomeScreenBinding>() {

    private lateinit var viewModel: WelcomeVM

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return initView(inflater, container, R.layout.welcome_screen)
    }

    override fun setupViewModel() {
        viewModel = WelcomeVM()
        mViewDataBinding.vm = viewModel
        viewModel.onCreate(this)
    }

    override fun onStart() {
        super.onStart()
        viewModel.startLottieAnimation()
    }
}
