/*
 * Shows quick-link tiles in a horizontally paged ViewPager2 with a dots indicator, and turns a
 * tile tap into tracked deep-link navigation. onViewCreated sets up the system bars, asks the
 * activity-scoped shared view model for a refresh, builds the pager and its adapter, starts the
 * quick-link load and then observes it, so setupViewPager must run before observeFeeds, whose
 * observer writes into the adapter. The fragment registers itself on the adapter as its
 * QuickLinkCallbacks, and openQuickLink logs a click when a name is given before navigating. The
 * root is drawn on a software layer, and the window gets the hardware-accelerated flag when the
 * view is destroyed.
 */
package com.ralsator.android.userframework.ui

import adapters.QuickLinkAdapter
import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.children
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.ViewPager2
import app.binding2.OnboardingPagerBinding
import com.ralsator.android.secommon.managers.DeepLinkManager
import com.ralsator.android.secommon.util.StatusBarUtils
import com.ralsator.android.secommon.util.showSystemUI
import com.ralsator.android.secommon.viewmodel.DashboardSharedViewModel
import com.ralsator.android.userframework.model.response.quicklinks.Items
import com.ralsator.android.userframework.model.response.quicklinks.QuickLinksResponse
import com.ralsator.android.userframework.util.toPx
import com.ralsator.android.userframework.viewmodel.QuickLinksViewModel
import app.fragment.inject.QuickLinkFragmentBase
import app.fragment.inject.RightSpacingDecoration
import app.viewmodel.ScreenState
import listeners.QuickLinkCallbacks
import com.ralsator.android.fuel.res.ColorRes
import transformers.PageFadeTransformer
import transformers.PageScaleTransformer

/**
 * Fragment for displaying quick access links.
 * Provides functionality to display, interact with, and navigate using quick link tiles.
 */
class QuickLinkFragment : QuickLinkFragmentBase<OnboardingPagerBinding>(), QuickLinkCallbacks {

    private lateinit var viewModel: QuickLinksViewModel

    /**
     * Holds the first feed's items from the latest response; it starts empty but becomes null when
     * that feed has no data or no items.
     */
    private var items: ArrayList<Items>? = ArrayList()
    private val sharedViewModel: DashboardSharedViewModel by activityViewModels()

    private lateinit var adapter: QuickLinkAdapter

    private fun observeFeeds() {
        // Bound to the view lifecycle, so updates stop when the view is destroyed; a null response
        // is ignored.
        viewModel.quickLinks.observe(viewLifecycleOwner) { response: QuickLinksResponse? ->
            response?.let {
                // Plain let rather than ?.let, so a missing feed, data or item list still reaches
                // the adapter as an empty list. Example: feeds is empty, firstOrNull gives null,
                // the adapter is cleared, and the guard below leaves items unchanged.
                it.feeds
                    .firstOrNull()
                    ?.data
                    ?.items
                    .let { items ->

                        adapter.setItems(items ?: listOf())
                        // Without this check, indexing feeds[0] on an empty list would throw.
                        if(response.feeds.isNotEmpty()){
                            this.items = response.feeds[0].data?.items
                        }
                    }
            }
        }
    }

    private fun setupViewPager() {
        mViewDataBinding.viewPager.apply {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            // Keeps three pages on each side of the current one laid out, so neighbouring tiles
            // exist for the transformers to scale and fade.
            offscreenPageLimit = 3

            // The pager's inner RecyclerView must exist; first() throws otherwise
            (mViewDataBinding.viewPager.children.first { it is RecyclerView } as RecyclerView).apply {
                // Side padding with clipToPadding off lets neighbouring pages draw into the padded
                // edges instead of being cut off.
                setPadding(1.toPx(), 0, 1.toPx(), 0)
                clipToPadding = false
                addItemDecoration(RightSpacingDecoration())
            }
            // The composite runs its transformers in the order added, scale then fade, on each
            // page as it scrolls.
            val transformer = CompositePageTransformer()
            transformer.addTransformer(PageScaleTransformer())
            transformer.addTransformer(PageFadeTransformer())
            setPageTransformer(transformer)

            RightSpacingDecoration().also { itemDecoration ->
                mViewDataBinding.viewPager.addItemDecoration(itemDecoration)
            }

            mViewDataBinding.viewPager.apply {
                clipToPadding = false
                // These are raw pixel values, unlike the toPx-converted padding on the inner
                // RecyclerView.
                setPadding(1, 1, 1, 1)
            }

            // This fragment implements QuickLinkCallbacks and is attached to the adapter before
            // the adapter is assigned. Each view gets its own adapter, so no destroyed view stays
            // registered on it.
            this@QuickLinkFragment.adapter = QuickLinkAdapter()
            this@QuickLinkFragment.adapter.attach(this@QuickLinkFragment)
            this.adapter = this@QuickLinkFragment.adapter

            this.registerOnPageChangeCallback(QuickLinkPageCallback())
            // Hooked up after the adapter is assigned, so the indicator follows this pager's
            // pages.
            mViewDataBinding.dotsIndicator.setViewPager2(this)

        }

    }

    override fun configureToolbar(screenState: ScreenState?) {
        // Hides the toolbar for this screen; a null state is ignored.
        screenState?.visible?.set(false)
    }

    override fun setupViewModel() {
        // Scoped to this fragment, so quick-link data is not shared with the activity, unlike
        // sharedViewModel.
        viewModel = ViewModelProvider(this).get(QuickLinksViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        val binding = OnboardingPagerBinding.inflate(inflater)
        // mViewDataBinding is read only after initView has been given the binding.
        super.initView(binding)

        mViewDataBinding.root.setLayerType(View.LAYER_TYPE_SOFTWARE, null)

        return mViewDataBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED

        )
    }

    override fun onResume() {
        super.onResume()
        // Each resume returns the pager to the first tile.
        mViewDataBinding.viewPager.setCurrentItem(0)
        // A refresh is requested only when the event's unhandled content is exactly false; a null
        // value or null content does not equal false, so nothing is requested.
        if (sharedViewModel.getRefreshEvent().value?.getContentIfNotHandled() == false) {
            sharedViewModel.requestRefresh()
        }
    }

    @SuppressLint("ResourceType")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showSystemUI()
        // The status bar colour comes from a string resource; Color.parseColor throws if that
        // string is not a valid colour.
        StatusBarUtils.showLightSystemBar(requireActivity(), Color.parseColor(resources.getString(ColorRes.statusBar)))
        // Requested on every view creation, regardless of the event check made in onResume.
        sharedViewModel.requestRefresh()
        setupViewPager()
        // Starting the load before observing is fine because LiveData hands the latest value to a
        // new observer.
        viewModel.loadQuickLinks()
        observeFeeds()
    }

    /**
     * Tracking needs a name, but navigation happens for every call, even when name is null.
     */
    override fun openQuickLink(name: String?, deepLinkUrl:String) {
             name?.let {
                // Track event
                val screenName=viewModel.mapDeepLinkToScreen("$deepLinkUrl")
                viewModel.trackQuickLinkClick(name,screenName)
             }
        DeepLinkManager.Factory.navigate("$deepLinkUrl")
    }

}
