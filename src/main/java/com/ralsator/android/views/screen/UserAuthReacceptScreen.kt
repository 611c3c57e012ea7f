package com.ralsator.android.views.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.ralsator.android.R
import com.ralsator.android.controllers.screen.BaseBindingScreen
import com.ralsator.android.databinding.UserAuthenticationReacceptTermsScreenBinding
import com.ralsator.android.viewmodels.UserAuthenticationReacceptTermsViewModel

/**
 * The account-refresh flow's terms re-acceptance, as the splash and the home feed open it in
 * UserAuthenticationReacceptTermsActivity when a logged-in member has terms to accept: the terms
 * and privacy rows the profile asks for, Done once each shown is ticked, and sign out.
 */
open class UserAuthReacceptScreen : BaseBindingScreen<UserAuthenticationReacceptTermsScreenBinding>() {

    lateinit var viewModel: UserAuthenticationReacceptTermsViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return initView(inflater, container, R.layout.user_authentication_reaccept_terms_screen)
    }

    override fun setupViewModel() {
        viewModel = ViewModelProvider(this).get(UserAuthenticationReacceptTermsViewModel::class.java)
        mViewDataBinding.viewModel = viewModel
        mViewDataBinding.lifecycleOwner = this
        mViewDataBinding.reacceptScreenTCYesAcceptTextView.setOnClickListener { viewModel.openTerms() }
        mViewDataBinding.reacceptScreenPrivacyYesAcceptTextView.setOnClickListener { viewModel.openPrivacy() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.title.observe(viewLifecycleOwner) { mViewDataBinding.tvTermsAndConditionsTitleText.text = it }
        viewModel.initialize()
    }
}
