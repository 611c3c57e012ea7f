package com.ralsator.android.controllers.screen

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.ralsator.android.viewmodels.DashboardViewModel
import com.ralsator.android.viewmodels.FuelHubViewModel
import com.ralsator.android.viewmodels.factory.DashboardViewModelFactory

/**
 * The fuel hub tab of the dashboard (sei://dl/mobile-fuel-hub); DashboardActivity passes it activity results and selects its bottom-navigation entry.
 * It hosts FuelHubViewModel; its binding (FuelHubScreenBinding) is not in the build yet, so the tab draws no content of its own.
 * On start the dashboard's view model reads the services and then the hub from the server; the hub view model shows each hub it gets.
 */
open class FuelHubScreen : BaseBindingScreen<ViewDataBinding>() {

    lateinit var viewModel: FuelHubViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[FuelHubViewModel::class.java]
        viewModel.setUpViewModelData()
        val dashboardViewModel = ViewModelProvider(requireActivity(), DashboardViewModelFactory())[DashboardViewModel::class.java]
        dashboardViewModel.getServicesLiveData().observe(this) { viewModel.setServices(it) }
        dashboardViewModel.getFuelHubLiveData().observe(this) {
            viewModel.updateFuelHubData()
            viewModel.loadLastVisit()
        }
    }

    override fun onStart() {
        super.onStart()
        viewModel.updateFuelHubData()
        viewModel.loadLastVisit()
        ViewModelProvider(requireActivity(), DashboardViewModelFactory())[DashboardViewModel::class.java].startRefresh()
    }
}
