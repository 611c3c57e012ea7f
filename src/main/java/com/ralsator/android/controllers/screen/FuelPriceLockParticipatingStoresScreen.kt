/*
 * Shows the stores that take part in a fuel price lock passed in the fragment arguments.
 * setupViewModel hands that lock to a fragment-scoped view model, attaches the store adapter to
 * the recycler and registers two LiveData observers. Both observers call refreshDashboard, which
 * fetches the stores off the main thread and then replaces the adapter contents. Row clicks come
 * back through the listener interface and go to the view model as store items, and onStart asks
 * for a high-accuracy location fix whenever the network is available.
 */
package com.ralsator.android.controllers.screen

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationRequest
import com.ralsator.android.BR
import com.ralsator.android.R
import com.ralsator.android.databinding.FuelPriceLockStoresScreenBinding
import com.ralsator.android.models.database.FuelPriceLockDBModel
import com.ralsator.android.models.database.StoresDBModel
import com.ralsator.android.models.domain.ToolbarConfig
import com.ralsator.android.models.view.StoreItemVM
import com.ralsator.android.viewmodels.DashboardViewModel
import com.ralsator.android.viewmodels.FuelPriceLockParticipatingStoresViewModel
import com.ralsator.android.viewmodels.FuelSecondLevelViewModel
import com.ralsator.android.viewmodels.factory.DashboardViewModelFactory
import com.ralsator.android.controllers.screen.BaseScreen
import com.ralsator.android.adapters.FilterAdapter
import com.ralsator.android.utils.Logger
import core.lib.common.base.location.LocationTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The class is its own row listener, and setupViewModel registers it with the view model through
 * setStoreRowListener.
 */
class FuelPriceLockParticipatingStoresScreen : BaseScreen<FuelPriceLockStoresScreenBinding>(),
    StoreItemVM.StoreRowItemInteractionListener {

    private lateinit var fuelSecondLevelViewModel: FuelSecondLevelViewModel
    private lateinit var dashboardViewModel: DashboardViewModel
    private lateinit var priceLockParticipatingStoresViewModel: FuelPriceLockParticipatingStoresViewModel
    /**
     * The adapter belongs to the fragment instance rather than its view, so setupViewModel
     * attaches the same adapter to each new recycler.
     */
    private val storeAdapter: FilterAdapter = FilterAdapter()

    override fun onLocationAvailabilityChanged(locationAvailability: LocationAvailability) = Unit

    private fun initDashboardViewModel() {
        // The isInitialized check means only the first call builds a factory and looks up the
        // activity-scoped instance, and later calls keep it.
        if (!::dashboardViewModel.isInitialized) {
            val factory = DashboardViewModelFactory()
            dashboardViewModel =
                ViewModelProvider(requireActivity(), factory).get(DashboardViewModel::class.java)
        }
    }

    override fun configureToolbar(toolbarConfig: ToolbarConfig?) {
        super.configureToolbar(toolbarConfig)
        // With a null config only the super call runs, and restoreDefaults comes first so the
        // values set after it are not reset.
        toolbarConfig?.run {
            restoreDefaults()
            title.set(0)
            titleCentered.set(false)
            backEnabled.set(true)
            titleString.set(getString(R.string.participating_stores))
            // The colours are set only while the fragment has a context; without one, whatever
            // restoreDefaults left stays in place.
            context?.let { ctx ->
                backgroundColor.set(ContextCompat.getColor(ctx, R.color.white))
                titleColor.set(ContextCompat.getColor(ctx, R.color.black))
            }
            navigationIcon.set(R.drawable.back_arrow_black)
            dividerEnabled.set(true)
        }
    }

    private fun observeParticipatingStores() {
        // The observer is bound to the view lifecycle, so it is removed when the view is destroyed
        // and added again on each setupViewModel.
        priceLockParticipatingStoresViewModel.getUiState().observe(this.viewLifecycleOwner,
            {
                // Once a lookup has answered, the store list is loaded through refreshDashboard.
                if (!it.isLoading) {
                    refreshDashboard()
                }
            })
    }

    private fun observeSelectedStores() {
        priceLockParticipatingStoresViewModel.getRefreshEvent().observe(this.viewLifecycleOwner, {
            // The list is emptied before the fetch, so if getParticipatingStores returns null the
            // screen stays empty and does not keep the old stores.
            storeAdapter.clear()
            refreshDashboard()
        })
    }


    override fun refreshDashboard() {
        // The coroutine is cancelled with the view lifecycle, so a fetch that finishes after the
        // view is gone never touches the adapter.
        viewLifecycleOwner.lifecycleScope.launch {
            val stores = withContext(Dispatchers.Default) {
                priceLockParticipatingStoresViewModel.getParticipatingStores()
            }
            // A null result leaves the adapter as it is. Otherwise the stores replace
            // whatever the adapter already holds.
            stores?.let {
                storeAdapter.clear()
                storeAdapter.addAll(stores)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The screen name is logged before super.onCreate runs.
        Logger.Analytics.logScreenName(TAG)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return initView(inflater, container, R.layout.fuel_price_lock_stores_screen)
    }

    override fun onStart() {
        super.onStart()
        // Without network no location update is requested here.
        if (LocationTracker.isNetworkAvailable) {
            LocationTracker
                .updateAvailableLocation(LocationRequest.PRIORITY_HIGH_ACCURACY)
        }
    }

    override fun getContextForStoreRowItem(): Context {
        return requireContext()
    }

    override fun onStoreRowItemClicked(storeItemVM: StoreItemVM?) {
        // A null row model or a null store item reaches openStoreRewards as a null store.
        val store: StoresDBModel.StoreItemDBModel? = storeItemVM?.storeItem?.get()
        priceLockParticipatingStoresViewModel.openStoreRewards(store)
    }

    override fun setupViewModel() {
        // This view model is scoped to the fragment, while the second-level one is shared through
        // the activity.
        priceLockParticipatingStoresViewModel =
            ViewModelProvider(this).get(FuelPriceLockParticipatingStoresViewModel::class.java)
        fuelSecondLevelViewModel =
            ViewModelProvider(requireActivity()).get(FuelSecondLevelViewModel::class.java)
        arguments?.let {
            // Only a FuelPriceLockDBModel under this key is loaded. A missing argument or any
            // other type is ignored, but setUpViewModelData still runs after this step.
            when (val fuelPriceLock = it.get("FuelPriceLockDBModel")) {
                is FuelPriceLockDBModel -> {
                    priceLockParticipatingStoresViewModel.loadFuelPriceLock(fuelPriceLock)
                }
                else -> Unit
            }
        }
        priceLockParticipatingStoresViewModel.setUpViewModelData()
        priceLockParticipatingStoresViewModel.setStoreRowListener(this)
        mViewDataBinding.setVariable(
            BR.fuelPriceLockParticipatingStoresViewModel,
            priceLockParticipatingStoresViewModel
        )
        val storeCategoryRecycler = mViewDataBinding.storeLocatorRecycler
        // The adapter is attached before the observers are registered, so any refresh they trigger
        // fills a list that is already on screen.
        storeCategoryRecycler.adapter = storeAdapter
        mViewDataBinding.lifecycleOwner = viewLifecycleOwner
        initDashboardViewModel()
        observeParticipatingStores()
        observeSelectedStores()
    }

    override fun onStoresCleared() {
    }

    companion object {
        private const val TAG = "FuelPriceLockParticipatingStoresScreen"
    }
}
