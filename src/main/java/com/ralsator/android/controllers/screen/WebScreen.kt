package com.ralsator.android.controllers.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralsator.android.R
import com.ralsator.android.databinding.WebScreenBinding
import com.ralsator.android.models.view.WebScreenVM

/**
 * The in-app browser: shows the page whose URL its callers put under ARG_KEY_URL, with back,
 * forward and close buttons driven by WebScreenVM.
 */
class WebScreen : BaseBindingScreen<WebScreenBinding>() {

    private lateinit var viewModel: WebScreenVM

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return initView(inflater, container, R.layout.web_screen)
    }

    override fun setupViewModel() {
        viewModel = WebScreenVM()
        viewModel.onCreate(this)
        viewModel.url.set(arguments?.getString(ARG_KEY_URL))
        mViewDataBinding.vm = viewModel
    }

    override fun onStart() {
        super.onStart()
        viewModel.onStart()
    }

    companion object {
        const val ARG_KEY_URL = "com.ralsator.android.controllers.screen.WebScreen.ARG_KEY_URL"
    }
}
