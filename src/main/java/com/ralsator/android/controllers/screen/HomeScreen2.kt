package com.ralsator.android.controllers.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralsator.android.R
import com.ralsator.android.databinding.ResetPasswordScreenBinding
import com.ralsator.android.models.view.ResetPasswordVM

/**
 * The forgot-password screen that ResetPasswordActivity shows for the sign-in form: the email
 * field and the reset request of ResetPasswordVM.
 */
class HomeScreen2 : BaseBindingScreen<ResetPasswordScreenBinding>() {

    private lateinit var viewModel: ResetPasswordVM

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return initView(inflater, container, R.layout.reset_password_screen)
    }

    override fun setupViewModel() {
        viewModel = ResetPasswordVM()
        viewModel.onCreate(this)
        mViewDataBinding.vm = viewModel
    }
}
