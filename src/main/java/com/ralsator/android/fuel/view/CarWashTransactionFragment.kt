/*
 * Drives a car wash purchase screen from one view-model screen state. onViewCreated either marks
 * the wash as completed or asks for the store's services, then observes screenState and passes
 * each non-null state to handleState. handleState first stops the subtitle dots animator and the
 * deal sheet where needed, and on errors it stops any Lottie animation still running. It then runs
 * only the first matching branch of a prioritized when: an error dialog, starting the transaction,
 * an animation, or composed completion or deals-carousel UI. The toolbar menu and its action
 * depend on the current state, so every applyToolbarConfig call invalidates the options menu to
 * rebuild it.
 */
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
import fuel.view.DealsDetailBottomSheetFragment
import fuel.view.FuelSavingsBottomSheetTransactionFragment
import fuel.R
import fuel.ui.AnimationBindings
import fuel.ui.CountingTextAnimator
import fuel.ui.AnimationEndListener
import app.viewmodel.ScreenState
import fuel.view.composeui.CarWashTransactionComplete
import app.fuel.state.CarWashAuthState
import app.fuel.state.CarWashErrorState
import app.fuel.state.CarWashTransactionViewState
import app.fuel3.FuelViewModel
import app.storelocator.ui.InterstitialsFeedView
import app.storelocator.ui.JustForYouView
import app.storelocator.ui.JustForYouDealsView
import java.util.concurrent.TimeUnit

class CarWashTransactionFragment : CarWashTransactionHiltBase<CarWashBinding>() {
    /**
     * Non-null means an animator is running; showDots and showLoadingDots only build one when this
     * is null, so the first animator started stays until clearDotsHelper resets it.
     */
    private var dotsHelper: CountingTextAnimator? = null
    /**
     * Held in a field next to the animator; it writes each animated frame into
     * paymentLayout.subtitleText.
     */
    private var dotsCallBack: CountingTextAnimator.TextCallback? = null
    /**
     * Keeps the most recent deal sheet so dismissBottomSheet can close it once the state leaves
     * auth-busy.
     */
    private var bottomSheetFragment: DealsDetailBottomSheetFragment? = null
    /**
     * Scoped to this fragment through viewModels(), unlike the shared FuelViewModel below, which
     * supplies the store, package and payment inputs.
     */
    private val carWashTransactionViewModel: CarWashTransactionViewModel by viewModels()

    // Scoped to the car wash navigation graph back stack entry.
    private val fuelFeedViewModel: FuelViewModel by hiltNavGraphViewModels(R.id.mainFuel)

    /**
     * The menu is inflated only when the state is verified or auth-busy, so in every other state
     * the toolbar has no action item.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        if (carWashTransactionViewModel.screenState.value?.isVerified() == true) {
            inflater.inflate(R.menu.transaction_detail_menu, menu)
        } else if (carWashTransactionViewModel.screenState.value?.isAuthBusy() == true) {
            inflater.inflate(R.menu.transaction_detail_menu, menu)
        }

        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * The click listener goes on the action view because a custom action view takes the click
     * itself, which is why onOptionsItemSelected repeats the same branching.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        if (carWashTransactionViewModel.screenState.value?.isVerified() == true) {
            menu.findItem(R.id.toolbarAction)?.actionView?.setOnClickListener {
                findNavController().navigate(R.id.fuelHome)
            }
        } else if (carWashTransactionViewModel.screenState.value?.isAuthBusy() == true) {
            menu.findItem(R.id.toolbarAction)?.actionView?.setOnClickListener {
                // When a receipt already exists, the action moves to the completed state instead
                // of leaving the screen.
                if (carWashTransactionViewModel.screenState.value?.receiptDBModel != null) {
                    carWashTransactionViewModel.showCompletedState()
                } else {
                    findNavController().navigate(R.id.fuelHome)
                }
            }
        }
    }

    /**
     * Returns true only for toolbarAction in the verified or auth-busy state; every other item or
     * state falls through to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.toolbarAction -> {
                if (carWashTransactionViewModel.screenState.value?.isVerified() == true) {
                    findNavController().navigate(R.id.fuelHome)
                    return true
                } else if (carWashTransactionViewModel.screenState.value?.isAuthBusy() == true) {
                    if (carWashTransactionViewModel.screenState.value?.receiptDBModel != null) {
                        carWashTransactionViewModel.showCompletedState()
                    } else {
                        findNavController().navigate(R.id.fuelHome)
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
        setDefaultStatusBar()
        // Without this call, onCreateOptionsMenu and onPrepareOptionsMenu are never invoked for
        // this fragment.
        setHasOptionsMenu(true)
        val binding = CarWashBinding.inflate(inflater, container, false)

        return initView(binding)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        getDashboardViewModel().clearRefresh()
        // refreshFeed runs before the observer is attached, and a state it sets right away is
        // still delivered because LiveData hands a new observer its current value.
        refreshFeed()
        observeViewModel()
    }

    /**
     * Reached only from the pending branch of handleState; the transaction inputs all come from
     * the shared FuelViewModel.
     */
    private fun refreshDeals() {
        carWashTransactionViewModel.startCarWashTransaction(
            fuelFeedViewModel.storeNumber,
            fuelFeedViewModel.washPackage,
            fuelFeedViewModel.deviceResponse,
            fuelFeedViewModel.paymentRequest,
        )

    }

    private fun refreshFeed() {
        // When isWashAvailable is true, the API call is skipped and the completed state is
        // requested directly; otherwise the user's services for the store are fetched.
        if (fuelFeedViewModel.isWashAvailable) {
            carWashTransactionViewModel.showCompletedState()
        } else {
            carWashTransactionViewModel.getUserServicesDataFromAPI(
                fuelFeedViewModel.storeNumber
            )
        }
    }

    private fun dismissBottomSheet() {
        // The isVisible check skips sheets that were never shown or are already closed; a null
        // field does nothing.
        bottomSheetFragment?.takeIf { it.isVisible }?.dismiss()
    }

    override fun setupViewModel() {
        // Setting lifecycleOwner lets LiveData-backed binding expressions refresh while the view
        // lifecycle is active.
        mViewDataBinding.setViewModel(carWashTransactionViewModel)
        mViewDataBinding.lifecycleOwner = viewLifecycleOwner
    }

    private fun observeViewModel() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed; null
        // states are ignored.
        carWashTransactionViewModel.screenState.observe(
            viewLifecycleOwner,
            Observer { state ->
                state?.let { handleState(it) }
        })
    }

    private fun handleState(state: CarWashTransactionViewState) {
        // The animator survives only when the state is both expired and authorized. Example: each
        // auth-retry emission is not expired, so the animator is cleared here and then recreated
        // by showLoadingDots below.
        if (!state.isExpired() || !state.isAuthorized()) {
            clearDotsHelper()
        }

        // Any state other than auth-busy closes an open deal sheet.
        if (!state.isAuthBusy()) {
            dismissBottomSheet()
        }

        // Each running animation is stopped with its own final state: Retry for the payment view,
        // Expired for the summary view and Locked for the footer view.
        if (state.hasAnyError()) {
            applyToolbarConfig(hideTopSpace = true)
            clearDotsHelper()
            if (mViewDataBinding.paymentLayout.animationView.isAnimating) {
                AnimationBindings.stopCarWashAnimation(
                    view = mViewDataBinding.paymentLayout.animationView,
                    viewState = CarWashAuthState.Retry,
                )
            }
            if (mViewDataBinding.summaryLayout.lottieView.isAnimating) {
                AnimationBindings.stopCarWashAnimation(
                    view = mViewDataBinding.summaryLayout.lottieView,
                    viewState = CarWashAuthState.Expired,
                )
            }
            if (mViewDataBinding.footerLayout.lottieView.isAnimating) {
                AnimationBindings.stopCarWashAnimation(
                    view = mViewDataBinding.footerLayout.lottieView,
                    viewState = CarWashAuthState.Locked,
                )
            }
        }

        when {
            // Only the first true predicate runs. Specific errors are checked before the generic
            // hasAnyError fallback, and the animation branches are reached only when no error
            // matched.
            state.isPending() -> refreshDeals()
            // Declined, timeout, offline and unknown-device errors return to fuel home, while
            // server, network and invalid-or-expired errors pop the back stack.
            state.isDeclined() -> showErrorDialog(
                title = getString(R.string.payment_failed_title),
                description = getString(R.string.payment_failed_message)
            ) { findNavController().navigate(R.id.fuelHome) }
            state.isTimeout() -> showErrorDialog(
                title = getString(R.string.t_pass_error),
                description = getString(R.string.t_pass_support)
            ) { findNavController().navigate(R.id.fuelHome) }
            // This is the only dialog whose title and text come from the state rather than string
            // resources.
            state.isServerError() -> showErrorDialog(
                title = state.errorHeader,
                description = state.errorDescription
            ) { findNavController().popBackStack() }
            state.isNetworkError() -> showErrorDialog(
                title = getString(R.string.network_error_title),
                description = getString(R.string.network_error_message)
            ) { findNavController().popBackStack() }
            state.isInvalidOrExpired() -> showErrorDialog(
                title = getString(R.string.timeout_error_title),
                description = getString(R.string.timeout_error_message)
            ) { findNavController().popBackStack() }
            state.isOffline() -> showErrorDialog(
                description = getString(R.string.site_unavailable_message)
            ) { findNavController().navigate(R.id.fuelHome) }
            state.isUnknownError() -> showErrorDialog(
                title = getString(R.string.device_error_title),
                description = getString(R.string.device_error_message)
            ) { findNavController().navigate(R.id.fuelHome) }
            // Fallback for any other error: the dialog uses showErrorDialog's default title and
            // description.
            state.hasAnyError() -> showErrorDialog { findNavController().popBackStack() }
            // The animator was cleared above, so showLoadingDots starts a fresh
            // authorizing-payment animation on each retry emission.
            state.isAuthRetry() -> {
                applyToolbarConfig(hideTopSpace = true, hideLogo = true)
                showLoadingDots()
                AnimationBindings.playCarWashAnimation(
                    view = mViewDataBinding.paymentLayout.animationView,
                    viewState = state,
                )
            }
            // If the state is expired and authorized, the earlier animator was kept and showDots
            // does nothing. If it is expired but not authorized, the animator was cleared and
            // restarts with the activating-wash text.
            state.isExpired() -> {
                showDots()
                applyToolbarConfig(hideTopSpace = true, hideLogo = true)
                AnimationBindings.playCarWashAnimation(
                    view = mViewDataBinding.summaryLayout.lottieView,
                    viewState = state,
                )
            }
            state.isLoggedOut() -> applyToolbarConfig(hideTopSpace = true, hideLogo = true)
            state.isAuthBusy() -> {
                applyToolbarConfig(hideTopSpace = true, hideLogo = true)
                // The footer animation plays only when both lists are null or empty; if either has
                // items, the carousel is composed instead.
                if (state.justForYouDeals.isNullOrEmpty() && state.carWashScreenFeedFeedDataItemList.isNullOrEmpty()) {
                    AnimationBindings.playCarWashAnimation(
                        view = mViewDataBinding.footerLayout.lottieView,
                        viewState = state,
                    )
                } else {
                    initJustForYouDealsUIAndInterstitialsFeedView()
                }
            }
            state.isVerified() -> {
                // Stored on the shared view model so the flag outlives this fragment.
                fuelFeedViewModel.isFuelPurchaseStarted = true
                applyToolbarConfig(
                    toolbarLabel = R.string.t_pass,
                    showBackIcon = false,
                    hideTopSpace = false,
                    showHeaderSpace = true,
                )
                // Each verified emission calls this again, which tracks the receipt again and
                // replaces the composed content.
                initTransactionCompleteUI(state)

            }
        }
    }

    private fun initTransactionCompleteUI(state: CarWashTransactionViewState) {
        carWashTransactionViewModel.trackPurchaseReceipt(fuelFeedViewModel.washPackage)
        mViewDataBinding.statusLayout.composeView.setContent {
            CarWashTransactionComplete(
                viewState = state,
                onGetHelp = {
                    showSavingsSheet()
                },
                onDealClick = { dealsItemDBModel ->
                    showDealBottomSheet(dealsItemDBModel)
                },
                onInviteFriends = {
                    navigateToToolbarTitle()
                },
                onRateExperience = {
                    navigateToToolbarTitle()
                }
            )
        }
    }

    /**
     * The composed carousel reads screenState through observeAsState, so it recomposes on its own
     * with later states and does not wait for handleState.
     */
    private fun initJustForYouDealsUIAndInterstitialsFeedView() {
        mViewDataBinding.footerLayout.composeView.setContent {
            // Null lists become empty lists. Pages are ordered feed first, then deals: with 2 feed
            // items and 3 deals there are 5 pages, and page 3 shows dealsList[1].
            val feedList = carWashTransactionViewModel.screenState.observeAsState().value?.carWashScreenFeedFeedDataItemList ?: listOf()
            val dealsList = carWashTransactionViewModel.screenState.observeAsState().value?.justForYouDeals ?: listOf()
            // When true, auto-scroll pauses. It is set while a deal sheet is open and on every
            // recomposition where the error state is not None.
            var showAd by remember { mutableStateOf(false) }

            if(carWashTransactionViewModel.screenState.observeAsState().value?.carWashErrorState != CarWashErrorState.None){
                showAd = true
            }
            Surface(
                modifier = Modifier.padding(horizontal = 20.dp),
                color = Color.Transparent,
            ) {
                // With one page or none, the indicators are hidden and auto-scroll stays paused
                // whatever showAd holds.
                JustForYouDealsView(
                    itemCount = feedList.size + dealsList.size,
                    activeIndicatorColor = colorResource(CommonR.color.indicator_selected),
                    inactiveIndicatorColor = colorResource(CommonR.color.indicator_unselected),
                    autoScrollDelay = 10L,
                    hideIndicators = feedList.size + dealsList.size <= 1,
                    isAutoScrollPaused = if (feedList.size + dealsList.size > 1) showAd else true,
                    onPageChanged = {
                        if (it >= feedList.size) {
                            // Deal pages are reported with a 1-based position among the deals and
                            // a duration in whole days from starts to expires. The two dates are
                            // parsed with different patterns, and toDays truncates, so a span of 3
                            // days 12 hours gives 3.
                            dealsList[it - feedList.size].let { feedItem ->
                                carWashTransactionViewModel.trackOffer(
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
                    onItemClick = {},
                ) {
                    // Any page at or past the feed count renders the deal at index page minus feed
                    // count.
                    if (feedList.isEmpty() || it >= feedList.size) {
                        JustForYouView(dealsItem = dealsList[it - feedList.size]) { deal ->
                            showAd = true
                            // Opening a deal pauses auto-scroll; the sheet's animation-end
                            // callback clears showAd so scrolling resumes.
                            showDealBottomSheet(deal, object : AnimationEndListener {
                                override fun onAnimationEnd() {
                                    showAd = false
                                }
                            })
                        }
                    } else {
                        // A feed item with no image data falls back to an empty URI and 335 by 441
                        // dimensions.
                        feedList[it].let { feed ->
                            InterstitialsFeedView(
                                imageUri = feed.feedItemDataDBModel?.image ?: "",
                                imageHeight = feed.feedItemDataDBModel?.imageHeight ?: 441,
                                imageWidth = feed.feedItemDataDBModel?.imageWidth ?: 335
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

    /**
     * Both the invite-friends and rate-experience actions land here, passing the savings title
     * under "key_toolbar_title".
     */
    private fun navigateToToolbarTitle() {
        val bundle = bundleOf(
            "key_toolbar_title" to resources.getString(R.string.fuel_savings_title)
        )
        findNavController().navigate(R.id.fuelSavings, bundle)
    }

    /**
     * The deal is selected in the view model before the sheet is created, and each call replaces
     * the stored sheet reference with a new instance.
     */
    private fun showDealBottomSheet(deal: DealsItemDBModel, dismissListener: AnimationEndListener? = null) {
        carWashTransactionViewModel.selectDeal(deal)
        if (dismissListener == null) {
            bottomSheetFragment = DealsDetailBottomSheetFragment()
        } else {
            bottomSheetFragment = DealsDetailBottomSheetFragment(dismissListener)
        }
        bottomSheetFragment?.show(
            childFragmentManager,
            "FuelDealsDetailBottomSheetFragment"
        )
    }

    override fun configureToolbar(
        toolbarConfig: ScreenState?,
    ) {
        // The toolbar is reset only when there is no state yet or the state has no error, so an
        // error layout set by handleState is left untouched.
        if (carWashTransactionViewModel.screenState.value == null || carWashTransactionViewModel.screenState.value?.hasAnyError() == false) {
            toolbarConfig?.reset()
            applyToolbarConfig(hideTopSpace = true, hideLogo = true)
        }
    }

    /**
     * showDots and showLoadingDots differ only in the string they animate; neither replaces an
     * animator that is already running.
     */
    private fun showDots() {
        if (dotsHelper == null) {
            dotsCallBack = object : CountingTextAnimator.TextCallback {
                override fun onText(text: CharSequence) {
                    mViewDataBinding.paymentLayout.subtitleText.text = text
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
                    mViewDataBinding.paymentLayout.subtitleText.text = text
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
        // Nulling after stop lets the next showDots or showLoadingDots call build a new animator.
        dotsHelper?.stop()
        dotsHelper = null
    }

    override fun onDestroyView() {
        // The animator is stopped before the view is torn down because its callback writes into
        // the binding's subtitle text.
        clearDotsHelper()
        super.onDestroyView()
    }

    /**
     * Defaults give the car wash title with no back icon and the logo shown; callers pass only the
     * values that differ.
     */
    private fun applyToolbarConfig(
        toolbarLabel: Int = R.string.car_wash_title,
        showBackIcon: Boolean = false,
        showToolbarAction: Boolean = false,
        hideTopSpace: Boolean = false,
        hideLogo: Boolean = false,
        showHeaderSpace: Boolean = true,
    ) {
        // Invalidating first makes onCreateOptionsMenu run again with the current state; if
        // toolbarConfig is null, this is the only effect.
        activity?.invalidateOptionsMenu()
        toolbarConfig?.let { config ->
            with(
                config,
            ) {
                title.set(toolbarLabel)
                visible.set(true)
                clickable.set(showBackIcon)
                subtitle.set(0)
                logo.set(!hideLogo)
                // The main toolbar (MainActivity's ScanLayoutBinding) has no search item, top space
                // or header image (hideTopSpace and showHeaderSpace have nothing to set); the action
                // item (showToolbarAction) is the menu onCreateOptionsMenu inflates after the
                // invalidateOptionsMenu above.
            }
        }
    }
}
