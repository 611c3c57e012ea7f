/*
 * Shows a barcode feed list, loads it when the screen starts and tracks the launch with a screen
 * name passed in the arguments. The view model comes lazily from a viewModels delegate, and the
 * adapter's listener reaches it only when a row asks for a refresh. onStart begins location
 * monitoring, registers connectivity and fetches data. onStop removes the connectivity observer
 * and clears the view model's refresh queue. Location displacement events are forwarded to the
 * view model, and the toolbar is hidden while this screen shows.
 */
package com.ralsator.android.userframework.ui

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.adapters.BarcodeFeedAdapter
import app.binding2.BarcodeHubBinding
import app.fragment.inject.BarcodeHubFragmentBase
import app.fragment.inject.DealRewardsFlowDirections
import app.model.LocationPermission
import app.viewmodel.ScreenState
import com.google.android.gms.location.LocationAvailability
import com.ralsator.android.secommon.managers.SELocationManager
import com.ralsator.android.secommon.util.LiveDataConnectivity
import com.ralsator.android.secommon.util.StatusBarUtils
import com.ralsator.android.userframework.viewmodel.BarcodeHubViewModel

class BarcodeHubFragment : BarcodeHubFragmentBase<BarcodeHubBinding>() {

    var connectivity: LiveDataConnectivity? = null
    /**
     * Read through the getter below so the view model is created on first use, not when the
     * fragment is constructed.
     */
    private val viewModelDelegate = viewModels<BarcodeHubViewModel>()
    private val viewModel get() = viewModelDelegate.value
    private var screenName: String = ""
    private val adapter: BarcodeFeedAdapter = BarcodeFeedAdapter(object :
        BarcodeFeedAdapter.BarcodeFeedListener {
        override fun onBarcodeSelected(flowName: String) {
            // Only the "rewards" flow name is handled, opening the rewards catalog deep link
            // through the deal rewards flow; any other name is ignored.
            if (flowName == "rewards") {
                val deepLinkURI = Uri.parse("sei://dl/rewards-catalog")
                findNavController().navigate(
                    DealRewardsFlowDirections.actionDealRewardsFlow(deepLinkURI, true)
                )
            }
        }

        override fun onBarcodeListRefresh() {
            viewModel.onFeedLoading();
        }
    })
    private val connectivityObserver = Observer<Boolean> { }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: BarcodeHubBinding = BarcodeHubBinding.inflate(inflater)
        initView(binding)
        setupAdapter()

        return mViewDataBinding.root
    }

    override fun onLocationBecomesAvailable(locationAvailability: LocationAvailability) {

    }

    override fun onLocationDisplacementExceedLimit() {
        viewModel.onLocationDisplacement()
    }

    override fun onLocationPermissionStatus(status: LocationPermission) {

    }

    override fun onPause() {
        super.onPause()
        StatusBarUtils.changeStatusBarColorLight(requireActivity())
    }

    override fun onResume() {
        super.onResume()
        // The status bar goes black while resumed and back to light in onPause.
        StatusBarUtils.changeStatusBarColorBlack(requireActivity())
    }

    override fun onStart() {
        super.onStart()
        SELocationManager.startLocationMonitoring()
        registerConnectivity()
        viewModel.fetchData()
    }

    override fun onStop() {
        super.onStop()
        unregisterConnectivity()
        // Pending refreshes are dropped while stopped, and onStart fetches data again.
        viewModel.clearRefreshQueue()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The screen name sits in a nested bundle under "bundle"; if either key is missing,
        // screenName stays empty.
        arguments?.let {
            if (it.containsKey("bundle")) {
                val bundle = it.getBundle("bundle")
                if (bundle != null && bundle.containsKey("screen name")) {
                    screenName = bundle.getString("screen name").orEmpty()
                }
            }
        }
        // Runs after screenName is set so the account observer tracks the launch with that name.
        observeViewModel()
        bindClickListeners()
    }

    private fun bindClickListeners() {
        mViewDataBinding.emptyImage.setOnClickListener(this::onBackClicked)
    }

    // Connectivity -------------------------------------------------------------------------------
    private fun registerConnectivity() {
        // Skipped when the fragment is detached or its state is saved; the LiveDataConnectivity is
        // created once and reused across start and stop cycles.
        if (isAdded && !isStateSaved) {
            if (connectivity == null) {
                connectivity = LiveDataConnectivity(requireActivity())
            }
            // Observing only when there are no active observers keeps a repeated onStart from
            // adding the observer twice.
            if (connectivity == null || !connectivity!!.hasActiveObservers()) {
                // The observer is bound to the activity's lifecycle, not the fragment's, so
                // unregisterConnectivity must remove it in onStop.
                connectivity?.observe(requireActivity(), connectivityObserver)
            }
        }
    }

    private fun unregisterConnectivity() {
        connectivity?.removeObserver(connectivityObserver)
    }

    private fun onBackClicked(view: View) {
        findNavController().popBackStack()
    }

    private fun observeViewModel() {
        viewModel.getFeedItems().observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
        viewModel.getLoaderVisibility().observe(viewLifecycleOwner) {
            // Whenever the loader becomes visible, the view model's loading flag is set back to
            // false.
            if (it) {
                viewModel.setIsLoading(false)
            }
        }
        viewModel.getAccount().observe(viewLifecycleOwner) {
            // Runs on each account emission, so a launch is tracked again whenever the account
            // value changes.
            viewModel.trackBarcodeLaunch(screenName, it.digitalWalletDBModel)
        }
    }

    private fun setupAdapter() {
        mViewDataBinding.barcodeList.setAdapter(adapter)
    }

    override fun setupViewModel() {
        // Uses mViewDataBinding, so this relies on initView having already received the inflated
        // binding.
        mViewDataBinding.lifecycleOwner = this
        mViewDataBinding.viewModel = viewModel
    }

    override fun configureToolbar(screenState: ScreenState?) {
        screenState?.reset()
        screenState?.visible?.set(false)
    }

}
