package com.ralsator.android.controllers.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralsator.android.R
import com.ralsator.android.databinding.PaypalRebateVerifyScreenBinding
import com.ralsator.android.models.view.PaypalVerifyVM

/**
 * The PayPal rebate verification, as a rebate category's header opens it in RebateActivity (whose
 * back asks before leaving it): the member's name and PayPal e-mail, checked and sent by
 * PaypalVerifyVM.
 */
open class RebateFragment : BaseBindingScreen<PaypalRebateVerifyScreenBinding>() {

    lateinit var viewModel: PaypalVerifyVM

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return initView(inflater, container, R.layout.paypal_rebate_verify_screen)
    }

    override fun setupViewModel() {
        viewModel = PaypalVerifyVM()
        viewModel.onCreate(this)
        mViewDataBinding.vm = viewModel
    }
}
