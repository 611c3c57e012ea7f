/*
 * Shows the rewards of one catalog tier at a time, chosen with a seek bar. The navigation
 * arguments give the country code and points balance to the view model and the adapter. Each app
 * config emission rebuilds the tier list for that country and resets the seek bar's range. Moving
 * the bar shows the tier's label and reloads the catalog for its points. A redeem result refetches
 * the balance.
 */
package com.ralsator.android.cysalio.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.RewardsCatalogPricedAdapter
import app.databinding3.RewardsCatalogBinding
import app.res2.ResourceIds
import app.rewards.RewardCatalogBaseFragment
import app.rewards.RewardCatalogScreenArgs
import app.viewmodel.ScreenState
import com.ralsator.android.cysalio.viewmodels.RewardsCatalogViewModel
import com.ralsator.android.secommon.util.DetailScreenCTAButtonCallback
import com.ralsator.android.sedatalayer.models.database.CatalogTierDBModel

/**
 * The rewards catalog: the member's points, a slider over the catalog tiers and the rewards of the
 * chosen tier. A reward's detail button redeems it.
 */
class RewardCatalogScreen : RewardCatalogBaseFragment<RewardsCatalogBinding>() {

    private val viewModel: RewardsCatalogViewModel by viewModels()
    private lateinit var catalogAdapter: RewardsCatalogPricedAdapter
    /**
     * Empty until the first app config arrives, so until then showTier finds no tier and does
     * nothing.
     */
    private var tiers: List<CatalogTierDBModel> = emptyList()

    // The detail sheet passes the reward's id first.
    private val ctaButtonCallback = object : DetailScreenCTAButtonCallback {
        override fun onClick(
            actionType: String?,
            primaryActionType: String?,
            actionData: String?,
            primaryActionData: String?,
            deeplinkUri: String?,
            dialog: Dialog?
        ) {
            // A null reward id ends the tap with the dialog left open; otherwise the id is stored
            // before the redeem request uses it.
            val rewardId = actionType ?: return
            viewModel.setSelectedRewardId(rewardId)
            viewModel.redeemRewards(rewardId)
            dialog?.dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Missing arguments are read from an empty bundle instead.
        val args = RewardCatalogScreenArgs.fromBundle(arguments ?: Bundle())
        viewModel.setCountryCode(args.countryArg)
        viewModel.setRewardsPoints(args.pointsArg)
        // The adapter gets the balance from the arguments only once, when it is built.
        catalogAdapter = RewardsCatalogPricedAdapter(requireActivity(), ctaButtonCallback, args.pointsArg)
        val binding = RewardsCatalogBinding.inflate(inflater, container, false)
        initView(binding)
        mViewDataBinding.catalogList.layoutManager = LinearLayoutManager(requireContext())
        mViewDataBinding.catalogList.adapter = catalogAdapter
        mViewDataBinding.includedItem.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Runs for drags and for progress set in code alike, since fromUser is not
                // checked.
                showTier(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        return mViewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.getRewardCatalogItems().observe(viewLifecycleOwner) { items ->
            catalogAdapter.submitList(items)
        }
        viewModel.getAppConfig().observe(viewLifecycleOwner) { config ->
            tiers = config.catalogTiers
                .filter { it.country == null || it.country == viewModel.getCountryCode() }
                .sortedBy { it.order ?: 0 }
            val seekBar = mViewDataBinding.includedItem.seekBar
            // The bar's positions map one-to-one to tier indexes: 4 tiers give a max of 3, and no
            // tiers give 0.
            seekBar.max = (tiers.size - 1).coerceAtLeast(0)
            // The tier at the current position is shown again, now from the new list.
            showTier(seekBar.progress)
        }
        viewModel.getRedeemResult().observe(viewLifecycleOwner) {
            // A redemption changes the balance.
            viewModel.fetchPoint(true)
        }
    }

    override fun setupViewModel() {
        mViewDataBinding.lifecycleOwner = this
        mViewDataBinding.setViewModel(viewModel)
        // Loads the screen's data once the binding holds the view model.
        viewModel.refreshAll()
    }

    private fun showTier(position: Int) {
        // An out-of-range position, including any position while the list is empty, leaves the
        // screen unchanged.
        val tier = tiers.getOrNull(position) ?: return
        mViewDataBinding.includedItem.pointsText.text = tier.label
        viewModel.reloadRewardsCatalog(tier.points)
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
}
