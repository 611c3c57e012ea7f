package com.ralsator.android.controllers.screen

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.ralsator.android.viewmodels.FuelHubViewModel

/**
 * The fuel hub tab of the dashboard (sei://dl/mobile-fuel-hub); DashboardActivity passes it activity results and selects its bottom-navigation entry.
 * It hosts FuelHubViewModel; its binding (FuelHubScreenBinding) is not in the build yet, so the tab draws no content of its own.
 */
open class FuelHubScreen : BaseBindingScreen<ViewDataBinding>() {

    lateinit var viewModel: FuelHubViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[FuelHubViewModel::class.java]
        viewModel.setUpViewModelData()
    }

    override fun onStart() {
        super.onStart()
        viewModel.updateFuelHubData()
        viewModel.loadLastVisit()
    }
}
