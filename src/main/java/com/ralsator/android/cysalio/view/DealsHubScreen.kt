package com.ralsator.android.cysalio.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.FilterInterface
import app.adapters.MyRewardsAdapter
import app.databinding3.DealsHubBinding
import app.deals.adapters.DealsFeedAdapter
import app.deals.adapters.RewardCatalogTierItemsAdapter
import app.model.LocationPermission
import app.res2.ResourceIds
import app.rewards.DealHubDirections
import app.rewards.DealsHubBaseFragment
import app.viewmodel.ScreenState
import com.google.android.gms.location.LocationAvailability
import com.ralsator.android.cysalio.viewmodels.DealsHubViewModel
import com.ralsator.android.cysalio.viewmodels.DealsHubViewModel.ButtonSelection
import com.ralsator.android.secommon.util.DetailScreenCTAButtonCallback
import com.ralsator.android.sedatalayer.models.database.FilterItemDBModel

/**
 * The deals hub: a Deals tab (deals feed, filters and categories) and a Rewards tab (reward tiers
 * to redeem, and the member's redeemed rewards). The points balance leads to the rewards catalog.
 */
class DealsHubScreen : DealsHubBaseFragment<DealsHubBinding>() {

    private val viewModel: DealsHubViewModel by viewModels()
    private lateinit var feedAdapter: DealsFeedAdapter
    private lateinit var tierAdapter: RewardCatalogTierItemsAdapter
    private lateinit var myRewardsAdapter: MyRewardsAdapter

    // A detail sheet's button: redeem the reward the member chose.
    private val ctaButtonCallback = object : DetailScreenCTAButtonCallback {
        override fun onClick(
            actionType: String?,
            primaryActionType: String?,
            actionData: String?,
            primaryActionData: String?,
            deeplinkUri: String?,
            dialog: Dialog?
        ) {
            val tierItem = viewModel.selectedTierItem.value ?: return
            viewModel.redeemRewards(
                tierItem.title ?: "",
                tierItem.id ?: return,
                tierItem.tierId ?: "",
                tierItem.description ?: "",
                tierItem.tier?.toString() ?: ""
            )
            dialog?.dismiss()
        }
    }

    private val filterListener = object : FilterInterface {
        override fun onFilterSelected(filter: FilterItemDBModel) {
            if (filter != viewModel.selectedFilterLiveData.value) {
                viewModel.setSelectedFilter(filter)
                viewModel.trackFilterSelection(filter)
                viewModel.rebuildFeedFromBrowse()
            }
        }

        override fun isFilterSelectable(filter: FilterItemDBModel): Boolean =
            filter != viewModel.selectedFilterLiveData.value
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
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
        mViewDataBinding.lifecycleOwner = this
        mViewDataBinding.viewModel = viewModel
        viewModel.loadCachedData()
        viewModel.updateApiOnButton(viewModel.selectedButton.value ?: ButtonSelection.DEALS)
    }

    private fun setupLists() {
        val screen = mViewDataBinding.screenBinding
        feedAdapter = DealsFeedAdapter(requireActivity(), filterListener, false)
        screen.firstList.layoutManager = LinearLayoutManager(requireContext())
        screen.firstList.adapter = feedAdapter

        tierAdapter = RewardCatalogTierItemsAdapter(requireContext(), ctaButtonCallback)
        screen.secondList.layoutManager = LinearLayoutManager(requireContext())
        screen.secondList.adapter = tierAdapter

        myRewardsAdapter = MyRewardsAdapter(requireContext(), ctaButtonCallback, viewModel.catalogTiers)
        screen.thirdList.layoutManager = LinearLayoutManager(requireContext())
        screen.thirdList.adapter = myRewardsAdapter
    }

    private fun setupButtons() {
        mViewDataBinding.dealsButton.setOnClickListener { selectButton(ButtonSelection.DEALS) }
        mViewDataBinding.redeemButton.setOnClickListener { selectButton(ButtonSelection.REWARD) }
        mViewDataBinding.claimButton.setOnClickListener { openRewardsCatalog() }
    }

    private fun selectButton(button: ButtonSelection) {
        if (viewModel.selectedButton.value == button) return
        viewModel.setSelectedButton(button)
        viewModel.trackButtonSelection(button)
        viewModel.updateApiOnButton(button)
    }

    private fun openRewardsCatalog() {
        val points = viewModel.rewardsPoints.value?.toIntOrNull() ?: 0
        findNavController().navigate(DealHubDirections.toRewardsCatalog(points, viewModel.countryCode))
    }

    private fun observeViewModel() {
        viewModel.getDealFeedListLiveData().observe(viewLifecycleOwner) { feed ->
            feedAdapter.submitList(feed)
        }
        viewModel.getBrowseFeedItemsLiveData().observe(viewLifecycleOwner) { items ->
            viewModel.insertFeedItems(items)
        }
        viewModel.browseByCategoryData.observe(viewLifecycleOwner) { browse ->
            viewModel.setBrowseFeedItems(viewModel.buildFeedItems(browse))
        }
        viewModel.getRewardCatalogTierItemsLiveData().observe(viewLifecycleOwner) { tiers ->
            tierAdapter.submitList(tiers)
        }
        viewModel.getMyRewardsItemsLiveData().observe(viewLifecycleOwner) { rewards ->
            myRewardsAdapter.tiers = viewModel.catalogTiers
            myRewardsAdapter.submitList(rewards)
        }
        viewModel.rewardsPoints.observe(viewLifecycleOwner) { points ->
            mViewDataBinding.pointsText.text = points
            tierAdapter.setCurrentPoints(points.toIntOrNull())
        }
        viewModel.redeemResponse.observe(viewLifecycleOwner) {
            // A redemption changes the points and the redeemed list.
            viewModel.fetchAccountData(true)
            viewModel.reloadMyRewards()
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
        viewModel.syncSelectedStore()
    }

    override fun onLocationBecomesAvailable(locationAvailability: LocationAvailability) {
        viewModel.refreshOnStoreLocationUpdate()
    }

    override fun onLocationDisplacementExceedLimit() {
        viewModel.refreshOnStoreLocationUpdate()
    }
}
