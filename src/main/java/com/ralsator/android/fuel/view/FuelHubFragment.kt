/*
 * Runs the fuel and car wash hub screen: a fragment whose data-binding layout holds a Compose view
 * that draws from FuelHubViewModel's uiState LiveData. Taps go through small composable factories
 * that return lambdas calling back into the fragment, which writes the chosen store, hub and tab
 * into the nav-graph-scoped FuelViewModel and then navigates or opens a bottom sheet. Location
 * callbacks from the base class reload the hub through collectDataForFuelHubScreen or
 * setRefreshing, always for the tab given by FuelViewModel.isCarWashSelected unless a caller
 * passes one. onCreateView must inflate the binding before onViewCreated sets the Compose content
 * and starts the first load.
 */
package com.ralsator.android.fuel.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.fragment.app.viewModels
import app.fuel.databinding.FuelHubBinding
import app.fuel.res.ColorIds
import app.fuel3.FuelViewModel
import app.model.LocationPermission
import app.model.PaymentFeature
import app.res.DrawableIds
import app.storelocator.ui.DealsLazyRow
import app.storelocator.ui.PunchCard
import app.storelocator.ui.Throttler
import app.storelocator.ui.create
import app.viewmodel.ScreenState
import com.google.android.gms.location.LocationAvailability
import com.ralsator.android.R
import com.ralsator.android.fuel.model.database.CarWashDBModel
import com.ralsator.android.fuel.model.database.GradeDBModel
import com.ralsator.android.fuel.viewmodel.FuelHubViewModel
import com.ralsator.android.secommon.managers.DeepLinkManager
import com.ralsator.android.secommon.managers.SELocationManager
import com.ralsator.android.secommon.viewmodel.StoreLocatorViewModel
import fuel.view.CarWashDealsDetailBottomSheetFragment
import fuel.view.DealsDetailBottomSheetFragment
import fuel.view.FuelHubComposableSingletons
import fuel.view.FuelHubHiltBase
import fuel.view.composeui.CustomDialogWithButtonIcon
import fuel.view.composeui.FuelHubLayouts
import fuel.view.composeui.ParticipatingStoreLayout
import fuel.view.composeui.RemoveLockPriceAlert
import fuel.view.composeui.boldFont
import fuel.view.composeui.regularFont
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.foundation.lazy.LazyListScope
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.resources.StringIds
import app.resources.ViewIds
import app.fuel.state.FuelHubViewState
import app.fuel.state.ServiceType
import com.ralsator.android.fuel.model.database.FuelHubDBModel
import com.ralsator.android.fuel.model.database.FuelStoreDBModel
import composeui.FuelHubErrorLayout
import com.ralsator.android.sedatalayer.models.database.DealsCategoryDBModel
import com.ralsator.android.sedatalayer.models.database.DealsItemDBModel

/**
 * Holds three view models with different lifetimes. fuelHubViewModel lives only as long as this
 * fragment. priceLockViewModel lives in the ViewIds.mainFuel graph, so screens opened from the hub
 * see what this fragment writes. storeLocatorViewModel belongs to the activity.
 */
class FuelHubFragment : FuelHubHiltBase<FuelHubBinding>() {
    companion object {
        
        /**
         * A computed getter, not a stored field: each read builds a new MutableState set to
         * ServiceType.Fuel, so two readers never share one state and any change made through one
         * is not seen by the next read.
         */
        private val mutableServiceTypeStateForFuelMode
            get() = mutableStateOf(ServiceType.Fuel)
                
        /**
         * Like the fuel getter above, each read returns a new MutableState starting at
         * ServiceType.CarWash.
         */
        private val mutableServiceTypeStateForCarWashMode
            get() = mutableStateOf(ServiceType.CarWash)

    }


    /**
     * Shown by FuelHub when the hub is closed, suspended or disconnected; retry restarts location
     * monitoring and marks the hub as refreshing for the current tab.
     */
    @Composable
    private fun RefreshContent(fragment: FuelHubFragment){
        FuelHubErrorLayout(
            onRetry = {
                    fragment.refreshUserLocation()
            }
        )
    }

    /**
     * remember keeps the flag across recompositions, starting at true so the dialog shows on the
     * first composition; UnlockPriceErrorDialog sets it to false on close, which keeps the dialog
     * hidden until this composable leaves composition and comes back.
     */
    @Composable
    private fun PriceLockDialogContent(fragment: FuelHubFragment) {
        val showPriceLockErrorDialog = remember { mutableStateOf(true) }
        if (showPriceLockErrorDialog.value) {
            fragment.UnlockPriceErrorDialog(showPriceLockErrorDialog)
        }
    }

    /**
     * The lambda switches the hub back to store selection and then reloads store data for the
     * storeNumber already in the shared session state, so it depends on confirmSelection,
     * applyStoreNumber or FuelSelectionAction having set that number earlier.
     */
    @Composable
    private fun ReloadFuelPricesAction(fragment: FuelHubFragment): () -> Unit = {
            fragment.getFuelHubViewModel().showStoreSelection()
            fragment.getFuelHubViewModel().loadFuelStoreData(fragment.getPriceLockViewModel().storeNumber)
    }

    /**
     * Unlike ReloadFuelPricesAction, this only switches back to store selection and loads nothing.
     */
    @Composable
    private fun ViewModelClearAction(fragment: FuelHubFragment): () -> Unit = {
        fragment.getFuelHubViewModel().showStoreSelection()
    }

    /**
     * The service type is read when the lambda runs, not when it is built, so the same lambda
     * follows later tab changes made through that state.
     */
    @Composable
    fun FuelSelectionAction(serviceType: MutableState<ServiceType>, fragment: FuelHubFragment): () -> Unit = {
        if (serviceType.value == ServiceType.Fuel) {
            fragment.confirmSelection()
        } else {
            // For car wash the store comes from the closest-store lookup rather than the store
            // shown in the fuel tab; a null result leads to the toast and no navigation.
            val selectedStoreNumber = fragment.getFuelHubViewModel().getClosestStoreId()

            if (selectedStoreNumber != null) {
                // The session state is filled before navigating so the car wash destination can
                // read the store number and car wash model from the shared view model; carWash is
                // null if the hub has not loaded one yet.
                fragment.getPriceLockViewModel().storeNumber = selectedStoreNumber.toInt()
                fragment.getPriceLockViewModel().carWash = fragment.getFuelHubViewModel().uiState.value?.carWashDBModel
                // The car wash distance is cleared only on the path that leaves the hub.
                fragment.getFuelHubViewModel().clearCarWashDistance()
                fragment.findNavController().navigate(ViewIds.carWashDestination)
            } else {
                Toast.makeText(fragment.context, StringIds.missingStoreMessage, Toast.LENGTH_SHORT).show()
            }

        }
    }

    /**
     * Each call of the returned lambda reads the companion getter, so it yields a fresh car wash
     * state each time.
     */
    @Composable
    private fun CarWashStateProvider(): () -> MutableState<ServiceType> = { mutableServiceTypeStateForCarWashMode }

    /**
     * As with the car wash provider, every call returns a new state set to ServiceType.Fuel.
     */
    @Composable
    private fun FuelStateProvider(): () -> MutableState<ServiceType> = { mutableServiceTypeStateForFuelMode }

    /**
     * Same effect as the retry in RefreshContent, offered as a lambda for layouts that take a
     * callback.
     */
    @Composable
    fun RetryAction(fragment: FuelHubFragment): () -> Unit = {
        fragment.refreshUserLocation()
    }

    /**
     * Both branches leave the app's screen through a deep link to the store finder; only the store
     * filter differs by tab.
     */
    @Composable
    fun FuelModeToggleAction(serviceType: MutableState<ServiceType>, fragment: FuelHubFragment): () -> Unit = {
        if (serviceType.value == ServiceType.Fuel) {
            fragment.navigateToFuelPay()
        } else {
            fragment.navigateToMobileCarwash()
        }
    }

    /**
     * Relies on getLockStatusText returning priceLockedLabel when the hub has no locked price
     * label. Example: fuelPriceLabel null gives that label, so clearSelection opens the price lock
     * screen; a non-empty label gives priceLockActive, so the else branch runs.
     */
    @Composable
    fun PriceLockAction(showSelectionDrawer: MutableState<Boolean>, fragment: FuelHubFragment, hubViewState: FuelHubViewState?): () -> Unit = {
        if (fragment.getLockStatusText() == fragment.getString(StringIds.priceLockedLabel)) {
            fragment.clearSelection()
        } else {
            // The drawer flag is set before the request, and lockFuelPrice gets an empty grade
            // when the hub, lock info or grade is missing, while the price label may be passed as
            // null.
            showSelectionDrawer.value = true
            fragment.getFuelHubViewModel().lockFuelPrice(
                hubViewState?.fuelHubDBModel?.fuelPriceLockInfo
                    ?.fuelGrade ?: "",
                hubViewState?.fuelHubDBModel?.fuelPriceLockInfo
                    ?.fuelPriceLabel
            )
        }
    }

    /**
     * Forwards the tapped deal to openFuelDealDetails, which selects it and shows the deal sheet.
     */
    @Composable
    fun DealClickHandler(fragment: FuelHubFragment): (DealsItemDBModel) -> Unit = {
        fragment.openFuelDealDetails(it)
    }

    /**
     * The view state is captured when the lambda is built; the map opens only if that store has
     * both coordinates, otherwise the tap does nothing.
     */
    @Composable
    fun StoreSelectionAction(fragment: FuelHubFragment, hubViewState: FuelHubViewState?): () -> Unit = {
        if (fragment.validateUserGasStationData(hubViewState?.fuelStoreDBModel)) {
            fragment.navigateToStore(hubViewState?.fuelStoreDBModel)
        }
    }

    /**
     * A null load flag counts as not loaded, so only the hub is written to the session before the
     * savings sheet check.
     */
    @Composable
    fun PriceLockFlagAction(fragment: FuelHubFragment, hubViewState: FuelHubViewState?): () -> Unit = {
        fragment.applyStoreNumber(hubViewState?.isLoadFuelStoreDataSuccess ?: false)
    }

    /**
     * A null flag counts as false, so the refresh is then marked for the fuel tab.
     */
    @Composable
    fun RewardsFlagAction(fragment: FuelHubFragment, hubViewState: FuelHubViewState?): () -> Unit = {
        fragment.retryLocationFetch(hubViewState?.inMobileCarWashStore ?: false)
    }

    /**
     * Pops this fragment off the back stack instead of opening a store list screen.
     */
    @Composable
    fun StoreListOpenAction(fragment: FuelHubFragment): () -> Unit = {
        fragment.navigateBack()
    }


    /*
    *
    * View lazy column content */
    internal class LazyColumnContent(
        private val itemType: Boolean?,
        private val focusWatchersAction: DealsCategoryDBModel?,
        private val fuelGaugeDonutStrokeWidth: FuelHubDBModel?,
        private val warmRed: Int,
        private val CarwashIcon: () -> Unit,
        private val drawerShape: Int,
        private val LightGreen: Int,
        private val priceLockState: Boolean?,
        private val fragment: FuelHubFragment,
        private val viewState: FuelStoreDBModel?,
        private val showFloatingActionButton: Boolean?,
        private val isPriceLockEnabled: Boolean?,
        private val stringResource: () -> Unit,
        private val Icon: () -> Unit,
        private val bestValue: () -> Unit,
        private val FuelHubDarkGrey1: () -> Unit,
        private val PreviewFuelHubLoadingState: () -> Unit,
        private val activeDeal: String?,
        private val CarWashSelectedState: (DealsItemDBModel) -> Unit
    ) : (LazyListScope) -> Unit {
        /**
         * Fills the list by itemType: true adds the discount, price and price lock items, the
         * deals row when there are deals, then a fixed item from FuelHubComposableSingletons;
         * false adds a different single fixed item; null adds nothing, leaving an empty list.
         */
        override fun invoke(LazyColumn : LazyListScope ) {

            when (itemType) {
                true -> {
                // Each card is its own LazyColumn item, so each is composed only when scrolled
                // into view.
                LazyColumn.item {
                    with(FuelHubListDiscountItem(
                        fuelGaugeDonutStrokeWidth,
                        warmRed,
                        CarwashIcon
                    )) { Content() }
                }
                LazyColumn.item {
                    with(FuelHubListPriceItem(
                        priceLockState,
                        fragment,
                        fuelGaugeDonutStrokeWidth,
                        viewState,
                        showFloatingActionButton,
                        isPriceLockEnabled,
                        stringResource,
                        LightGreen,
                        Icon,
                        bestValue,
                        FuelHubDarkGrey1,
                        drawerShape
                    )) { Content() }
                }

                LazyColumn.item {
                    with(FuelPriceLockItem(
                        fuelGaugeDonutStrokeWidth,
                        fragment,
                        PreviewFuelHubLoadingState,
                        activeDeal
                    )) { Content() }
                }

                // Fuel Deals
                if (!focusWatchersAction?.deals.isNullOrEmpty()) {
                    // Skipped when the category is null or its deal list is null or empty.
                    LazyColumn.item {
                        with(DealsCategoryItem(
                            fragment,
                            focusWatchersAction,
                            CarWashSelectedState,
                            LightGreen
                        )) { Content() }
                    }
                }
                // Added after the deals row whether or not that row appears.
                LazyColumn.item(content = FuelHubComposableSingletons.`lambda-3`)

            }
            false -> {
                // The only item the list has when itemType is false.
                LazyColumn.item(content = FuelHubComposableSingletons.`lambda-2`)
            }
            // An empty branch; the list shows no items.
            null -> {}

        }
    }
}

    /**
     * Scoped to this fragment, so its state is rebuilt whenever the fragment is recreated from
     * scratch.
     */
    private val fuelHubViewModel: FuelHubViewModel by viewModels()

    /**
     * The fuel session state shared with the fuel and car wash screens opened from the hub, kept
     * in the fuel graph.
     */
    private val priceLockViewModel: FuelViewModel by hiltNavGraphViewModels(ViewIds.mainFuel)
    /**
     * Shared with the whole activity; ParticipatingStoreLayout reads the nearby stores from it.
     */
    private val storeLocatorViewModel: StoreLocatorViewModel by activityViewModels()
    /**
     * One instance for the fragment's life, handed to every FuelGradeSheetRequest built in
     * FuelGradeSelected.
     */
    private val throttler = Throttler.create()

    // The delegated properties above have private JVM getters of these names, hence @JvmName.
    @JvmName("fuelHubViewModel")
    fun getFuelHubViewModel(): FuelHubViewModel = fuelHubViewModel

    /**
     * Public access for the action factories and for code outside this class that needs the shared
     * session state.
     */
    @JvmName("priceLockViewModel")
    fun getPriceLockViewModel(): FuelViewModel = priceLockViewModel

    @JvmName("storeLocatorViewModel")
    fun getStoreLocatorViewModel(): StoreLocatorViewModel = storeLocatorViewModel

    /**
     * attachToParent is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return initView(FuelHubBinding.inflate(inflater, container, false))
    }

    override fun setupViewModel() {
        // Binds the hub view model to the layout's variable so data-bound views read it.
        mViewDataBinding.setViewModel(fuelHubViewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The Compose tree is the whole screen body and sits inside the data-bound layout.
        mViewDataBinding.composeView.setContent {
            // Recomposes on every uiState emission; the value is null until the LiveData first
            // emits.
            val viewState = fuelHubViewModel.uiState.observeAsState().value
            // The lock status text is read here during composition from the current uiState value,
            // so it updates only when this block recomposes.
            FuelHubComposable(this, viewState, getLockStatusText())()
            // A denied or expired unlock shows its error once; dismissing it clears the lock state.
            if (viewState?.priceLockViewState?.isDenied() == true || viewState?.priceLockViewState?.isExpired() == true) {
                // Enters composition only while the lock state is denied or expired; its own
                // remembered flag decides whether the dialog is still showing.
                PriceLockDialogContent(this)
            }
        }
        // Started after the content is set, and for the tab stored in the shared session, so
        // coming back to the hub restores the last chosen tab.
        fuelHubViewModel.collectDataForFuelHubScreen(isCarWash = priceLockViewModel.isCarWashSelected)
    }

    /**
     * A null config is skipped; reset runs first so no setting from another screen carries over
     * before the back icon is applied.
     */
    override fun configureToolbar(toolbarConfig: ScreenState?) {
        if (toolbarConfig != null) {
            toolbarConfig.reset()
            toolbarConfig.visible.set(true)
            toolbarConfig.clickable.set(true)
            toolbarConfig.iconRes.set(DrawableIds.backIcon)
        }
    }

    override fun onLocationBecomesAvailable(locationAvailabilityStatus: LocationAvailability) {
        // Loss of location is ignored; only a return of location triggers a full reload.
        if (locationAvailabilityStatus.isLocationAvailable) {
            fuelHubViewModel.collectDataForFuelHubScreen(isCarWash = priceLockViewModel.isCarWashSelected)
        }
    }

    override fun onLocationDisplacementExceedLimit() {
        // Moving beyond the displacement limit marks the hub as refreshing for the session's
        // current tab.
        fuelHubViewModel.setRefreshing(priceLockViewModel.isCarWashSelected)
    }

    override fun onLocationPermissionStatus(status: LocationPermission) {
        // Any status except DENIED restarts location monitoring and the refresh.
        if (status != LocationPermission.DENIED) {
            refreshUserLocation()
        }
    }

    /**
     * Asks for a fresh location and loads the hub again for the tab in use.
     */
    fun refreshUserLocation() {
        // Monitoring starts before the refresh flag is set, with this fragment passed as the
        // permission request adapter.
        SELocationManager.startLocationMonitoring(permissionRequestAdapter = this)
        fuelHubViewModel.setRefreshing(priceLockViewModel.isCarWashSelected)
    }

    /**
     * Same as refreshUserLocation, except the caller picks the tab instead of the session state.
     */
    fun retryLocationFetch(isCarWash: Boolean) {
        SELocationManager.startLocationMonitoring(permissionRequestAdapter = this)
        fuelHubViewModel.setRefreshing(isCarWash)
    }

    /**
     * The price lock button reads this: with no locked price it offers to lock one.
     */
    fun getLockStatusText(): String {
        // Reads the LiveData value directly rather than observing it, so the result reflects the
        // state at the moment of the call.
        val lockInfo = fuelHubViewModel.uiState.value?.fuelHubDBModel?.fuelPriceLockInfo
        // A null hub, lock info or label, or an empty label, returns priceLockedLabel;
        // PriceLockAction treats that text as meaning no locked price.
        return if (lockInfo?.fuelPriceLabel.isNullOrEmpty()) {
            getString(StringIds.priceLockedLabel)
        } else {
            getString(StringIds.priceLockActive)
        }
    }

    /**
     * Clears the hub's price lock state and opens the price lock screen.
     */
    fun clearSelection() {
        // The price lock state is reset first, then the current hub is put in the session so the
        // price lock screen can read it.
        fuelHubViewModel.resetPriceLockState()
        priceLockViewModel.fuelHub = fuelHubViewModel.uiState.value?.fuelHubDBModel
        findNavController().navigate(R.id.fuelPriceLockFragment)
    }

    /**
     * Starts paying for fuel at the store the hub shows: the store and hub go into the session
     * state, then the fuel flow opens.
     */
    fun confirmSelection() {
        // The state is read once so the store and hub written below come from the same snapshot.
        val viewState = fuelHubViewModel.uiState.value
        // resetState clears the previous session before the fuel tab and this store are written
        // in.
        priceLockViewModel.resetState()
        priceLockViewModel.isCarWashSelected = false
        priceLockViewModel.fuelStore = viewState?.fuelStoreDBModel
        priceLockViewModel.fuelHub = viewState?.fuelHubDBModel
        // When the store or its id is null, storeNumber is left as resetState set it.
        viewState?.fuelStoreDBModel?.id?.let { priceLockViewModel.storeNumber = it }
        // The fuel distance is cleared before leaving for the fuel graph.
        fuelHubViewModel.clearFuelDistance()
        findNavController().navigate(R.id.fuel_nav_graph)
    }

    /**
     * Keeps the hub and, once it has loaded, the store in the session state, then opens the
     * savings list when the hub has offers.
     */
    fun applyStoreNumber(isStoreDataLoaded: Boolean) {
        // The hub is written to the session even when the store data has not loaded.
        val viewState = fuelHubViewModel.uiState.value
        priceLockViewModel.fuelHub = viewState?.fuelHubDBModel
        // When the store has not loaded, the session keeps whatever fuelStore and storeNumber it
        // already held.
        if (isStoreDataLoaded) {
            priceLockViewModel.fuelStore = viewState?.fuelStoreDBModel
            viewState?.fuelStoreDBModel?.id?.let { priceLockViewModel.storeNumber = it }
        }
        // A null or empty offer list opens no sheet; the class's simple name is the fragment tag.
        if (!viewState?.fuelHubDBModel?.offers.isNullOrEmpty()) {
            FuelHubSavingsBottomSheetFragment().show(childFragmentManager, FuelHubSavingsBottomSheetFragment::class.java.simpleName)
        }
    }

    fun openFuelDealDetails(deal: DealsItemDBModel) {
        // The deal is selected in the hub view model before the sheet is shown.
        fuelHubViewModel.selectDealsItem(deal)
        DealsDetailBottomSheetFragment().show(childFragmentManager, DealsDetailBottomSheetFragment::class.java.simpleName)
    }

    /**
     * Both coordinates must be present: a null store, or a store with lat set but lon null, gives
     * false.
     */
    fun validateUserGasStationData(store: FuelStoreDBModel?): Boolean = store?.lat != null && store.lon != null

    /**
     * Opens the store in the map app.
     */
    fun navigateToStore(store: FuelStoreDBModel?) {
        // A null store returns without any feedback.
        if (store == null) return
        // Builds a geo URI from the coordinates plus the address as an encoded query; Uri.encode
        // turns spaces into %20 and commas into %2C, so "1 Main St, Dallas, TX" becomes
        // 1%20Main%20St%2C%20Dallas%2C%20TX.
        val uri = Uri.parse("geo:${store.lat},${store.lon}?q=" + Uri.encode(MMStoreAddress(store)))
        try {
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: android.content.ActivityNotFoundException) {
            Toast.makeText(context, MMStoreAddress(store), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The store finder with the Mobile Fuel Pay stores.
     */
    fun navigateToFuelPay() {
        DeepLinkManager.navigate("sei://dl/locate-mobile-fuel-pay")
    }

    /**
     * The store finder with the car wash pay stores.
     */
    fun navigateToMobileCarwash() {
        // The store finder filter comes from the value of PaymentFeature.MOBILE_CARWASH_PAY,
        // appended as the features query.
        DeepLinkManager.navigate("sei://dl/store-finder?features=" + PaymentFeature.MOBILE_CARWASH_PAY.value)
    }

    fun navigateBack() {
        findNavController().popBackStack()
    }

    /**
     * Returns an empty string when the hub, its car wash response or the banner is null.
     */
    fun extractPtsBanner(fuelHubDBModel: FuelHubDBModel?): String =
        fuelHubDBModel?.carWashResponseDBModel?.displayBanner ?: ""

    /**
     * Null or empty parts are dropped before joining: address "1 Main St", city null, state "TX",
     * zip "75001" gives "1 Main St, TX, 75001"; a null store gives "".
     */
    fun buildCarWashAddress(store: CarWashDBModel.StoreResponseDBModel?): String =
        listOf(store?.address, store?.city, store?.state, store?.zip).filter { !it.isNullOrEmpty() }.joinToString(", ")

    /**
     * Same joining as buildCarWashAddress but without the zip; this text is both the map query and
     * the toast fallback.
     */
    fun MMStoreAddress(store: FuelStoreDBModel?): String =
        listOf(store?.address, store?.city, store?.state).filter { !it.isNullOrEmpty() }.joinToString(", ")

    /**
     * The store's grade of the given group, or its first grade when the group has none.
     */
    fun FindGradeByGroupId(groupId: Int?, store: FuelStoreDBModel?): GradeDBModel? {
        // Returns null when the store, its fuel data or its grade list is null.
        val grades = store?.fuelData?.gradeResponses ?: return null
        // Example: groupId 2 with no grade in group 2 returns the first grade; an empty list
        // returns null; a null groupId matches only grades whose groupId is null.
        return grades.firstOrNull { it.groupId == groupId } ?: grades.firstOrNull()
    }

    @Composable
    fun FuelHub(
        isFuelHubStateA: Boolean?,
        inMobileFuelRegion: Boolean?,
        inMobileFuelStore: Boolean?,
        isFuelStoreDataFetching: Boolean?,
        inMobileCarWashRegion: Boolean?,
        inMobileCarWashStore: Boolean?,
        fuelHubDBModel: FuelHubDBModel?,
        fuelStoreDBModel: FuelStoreDBModel?,
        fuelPaymentDBModel: DealsCategoryDBModel?,
        isLoadFuelStoreDataSuccess: Boolean?,
        pointsToEarn: Int,
        selectMobileFuel: () -> Unit,
        retryLoad: () -> Unit,
        toggleFuelMode: () -> Unit,
        showUnLockPriceAlert: () -> Unit,
        priceLockBtnText: String,
        handleDealClick: (DealsItemDBModel) -> Unit,
        selectStoreLocatorStorePin: () -> Unit,
        tapPriceLockInfo: () -> Unit,
        tapRewardsInfo: () -> Unit,
        openStoreList: () -> Unit,
        serviceType: MutableState<ServiceType>
    ) {
        // Observes uiState itself, separately from the values the caller passes in, to check the
        // hub's status.
        val viewState = fuelHubViewModel.uiState.observeAsState().value
        // The first flag takes priority over the status checks; only when it is not true are
        // closed, suspended or disconnected states checked, and only after those the normal
        // content is shown.
        if (isFuelHubStateA == true) {
            FuelHubComposableSingletons.`lambda-1`()
        } else if (viewState?.isFuelHubClosed() == true || viewState?.isFuelHubSuspended() == true ||
            viewState?.isFuelHubDisconnected() == true
        ) {
            // A null view state is none of the three states, so it falls through to the normal
            // content with the location card flag taken from device location settings.
            RefreshContent(this)
        } else {
            // Outside both regions the hub shows Home; with location off, the location card.
            FuelHubContent(
                inMobileFuelRegion,
                inMobileCarWashRegion,
                !SELocationManager.isDeviceLocationEnabled(),
                OpenLocationSettings,
                serviceType,
                this,
                inMobileFuelStore,
                isFuelStoreDataFetching,
                isLoadFuelStoreDataSuccess,
                fuelHubDBModel,
                fuelStoreDBModel,
                fuelPaymentDBModel,
                fuelHubDBModel?.fuelGrades?.size ?: 0,
                retryLoad,
                selectStoreLocatorStorePin,
                tapPriceLockInfo,
                priceLockBtnText,
                handleDealClick,
                tapPriceLockInfo,
                showUnLockPriceAlert,
                selectMobileFuel,
                inMobileCarWashStore,
                selectMobileFuel
            )
        }
    }

    /**
     * The fuel tab's list: savings, the store with its price, the price lock and the deals.
     */
    @Composable
    fun FuelHubList(
        inFuelRegion: Boolean,
        inFuelStore: Boolean?,
        isStoreLoading: Boolean?,
        isStoreLoaded: Boolean?,
        fuelHubDBModel: FuelHubDBModel?,
        fuelStoreDBModel: FuelStoreDBModel?,
        dealsCategoryDBModel: DealsCategoryDBModel?,
        fuelGradeCount: Int,
        onRetry: () -> Unit,
        onStoreClick: () -> Unit,
        onDetailsClick: () -> Unit,
        priceLockButtonText: String,
        onDealClick: (DealsItemDBModel) -> Unit,
        onSavingsClick: () -> Unit,
        onPriceLockClick: () -> Unit,
        onPayClick: () -> Unit
    ) {
        // Arguments bind to LazyColumnContent by position: inFuelRegion becomes itemType, so true
        // gives the full list and false the single fixed item, and since it is non-null the empty
        // null branch never applies here; the two zeros fill the Int slots after onSavingsClick.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            content = LazyColumnContent(
                inFuelRegion, dealsCategoryDBModel, fuelHubDBModel, fuelGradeCount, onSavingsClick, 0, 0,
                inFuelStore, this, fuelStoreDBModel, isStoreLoading, isStoreLoaded,
                onRetry, onStoreClick, onDetailsClick, onPayClick, onPriceLockClick, priceLockButtonText, onDealClick
            )
        )
    }

    /**
     * The car wash tab's list.
     */
    @Composable
    fun CarWashList(
        onRetry: () -> Unit,
        onPay: () -> Unit,
        onDetails: () -> Unit,
        inCarWashRegion: Boolean?,
        inCarWashStore: Boolean?,
        isCarWashLoading: Boolean?,
        isCarWashBusy: Boolean?,
        isCarWashReady: Boolean?
    ) {
        // Rebuilt on each recomposition; its arguments are positional, with 0 filling its Int
        // slot.
        val carWashListContent = CarWashListContent(
            inCarWashRegion, inCarWashStore, isCarWashLoading, isCarWashBusy, isCarWashReady,
            this, onRetry, 0, onPay, onDetails
        )
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            // with makes the content object the receiver, so its content() adds its items inside
            // this LazyListScope.
            with(carWashListContent) { content() }
        }
    }

    /**
     * The grade the user prefers; tapping it opens the grade choice.
     */
    @Composable
    fun FuelGradeSelected() {
        val viewState = fuelHubViewModel.uiState.observeAsState().value
        // The grade whose id equals the stored preference id; with no match or no categories the
        // title shown is empty.
        val grade = viewState?.fuelGradeCategories?.firstOrNull { it.id == viewState.fuelGradePreferenceId }
        // Tapping the row asks for the grade sheet through the fragment's shared throttler.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = FuelGradeSheetRequest(throttler, this))
                .padding(start = 20.dp, top = 16.dp, end = 20.dp)
        ) {
            // The label takes the remaining width, pushing the grade title to the row's end.
            Text(
                text = stringResource(StringIds.fuelGradeLabel),
                modifier = Modifier.weight(1f),
                color = colorResource(ColorIds.labelText),
                fontFamily = regularFont,
                fontSize = 13.sp
            )
            Text(
                text = grade?.title ?: "",
                color = colorResource(ColorIds.titleText),
                fontFamily = boldFont,
                fontSize = 13.sp
            )
        }
    }

    @Composable
    fun FuelDeals(deals: List<DealsItemDBModel>?, onDealClick: (DealsItemDBModel) -> Unit) {
        // Hands the deals and the tap handler straight to DealsLazyRow; the fuel tab passes
        // openFuelDealDetails here.
        DealsLazyRow(deals, onDealClick)
    }

    /**
     * The free car wash reward, else the car wash punch card; tapping opens its details.
     */
    @Composable
    fun CarWashDeals() {
        val viewState = fuelHubViewModel.uiState.observeAsState().value
        val reward = viewState?.freeCarWashRewardModel
        val punchCard = viewState?.punchCardDBModel
        // With neither a reward nor a punch card nothing is drawn.
        if (reward != null || punchCard != null) {
            // A present reward wins: with both set, isReward is true, though both are still
            // passed; deal taps go through selectDealsItem and reward taps through
            // selectMyRewardsItem, each before the same sheet opens.
            PunchCard(
                isReward = reward != null,
                rewardData = reward,
                dealData = punchCard,
                onDealsItemClick = {
                    fuelHubViewModel.selectDealsItem(it)
                    CarWashDealsDetailBottomSheetFragment().show(childFragmentManager, CarWashDealsDetailBottomSheetFragment::class.java.simpleName)
                },
                onRewardItemClick = {
                    fuelHubViewModel.selectMyRewardsItem(it)
                    CarWashDealsDetailBottomSheetFragment().show(childFragmentManager, CarWashDealsDetailBottomSheetFragment::class.java.simpleName)
                }
            )
        }
    }

    /**
     * Away from a participating store: the participating stores near the user, and a button to the
     * store finder.
     */
    @Composable
    fun ShowStoreMapOutOfStore(isFuel: Boolean) {
        // Keyed on isFuel, so the load runs once when this enters composition and again,
        // cancelling the earlier run, whenever the tab changes.
        LaunchedEffect(isFuel) {
            SelectProductAndLoad(isFuel, this@FuelHubFragment).invoke()
        }
        Column(modifier = Modifier.fillMaxWidth()) {
            // Caps the store list at 360dp so the button below stays in reach.
            Column(modifier = Modifier.heightIn(max = 360.dp)) {
                ParticipatingStoreLayout(storeLocatorViewModel)
            }
            // Picks the same store finder deep links as FuelModeToggleAction, chosen by the isFuel
            // parameter rather than a state.
            OutlinedButton(
                onClick = { if (isFuel) navigateToFuelPay() else navigateToMobileCarwash() },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, top = 12.dp, end = 20.dp),
                shape = RoundedCornerShape(100.dp)
            ) {
                Text(text = stringResource(R.string.find_stores), fontFamily = boldFont, fontSize = 16.sp)
            }
        }
    }

    /**
     * The hub's price lock: the locked price with its expiry, or the offer to lock one. The button
     * (buttonText) runs onLock.
     */
    @Composable
    fun PriceLockCard(onLock: () -> Unit, model: FuelHubDBModel, buttonText: String?) {
        // May be null, in which case the card shows the offer text.
        val lockInfo = model.fuelPriceLockInfo
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, top = 16.dp, end = 20.dp),
            shape = RoundedCornerShape(16.dp),
            color = colorResource(ColorIds.cardBackground)
        ) {
            Column(modifier = Modifier.padding(20.dp)) {
                Text(
                    text = stringResource(R.string.fuel_hub_price_lock_cta_title),
                    color = colorResource(ColorIds.titleText),
                    fontFamily = boldFont,
                    fontSize = 16.sp
                )
                // Without a locked price label the offer description shows; otherwise label, grade
                // and expiry are joined, such as "$3.19 Regular " then the expiry text, with an
                // empty grade or date when those are null.
                Text(
                    text = if (lockInfo?.fuelPriceLabel.isNullOrEmpty()) {
                        stringResource(R.string.fuel_hub_price_lock_cta_description)
                    } else {
                        "${lockInfo?.fuelPriceLabel} ${lockInfo?.fuelGrade ?: ""} " + stringResource(
                            R.string.fuel_price_locked_cta_expires,
                            fuelHubViewModel.formatExpiryDate(model.fuelPriceLockExpiry) ?: ""
                        )
                    },
                    modifier = Modifier.padding(top = 4.dp),
                    color = colorResource(ColorIds.bodyText),
                    fontFamily = regularFont,
                    fontSize = 13.sp
                )
                // The caller decides what onLock does; a null button text shows an empty label.
                OutlinedButton(
                    onClick = onLock,
                    modifier = Modifier.padding(top = 12.dp),
                    shape = RoundedCornerShape(100.dp)
                ) {
                    Text(text = buttonText ?: "", fontFamily = boldFont, fontSize = 13.sp)
                }
            }
        }
    }

    /**
     * Confirms removing the locked price; confirming unlocks it.
     */
    @Composable
    fun UnLockPriceAlert(showAlert: MutableState<Boolean>, fuelPriceLabel: String, fuelGrade: String) {
        // Dismissing and confirming get separate handlers, both built around the same showAlert
        // flag.
        RemoveLockPriceAlert(
            title = stringResource(R.string.fuel_price_lock_remove_locked_price_title),
            price = fuelPriceLabel,
            grade = fuelGrade,
            buttonLabel = stringResource(R.string.remove),
            onDismiss = SetFalseAction(showAlert),
            onPositiveClick = ClearFlagAndRefreshAction(showAlert, this)
        )
    }

    /**
     * The error of a denied lock or unlock; closing it clears the price lock state.
     */
    @Composable
    fun UnlockPriceErrorDialog(showDialog: MutableState<Boolean>) {
        // Read once per composition from the current value, not observed; missing error text falls
        // back to the generic fuel error strings.
        val priceLockViewState = fuelHubViewModel.uiState.value?.priceLockViewState
        // Dismissing and confirming act the same: the dialog hides first, then the price lock
        // state is reset.
        val close = {
            showDialog.value = false
            fuelHubViewModel.resetPriceLockState()
        }
        CustomDialogWithButtonIcon(
            title = priceLockViewState?.priceLockErrorTitle ?: stringResource(StringIds.fuelErrorTitle),
            message = priceLockViewState?.priceLockErrorDescription ?: stringResource(StringIds.fuelErrorDescription),
            onDismiss = close,
            onPositiveClick = close
        )
    }
}
