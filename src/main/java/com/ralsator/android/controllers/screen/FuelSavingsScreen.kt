/*
 * Lists the fuel hub's active offers in a RecyclerView, fed by LiveData from a fragment-scoped
 * view model. setupViewModel builds the adapter before the view model, so the observer already has
 * a list to fill. onViewCreated then asks the view model to load the hub, and each emitted hub
 * replaces the offer list and scrolls back to the top.
 */
package com.ralsator.android.controllers.screen

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ralsator.android.R
import com.ralsator.android.controllers.application.ApplicationComponent2
import com.ralsator.android.databinding.FuelSavingsScreenBinding
import com.ralsator.android.models.database.FuelHubDBModel
import com.ralsator.android.models.database.FuelOfferItemDBModel
import com.ralsator.android.models.domain.ToolbarConfig
import com.ralsator.android.viewmodels.FuelSavingsViewModel
import lib.app.common.adapters.FuelOffersAdapter
import com.ralsator.android.utils.Logger as ActivityReplacer

class FuelSavingsScreen : BaseBindingScreen<FuelSavingsScreenBinding>() {

    /**
     * Kept as one field so the same observer instance is registered; a null hub passes a null list
     * to the adapter.
     */
    private val observer = Observer<FuelHubDBModel?> { fuels ->
        updateOfferList(fuels?.activeDuckCallFuelOffers)
    }

    private lateinit var mViewModel: FuelSavingsViewModel

    private var adapter: FuelOffersAdapter? = null

    init {
        ApplicationComponent2.getInstance().inject(this)
    }

    override fun setupViewModel() {
        // Runs first so the adapter exists before any LiveData emission reaches updateOfferList.
        setupRecyclerView()

        initViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return initView(inflater, container, R.layout.fuel_savings_screen)
    }

    override fun configureToolbar(toolbarConfig: ToolbarConfig?) {
        super.configureToolbar(toolbarConfig)
        toolbarConfig?.let {
            it.restoreDefaults()
            it.title.set(R.string.fuel_savings_screen_title)
            it.backEnabled.set(true)
            context?.let { context ->
                it.backgroundColor.set(ContextCompat.getColor(context, R.color.white))
                it.titleColor.set(ContextCompat.getColor(context, R.color.black))
            }
            it.navigationIcon.set(R.drawable.ic_left_arrow)
            it.collapseIcon.set(R.drawable.ic_left_arrow)
            it.dividerEnabled.set(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading starts only after the view exists, so its results reach the observer tied to
        // viewLifecycleOwner.
        mViewModel.loadFuelHub()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityReplacer.logScreen("FuelSavingsScreen")
        super.onCreate(savedInstanceState)
    }

    private fun setupRecyclerView() {
        adapter = FuelOffersAdapter()

        mViewDataBinding.recyclerView.let {
            it.setHasFixedSize(false)
            it.adapter = adapter
        }
    }

    private fun initViewModel() {
        mViewModel = ViewModelProvider(this).get(FuelSavingsViewModel::class.java)
        mViewModel.setUpViewModelData()

        // Binding variable id of the view model
        mViewDataBinding.setVariable(85, mViewModel)
        // The binding follows the fragment lifecycle here, while the LiveData observer below
        // follows the view lifecycle.
        mViewDataBinding.lifecycleOwner = this
        // Registers only when the LiveData has no observer, so a repeat call cannot attach the
        // observer twice.
        if (!mViewModel.getFuelHubLiveData().hasObservers()) {
            mViewModel.getFuelHubLiveData().observe(viewLifecycleOwner, observer)
        }
    }

    private fun updateOfferList(offers: List<FuelOfferItemDBModel>?) {
        // Recreates the adapter if it is missing, so an emission is never dropped for lack of one.
        if (adapter == null) {
            setupRecyclerView()
        }

        adapter?.submitList(offers)
        // The scroll is posted to run after the current main-thread work instead of right after
        // submitList.
        Handler(Looper.getMainLooper()).post {
            mViewDataBinding.recyclerView.scrollToPosition(0)
        }
    }
}
