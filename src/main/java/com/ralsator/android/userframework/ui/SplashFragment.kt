/*
 * Shows the landing animation full screen and, once it completes, sends the user on to the main
 * flow, the authentication flow or a module named by a deep link. onCreateView hides the system
 * bars, inflates the binding and hands blocks to onAnimationComplete. Each of those blocks
 * restores the system bars and then navigates. The loggedIn flag is read from SplashViewModel
 * before the blocks are registered, and both the normal path and the deep-link path branch on it.
 * onViewCreated starts loading the application config, and each onResume passes the activity
 * intent to the view model's deferred deep-link check.
 */
package com.ralsator.android.userframework.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.gms.location.LocationAvailability
import com.ralsator.android.navigation.NavigationFlow
import com.ralsator.android.navigation.navigateToFlow
import com.ralsator.android.secommon.util.UserLoginStatusUtil
import com.ralsator.android.secommon.util.hideSystemUI
import com.ralsator.android.secommon.util.showSystemUI
import com.ralsator.android.secommon.viewmodel.DashboardSharedViewModel
import com.ralsator.android.userframework.util.onAnimationComplete
import com.ralsator.android.userframework.viewmodel.SplashViewModel
import app.binding2.AnimationBinding
import navigation.Navigator
import app.fragment.inject.SplashFragmentBase
import app.model.LocationPermission
import app.viewmodel.ScreenState
import notifications.NotificationStore

/**
 * SplashFragment to display the landing screen with the animation.
 * Once the animation has finished it navigates to the main flow, the authentication flow
 * or the module requested by a deep link.
 */

class SplashFragment : SplashFragmentBase<AnimationBinding>() {

    lateinit var viewModel: SplashViewModel
    /**
     * Used only when a logged-out user opens a deep link: the requested module, which may be null,
     * is stored here before the authentication flow opens.
     */
    lateinit var deepLinkLocation: Navigator
    lateinit var userLoginStatusUtil: UserLoginStatusUtil
    /**
     * Set from viewModel.isUserLoggedIn() each time playAnimationThenNavigate runs; false until
     * then.
     */
    private var loggedIn: Boolean = false

    private fun loadSplashData() {
        viewModel.loadApplicationConfig()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Network-error observation is set up before the config load is started.
        initNetworkStateLiveData(viewModel.networkExceptionLiveData)
        loadSplashData()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // FLAG_LAYOUT_NO_LIMITS, set for both flags and mask, lets the animation draw behind the
        // system bars hidden here.
        hideSystemUI()
        val window = requireActivity().window
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )

        val binding = AnimationBinding.inflate(inflater)
        initView(binding)

        // loggedIn is assigned here, so it is already set when handleIntent registers the
        // deep-link block that reads it.
        playAnimationThenNavigate()
        handleIntent(requireActivity().intent)
        return mViewDataBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, and activity may be null, in which case null is passed.
        viewModel.checkDeferredDeeplink2(activity?.intent)
    }


    override fun onLocationPermissionStatus(status: LocationPermission) {
    }


    override fun onLocationBecomesAvailable(locationAvailability: LocationAvailability) {
    }


    override fun onLocationDisplacementExceedLimit() {
        // Forces a reload of services instead of allowing a cached result.
        dashboardSharedViewModel.loadServices(forceRefresh = true)
    }

    override fun setupViewModel() {
        // Both view models are scoped to this fragment, not to the activity.
        viewModel = ViewModelProvider(this).get(SplashViewModel::class.java)
        dashboardSharedViewModel = ViewModelProvider(this).get(DashboardSharedViewModel::class.java)
    }

    private fun handleIntent(intent: Intent?) {
        val action = intent?.action
        val data = intent?.data
        handleDeepLink(action, data)
    }

    private fun playAnimationThenNavigate() {
        loggedIn = viewModel.isUserLoggedIn()
        mViewDataBinding.animated.onAnimationComplete {
            this@SplashFragment.showSystemUI()
            if (loggedIn) {
                findNavController().navigateToFlow(NavigationFlow.MainFlow(false))
                NotificationStore.setVisible(true)
            } else {
                findNavController().navigateToFlow(NavigationFlow.UserAuthenticationFlow)
            }
        }
    }

    private fun handleDeepLink(action: String?, uri: Uri?) {
        // Only ACTION_VIEW intents carrying a URI count as deep links; anything else leaves
        // navigation to playAnimationThenNavigate alone.
        if (Intent.ACTION_VIEW == action && uri != null) {
            val module = uri.getQueryParameter("module")
            mViewDataBinding.animated.onAnimationComplete {
                this@SplashFragment.showSystemUI()
                if (!loggedIn) {
                    deepLinkLocation.storeModule(module)
                    findNavController().navigateToFlow(NavigationFlow.UserAuthenticationFlow)
                } else {
                    // For example, ?module=Fuel opens FuelFlow(""). An unknown name, or a URI with
                    // no module parameter (null), falls through to DashboardFlow.
                    when (module) {
                        "Wallet" -> findNavController().navigateToFlow(NavigationFlow.WalletFlow(""))
                        "Fuel" -> findNavController().navigateToFlow(NavigationFlow.FuelFlow(""))
                        "Dashboard" -> findNavController().navigateToFlow(NavigationFlow.DashboardFlow)
                        "Loyalty" -> findNavController().navigateToFlow(NavigationFlow.LoyaltyFlow(""))
                        "MCO" -> findNavController().navigateToFlow(NavigationFlow.MCOFlow(""))
                        else -> findNavController().navigateToFlow(NavigationFlow.DashboardFlow)
                    }
                }
            }
        }
    }

    override fun configureToolbar(screenState: ScreenState?) {
        // A null screenState leaves the toolbar untouched; otherwise it is hidden on the splash
        // screen.
        screenState?.apply {
            visible?.set(false)
        }
    }
}
