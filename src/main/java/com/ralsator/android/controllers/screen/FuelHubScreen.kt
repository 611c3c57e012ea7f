package com.ralsator.android.controllers.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.ralsator.android.R
import com.ralsator.android.databinding.FuelHubScreenBinding
import com.ralsator.android.viewmodels.DashboardViewModel
import com.ralsator.android.viewmodels.FuelHubViewModel
import com.ralsator.android.viewmodels.factory.DashboardViewModelFactory

/**
 * The fuel hub tab of the dashboard (sei://dl/mobile-fuel-hub); DashboardActivity passes it activity results and selects its bottom-navigation entry.
 * It hosts FuelHubViewModel on its FuelHubScreenBinding.
 * On start the dashboard's view model reads the services and then the hub from the server; the hub view model shows each hub it gets.
 */
open class FuelHubScreen : BaseBindingScreen<FuelHubScreenBinding>() {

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

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return initView(inflater, container, R.layout.fuel_hub_screen)
    }

    override fun setupViewModel() {
        mViewDataBinding.lifecycleOwner = viewLifecycleOwner
        mViewDataBinding.setFuelHubViewModel(viewModel)
    }

    override fun onStart() {
        super.onStart()
        viewModel.updateFuelHubData()
        viewModel.loadLastVisit()
        ViewModelProvider(requireActivity(), DashboardViewModelFactory())[DashboardViewModel::class.java].startRefresh()
    }
}
