/*
 * Drives a screen that asks for location access and then sends the user into the main navigation
 * flow. The action button leads through device location settings, then the runtime permission
 * request, and proceeds once both are on, while onResume re-checks the same two conditions so that
 * coming back with both enabled moves on at once. The text button loads delivery parameters; when
 * they arrive both buttons are re-enabled and the result is copied into the injected
 * UserDeliveryParameter before moving on. Every forward route goes through navigateToMainFlow,
 * which may log registration analytics, marks the user as logged in in the cache and shows
 * notifications, and a back press pops to a fixed destination.
 */
package com.ralsator.android.userframework.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.graphics.Color
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.gms.location.LocationAvailability
import app.binding2.BaseLottieProgressBinding
import app.fragment.inject.ShareLocationFragmentBase
import app.model.LocationPermission
import app.resources.ViewIds
import app.account.viewmodel.OtpStateViewModel
import app.session.SeAnalyticsManager as UserFrameworkAnalyticsManager
import auth.TokenManager
import cache2.ObjectCache
import app.viewmodel.ScreenState
import permission.PermissionHelper
import notifications.NotificationStore
import com.ralsator.android.navigation.navigateToFlow
import com.ralsator.android.navigation.NavigationFlow
import com.ralsator.android.secommon.managers.SELocationManager
import com.ralsator.android.secommon.util.AppSettingsUtil
import com.ralsator.android.userframework.model.response.deliveryparameters.UserDeliveryParameter
import com.ralsator.android.userframework.model.response.shortprofile.ProgressiveProfile
import com.ralsator.android.userframework.viewmodel.ShareLocationUserFrameworkViewModel
import javax.inject.Inject

/**
 * Fragment for location sharing screen.
 * Handles location permission requests and provides options to share location
 * or navigate to the main flow.
 */
class ShareLocationFragment : ShareLocationFragmentBase<BaseLottieProgressBinding>() {
    /**
     * Assigned in setupViewModel, which must have run before onCreateView reads
     * networkExceptionLiveData.
     */
    private lateinit var viewModel: ShareLocationUserFrameworkViewModel

    @Inject
    lateinit var seDataCache: ObjectCache

    @Inject
    lateinit var tokenManager: TokenManager

    /**
     * applyDeliveryParameter writes into this injected object in place instead of replacing it.
     */
    @Inject
    lateinit var userDeliveryParameter: UserDeliveryParameter

    @Inject
    lateinit var progressiveProfile: ProgressiveProfile

    @Inject
    lateinit var userFrameworkAnalyticsManager: UserFrameworkAnalyticsManager
    /**
     * Scoped to the otpGraph navigation graph and shared with its other destinations; resolving it
     * throws if that graph is not on the back stack.
     */
    private val otpViewModel: OtpStateViewModel by hiltNavGraphViewModels(ViewIds.otpGraph)

    private fun navigateToMainFlow(deliveryParameterAvailable: Boolean) {
        // Registration analytics are sent only when the OTP state is expired; a null error code or
        // message is sent as an empty string.
        if (otpViewModel.isExpired) {
            userFrameworkAnalyticsManager.trackRegistrationCompleted(
                progressiveProfile.loyaltyId,
                otpViewModel.isVerified,
                otpViewModel.errorCode ?: "",
                otpViewModel.errorMessage ?: "",
                PermissionHelper.hasLocationPermissions(requireContext()),
                PermissionHelper.hasBluetoothPermissions(requireContext()),
                PermissionHelper.hasNotificationPermissions(requireContext())
            )
        }
        // The logged-in flag is cached before navigating, and notifications are shown only after
        // navigation is requested.
        seDataCache.saveObjectToCache("isUserLoggedIn", true)
        findNavController().navigateToFlow(NavigationFlow.MainFlow(deliveryParameterAvailable))
        NotificationStore.setVisible(true)
      }

    private fun navigateToDestination() {
        // Non-inclusive pop, so backDestination stays on top; if it is not on the back stack,
        // nothing is popped.
        findNavController().popBackStack(ViewIds.backDestination, false)
    }

    /**
     * Applies the provided user delivery parameter and navigates to the main flow.
     * @param deliveryParameter UserDeliveryParameter object containing delivery data, or null if not available.
     */
    private fun applyDeliveryParameter(deliveryParameter: UserDeliveryParameter?) {
        // A null parameter clears both fields, and the screen still proceeds with true. Example:
        // null in, recentAddress and stores become null, and navigateToMainFlow(true) runs.
        userDeliveryParameter.recentAddress =  deliveryParameter?.recentAddress
        userDeliveryParameter.stores = deliveryParameter?.stores
        navigateToMainFlow(true)
    }

    private fun registerBackCallback() {
        // Tied to the view lifecycle, so the callback goes away with the view; it is enabled from
        // the start and catches every back press while the view exists.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigateToDestination()
                }
            })
    }

    override fun configureToolbar(screenState: ScreenState?) {
        screenState?.apply {
            // State is reset first so only the values set below differ from the defaults.
            reset()
            visible.set(true)
            clickable.set(true)
            titleColor.set(Color.WHITE)
            errorShown.set(true)
            enabled.set(false)
            textSize.set(5)
            offsetX.set(5)
            checked.set(false)
        }
    }

    /**
     * Observes the delivery parameter LiveData for changes and updates UI accordingly.
     * Re-enables both buttons, then applies the delivery parameter and navigates to the main flow.
     */
    private fun observeDeliveryParameters() {
        // Buttons are re-enabled on every emission, but the parameter is applied only when
        // getContentIfNotHandled returns non-null content.
        viewModel.deliveryParameter.observe(viewLifecycleOwner) { deliveryParameter ->
            mViewDataBinding.actionButton.hideProgress()
            mViewDataBinding.actionButton.isEnabled = true
            mViewDataBinding.textButton.isEnabled = true

            deliveryParameter.getContentIfNotHandled()?.let { applyDeliveryParameter(it) }
        }
    }

    /**
     * Sets up click listeners for the action button and text button.
     * The action button asks for location access when needed, otherwise proceeds to the main flow.
     * The text button loads the user's delivery parameters.
     */
    private fun setupClickListeners() {
        mViewDataBinding.actionButton.setOnClickListener { onLocationButtonClick(it) }
        mViewDataBinding.textButton.setOnClickListener { onRefreshButtonClick(it) }
    }

    private fun onLocationButtonClick(view: View) {
        // Stays disabled until deliveryParameter emits or the screen resumes without location access.
        mViewDataBinding.textButton.isEnabled = false
        // Checks run in order: device location, then permission, then proceed. Example: with
        // device location off, settings open; on return, if permission is still missing, onResume
        // re-enables the text button.
        if (!SELocationManager.isDeviceLocationEnabled()) {
            AppSettingsUtil.openDeviceLocationSettings()
        } else if (SELocationManager.isLocationEnabled().not()) {
            // With no activity attached, nothing is requested and the text button stays disabled
            // until the next onResume.
            activity?.let { activity ->
                SELocationManager.requestLocationPermissionImmediately(activity, this@ShareLocationFragment)
            }
        } else {
            // Both are already on, so the screen moves on with false, the same as onResume.
            navigateToMainFlow(false)
        }
    }

    private fun onRefreshButtonClick(view: View) {
        // Stays disabled until deliveryParameter emits and the observer re-enables it.
        mViewDataBinding.actionButton.isEnabled = false
        viewModel.loadUserDeliveryParameter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = BaseLottieProgressBinding.inflate(inflater)

        super.initView(binding)
        initNetworkStateLiveData(viewModel.networkExceptionLiveData)
        return mViewDataBinding.root
    }

    override fun onLocationPermissionStatus(status: LocationPermission) {
        // Any of these three results, including a denial, moves on with true; other values are
        // ignored.
        when (status) {
            LocationPermission.PRECISE,
            LocationPermission.APPROXIMATE,
            LocationPermission.DENIED -> {
                navigateToMainFlow(true)
            }

            else -> {
                // Intentional no-op; keeps when exhaustive without behavior
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // This runs again after settings or a permission dialog, so a user who returns with both
        // enabled moves on without another tap.
        if (SELocationManager.isDeviceLocationEnabled() && SELocationManager.isLocationEnabled()) {
            navigateToMainFlow(false)
        } else {
            mViewDataBinding.textButton.isEnabled = true
        }
    }

    override fun onStop() {
        super.onStop()
        // Called on every stop, so location updates are reset whenever the screen leaves view.
        SELocationManager.resetLocationUpdateUtil()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
        observeDeliveryParameters()
        // Lets bindings in the layout observe LiveData for as long as the view lives.
        mViewDataBinding.lifecycleOwner = viewLifecycleOwner
        registerBackCallback()
    }

    override fun setupViewModel() {
        viewModel = ViewModelProvider(this).get(ShareLocationUserFrameworkViewModel::class.java)
    }

    override fun onLocationBecomesAvailable(locationAvailability: LocationAvailability) {
    }

    override fun onLocationDisplacementExceedLimit() {
    }
}
