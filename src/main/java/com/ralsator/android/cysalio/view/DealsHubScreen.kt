/*
 * Switches one screen between deals, rewards and my rewards with three buttons, each fed by
 * DealsHubViewModel LiveData. onCreateView inflates the binding, builds five list adapters and
 * wires the buttons. onViewCreated then subscribes each adapter to its LiveData. setupViewModel
 * loads cached data and then the data of the selected tab. The activity-scoped
 * DashboardSharedViewModel supplies the closest store, and NotificationStore flags and location
 * callbacks trigger reloads.
 */
package com.ralsator.android.cysalio.view

import androidx.lifecycle.distinctUntilChanged
import notifications.NotificationStore
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.CategoryRowItemAdapter
import app.adapters.FilterInterface
import app.adapters.MyRewardsAdapter
import app.databinding3.DealsHubBinding
import app.deals.adapters.DealsFeedAdapter
import app.deals.adapters.RewardCatalogTierItemsAdapter
import app.model.FeatureTab
import app.model.LocationPermission
import app.res2.ResourceIds
import app.rewards.DealHubDirections
import app.rewards.DealsHubBaseFragment
import app.viewmodel.ScreenState
import com.google.android.gms.location.LocationAvailability
import com.ralsator.android.cysalio.viewmodels.DealsHubViewModel
import com.ralsator.android.cysalio.viewmodels.DealsHubViewModel.ButtonSelection
import com.ralsator.android.secommon.util.DetailScreenCTAButtonCallback
import com.ralsator.android.secommon.viewmodel.DashboardSharedViewModel
import com.ralsator.android.sedatalayer.models.database.FilterItemDBModel
import deal.DealType
import deal.DealTypeUtils

/**
 * The deals hub: a Deals tab (deals feed, filters and categories) and a Rewards tab (reward tiers
 * to redeem, and the member's redeemed rewards, punch cards and point streaks). The points
 * balance leads to the rewards catalog.
 */
class DealsHubScreen : DealsHubBaseFragment<DealsHubBinding>() {

    /**
     * viewModels() scopes the view model to this fragment, so the selected tab and filter outlive
     * a configuration change.
     */
    private val viewModel: DealsHubViewModel by viewModels()
    private lateinit var feedAdapter: DealsFeedAdapter
    private lateinit var tierAdapter: RewardCatalogTierItemsAdapter
    private lateinit var myRewardsAdapter: MyRewardsAdapter
    private lateinit var punchCardAdapter: CategoryRowItemAdapter
    private lateinit var pointStreakAdapter: CategoryRowItemAdapter

    // A reward's detail sheet button: the sheet passes the reward's id, title, description, tier
    // id and points, in that order.
    private val ctaButtonCallback = object : DetailScreenCTAButtonCallback {
        override fun onClick(
            actionType: String?,
            primaryActionType: String?,
            actionData: String?,
            primaryActionData: String?,
            deeplinkUri: String?,
            dialog: Dialog?
        ) {
            // Only a missing reward id stops the tap, and then the dialog stays open. Any other
            // null argument is sent as an empty string, and the dialog is dismissed after the
            // redeem call has started.
            val rewardId = actionType ?: return
            viewModel.redeemRewards(
                primaryActionType ?: "",
                rewardId,
                primaryActionData ?: "",
                actionData ?: "",
                deeplinkUri ?: ""
            )
            dialog?.dismiss()
        }
    }

    private val filterListener = object : FilterInterface {
        override fun onFilterSelected(filter: FilterItemDBModel) {
            // A tap on the current filter does nothing, so it is neither tracked nor rebuilt
            // twice. The filter is stored before the rebuild so the rebuild sees it.
            if (filter != viewModel.selectedFilterLiveData.value) {
                viewModel.setSelectedFilter(filter)
                viewModel.trackFilterSelection(filter)
                viewModel.rebuildFeedFromBrowse()
            }
        }

        // The current filter reports itself as not selectable, the same test onFilterSelected
        // uses.
        override fun isFilterSelectable(filter: FilterItemDBModel): Boolean =
            filter != viewModel.selectedFilterLiveData.value
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is inflated without attaching to the container; initView keeps it as
        // mViewDataBinding, whose root is returned. The adapters exist before onViewCreated
        // subscribes them.
        val binding = DealsHubBinding.inflate(inflater, container, false)
        initView(binding)
        setupLists()
        setupButtons()
        return mViewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    override fun setupViewModel() {
        // The lifecycle owner lets LiveData bound in the layout update the views.
        mViewDataBinding.lifecycleOwner = this
        mViewDataBinding.viewModel = viewModel
        // Taken from the activity, so the dashboard's screens share one instance and its services
        // data.
        dashboardSharedViewModel = ViewModelProvider(requireActivity())[DashboardSharedViewModel::class.java]
        viewModel.loadCachedData()
        // After recreation the view model still holds the last tab; a fresh start loads DEALS.
        viewModel.updateApiOnButton(viewModel.selectedButton.value ?: ButtonSelection.DEALS)
    }

    private fun setupLists() {
        // Deals tab: the deal feed layout's list.
        val feedList = mViewDataBinding.noRedeemedRewards.recyclerView
        feedAdapter = DealsFeedAdapter(requireActivity(), filterListener, false)
        feedList.layoutManager = LinearLayoutManager(requireContext())
        feedList.adapter = feedAdapter

        // Rewards tab: the catalog layout's list of reward tiers.
        val tierList = mViewDataBinding.catalogItem.listView
        tierAdapter = RewardCatalogTierItemsAdapter(requireActivity(), ctaButtonCallback)
        tierList.layoutManager = LinearLayoutManager(requireContext())
        tierList.adapter = tierAdapter

        // My rewards tab: the reward layout's first list.
        val rewardsList = mViewDataBinding.screenBinding.firstList
        // The adapter gets catalogTiers here and again before each rewards update below.
        myRewardsAdapter = MyRewardsAdapter(requireActivity(), ctaButtonCallback, viewModel.catalogTiers)
        rewardsList.layoutManager = LinearLayoutManager(requireContext())
        rewardsList.adapter = myRewardsAdapter

        // ... then the member's punch cards and point streaks (loaded with the rewards tabs).
        val section = mViewDataBinding.screenBinding
        section.secondTitle.setText(DealTypeUtils.getTitleRes(DealType.PUNCHES_CARDS))
        punchCardAdapter = CategoryRowItemAdapter(requireActivity(), FeatureTab.DEALS.value)
        // The punch card and point streak rows scroll horizontally.
        section.secondList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        section.secondList.adapter = punchCardAdapter
        section.thirdTitle.setText(DealTypeUtils.getTitleRes(DealType.POINT_STREAK))
        pointStreakAdapter = CategoryRowItemAdapter(requireActivity(), FeatureTab.DEALS.value)
        section.thirdList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        section.thirdList.adapter = pointStreakAdapter
    }

    private fun setupButtons() {
        // The binding checks claimButton for deals, redeemButton for rewards and dealsButton for
        // my rewards.
        mViewDataBinding.claimButton.text = ButtonSelection.DEALS.title
        mViewDataBinding.redeemButton.text = ButtonSelection.REWARD.title
        mViewDataBinding.dealsButton.text = ButtonSelection.MY_REWARDS.title
        mViewDataBinding.claimButton.setOnClickListener { selectButton(ButtonSelection.DEALS) }
        mViewDataBinding.redeemButton.setOnClickListener { selectButton(ButtonSelection.REWARD) }
        mViewDataBinding.dealsButton.setOnClickListener { selectButton(ButtonSelection.MY_REWARDS) }
        mViewDataBinding.topLayout.setOnClickListener { openRewardsCatalog() }
    }

    private fun selectButton(button: ButtonSelection) {
        // A tap on the already selected button is ignored, so nothing is tracked or fetched again.
        if (viewModel.selectedButton.value == button) return
        viewModel.setSelectedButton(button)
        viewModel.trackButtonSelection(button)
        viewModel.updateApiOnButton(button)
    }

    private fun openRewardsCatalog() {
        // A missing or non-numeric balance opens the catalog with 0: "1200" gives 1200, while
        // "1,200" fails toIntOrNull and gives 0.
        val points = viewModel.rewardsPoints.value?.toIntOrNull() ?: 0
        findNavController().navigate(DealHubDirections.toRewardsCatalog(points, viewModel.countryCode))
    }

    private fun observeViewModel() {
        // The deal feed shows as fetched until browse by category fills its placeholder.
        viewModel.getDealFeedListLiveData().observe(viewLifecycleOwner) { feed ->
            feedAdapter.submitList(feed)
            // Both a new feed and new browse data trigger a rebuild, so it runs whichever of the
            // two arrives last. Lists from getBrowseFeedItemsLiveData then replace the fetched
            // feed in the same adapter.
            viewModel.rebuildFeedFromBrowse()
        }
        viewModel.browseByCategoryData.observe(viewLifecycleOwner) {
            viewModel.rebuildFeedFromBrowse()
        }
        viewModel.getBrowseFeedItemsLiveData().observe(viewLifecycleOwner) { items ->
            feedAdapter.submitList(items)
        }
        viewModel.getRewardCatalogTierItemsLiveData().observe(viewLifecycleOwner) { tiers ->
            tierAdapter.submitList(tiers)
        }
        viewModel.getMyRewardsItemsLiveData().observe(viewLifecycleOwner) { rewards ->
            myRewardsAdapter.tiers = viewModel.catalogTiers
            myRewardsAdapter.submitList(rewards)
        }
        viewModel.getPunchCardDealsLiveData().observe(viewLifecycleOwner) { punchCardAdapter.submitList(it) }
        viewModel.getPointStreakDealsLiveData().observe(viewLifecycleOwner) { pointStreakAdapter.submitList(it) }
        viewModel.rewardsPoints.observe(viewLifecycleOwner) { points ->
            tierAdapter.setCurrentPoints(points.toIntOrNull())
        }
        viewModel.redeemResponse.observe(viewLifecycleOwner) {
            // A redemption changes the points and the redeemed list.
            viewModel.fetchAccountData(true)
            viewModel.reloadMyRewards()
        }
        // A push's refresh flags (set by the messaging service) reload what they name; the handled
        // map comes back reset, and is not handled twice.
        NotificationStore.flags.distinctUntilChanged().observe(viewLifecycleOwner) { flags ->
            viewModel.handleRefreshFlags(flags)
        }
        // The closest store the services found at the user's location is the hub's nearest store.
        dashboardSharedViewModel.getServicesData().observe(viewLifecycleOwner) { services ->
            viewModel.saveSelectedStoreState(services?.closestStore)
            // A null services value or closest store is passed on as null to each of the three
            // calls.
            viewModel.selectNearestStore(services?.closestStore)
            viewModel.refreshOnStoreLocationUpdate()
        }
    }

    override fun configureToolbar(toolbarConfig: ScreenState?) {
        toolbarConfig?.apply {
            reset()
            visible.set(true)
            titleColor.set(ResourceIds.titleColor)
            clickable.set(true)
            gravity.set(1)
        }
    }

    override fun onLocationPermissionStatus(status: LocationPermission) {
        // Any change in permission status re-syncs the selected store.
        viewModel.syncSelectedStore()
    }

    override fun onLocationBecomesAvailable(locationAvailability: LocationAvailability) {
        // Regaining location and moving beyond the displacement limit both rerun the same store
        // refresh as a services update.
        viewModel.refreshOnStoreLocationUpdate()
    }

    override fun onLocationDisplacementExceedLimit() {
        viewModel.refreshOnStoreLocationUpdate()
    }
}
