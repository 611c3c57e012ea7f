/*
 * Hosts the main dashboard: a bottom navigation bar tied to a child navigation host, driven by the
 * activity-scoped shared model. That model controls the bar's visibility, returns it to the first
 * tab and supplies marketing contact attributes. onCreateView does its work in a fixed order:
 * system bars, the prompt flag, binding registration, bar construction and then observers.
 * onViewCreated and refreshContent both issue the refresh and load requests. onResume starts
 * location monitoring and consumes any pending deep link from the arguments, while the location
 * callbacks start monitoring or refresh services.
 */
package com.ralsator.android.dashboard.ui

import android.annotation.SuppressLint
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import bindings.DashboardBinding
import com.google.android.gms.location.LocationAvailability
import com.ralsator.android.secommon.managers.DeepLinkManager
import com.ralsator.android.secommon.managers.SELocationManager
import com.ralsator.android.secommon.util.StatusBarUtils
import com.ralsator.android.secommon.util.showSystemUI
import com.ralsator.android.secommon.viewmodel.DashboardSharedViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.dashboard.points.Hilt_DashboardFragment
import javax.inject.Inject
import app.model.LocationPermission
import app.ui.MarketingCloudUtil
import app.navigation.BottomNavManager
import app.fuel.res.ColorIds
import app.resources.ids.IdRes
import app.viewmodel.ScreenState

/**
 * the dashboard use this fragment
 */
@AndroidEntryPoint
class DashboardFragment : Hilt_DashboardFragment<DashboardBinding>() {

    @Inject
    lateinit var marketingCloudUtil: MarketingCloudUtil

    /**
     * This stays null until setupBottomNav finds the navigation host, and every use goes through a
     * safe call, so those calls are skipped while it is null.
     */
    private var bottomNavController: BottomNavManager? = null
    /**
     * It is null when the fragment has no arguments and false when the key is absent, as set in
     * onCreateView.
     */
    var isLocationPermissionPromptShown: Boolean? = false

    /**
     * ViewModelProvider on the activity returns the same instance that activityViewModels gives
     * other fragments of that activity, so the refresh and load requests act on one shared model.
     */
    override fun setupViewModel() {
        super.setupViewModel()
        dashboardSharedViewModel =
            ViewModelProvider(requireActivity())
                .get(DashboardSharedViewModel::class.java)

    }

    @SuppressLint("ResourceType")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        showSystemUI()

        StatusBarUtils.showLightSystemBar(
            requireActivity(),
            Color.parseColor(resources.getString(ColorIds.dashboardBackground))
        )

        // Bundle.getBoolean gives false for a missing key, and with no arguments at all the safe
        // call yields null, which is stored as is.
        arguments?.getBoolean("locationPermissionPromptShown").also {
            isLocationPermissionPromptShown = it
        }

        // The binding must be registered before setupBottomNav casts mViewDataBinding to
        // DashboardBinding and before observeViewModel attaches.
        DashboardBinding.inflate(inflater).also { view ->
            initView(view)
        }

        setupBottomNav()

        observeViewModel()
        return mViewDataBinding.root
    }

    override fun configureToolbar(state: ScreenState?) {
    }

    override fun onResume() {
        super.onResume()
        // Monitoring starts here only when location is enabled; otherwise it waits for a granted
        // status in onLocationPermissionStatus.
        if (SELocationManager.isLocationEnabled()) {
            SELocationManager.startLocationMonitoring()
        }
        arguments?.let { bundle ->
            val data = bundle.getParcelable<Uri>("data")
            data?.let { data ->
                bundle.remove("data")
                DeepLinkManager.navigate(
                    DeepLinkManager.DeepLinkData(data),
                    false,
                    bundleExtra = null,
                    isOnboardingSignIn = true,
                    isFragment = bundle.getBoolean("inclusivePopUp", false)
                )
            }
        }
    }

    override fun onLocationPermissionStatus(status: LocationPermission) {

        // Any other permission status leaves monitoring off.
        if (status == LocationPermission.PRECISE || status == LocationPermission.APPROXIMATE) {
            //start location update
            SELocationManager.startLocationMonitoring()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dashboardSharedViewModel.requestRefresh()
        dashboardSharedViewModel.loadData()
    }

    /**
     * Builds a fresh list of five tabs in display order (Home, Order, Deals & Rewards, Fuel,
     * Discover), each with its id, label and local-asset icon.
     */
    private fun buildNavItems() = mutableListOf(
        BottomNavManager.BottomNavMenuItemModel(
            IdRes.navHome,
            "Home",
            "local-asset://ic_dashboard_home",
            false,
        ),
        BottomNavManager.BottomNavMenuItemModel(
            IdRes.navOrder,
            "Order",
            "local-asset://ic_dashboard_order",
            false,
        ),
        BottomNavManager.BottomNavMenuItemModel(
            IdRes.navRewards,
            "Deals & Rewards",
            "local-asset://ic_dashboard_rewards",
            false,
        ),
        BottomNavManager.BottomNavMenuItemModel(
            IdRes.navFuel,
            "Fuel",
            "local-asset://ic_dashboard_fuel",
            false,
        ),
        BottomNavManager.BottomNavMenuItemModel(
            IdRes.navDiscover,
            "Discover",
            "local-asset://ic_dashboard_discover",
            false,
        ),


        )

    private fun setupBottomNav() {
        // If the host is missing or is not a NavHostFragment, no bar is built and the deep link
        // manager gets no controller.
        val catNavHost =
            childFragmentManager.findFragmentById(IdRes.dashboardNavHost) as? NavHostFragment
        catNavHost?.let {
            bottomNavController = BottomNavManager(
                bottomNavigationView = (mViewDataBinding as DashboardBinding).bottomBarView,
                navController = it.navController,
                items = buildNavItems()
            ).apply {
                setup()
                // The bar is shown right away, and the refresh observer may hide it later.
                show()
            }

        }
        catNavHost?.let {
            setDeepLinkNavController(it.navController)
        }
    }

    private fun setDeepLinkNavController(navController: NavController) {
        DeepLinkManager.setNavController(navController, false)
    }

    override fun onLocationDisplacementExceedLimit() {
        // The tabs read the services found at the user's location (the first fix included).
        dashboardSharedViewModel.refreshServices()
    }

    /**
     * Availability changes are ignored, because monitoring is started from onResume or the
     * permission callback.
     */
    override fun onLocationBecomesAvailable(locationAvailability: LocationAvailability) {

    }

    /**
     * The older dashboard activity's refresh of its home tab: the same requests as a new view.
     */
    fun refreshContent() {
        dashboardSharedViewModel.requestRefresh()
        dashboardSharedViewModel.loadData()
    }

    private fun observeViewModel() {
        // A true event content shows the bar, while false or a null event hides it; peekContent
        // does not consume the event, so a redelivered event applies the same state again.
        dashboardSharedViewModel.getRefreshEvent().observe(viewLifecycleOwner) { evt ->
            if (evt?.peekContent() == true) {
                bottomNavController?.show()
            } else {
                bottomNavController?.hide()
            }
        }

        // Only an event not yet handled returns the bar to its first tab, and a null event is
        // ignored.
        dashboardSharedViewModel.getBundleEvent().observe(viewLifecycleOwner) { evt ->
            if (evt?.hasBeenHandled == false) {
                bottomNavController?.selectFirstItem()
            }
        }
        // When getAccountData returns null, no observer is attached.
        dashboardSharedViewModel.getAccountData()?.observe(viewLifecycleOwner) {
            if (!marketingCloudUtil.isSdkIdle()) {
                // Attributes are sent only while the SDK is not idle and both loyaltyId and
                // country are non-empty, so the empty-string fallbacks below never apply; for
                // example, a null country skips all three calls.
                if (!it?.loyaltyId.isNullOrEmpty() && !it?.country.isNullOrEmpty()) {
                    marketingCloudUtil.saveUserAttributes(
                        it?.loyaltyId ?: "", it?.country ?: ""
                    )
                    // The contact key is set to the same loyaltyId after the attributes are saved,
                    // and the attributes are logged last.
                    marketingCloudUtil.updateContactKey(
                        it?.loyaltyId ?: ""
                    )
                    marketingCloudUtil.logAttributes()
                }
            }
        }

    }

}
