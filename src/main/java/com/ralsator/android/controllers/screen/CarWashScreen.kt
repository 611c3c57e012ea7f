/*
 * Runs a car wash purchase screen. It builds the view model and the payment helper, pays when the
 * view model emits an event, and redraws the toolbar for each authorization state until the
 * receipt expands. The payment chain is getCardList, then getPaymentMode on success, and either
 * branch ends in refreshPaymentDetails. Once the receipt expands, the check mark plays, then the
 * confetti, and offers for the store are fetched and listed. Location is watched until then. The
 * transaction id, receipt and authorization state are kept across recreation through the saved
 * bundle.
 */
package com.ralsator.android.controllers.screen

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.location.LocationAvailability
import com.ralsator.android.R
import com.ralsator.android.controllers.application.ApplicationComponent2
import com.ralsator.android.databinding.CarWashScreenBinding
import com.ralsator.android.models.database.CarWashDBModel
import com.ralsator.android.models.database.JustForYouDBModel
import com.ralsator.android.models.server.JustForYouResponseSM
import common.framework.android.lib.api.callback.ApiCallback
import common.framework.android.lib.api.callback.ApiResult
import com.ralsator.android.models.domain.ToolbarConfig
import com.ralsator.android.models.view.BonusOfferItemVM
import com.ralsator.android.models.view.CouponItemVM
import com.ralsator.android.models.view.DealCategoryItemVM
import com.ralsator.android.models.view.RebateOfferItemVM
import com.ralsator.android.viewmodels.AuthorizationState
import com.ralsator.android.viewmodels.CarWashMainViewModel
import com.ralsator.android.viewmodels.CarWashViewEvent
import com.ralsator.android.viewmodels.CarWashViewModel
import com.ralsator.android.viewmodels.CarWashViewState
import com.ralsator.android.viewmodels.DashboardViewModel
import com.ralsator.android.viewmodels.ReceiptDetails
import com.ralsator.android.controllers.screen.BaseScreen
import com.pelvitec.eleven.selfcheckout.payment.ui.AddCreditCardActivity
import com.ralsator.android.adapters.FilterAdapter
import app.main.core.facades.JustForYouFacade
import core.app.base.manager.CarWashManager
import app.main.core.managers.DynamicOverlayManager
import lib.app.core.managers.SevenWalletManager
import com.ralsator.android.utils.Logger
import lib.app.core.utils.ReceiptToggleHelper
import core.lib.common.base.location.LocationTracker
import core.data.remote.api.model.ComparableItem
import base.shared.core.common.utils.ToastUtils
import com.pelvitec.eleven.sevenwallet.data.DataCache
import lib.mobile.shared.payments.wallet.PaymentApiUtils2 as PaymentApiUtils
import livedata.LocationLiveData
import listeners.ProximityDialogListener
import dagger.Lazy
import javax.inject.Inject

/**
 * The screen itself is passed as the listener for payments, wallet reload and offer clicks. The
 * nested classes below hold only a screen reference. StateListener, LocationCallback and
 * CheckMarkListener check isAdded before acting.
 */
class CarWashScreen : BaseScreen<CarWashScreenBinding>(),
    PaymentApiUtils.CardListListener,
    PaymentApiUtils.PaymentModeListener,
    PaymentApiUtils.GpayResponseListener,
    PaymentApiUtils.PaymentResultListener,
    ProximityDialogListener, 
    BonusOfferItemVM.BonusItemEventListener,
    CouponItemVM.CouponItemEventListener {

    private lateinit var carWashMainViewModel: CarWashMainViewModel
    private lateinit var viewModel: CarWashViewModel
    @Inject
    lateinit var carWashManager: CarWashManager
    @Inject
    lateinit var justForYouFacade: JustForYouFacade
    @Inject
    lateinit var sevenWalletManager: @JvmSuppressWildcards Lazy<SevenWalletManager>
    @Inject
    lateinit var dynamicOverlayManager: DynamicOverlayManager

    private var offersAdapter: FilterAdapter? = null
    private lateinit var dashboardViewModel: DashboardViewModel

    /**
     * Set in onPause and not cleared anywhere in this class. While it is true, configureToolbar
     * only runs the base configuration.
     */
    private var paused: Boolean = false

    private var locationLiveData: LocationLiveData? = null
    /**
     * A single instance, so every onStart that registers a listener hands the view model the same
     * Runnable.
     */
    private val stateListener = StateListener(this)

    /**
     * Injection must come first: justForYouFacade is lateinit and would throw if initialize ran
     * before inject filled it. Both run at construction, before any lifecycle callback.
     */
    init {
        ApplicationComponent2.getComponent().inject(this)
        justForYouFacade.initialize()
    }

    private fun setupClickListeners() {
        mViewDataBinding.carWashErrorScreen.okButton.setOnClickListener { handleClose() }
        mViewDataBinding.carWashApiFailedScreen.retryButton.setOnClickListener { viewModel.beginWashRequest() }
    }

    private fun observeViewModelState() {
        viewModel.eventLiveData.observe(viewLifecycleOwner, EventObserver(this))
    }

    private fun showSevenWalletDialog() {
        if (isAdded) {
            val sevenWalletManager = sevenWalletManager.get()
            sevenWalletManager?.showReloadWalletDialog(requireActivity(), carWashManager.walletId() ?: "", getString(R.string.fuel), this)
        }
    }

    private fun observeLocation() {
        // With no context nothing is observed, and locationLiveData stays as it was.
        context?.let { context ->
            locationLiveData = LocationLiveData(context)
            locationLiveData?.observe(viewLifecycleOwner, LocationObserver(this))
        }
    }

    private fun setupOffersList() {
        // An existing adapter is kept, so items set by setOffers survive when the view is built
        // again and only the RecyclerView is rebound.
        offersAdapter = offersAdapter ?: FilterAdapter()
        mViewDataBinding.includeCarWashCompletedScreen.offersList.apply {
            adapter = offersAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    private fun setupCompletedScreen() {
        val receiptCollapsedHeight = resources.getDimensionPixelSize(R.dimen.car_wash_receipt_collapse_height)
        val receiptExpandedHeight = resources.getDimensionPixelSize(R.dimen.car_wash_receipt_expand_height)
        // The helper gets the collapsed and expanded heights, the show and hide label strings, and
        // the view model's message and timer LiveData, then wires itself through setup().
        ReceiptToggleHelper(
            receiptCollapsedHeight, receiptExpandedHeight,
            mViewDataBinding.includeCarWashCompletedScreen.receiptContainer,
            R.string.fuel_purchase_confirmation_label_show_receipt_details,
            R.string.fuel_purchase_confirmation_label_hide_receipt_details,
            viewModel.messageLiveData,
            viewModel.timerLiveData
        ).setup()
        // repeatCount 0 plays the check mark once. Its end listener starts the confetti, so the
        // confetti always follows the check mark.
        mViewDataBinding.includeCarWashCompletedScreen.checkMark.apply {
            repeatCount = 0
            addAnimatorListener(CheckMarkListener(this@CarWashScreen))
            playAnimation()
        }
        // Called from the ReceiptExpanded branch only, which its isInProgress guard limits to one
        // pass.
        viewModel.trackWashComplete()
    }

    private fun playConfetti() {
        mViewDataBinding.includeCarWashCompletedScreen.confetti.apply {
            visibility = View.VISIBLE
            repeatCount = 0
            playAnimation()
        }
    }

    private fun isClosestStoreSelected(): Boolean {
        // Any null link in the chain (services, closest store, its id) counts as not selected. A
        // null location fix therefore never reaches this check, but a missing store does.
        val closestStoreId = dashboardViewModel.getServices()?.closestStore?.get()?.id?.get() ?: return false
        return closestStoreId == viewModel.getStoreId()
    }

    private fun handleClose() {
        requireActivity().finish()
        // Finishing comes first. The refresh is posted to the main handler, so it runs after the
        // current message rather than inside finish.
        carWashManager.mainHandler().post { onRefreshRequested() }
    }

    private fun closeAndPostResults() {
        requireActivity().finish()
        // Two separate posts on the same handler, so isActive is set before the refresh runs.
        carWashManager.mainHandler().post { carWashMainViewModel.isActive = true }
        carWashManager.mainHandler().post { onRefreshRequested() }
    }

    private fun showConfirmationTitle() {
        // Clearing the selected offer takes the receipt back from the offer details view. This is
        // why handleBackPressed calls it when a bonus offer or coupon is selected.
        viewModel.clearSelectedOffer()
        applyToolbarConfig(toolbarConfig, true, false, true, R.string.car_wash_confirmation_screen_title)
    }

    private fun startPayment() {
        // First step of the payment chain. The cast needs the context to be an AppCompatActivity.
        viewModel.paymentApiUtils.getCardList(context as AppCompatActivity)
    }

    private fun initMainViewModel() {
        // Scoped to the activity, so other screens in the same activity share this instance,
        // including its isActive flag.
        if (!this::carWashMainViewModel.isInitialized) {
            carWashMainViewModel = ViewModelProvider(requireActivity()).get(CarWashMainViewModel::class.java)
        }
    }

    private fun initDashboardViewModel() {
        // The guard keeps servicesFacade.initialize() to one call per screen instance.
        if (!this::dashboardViewModel.isInitialized) {
            dashboardViewModel = ViewModelProvider(requireActivity()).get(DashboardViewModel::class.java)
            dashboardViewModel.servicesFacade.initialize()
        }
    }

    private fun initPaymentApi() {
        // A new helper is built on every setupViewModel call and replaces the one held by the view
        // model. Its card list, payment mode and Google Pay listeners all point back at this
        // screen.
        val paymentApiUtils = PaymentApiUtils.Builder().apply {
            setContext(this@CarWashScreen.context)
            setCardId(null)
        }.build().apply {
            initialize()
            setEnabled(true)
            setCardListListener(this@CarWashScreen)
            setPaymentModeListener(this@CarWashScreen)
            setGpayResponseListener(this@CarWashScreen)
            initializeGPay()
        }

        viewModel.paymentApiUtils = paymentApiUtils
    }

    private fun completeTransaction() {
        viewModel.trackChangePayment()
        carWashManager.changePaymentMethod(this)
    }

    fun onPaymentDone() {
        //NO Op
    }

    private fun readPackageArgument() {
        arguments?.let {
            it.getParcelable<CarWashDBModel.WashPackageDBModel>("CAR_WASH_SELECTED_PACKAGE")?.let { washPackage ->
                viewModel.selectWashPackage(washPackage)
            }
        }
    }

    private fun fetchLocationForStore() {
        // Runs only when offersFetched is exactly false. With no state yet, the null comparison
        // skips the fetch.
        if (viewModel.stateLiveData.value?.offersFetched == false) {
            val location = LocationTracker.instance.lastLocation()
            val callback = LocationCallback(this)
            // The flags are enabled before the request starts, so they are already set when
            // LocationCallback delivers the offers.
            viewModel.enableFlags()
            justForYouFacade.fetchOffers(callback, location, true)
        }
    }

    private fun onPayClicked() {
        viewModel.trackStartWash()
        // Three outcomes: no card means opening the add-card activity, "googlePay" starts Google
        // Pay, and anything else starts the wash request directly.
        if (viewModel.carWashManager.shouldAddCreditCard()) {
            navigationManager.openActivity(activity, AddCreditCardActivity::class.java)
        } else {
            if (carWashManager.selectedPaymentMethod() == "googlePay") {
                context?.let { carWashManager.startGooglePay(it) }
            } else {
                viewModel.beginWashRequest()
            }
        }
    }

    private fun observeState() {
        viewModel.stateLiveData.observe(viewLifecycleOwner, StateObserver(this))
    }

    override fun configureToolbar(toolbarConfig: ToolbarConfig?) {
        super.configureToolbar(toolbarConfig)
        // Title and icon for the card source step. Skipped once the screen has paused.
        if (!paused) {
            applyToolbarConfig(toolbarConfig, true, false, false, R.string.car_wash_screen_title)
        }
    }

    override fun onRefreshRequested() {
        dashboardViewModel.refreshServices()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.instance.logScreen("CarWashScreen")
        super.onCreate(savedInstanceState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only RESULT_OK is acted on. The helper reads the returned data first, then the wash
            // request starts.
            999 -> {
                if (resultCode == Activity.RESULT_OK) {
                    viewModel.paymentApiUtils.handleActivityResult(data)
                    viewModel.beginWashRequest()
                }
            }
        }
    }

    override fun onBonusItemClick(bonusOfferItemVM: BonusOfferItemVM?) {
        bonusOfferItemVM?.let { viewModel.selectBonusOffer(it) }
        // Runs even when the item is null. A null coupon click, by contrast, changes nothing.
        applyToolbarConfig(toolbarConfig, true, false, false, R.string.details)
    }

    override fun onCouponItemClick(couponItemVM: CouponItemVM?) {
        couponItemVM?.let {
            viewModel.selectCoupon(it)
            applyToolbarConfig(toolbarConfig, true, false, false, R.string.details)
        }
    }

    override fun onBonusItemClickDefault(bonusOfferItemVM: BonusOfferItemVM?) {
    }

    override fun onCouponItemClickDefault(couponItemVM: CouponItemVM?) {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // On the first pass the layout is inflated. When the binding already exists, the existing
        // root is reused and the view model is wired again to the new view lifecycle.
        if (!isDataBindingInitialized) {
            return initView(inflater, container, R.layout.car_wash_screen)
        } else {
            setupViewModel()
            return mViewDataBinding.root
        }
    }

    /**
     * A failed card list still refreshes the payment details, so the screen shows what the view
     * model holds.
     */
    override fun onGetCardListApiFailure() {
        viewModel.refreshPaymentDetails()
    }

    override fun onGetCardListApiSuccess() {
        // Second step of the chain. Skipped if the screen is detached by the time the card list
        // returns.
        if (isAdded) {
            viewModel.paymentApiUtils.getPaymentMode(context as AppCompatActivity)
        }
    }

    override fun onGetPaymentModeComplete() {
        viewModel.refreshPaymentDetails()
    }

    override fun onGpayResponse() {
        val dataCache = DataCache.getDataCache(navigationManager.currentActivity)
        // The card list is fetched again only when all of these hold: a config exists, no payment
        // method is stored, the config makes onboarding payment mandatory, and the activity is an
        // AppCompatActivity.
        if(dataCache.selfCheckoutConfig != null && !dataCache.hasPaymentMethod() && dataCache.selfCheckoutConfig!!.isMspOnboardingPaymentMandatory && activity is AppCompatActivity) {
            viewModel.paymentApiUtils.getCardList(activity as AppCompatActivity)
        }
    }

    fun onLocationAvailability(locationAvailability: LocationAvailability) {

    }

    override fun onPause() {
        super.onPause()
        paused = true
    }

    override fun onReloadWalletRequestResult(result: Boolean, reloadedAmount: Double, fundedMode: String?) {
        if (isAdded && result && context != null) {
            // The amount is divided by 100 as a Double, so 2550.0 shows as "25.5" and 2500.0 as
            // "25.0". The card list is then fetched again to pick up the reload.
            val amount = (reloadedAmount / 100).toString()
            ToastUtils.showToast(context, getString(R.string.fuel_dw_success_reloaded, amount), Toast.LENGTH_LONG, true, Gravity.CENTER)
            viewModel.paymentApiUtils.getCardList(context as AppCompatActivity)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saving is skipped before the view model exists. Each value is written only when it is
        // non-null, so restore checks containsKey.
        if (this::viewModel.isInitialized) {
            if (viewModel.transactionId != null) {
                outState.putString("transactionIdState", viewModel.transactionId)
            }
            if(viewModel.stateLiveData.value?.receiptDetails != null) {
                viewModel.stateLiveData.value?.receiptDetails?.let { outState.putSerializable("receiptInfoState", it) }
            }
            if(viewModel.stateLiveData.value?.authorizationState != null) {
                viewModel.stateLiveData.value?.authorizationState?.let { outState.putSerializable("authorizationState", it) }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The state listener is registered only while the card source is shown. That is the step
        // where StateListener starts the payment chain.
        if (viewModel.stateLiveData.value?.authorizationState is AuthorizationState.CardSource) {
            viewModel.setStateListener(stateListener)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.let {
            // These keys must match the ones written in onSaveInstanceState. A stored value of
            // another type fails its is check and is ignored.
            if (it.containsKey("transactionIdState")) {
                viewModel.transactionId = it.getString("transactionIdState")
            }
            if (it.containsKey("receiptInfoState") && it.getSerializable("receiptInfoState") is ReceiptDetails) {
                viewModel.setReceiptDetailsValue(it.getSerializable("receiptInfoState") as ReceiptDetails)
            }
            if (it.containsKey("authorizationState") && it.getSerializable("authorizationState") is AuthorizationState) {
                viewModel.applyStatus(it.getSerializable("authorizationState") as AuthorizationState)
            }
        }
    }

    override fun setupViewModel() {
        // Created once per fragment, so the package argument is read only the first time. The
        // steps after this block run on every call, because they depend on the current view
        // lifecycle.
        if (!this::viewModel.isInitialized) {
            viewModel = ViewModelProvider(this).get(CarWashViewModel::class.java)
            mViewDataBinding.setVariable(4, viewModel)
            viewModel.setUpViewModelData()
            readPackageArgument()
        }
        initMainViewModel()
        initDashboardViewModel()
        initPaymentApi()
        // Binding and observers are tied to viewLifecycleOwner, so they stop with the view, not
        // the fragment.
        mViewDataBinding.lifecycleOwner = viewLifecycleOwner
        setupOffersList()
        observeViewModelState()
        observeState()
    }

    fun handleBackPressed() {
        // Back is handled only in two states. Every other state leaves the press unhandled here.
        if (viewModel.stateLiveData.value?.authorizationState is AuthorizationState.CardSource) {
            findNavController().navigateUp()
        } else if (viewModel.stateLiveData.value?.authorizationState is AuthorizationState.ReceiptExpanded) {
            // A null state counts as nothing selected. An open bonus offer or coupon returns to
            // the receipt instead of closing.
            if ((viewModel.stateLiveData.value?.bonusOfferSelected ?: false) || (viewModel.stateLiveData.value?.couponSelected ?: false)) {
                showConfirmationTitle()
            } else {
                // Set here right away and again through closeAndPostResults' posted call.
                carWashMainViewModel.isActive = true
                closeAndPostResults()
            }
        }
    }

    private fun updateToolbarForState(state: CarWashViewState) {
        when(state.authorizationState) {
            is AuthorizationState.CardSource -> {
                applyToolbarConfig(toolbarConfig, true, false, false, R.string.car_wash_screen_title)
            }

            is AuthorizationState.Processing -> {
                applyToolbarConfig(toolbarConfig, false, true, false, R.string.car_wash_screen_title)
            }

            is AuthorizationState.Authorizing -> {
                applyToolbarConfig(toolbarConfig, false, true, false, R.string.car_wash_screen_title)
            }

            is AuthorizationState.InProgress -> {
                applyToolbarConfig(toolbarConfig, false, true, false, R.string.car_wash_screen_title)
            }

            is AuthorizationState.ReceiptExpanded -> {
                // The view model's in-progress flag makes this block run once, even though
                // ReceiptExpanded can be delivered again, for example after view recreation.
                if (!viewModel.isInProgress()) {
                    viewModel.setInProgress(true)
                    applyToolbarConfig(toolbarConfig, true, false, true, R.string.car_wash_confirmation_screen_title)
                    setupCompletedScreen()
                    fetchLocationForStore()
                    // Stops location checks once the receipt is shown. StateObserver will not
                    // observe again, because the state is ReceiptExpanded.
                    locationLiveData?.removeObservers(viewLifecycleOwner)
                }
            }

            is AuthorizationState.PaymentErrorState,
            is AuthorizationState.BankErrorState,
            is AuthorizationState.ErrorState -> {
                applyToolbarConfig(toolbarConfig, false, true, false, R.string.car_wash_screen_title)
            }
            else -> {}
        }
    }

    private fun setOffers(offerVms: Collection<DealCategoryItemVM>?) {
        if (offerVms != null) {
            val offerIds = StringBuilder()
            val adapterItems = mutableListOf<FilterAdapter.AdapterItem>()

            // Only bonus, coupon and rebate view models become rows. Bonus and coupon rows also
            // get this screen as their click listener.
            offerVms.forEach { vm ->
                if (vm is ComparableItem) {
                    val itemId = vm.itemId
                    when (vm) {
                        is BonusOfferItemVM -> {
                            vm.setBonusItemEventListener(this)
                            val item = FilterAdapter.AdapterItem(itemId, R.layout.bonus_offer_item_view, vm, vm.getComparableData())
                            offerIds.append(vm.bonusOffer.get()?.id?.get())
                            adapterItems.add(item)
                        }

                        is CouponItemVM -> {
                            vm.setCouponItemEventListener(this)
                            val item = FilterAdapter.AdapterItem(itemId, R.layout.coupon_item_view, vm, vm.getComparableData())
                            offerIds.append(vm.coupon.get()?.id?.get())
                            adapterItems.add(item)
                        }

                        is RebateOfferItemVM -> {
                            val item = FilterAdapter.AdapterItem(itemId, R.layout.rebate_offer_item_view, vm, vm.getComparableData())
                            offerIds.append(vm.rebateOffer.get()?.id?.get())
                            adapterItems.add(item)
                        }
                    }
                }
                // A comma is appended for every entry, including entries skipped above. For
                // example, two bonus offers with ids a and b give "a,b," with a count of 2.
                offerIds.append(',')
            }

            offersAdapter?.setDataModel(adapterItems)
            // The count is the number of rows built, not the number of entries received.
            viewModel.trackRecommendedOffers(offerIds.toString(), adapterItems.size)
        } else {
            // No offers (a failed fetch) are tracked as an empty id list and a count of 0.
            viewModel.trackRecommendedOffers("",0)
        }
    }

    private fun applyToolbarConfig(toolbarConfig: ToolbarConfig?, isBackEnabled: Boolean, isCloseEnabled: Boolean, isCloseClicked: Boolean, title: Int) {
        toolbarConfig?.let {
            with(it) {
                // Defaults are restored first, so each call sets the toolbar from scratch rather
                // than on top of the previous state.
                restoreDefaults()
                // With close enabled, the numeric title is zeroed and the text is shown centered
                // through titleString. Otherwise the resource id alone sets the title.
                if (isCloseEnabled) {
                    with(this.title) { set(0) }
                    titleCentered.set(true)
                    titleString.set(getString(title))
                } else {
                    this.title.set(title)
                }
                backEnabled.set(isBackEnabled)
                context?.let { context ->
                    backgroundColor.set(ContextCompat.getColor(context, R.color.toolbar_bg_color))
                    titleColor.set(ContextCompat.getColor(context, R.color.toolbar_text_color))
                }
                // The icon is set only when back is enabled. For example, ReceiptExpanded passes
                // back true and closeClicked true, so it gets circle_button_bg, while CardSource
                // gets left_arrow.
                if (isBackEnabled) {
                    if (isCloseClicked) {
                        navigationIcon.set(R.drawable.circle_button_bg)
                    } else {
                        navigationIcon.set(R.drawable.left_arrow)
                    }
                }
                dividerEnabled.set(true)
            }
        }
    }

    /** Google Pay is off: the screen keeps its other payment methods. */
    override fun showGooglePayDisabledDialog() {
    }

    /** While the card source is chosen, the view model has the screen load the cards and payment mode. */
    private class StateListener(private val screen: CarWashScreen) : Runnable {
        override fun run() {
            if (screen.isAdded) screen.startPayment()
        }
    }

    /**
     * The pay flow's events, each acted on once: the pay button's Busy pays, Failed and Dismiss close, Loading (the
     * price changed) returns to the menu, ReloadWallet opens the wallet's reload.
     */
    private class EventObserver(private val screen: CarWashScreen) : Observer<CarWashViewEvent?> {
        override fun onChanged(value: CarWashViewEvent?) {
            // A null event is ignored and does not clear anything. For any other event,
            // clearEvents runs after the handler.
            when (value ?: return) {
                CarWashViewEvent.Busy -> screen.onPayClicked()
                CarWashViewEvent.Failed, CarWashViewEvent.Dismiss -> screen.handleClose()
                CarWashViewEvent.Loading -> screen.findNavController().navigateUp()
                CarWashViewEvent.ReloadWallet -> screen.showSevenWalletDialog()
                CarWashViewEvent.Connected -> {}
            }
            screen.viewModel.clearEvents()
        }
    }

    /** Each state sets the toolbar; location is followed from the first state until the receipt shows. */
    private class StateObserver(private val screen: CarWashScreen) : Observer<CarWashViewState?> {
        override fun onChanged(value: CarWashViewState?) {
            val state = value ?: return
            // Location is observed again only when nothing observes it yet and the receipt has not
            // expanded. This covers a new view, which starts without observers.
            if (screen.locationLiveData?.hasObservers() != true && state.authorizationState !is AuthorizationState.ReceiptExpanded) {
                screen.observeLocation()
            }
            screen.updateToolbarForState(state)
        }
    }

    /** A move away from the car wash's store (no longer the closest) ends the wash flow with the location error. */
    private class LocationObserver(private val screen: CarWashScreen) : Observer<Location?> {
        override fun onChanged(value: Location?) {
            // Null fixes are ignored. Any non-null fix checks the store again.
            if (value != null && !screen.isClosestStoreSelected()) {
                screen.viewModel.setLocationChanged()
            }
        }
    }

    /** The offers found for the store are listed under the receipt. */
    private class LocationCallback(private val screen: CarWashScreen) : ApiCallback<JustForYouDBModel, JustForYouResponseSM>() {
        override fun onCompletion(result: ApiResult<JustForYouDBModel, JustForYouResponseSM>) {
            // A missing okData, for example on failure, passes null to setOffers, which then
            // tracks an empty result.
            if (screen.isAdded) screen.setOffers(result.okData?.let { JustForYouDBModel.convertToVms(it.bonusOffers) })
        }
    }

    /** The check mark has played: the confetti follows. */
    private class CheckMarkListener(private val screen: CarWashScreen) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            if (screen.isAdded) screen.playConfetti()
        }
    }

    companion object
}
