/*
 * Screen for locking a fuel price again at a new price. The init block injects the two public
 * lateinit managers when the fragment is built. onCreateView inflates the layout the first time.
 * On later calls it keeps the existing binding, runs setupViewModel and returns the old root.
 * setupViewModel creates the view models once and ties the binding to the current view lifecycle.
 * refreshDashboard hands off to the activity-scoped dashboard view model.
 */
package com.ralsator.android.controllers.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationRequest
import com.ralsator.android.R
import com.ralsator.android.controllers.application.ApplicationComponent2
import com.ralsator.android.databinding.FuelPriceRemovePreviousLockScreenBindingImpl
import com.ralsator.android.models.domain.ToolbarConfig
import com.ralsator.android.viewmodels.DashboardViewModel
import com.ralsator.android.viewmodels.FuelPriceLockReLockNewPriceViewModel
import com.ralsator.android.viewmodels.FuelSecondLevelViewModel
import com.ralsator.android.viewmodels.factory.DashboardViewModelFactory
import com.ralsator.android.controllers.screen.BaseScreen
import com.ralsator.android.managers.AlertDialogManager
import lib.app.shared.manager.FuelRewardsManager
import com.ralsator.android.utils.Logger
import core.lib.common.base.location.LocationTracker

class FuelPriceLockReLockNewPriceScreen :
    BaseScreen<FuelPriceRemovePreviousLockScreenBindingImpl>() {

    private lateinit var fuelSecondLevelViewModel: FuelSecondLevelViewModel
    private lateinit var dashboardViewModel: DashboardViewModel

    /**
     * Being lateinit, reading this before injection assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: AlertDialogManager

    lateinit var priceLockTracker: FuelRewardsManager

    override fun onLocationAvailabilityChanged(locationAvailability: LocationAvailability) = Unit

    private lateinit var mNewPriceViewModelLockRe: FuelPriceLockReLockNewPriceViewModel

    // Injects the managers declared above
    init {
        // An init block runs during construction, so injection finishes before any lifecycle
        // callback.
        ApplicationComponent2.getComponent()
            .inject(this)}

    companion object {}

    override fun configureToolbar(toolbarConfig: ToolbarConfig?) {
        super.configureToolbar(toolbarConfig)
        // The base toolbar setup runs first and the lock-specific values are applied over it.
        configureLockToolbar(toolbarConfig)
    }

    private fun configureLockToolbar(config: ToolbarConfig?) {
        config?.run {
            restoreDefaults()
            titleString.set(getString(R.string.fuel_price_lock_screen_title))
            title.set(0)
            titleCentered.set(false)
            backEnabled.set(true)
            navigationIcon.set(R.drawable.back_arrow_black)
            collapseIcon.set(R.drawable.back_arrow_black)
            context?.let { ctx ->
                backgroundColor.set(ContextCompat.getColor(ctx, R.color.white))
                titleColor.set(ContextCompat.getColor(ctx, R.color.black))
            }
            dividerEnabled.set(true)
        }
    }

    private fun initDashboardViewModel() {
        if (!::dashboardViewModel.isInitialized) {
            val factory = DashboardViewModelFactory()
            dashboardViewModel =
                ViewModelProvider(requireActivity(), factory).get(DashboardViewModel::class.java)
        }
    }

    override fun refreshDashboard() {
        // dashboardViewModel is set only by initDashboardViewModel inside setupViewModel, so
        // calling this earlier throws UninitializedPropertyAccessException.
        dashboardViewModel.startRefresh()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.Analytics.logScreenName("FuelPreviousPriceLockScreen")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // When a binding already exists, as when the view is rebuilt for the same fragment
        // instance, the old root is reused and only the view-lifecycle bindings are renewed.
        if (!isDataBindingInitialized()) {
            return initView(inflater, container, R.layout.fuel_price_remove_previous_lock_screen)
        }
        setupViewModel()
        return mViewDataBinding.root
    }

    override fun onStart() {
        super.onStart()
        if (LocationTracker.isNetworkAvailable) {
            LocationTracker
                .updateAvailableLocation(LocationRequest.PRIORITY_HIGH_ACCURACY)
        }
    }

    override fun onStoresCleared() {
    }

    override fun setupViewModel() {
        // The guard keeps the view models and setUpViewModelData to one run per fragment instance,
        // even though setupViewModel can run again for each recreated view.
        if (!::mNewPriceViewModelLockRe.isInitialized) {
            fuelSecondLevelViewModel =
                ViewModelProvider(requireActivity()).get(FuelSecondLevelViewModel::class.java)
            mNewPriceViewModelLockRe =
                ViewModelProvider(this).get(FuelPriceLockReLockNewPriceViewModel::class.java)
            mNewPriceViewModelLockRe.setUpViewModelData()
        }
        // The lifecycle owner and the bound view model are set on every call, because each new
        // view has its own viewLifecycleOwner.
        mViewDataBinding.lifecycleOwner = viewLifecycleOwner
        mViewDataBinding.setFuelPreviousPriceLockViewModel(mNewPriceViewModelLockRe)

        initDashboardViewModel()

        mNewPriceViewModelLockRe.getCanRelock().observe(viewLifecycleOwner) {
        }
    }
}
