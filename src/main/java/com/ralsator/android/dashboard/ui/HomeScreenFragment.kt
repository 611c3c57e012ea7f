package com.ralsator.android.dashboard.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.dashboard.points.Hilt_HomeScreenFragment
import app.home.HomeFeedAdapter
import app.model.LocationPermission
import app.ui.MarketingCloudUtil
import app.viewmodel.ScreenState
import bindings.HomeScreenBinding
import com.google.android.gms.location.LocationAvailability
import com.ralsator.android.dashboard.viewmodel.HomeScreenViewModel
import com.ralsator.android.secommon.managers.EnhancedDeeplinkManager
import com.ralsator.android.secommon.viewmodel.DashboardSharedViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import tracking.DashboardTrackingManager

/**
 * The home tab: the home feed (cards, points bar, deals sections), refreshed by pulling the list.
 */
@AndroidEntryPoint
class HomeScreenFragment : Hilt_HomeScreenFragment<HomeScreenBinding>() {

    @Inject
    lateinit var dashboardEventTrackingManager: DashboardTrackingManager

    @Inject
    lateinit var enhancedDeeplinkManager: EnhancedDeeplinkManager

    @Inject
    lateinit var marketingCloudUtil: MarketingCloudUtil

    private val homeScreenViewModel: HomeScreenViewModel by viewModels()

    private lateinit var homeFeedAdapter: HomeFeedAdapter

    override fun setupViewModel() {
        super.setupViewModel()
        // Scoped to the activity, so the dashboard and its tabs share one instance.
        dashboardSharedViewModel =
            ViewModelProvider(requireActivity()).get(DashboardSharedViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        initView(HomeScreenBinding.inflate(inflater))
        return mViewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        homeFeedAdapter = HomeFeedAdapter(requireActivity())
        mViewDataBinding.feedList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = homeFeedAdapter
        }
        mViewDataBinding.swipeRefresh.setOnRefreshListener {
            homeScreenViewModel.reloadFeedForHome(forceReload = true, isRefresh = true)
        }

        homeScreenViewModel.pages.observe(viewLifecycleOwner) { pages ->
            homeFeedAdapter.submitList(pages)
        }
        // A pull ends when the refresh loads report done.
        homeScreenViewModel.getLoadingLiveData().observe(viewLifecycleOwner) { loading ->
            if (loading != true) mViewDataBinding.swipeRefresh.isRefreshing = false
        }

        // Loads what the cache lacks; a cached feed is shown at once by the view model.
        homeScreenViewModel.reloadFeedForHome()
        homeScreenViewModel.trackScreenView()
        dashboardEventTrackingManager.trackHomeScreen()
    }

    override fun onResume() {
        super.onResume()
        // A deep link saved before the dashboard existed (deferred or from a push) is opened now.
        enhancedDeeplinkManager.triggerDeeplinkURL()
    }

    override fun configureToolbar(toolbarConfig: ScreenState?) {
        // The home tab draws its own header in the feed, so the shared toolbar is hidden.
        toolbarConfig?.apply {
            reset()
            visible.set(false)
        }
    }

    override fun onLocationBecomesAvailable(locationAvailabilityStatus: LocationAvailability) {
    }

    override fun onLocationDisplacementExceedLimit() {
        // The feed follows the nearest store, so a large move reloads it.
        homeScreenViewModel.reloadFeedForHome(forceReload = true)
    }

    override fun onLocationPermissionStatus(status: LocationPermission) {
    }
}
