package com.ralsator.android.controllers.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralsator.android.R
import com.ralsator.android.databinding.MspWhereCanITryScreenBinding
import com.ralsator.android.models.view.MSPWhereCanITryVM

/**
 * Tells the user where scan-and-pay can be tried; its view model finds the enabled stores and
 * offers to start scanning once a store switch is broadcast while the screen is started.
 */
class MSPWhereCanITryScreen : BaseBindingScreen<MspWhereCanITryScreenBinding>() {

    private lateinit var viewModel: MSPWhereCanITryVM

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return initView(inflater, container, R.layout.msp_where_can_i_try_screen)
    }

    override fun setupViewModel() {
        viewModel = MSPWhereCanITryVM()
        viewModel.onCreate(this)
        mViewDataBinding.vm = viewModel
    }

    override fun onStart() {
        super.onStart()
        viewModel.onStart()
    }

    override fun onStop() {
        super.onStop()
        viewModel.onStop()
    }
}
