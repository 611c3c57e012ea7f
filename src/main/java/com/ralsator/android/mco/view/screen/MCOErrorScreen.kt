/*
 * Shows an error page whose text and retry button depend on the shared flags IS_NETWORK_ERROR and
 * IS_COMING_FROM_TTA, checked once when the view is created. When IS_COMING_FROM_TTA is not set,
 * retry shows a progress indicator and calls cartViewModel.getMcoFeatures. The answer reaches
 * mcoFeatureResponseObserver, which is registered in onStart and removed in onStop. An ok status
 * sets IS_COMING_FROM_ERROR and navigates to mco_flow. When IS_COMING_FROM_TTA is set, retry
 * clears it and goes to the subcategory screen instead. Both back paths reset RETRY_BUTTON_COUNT
 * and request a dashboard refresh.
 */
package com.ralsator.android.mco.view.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.gms.location.LocationAvailability
import com.ralsator.android.mco.R
import com.ralsator.android.mco.constants.IS_COMING_FROM_ERROR
import com.ralsator.android.mco.constants.IS_COMING_FROM_TTA
import com.ralsator.android.mco.constants.IS_NETWORK_ERROR
import com.ralsator.android.mco.constants.RETRY_BUTTON_COUNT
import com.ralsator.android.mco.databinding.McoErrorScreenLayoutBinding
import com.ralsator.android.mco.response.McoFeatureResponse
import com.ralsator.android.secommon.util.Event
import kotlinx.coroutines.launch
import app.model.LocationPermission
import app.status.HttpStatus
import app.viewmodel.ScreenState

class MCOErrorScreen : MCOBaseScreen<McoErrorScreenLayoutBinding>() {
    /**
     * Only a status code equal to HttpStatus.ok counts as recovered. A null anywhere in the chain,
     * or any other code, falls into the else branch.
     */
    private val mcoFeatureResponseObserver =
        Observer<Event<McoFeatureResponse>> { event ->
            val isDownTimeOver =
                event?.contentIfNotHandled?.statusResponse?.statusCode == HttpStatus.ok
            when {
                isDownTimeOver -> {
                    with(mViewDataBinding) {
                        mcoBtnRetry.visibility = View.GONE
                        mcoErrorProgress.visibility = View.GONE
                    }
                    // The flag is set before navigating so that it is already set when mco_flow
                    // opens.
                    IS_COMING_FROM_ERROR = true
                    findNavController().navigate(R.id.mco_flow)
                }
                else -> {
                    // Retry was hidden when it was tapped, so after a failed check neither the
                    // progress indicator nor the retry button is visible.
                    mViewDataBinding.mcoErrorProgress.visibility = View.GONE

                }

            }
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = McoErrorScreenLayoutBinding.inflate(inflater)
        initView(view)
        backButton(true)
        with(mViewDataBinding) {
            mcoErrorBackButtonToolBar.setOnClickListener {
                // Resetting the count lets the next IS_COMING_FROM_TTA visit show retry again.
                RETRY_BUTTON_COUNT = 0
                dashboardSharedViewModel.requestRefresh()

            }
            mcoBtnRetry.setOnClickListener {
                // The same button either checks the service again or, when IS_COMING_FROM_TTA is
                // set, just navigates.
                if (!IS_COMING_FROM_TTA) {
                    mcoErrorProgress.visibility = View.VISIBLE
                    mcoBtnRetry.visibility = View.GONE
                    checkNetAvailability()
                } else {
                    // The flag is cleared before leaving so the next visit to this screen does not
                    // take the IS_COMING_FROM_TTA path.
                    IS_COMING_FROM_TTA = false
                    findNavController().navigate(R.id.mco_subcategoryfragment)
                }
            }
            // The network error takes priority over IS_COMING_FROM_TTA, which takes priority over
            // the default down message. IS_NETWORK_ERROR is cleared here, so it is shown only
            // once.
            if (IS_NETWORK_ERROR) {
                IS_NETWORK_ERROR = false
                mcoTxtErrorMessage.text =
                    getString(R.string.mco_no_network_error_message)
                mcoTxtErrorTitle.text =
                    getString(R.string.mco_no_network_title_message)
                mcoBtnRetry.visibility = View.VISIBLE
            } else if (IS_COMING_FROM_TTA) {
                mcoTxtErrorMessage.text =
                    getString(R.string.mco_no_network_error_page_content)
                mcoTxtErrorTitle.text =
                    getString(R.string.mco_down_title_message)
                // Retry is made visible only while the count is 0. For example, the first visit
                // sees 0 and shows retry, then the count becomes 1, so later visits skip this line
                // until a back action resets the count.
                if (RETRY_BUTTON_COUNT == 0) {
                    mcoBtnRetry.visibility = View.VISIBLE
                }
                RETRY_BUTTON_COUNT++
            } else {
                // In the default down state there is no retry, and leaving this screen is only
                // possible through back.
                mcoBtnRetry.visibility = View.GONE
                mcoTxtErrorTitle.text =
                    getString(R.string.mco_down_title_message)
                mcoTxtErrorMessage.text =
                    getString(R.string.mco_down_error_message)
            }
        }
        return mViewDataBinding.root
    }

    /**
     * Function used to handle hardware back press
     */
    private fun backButton(flag: Boolean) {
        // The flag becomes the callback's enabled state; the only call passes true.
        val callback = object : OnBackPressedCallback(flag) {
            override fun handleOnBackPressed() {
                RETRY_BUTTON_COUNT = 0
                dashboardSharedViewModel.requestRefresh()

            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)

    }

    private fun checkNetAvailability() {
        // The result is not returned here; it arrives through mcoFeatureResponseObserver if that
        // observer is registered.
        lifecycleScope.launch {
            cartViewModel.getMcoFeatures()
        }
    }

    private fun registerViewModelProperties() {
        // Returns early when the fragment is not attached, because requireActivity would throw in
        // that state.
        if (!isAdded)
            return
        // The observer is added only if the LiveData has no observers at all, so an observer
        // registered elsewhere stops this one from being added. The owner is the activity, which
        // is why onStop must remove it explicitly.
        if (!cartViewModel.mcoFeatureResponse.hasObservers()) {
            cartViewModel.mcoFeatureResponse.observe(requireActivity(), mcoFeatureResponseObserver)
        }
    }

    private fun removeObservers() {
        cartViewModel.mcoFeatureResponse.removeObserver(mcoFeatureResponseObserver)
    }

    /**
     * None of the location or permission callbacks below does anything on this screen.
     */
    override fun onLocationDisplacementExceedLimit() {
        // NO-OP
    }

    override fun onPermissionsResult(isGranted: Boolean) {
        // NO-OP
    }

    override fun onLocationPermissionStatus(status: LocationPermission) {
        //NO-OP
    }

    override fun onLocationBecomesAvailable(locationAvailability: LocationAvailability) {
        // NO-OP
    }

    /**
     * Registering here and removing in onStop means retry results are only handled while the
     * screen is started.
     */
    override fun onStart() {
        super.onStart()
        registerViewModelProperties()
    }

    override fun onStop() {
        super.onStop()
        removeObservers()
    }

    /**
     * The toolbar is hidden after a reset, and unlike the other screens its dismissed flag is left
     * as reset leaves it.
     */
    override fun configureToolbar(screenState: ScreenState?) {
        screenState?.let {
            it.reset()
            it.visible.set(false)
        }
    }
}
