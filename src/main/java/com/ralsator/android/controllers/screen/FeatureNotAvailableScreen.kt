package com.ralsator.android.controllers.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralsator.android.R
import com.ralsator.android.databinding.FeatureNotAvailableBinding
import com.ralsator.android.models.view.FeatureNotAvailableVM

/**
 * Tells the user that a feature is not available now; its view model puts a close icon on the
 * host FeatureNotAvailableActivity's toolbar.
 */
class FeatureNotAvailableScreen : BaseBindingScreen<FeatureNotAvailableBinding>() {

    private lateinit var viewModel: FeatureNotAvailableVM

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return initView(inflater, container, R.layout.feature_not_available)
    }

    override fun setupViewModel() {
        viewModel = FeatureNotAvailableVM()
        viewModel.onCreate(this)
    }
}
