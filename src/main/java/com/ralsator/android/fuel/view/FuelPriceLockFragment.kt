/*
 * onViewCreated fills three Compose views and starts observing the lock state, then calls
 * searchLowestPrice to begin the lookup. The lookup is built from three view models: the
 * fragment-scoped price lock model holds the search and lock state, the activity-scoped store
 * locator supplies the radius and the store list, and the nav-graph-scoped session supplies the
 * fuel hub. Each state the price lock model emits goes through handleState, which either moves the
 * lock forward or opens a dialog whose action searches again or leaves the screen. priceLockExpiry
 * turns the lock model into the date text shown in both price layouts.
 */
package com.ralsator.android.fuel.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.fuel.databinding.FuelPriceLockFragmentBinding
import app.fuel.state.PriceLockViewState
import app.fuel3.FuelViewModel
import app.model.PaymentFeature
import app.res.DrawableIds
import app.resources.ViewIds
import app.viewmodel.ScreenState
import com.ralsator.android.R
import com.ralsator.android.fuel.model.database.FuelPriceLockDBModel
import com.ralsator.android.fuel.viewmodel.FuelPriceLockViewModel
import com.ralsator.android.secommon.util.DateTimeUtil
import com.ralsator.android.secommon.viewmodel.StoreLocatorViewModel
import fuel.view.HiltPriceLockFragment
import fuel.view.composeui.BestPriceLayout
import fuel.view.composeui.ParticipatingStoreLayout
import fuel.view.composeui.PriceLockConfirmation
import fuel.view.composeui.PriceLockMoreInfo

/**
 * Price lock: finds the lowest member price of the hub's grade near the user, locks it, and shows
 * the participating stores. The bindings show the search, the locking animation or the
 * confirmation from the view model's state.
 */
class FuelPriceLockFragment : HiltPriceLockFragment<FuelPriceLockFragmentBinding>() {

    /**
     * Scoped to this fragment, so each new instance of the screen starts with its own lock state.
     */
    private val priceLockViewModel: FuelPriceLockViewModel by viewModels()
    /**
     * Scoped to the activity, so the filter and store list set here remain on that shared instance
     * after this screen closes.
     */
    private val storeLocatorViewModel: StoreLocatorViewModel by activityViewModels()

    /**
     * The fuel session state the hub fills, kept in the fuel graph.
     */
    private val sessionViewModel: FuelViewModel by hiltNavGraphViewModels(ViewIds.mainFuel)

    /**
     * reset() runs first so that settings left by the previous screen are cleared before the back
     * icon and title are applied. A null config leaves the toolbar untouched.
     */
    override fun configureToolbar(toolbarConfig: ScreenState?) {
        if (toolbarConfig != null) {
            toolbarConfig.reset()
            toolbarConfig.visible.set(true)
            toolbarConfig.clickable.set(true)
            toolbarConfig.iconRes.set(DrawableIds.backIcon)
            toolbarConfig.enabled.set(true)
            toolbarConfig.title.set(R.string.fuel_price_lock_screen_title)
        }
    }

    /**
     * attachToParent is false because the fragment attaches the returned root view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return initView(FuelPriceLockFragmentBinding.inflate(inflater, container, false))
    }

    /**
     * The layout's data bindings read from the price lock view model.
     */
    override fun setupViewModel() {
        mViewDataBinding.setViewModel(priceLockViewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This Compose view draws nothing until the state holds a value.
        mViewDataBinding.confirmationLayout.firstComposeView.setContent {
            val viewState = priceLockViewModel.state.observeAsState().value
            if (viewState != null) {
                // The button in the best-price layout requests the lock; the outcome comes back as
                // a new state through handleState.
                BestPriceLayout(priceLockExpiry(viewState.fuelPriceLockDBModel), viewState) {
                    priceLockViewModel.lockThePrice()
                }
                // The more-info section appears only when the lock model has a rule.
                viewState.fuelPriceLockDBModel?.priceLockRule?.let { PriceLockMoreInfo(it) }
            }
        }
        mViewDataBinding.confirmationLayout.secondComposeView.setContent {
            ParticipatingStoreLayout(storeLocatorViewModel)
        }
        // This view renders even while the state is null; in that case the expiry text is empty.
        mViewDataBinding.lockingPriceLayout.priceLockView.setContent {
            val viewState = priceLockViewModel.state.observeAsState().value
            PriceLockConfirmation(
                priceLockExpiry = priceLockExpiry(viewState?.fuelPriceLockDBModel),
                primaryButtonAction = { findNavController().popBackStack() }
            )
        }
        // The observer is registered before the search starts, so states produced by the search
        // reach handleState.
        priceLockViewModel.state.observe(viewLifecycleOwner) { handleState(it) }
        // Runs on every view creation, so a recreated view starts a fresh search.
        searchLowestPrice()
    }

    /**
     * Searches for the lowest price of the hub's preferred grade (else its first grade) within the
     * store finder's radius, and lists the Mobile Fuel Pay stores there.
     */
    private fun searchLowestPrice() {
        val fuelHub = sessionViewModel.fuelHub
        // A preferred group id wins. Without one, the first grade's group id is used: no
        // preference and a first grade with group 3 gives 3. With no hub or no grades, the value
        // is -1.
        val gradeGroupId = fuelHub?.fuelPreferedGroupId ?: fuelHub?.fuelGrades?.firstOrNull()?.groupId ?: -1
        // If the store finder has no radius yet, 6 is used.
        val radius = storeLocatorViewModel.radius.value ?: 6
        // The state is reset before the new search, so the previous outcome is cleared first.
        priceLockViewModel.resetState()
        priceLockViewModel.searchLowestFuelPrice(radius, gradeGroupId)
        // The Mobile Fuel Pay filter is set before the store list is loaded with the same radius
        // used for the price search.
        storeLocatorViewModel.setFilters(arrayListOf(PaymentFeature.MOBILE_FUEL_PAY.value))
        storeLocatorViewModel.loadStoresList(radius)
    }

    /**
     * The when checks its conditions in order and the first match wins, so a state that satisfies
     * more than one test takes the earliest branch.
     */
    private fun handleState(viewState: PriceLockViewState?) {
        when {
            viewState == null -> return
            // The lock went through: the confirmation follows the locking animation.
            viewState.isTimedOut() -> priceLockViewModel.setLocking()
            // The lock was refused (for example the price changed): search again.
            viewState.isUnlocking() -> showErrorDialog(viewState.priceLockErrorTitle, viewState.priceLockErrorDescription) {
                // Dismissing this dialog starts a new search with the current hub and radius.
                searchLowestPrice()
            }
            // Unlocked and failed states show the server's error texts, then leave the screen.
            viewState.isUnlocked() || viewState.isFailed() ->
                showErrorDialog(viewState.priceLockErrorTitle, viewState.priceLockErrorDescription) {
                    findNavController().popBackStack()
                }
            // Success and processing open the dialog with a null title and a null description; its
            // action also leaves the screen.
            viewState.isSuccess() || viewState.isProcessing() -> showErrorDialog(null, null) {
                findNavController().popBackStack()
            }
        }
    }

    /**
     * No model gives "". A model without an expiration falls back to its priceLockRule, or to ""
     * if there is none. An expiration in milliseconds is formatted as "MM/dd", so a time on 7
     * March gives "03/07", and a null from the formatter gives "".
     */
    private fun priceLockExpiry(model: FuelPriceLockDBModel?): String {
        // The elvis return leaves the function early when there is no expiration, so the date
        // formatting below runs only with a value.
        val expiration = model?.expiration ?: return model?.priceLockRule ?: ""
        return DateTimeUtil.convertMilliSecTimeInSimpleDateFormat(expiration, DateTimeUtil.getSimpleFormatForPattern("MM/dd")) ?: ""
    }
}
