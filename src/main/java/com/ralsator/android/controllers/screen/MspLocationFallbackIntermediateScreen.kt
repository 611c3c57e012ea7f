package com.ralsator.android.controllers.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralsator.android.R
import com.ralsator.android.databinding.MspLocationFallbackIntermediateScreenBinding
import com.ralsator.android.models.view.MspLocationFallbackIntermediateVM

/**
 * Shown when the member's place is not known well enough for mobile checkout (the store selector's
 * back opens it too): selecting a store opens the map of checkout stores, or tells that none is
 * near; "not inside a store" sends the member to find stores.
 */
class MspLocationFallbackIntermediateScreen : BaseBindingScreen<MspLocationFallbackIntermediateScreenBinding>() {

    private lateinit var viewModel: MspLocationFallbackIntermediateVM

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return initView(inflater, container, R.layout.msp_location_fallback_intermediate_screen)
    }

    override fun setupViewModel() {
        viewModel = MspLocationFallbackIntermediateVM()
        viewModel.onCreate(this)
        mViewDataBinding.vm = viewModel
    }
}
