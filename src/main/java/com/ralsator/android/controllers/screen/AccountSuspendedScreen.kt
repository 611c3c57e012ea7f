package com.ralsator.android.controllers.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralsator.android.R
import com.ralsator.android.databinding.AccountSuspendedScreenBinding
import com.ralsator.android.models.view.AccountSuspendedVM

/**
 * Tells the user the account is suspended; its view model closes the activity once the account
 * is no longer reported as disabled.
 */
class AccountSuspendedScreen : BaseBindingScreen<AccountSuspendedScreenBinding>() {

    private lateinit var viewModel: AccountSuspendedVM

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return initView(inflater, container, R.layout.account_suspended_screen)
    }

    override fun setupViewModel() {
        viewModel = AccountSuspendedVM()
        viewModel.onCreate(this)
        mViewDataBinding.vm = viewModel
    }

    override fun onStart() {
        super.onStart()
        viewModel.onStart()
    }
}
