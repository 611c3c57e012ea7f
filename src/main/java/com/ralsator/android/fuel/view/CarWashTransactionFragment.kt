package com.ralsator.android.fuel.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.ralsator.android.fuel.viewmodel.CarWashTransactionViewModel
import com.ralsator.android.secommon.util.DateTimeUtil
import com.ralsator.android.sedatalayer.models.database.DealsItemDBModel
import common.R as CommonR
import app.fuel.databinding.CarWashBinding
import fuel.view.CarWashTransactionHiltBase
import fragments.FuelDealsDetailBottomSheetFragment
import fuel.view.FuelSavingsBottomSheetTransactionFragment
import fuel.R
import fuel.ui.AnimationBindings
import fuel.ui.CountingTextAnimator
import helpers.DealDismissListener
import app.viewmodel.ScreenState
import fuel.view.composeui.CarWashTransactionComplete
import app.fuel.state.CarWashAuthState
import app.fuel.state.CarWashErrorState
import app.fuel.state.CarWashTransactionViewState
import app.fuel3.FuelViewModel
import app.storelocator.ui.InterstitialsFeedView
import app.storelocator.ui.JustForYouView
import widgets.ListOfIndicators
import java.util.concurrent.TimeUnit

class CarWashTransactionFragment : CarWashTransactionHiltBase<CarWashBinding>() {
    private var dotsHelper: CountingTextAnimator? = null
    private var dotsCallBack: CountingTextAnimator.TextCallback? = null
    private var bottomSheetFragment: FuelDealsDetailBottomSheetFragment? = null
    /**
     * Scoped to this fragment, unlike fuelFeedViewModel, which lives as long as the car wash
     * graph.
     */
    private val carWashTransactionViewModel: CarWashTransactionViewModel by viewModels()

    // Scoped to the car wash navigation graph back stack entry.
    private val fuelFeedViewModel: FuelViewModel by hiltNavGraphViewModels(R.id.carWashNavGraph)

    companion object

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The menu is inflated only for complete or in-progress states. In any other state there
        // is no toolbarAction item, and the findItem calls in onPrepareOptionsMenu return null.
        if (carWashTransactionViewModel.screenState.value?.isComplete == true) {
            inflater.inflate(R.menu.transaction_detail_menu, menu)
        } else if (carWashTransactionViewModel.screenState.value?.isWashInProgress == true) {
            inflater.inflate(R.menu.transaction_detail_menu, menu)
        }

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        if (carWashTransactionViewModel.screenState.value?.isComplete == true) {
            // Clicking an item's action view does not reach onOptionsItemSelected, so the same
            // branching is repeated here and in onOptionsItemSelected. Keep the two in step.
            menu.findItem(R.id.toolbarAction)?.actionView?.setOnClickListener {
                findNavController().navigate(R.id.fuelHome)
            }
        } else if (carWashTransactionViewModel.screenState.value?.isWashInProgress == true) {
            menu.findItem(R.id.toolbarAction)?.actionView?.setOnClickListener {
                if (carWashTransactionViewModel.screenState.value?.isWashFinished == true) {
                    carWashTransactionViewModel.showCompletedState()
                } else {
                    carWashTransactionViewModel.closeTransaction()
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.toolbarAction -> {
                if (carWashTransactionViewModel.screenState.value?.isComplete == true) {
                    findNavController().navigate(R.id.fuelHome)
                    return true
                } else if (carWashTransactionViewModel.screenState.value?.isWashInProgress == true) {
                    if (carWashTransactionViewModel.screenState.value?.isWashFinished == true) {
                        carWashTransactionViewModel.showCompletedState()
                    } else {
                        carWashTransactionViewModel.closeTransaction()
                    }
                    return true
                }

            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        prepareScreen()
        prepareWindow()
        // Without this, the fragment's menu callbacks are not called.
        setHasOptionsMenu(true)
        val binding = CarWashBinding.inflate(inflater, container, false)

        return initView(binding)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Shared state is reset before observing, so stale values are not picked up by this
        // screen.
        sharedViewModel.resetState()
        refreshFeed()
        observeViewModel()
    }

    private fun refreshDeals() {
        // Runs only when a state sets shouldStartTransaction. It uses the package, device and
        // payment data held by the nav-graph-scoped view model.
        carWashTransactionViewModel.startTransaction(
            fuelFeedViewModel.getWashPackageId(),
            fuelFeedViewModel.getWashPackage(),
            fuelFeedViewModel.getDeviceResponse(),
            fuelFeedViewModel.getPaymentRequest(),
        )

    }

    private fun refreshFeed() {
        // If a wash is already available, the status request is skipped and the completed screen
        // is shown directly.
        if (fuelFeedViewModel.isWashAvailable()) {
            carWashTransactionViewModel.showCompletedState()
        } else {
            carWashTransactionViewModel.loadTransactionStatus(
                fuelFeedViewModel.getWashPackageId()
            )
        }
    }

    private fun dismissBottomSheet() {
        bottomSheetFragment?.takeIf { it.isVisible }?.dismiss()
    }

    override fun setupViewModel() {
        mViewDataBinding.viewModel = carWashTransactionViewModel
        mViewDataBinding.lifecycleOwner = viewLifecycleOwner
    }

    private fun observeViewModel() {
        // Tied to the view lifecycle, so the observer is removed when the view is destroyed. Null
        // states are ignored.
        carWashTransactionViewModel.screenState.observe(
            viewLifecycleOwner,
            Observer { state ->
                state?.let { handleState(it) }
        })
    }

    private fun handleState(state: CarWashTransactionViewState) {
        if (!state.isAuthorizing || !state.isActivating) {
            clearDotsHelper()
        }

        // The deal sheet is only kept open while the wash is in progress.
        if (!state.isWashInProgress) {
            dismissBottomSheet()
        }

        // Stops any running animation on its matching failure frame before the error dialog from
        // the branch below is shown.
        if (state.isFailed) {
            applyToolbarConfig(hideTopSpace = true)
            clearDotsHelper()
            if (mViewDataBinding.authorizingLayout.animationView.isAnimating) {
                AnimationBindings.stopCarWashAnimation(
                    carWashAnimationView = mViewDataBinding.authorizingLayout.animationView,
                    carWashAuthState = CarWashAuthState.Retry,
                )
            }
            if (mViewDataBinding.activatingLayout.animationView.isAnimating) {
                AnimationBindings.stopCarWashAnimation(
                    carWashAnimationView = mViewDataBinding.activatingLayout.animationView,
                    carWashAuthState = CarWashAuthState.Expired,
                )
            }
            if (mViewDataBinding.carwashProgressLayout.animationView.isAnimating) {
                AnimationBindings.stopCarWashAnimation(
                    carWashAnimationView = mViewDataBinding.carwashProgressLayout.animationView,
                    carWashAuthState = CarWashAuthState.Locked,
                )
            }
        }

        when {
            // Only the first matching branch runs, so order matters: starting the transaction
            // wins, then the specific error flags, then the generic isFailed dialog, then the
            // progress states, and isComplete only when nothing above matches.
            state.shouldStartTransaction -> refreshDeals()
            state.isPaymentFailed -> showErrorDialog(
                message = getString(R.string.payment_failed_title),
                secondaryMessage = getString(R.string.payment_failed_message)
            ) { findNavController().navigate(R.id.fuelHome) }
            state.isWashPassFailed -> showErrorDialog(
                message = getString(R.string.t_pass_error),
                secondaryMessage = getString(R.string.t_pass_support)
            ) { findNavController().navigate(R.id.fuelHome) }
            // Server errors show text from the state and go back one step. Payment, pass, site and
            // device errors return to fuel home instead.
            state.hasServerError -> showErrorDialog(
                message = state.errorTitle,
                secondaryMessage = state.errorMessage
            ) { findNavController().popBackStack() }
            state.isNetworkError -> showErrorDialog(
                message = getString(R.string.network_error_title),
                secondaryMessage = getString(R.string.network_error_message)
            ) { findNavController().popBackStack() }
            state.isTimedOut -> showErrorDialog(
                message = getString(R.string.timeout_error_title),
                secondaryMessage = getString(R.string.timeout_error_message)
            ) { findNavController().popBackStack() }
            // Only a secondary message is given here, with no title.
            state.isSiteUnavailable -> showErrorDialog(
                secondaryMessage = getString(R.string.site_unavailable_message)
            ) { findNavController().navigate(R.id.fuelHome) }
            state.isDeviceError -> showErrorDialog(
                message = getString(R.string.device_error_title),
                secondaryMessage = getString(R.string.device_error_message)
            ) { findNavController().navigate(R.id.fuelHome) }
            state.isFailed -> showErrorDialog { findNavController().popBackStack() }
            state.isAuthorizing -> {
                applyToolbarConfig(hideTopSpace = true, hideLogo = true)
                showLoadingDots()
                AnimationBindings.playCarWashAnimation(
                    carWashAnimationView = mViewDataBinding.authorizingLayout.animationView,
                    state = state,
                )
            }
            state.isActivating -> {
                showDots()
                applyToolbarConfig(hideTopSpace = true, hideLogo = true)
                AnimationBindings.playCarWashAnimation(
                    carWashAnimationView = mViewDataBinding.activatingLayout.animationView,
                    state = state,
                )
            }
            state.isLoading -> applyToolbarConfig(hideTopSpace = true, hideLogo = true)
            state.isWashInProgress -> {
                applyToolbarConfig(hideTopSpace = true, hideLogo = true)
                // The wash animation plays only when there is nothing to show in the carousel.
                // Otherwise the feed and deals carousel replaces it.
                if (state.deals.isNullOrEmpty() && state.feedItems.isNullOrEmpty()) {
                    AnimationBindings.playCarWashAnimation(
                        carWashAnimationView = mViewDataBinding.carwashProgressLayout.animationView,
                        state = state,
                    )
                } else {
                    initJustForYouDealsUIAndInterstitialsFeedView()
                }
            }
            state.isComplete -> {
                // Runs for every complete state delivered, along with completion tracking in
                // initTransactionCompleteUI.
                fuelFeedViewModel.setFuelPurchaseStarted(true)
                applyToolbarConfig(
                    toolbarLabel = R.string.t_pass,
                    showBackIcon = false,
                    hideTopSpace = false,
                    showHeaderSpace = true,
                )
                initTransactionCompleteUI(state)

            }
        }
    }

    private fun initTransactionCompleteUI(state: CarWashTransactionViewState) {
        carWashTransactionViewModel.trackTransactionComplete(fuelFeedViewModel.getWashPackage())
        mViewDataBinding.transactionCompleteLayout.completeComposeView.setContent {
            CarWashTransactionComplete(
                state = state,
                savingsSheetAction = {
                    showSavingsSheet()
                },
                dealDetailAction = { dealsItemDBModel ->
                    showDealBottomSheet(dealsItemDBModel)
                },
                toolbarTitleAction = {
                    navigateToToolbarTitle()
                },
                toolbarTitleAltAction = {
                    navigateToToolbarTitle()
                }
            )
        }
    }

    private fun initJustForYouDealsUIAndInterstitialsFeedView() {
        mViewDataBinding.carwashProgressLayout.feedComposeView.setContent {
            // Reading the LiveData as Compose state means the carousel recomposes on every screen
            // state emission, not only when this content is first set.
            val feedList = carWashTransactionViewModel.screenState.observeAsState().value?.feedItems ?: listOf()
            val dealsList = carWashTransactionViewModel.screenState.observeAsState().value?.deals ?: listOf()
            // When true, auto-scroll pauses. It is set while a deal sheet is open and whenever the
            // error state is not None.
            var showAd by remember { mutableStateOf(false) }

            if(carWashTransactionViewModel.screenState.observeAsState().value?.errorState != CarWashErrorState.None){
                showAd = true
            }
            Surface(
                modifier = Modifier.padding(horizontal = 20.dp),
                color = Color.Transparent,
            ) {
                ListOfIndicators(
                    feedList.size + dealsList.size,
                    selectedColor = colorResource(CommonR.color.indicator_selected),
                    unselectedColor = colorResource(CommonR.color.indicator_unselected),
                    autoScrollInterval = 10L,
                    hideIndicators = feedList.size + dealsList.size <= 1,
                    isPaused = if (feedList.size + dealsList.size > 1) showAd else true,
                    onPageChange = {
                        if (it >= feedList.size) {
                            // Deal pages come after feed pages. With 2 feed items and 3 deals,
                            // pages 0-1 are feed and pages 2-4 are deals; page 3 maps to
                            // dealsList[1] and is reported as position 2.
                            dealsList[it - feedList.size].let { feedItem ->
                                carWashTransactionViewModel.trackDealImpression(
                                    it - feedList.size + 1,
                                    feedItem.name ?: "",
                                    "${feedItem.title} ${feedItem.description}",
                                    feedItem.id ?: "",
                                    feedItem.type ?: "",
                                    TimeUnit.MILLISECONDS.toDays(
                                        DateTimeUtil.convertSimpleDateFormatToMillisec(feedItem.expires,
                                            "yyyy-MM-dd'T'HH:mm:ss'Z'") - DateTimeUtil.convertSimpleDateFormatToMillisec(
                                            feedItem.starts,
                                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                                        )
                                    ).toInt(),
                                    feedItem.expires ?: "",
                                )

                            }
                        }
                    },
                    onPageClick = {},
                ) {
                    // Indexes at or past feedList.size are deals, offset by the feed count.
                    if (feedList.isEmpty() || it >= feedList.size) {
                        JustForYouView(deal = dealsList[it - feedList.size]) { deal ->
                            showAd = true
                            // The dismiss listener lets auto-scroll resume once the sheet is
                            // closed.
                            showDealBottomSheet(deal, object : DealDismissListener {
                                override fun onDismiss() {
                                    showAd = false
                                }
                            })
                        }
                    } else {
                        feedList[it].let { feed ->
                            InterstitialsFeedView(
                                feedUrl = feed.feedItemDataDBModel?.image ?: "",
                                feedHeight = feed.feedItemDataDBModel?.imageHeight ?: 441,
                                feedWidth = feed.feedItemDataDBModel?.imageWidth ?: 335
                            )
                        }
                    }
                }
            }
        }
    }
    private fun showSavingsSheet() {

        val faultSheet = FuelSavingsBottomSheetTransactionFragment()
        faultSheet.show(
            childFragmentManager,
            "FuelSavingsBottomSheetTransactionFragment"
        )
    }

    private fun navigateToToolbarTitle() {
        val bundle = bundleOf(
            "key_toolbar_title" to resources.getString(R.string.fuel_savings_title)
        )
        findNavController().navigate(R.id.fuelSavings, bundle)
    }

    /**
     * The deal is selected before the sheet is shown. The sheet is kept in a field so
     * dismissBottomSheet can close it, but only the most recent sheet is tracked.
     */
    private fun showDealBottomSheet(deal: DealsItemDBModel, dismissListener: DealDismissListener? = null) {
        carWashTransactionViewModel.selectDeal(deal)
        if (dismissListener == null) {
            bottomSheetFragment = FuelDealsDetailBottomSheetFragment()
        } else {
            bottomSheetFragment = FuelDealsDetailBottomSheetFragment(dismissListener)
        }
        bottomSheetFragment?.show(
            childFragmentManager,
            "FuelDealsDetailBottomSheetFragment"
        )
    }

    override fun configureToolbar(
        toolbarConfig: ScreenState?,
    ) {
        // The default toolbar is applied only before any state arrives or when the state asks for
        // it. Other states set the toolbar themselves in handleState.
        if (carWashTransactionViewModel.screenState.value == null || carWashTransactionViewModel.screenState.value?.showsDefaultToolbar == true) {
            toolbarConfig?.reset()
            applyToolbarConfig(hideTopSpace = true, hideLogo = true)
        }
    }

    private fun showDots() {
        // The null check keeps at most one animator running. clearDotsHelper must run before
        // another status text can start, so a state switch does not keep the old text.
        if (dotsHelper == null) {
            dotsCallBack = object : CountingTextAnimator.TextCallback {
                override fun onText(text: CharSequence) {
                    // The activating and authorizing texts both go to the authorizing layout's
                    // status view.
                    mViewDataBinding.authorizingLayout.statusLayout.text = text
                }
            }
            dotsHelper =
                CountingTextAnimator(
                    CountingTextAnimator.AnimationMode.SPAN,
                    dotsCallBack ?: throw IllegalStateException("dotsCallBack"),
                ).also {
                    it.start(context, R.string.activating_wash)
                }
        }
    }

    private fun showLoadingDots() {
        if (dotsHelper == null) {
            dotsCallBack = object : CountingTextAnimator.TextCallback {
                override fun onText(text: CharSequence) {
                    mViewDataBinding.authorizingLayout.statusLayout.text = text
                }
            }
            dotsHelper =
                CountingTextAnimator(
                    CountingTextAnimator.AnimationMode.SPAN,
                    dotsCallBack ?: throw IllegalStateException("dotsCallBack"),
                ).also {
                        it.start(context, R.string.authorizing_payment)
                    }
        }
    }

    private fun clearDotsHelper() {
        dotsHelper?.stop()
        dotsHelper = null
    }

    private fun applyToolbarConfig(
        toolbarLabel: Int = R.string.car_wash_title,
        showBackIcon: Boolean = false,
        showToolbarAction: Boolean = false,
        hideTopSpace: Boolean = false,
        hideLogo: Boolean = false,
        showHeaderSpace: Boolean = true,
    ) {
        // Makes the menu callbacks run again, so the toolbar action matches the state this config
        // is applied for.
        activity?.invalidateOptionsMenu()
        getToolbarConfig()?.let { config ->
            with(
                config,
            ) {
                titleRes.set(toolbarLabel)
                toolbarVisible.set(true)
                searchVisible.set(false)
                backIconVisible.set(showBackIcon)
                topSpaceHidden.set(hideTopSpace)
                subtitleVisible.set(false)
                // When false, the header image keeps whatever was set before.
                if (showHeaderSpace) {
                    headerImageVisible.set(false)
                    headerImageRes.set(0)
                }
                toolbarActionVisible.set(showToolbarAction)
                logoHidden.set(hideLogo)
            }
        }
    }
}
