/*
 * Shows the age verification form on AgeVerificationVM, which BaseScreen.initView creates through
 * setupViewModel while the layout is inflated. The screen forwards onStart to the view model and
 * lets it build the toolbar's options menu.
 */
package com.ralsator.android.controllers.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import com.ralsator.android.R
import com.ralsator.android.databinding.AgeVerificationScreenBinding
import com.ralsator.android.models.view.AgeVerificationVM

/**
 * The US age verification, as the preferences open it in AgeVerificationActivity (Canada's is
 * CanadaAgeVerificationFragment): the form of AgeVerificationVM, sent from the toolbar's action.
 */
open class AgeVerificationFragment : BaseBindingScreen<AgeVerificationScreenBinding>() {

    private lateinit var viewModel: AgeVerificationVM

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Without this flag the fragment's onCreateOptionsMenu is never called, and the toolbar
        // action that sends the form does not appear.
        setHasOptionsMenu(true)
        return initView(inflater, container, R.layout.age_verification_screen)
    }

    override fun setupViewModel() {
        viewModel = AgeVerificationVM()
        // The view model is handed the screen before the binding gets it.
        viewModel.onCreate(this)
        mViewDataBinding.vm = viewModel
    }

    override fun onStart() {
        super.onStart()
        viewModel.onStart()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // requireContext throws if the screen is not attached to a context.
        viewModel.onCreateOptionsMenu(requireContext(), menu, inflater)
    }
}
