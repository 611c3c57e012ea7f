package com.ralsator.android.controllers.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralsator.android.R
import com.ralsator.android.databinding.ReacceptLegalTermsScreenBinding
import com.ralsator.android.models.view.ReacceptLegalTermsVM

/**
 * The legal-terms re-acceptance, as the splash and the home feed open it in
 * ReacceptLegalTermsActivity when a logged-in member has terms to accept; driven by
 * ReacceptLegalTermsVM.
 */
open class ReacceptTermsScreen : BaseBindingScreen<ReacceptLegalTermsScreenBinding>() {

    lateinit var viewModel: ReacceptLegalTermsVM

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return initView(inflater, container, R.layout.reaccept_legal_terms_screen)
    }

    override fun setupViewModel() {
        viewModel = ReacceptLegalTermsVM()
        mViewDataBinding.vm = viewModel
        viewModel.onCreate(this)
    }
}
