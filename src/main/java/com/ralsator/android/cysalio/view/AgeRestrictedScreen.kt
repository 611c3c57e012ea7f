/*
 * Shows a browse feed from TobaccoHubViewModel in a RecyclerView through a compact
 * DealsFeedAdapter. onCreateView inflates the binding, hands it to initView and then builds the
 * adapter, and onViewCreated starts observing the view model. Changes to feedList, browseTobacco
 * or selectedFilter each call insertBrowseCategories, and every new browseFeed value is submitted
 * to the adapter. Picking a different filter updates the view model, scrolls the list and rebinds
 * the filter row.
 */
package com.ralsator.android.cysalio.view

import app.adapters.FilterInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.gms.location.LocationAvailability
import com.ralsator.android.sedatalayer.models.database.FilterItemDBModel
import com.ralsator.android.cysalio.viewmodels.TobaccoHubViewModel
import app.databinding3.TobaccoHubBinding
import app.deals.adapters.DealsFeedAdapter
import app.viewmodel.ScreenState
import app.model.LocationPermission
import app.res2.ResourceIds
import app.rewards.AgeRestrictedBaseFragment

class AgeRestrictedScreen : AgeRestrictedBaseFragment<TobaccoHubBinding>() {

    private val viewModel: TobaccoHubViewModel by viewModels()
    private lateinit var feedAdapter: DealsFeedAdapter

    // Position of the first "filter_row" item in the feed, or -1 when the feed is not loaded or has none
    private val filterRowIndex: Int
        get() = viewModel.browseFeed.value?.let { feed ->
            feed.indexOf(feed.firstOrNull { it.type == "filter_row" })
        } ?: -1

    private fun createFilterListener() = object : FilterInterface {
        override fun onFilterSelected(item: FilterItemDBModel) {
            // Reselecting the current filter does nothing, so no scroll or rebind happens.
            if (item != viewModel.selectedFilter.value) {
                viewModel.selectFilter(item)
                // The scroll to position 1 is posted to the main looper and runs 100 ms later,
                // after this callback has returned.
                val handler = Handler(Looper.getMainLooper())
                val runnable = Runnable {
                    mViewDataBinding.recyclerView.scrollToPosition(1)
                }
                handler.postDelayed(runnable, 100)
                // The index is read once here; with no loaded feed or no filter row it is -1 and
                // no item is rebound.
                val filterRowIndex = filterRowIndex
                if (filterRowIndex != -1) {
                    feedAdapter.notifyItemChanged(filterRowIndex)
                }
            }
        }

        override fun isFilterSelectable(item: FilterItemDBModel): Boolean {
            return false
        }
    }

    private fun observeViewModel() {
        // These observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // and are added again on each onViewCreated.
        viewModel.feedList.observe(viewLifecycleOwner) {
            viewModel.insertBrowseCategories()
        }
        viewModel.browseTobacco.observe(viewLifecycleOwner) {
            viewModel.insertBrowseCategories()
        }
        viewModel.browseFeed.observe(viewLifecycleOwner) { feed ->
            feedAdapter.submitList(feed)
        }
        viewModel.selectedFilter.observe(viewLifecycleOwner) {
            viewModel.insertBrowseCategories()
        }
    }

    override fun configureToolbar(screenState: ScreenState?) {
        // A null screenState leaves the toolbar untouched; otherwise reset runs before the values
        // below are set.
        screenState?.apply {
            reset()
            visible.set(true)
            titleColor.set(ResourceIds.titleColor)
            clickable.set(true)
            gravity.set(1)
        }
    }

    private fun setupFeedAdapter() {
        feedAdapter = DealsFeedAdapter(
            requireActivity(), createFilterListener(), isCompact = true
        )
        mViewDataBinding.recyclerView.adapter = feedAdapter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // setupFeedAdapter reads mViewDataBinding, so it runs only after initView has received the
        // inflated binding.
        val binding = TobaccoHubBinding.inflate(inflater, container, false)
        initView(binding)
        setupFeedAdapter()
        return mViewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    override fun setupViewModel() {
        // The lifecycle owner lets the binding's LiveData expressions update; refreshLocal is
        // called only after the binding is wired.
        mViewDataBinding.lifecycleOwner = this
        mViewDataBinding.viewModel = viewModel
        viewModel.refreshLocal()
    }

    override fun onLocationPermissionStatus(status: LocationPermission) {

    }

    override fun onLocationBecomesAvailable(locationAvailability: LocationAvailability) {

    }

    override fun onLocationDisplacementExceedLimit() {

    }
}
