/*
 * Runs the fuel price lock flow on a data-bound screen: it links three view models and turns their
 * LiveData signals into toolbar changes, error dialogs and closing of the host activity. onCreate
 * reads an optional search request from the arguments, and setupViewModel later hands it to the
 * fragment-scoped price lock view model. setupViewModel creates the view models only once, so a
 * rebuilt view keeps them while its observers are registered again against the new
 * viewLifecycleOwner. An unlock is attempted only when an MSA id equals the msaId of the
 * dashboard's closest store, by one of two view model calls chosen by the second-level flag. Each
 * failing lock status opens its own dialog, and most of these dialogs finish the activity when
 * confirmed.
 */
package com.ralsator.android.controllers.screen

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import android.app.Dialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.location.LocationAvailability
import com.ralsator.android.R
import com.ralsator.android.controllers.application.ApplicationComponent2
import com.ralsator.android.databinding.FuelPriceLockScreenBinding
import com.ralsator.android.models.domain.ToolbarConfig
import com.ralsator.android.models.server.FuelPriceLockSearchRequestSM
import com.ralsator.android.viewmodels.DashboardViewModel
import com.ralsator.android.viewmodels.FuelPriceLockViewModel
import com.ralsator.android.viewmodels.FuelSecondLevelViewModel
import com.ralsator.android.viewmodels.factory.DashboardViewModelFactory
import com.ralsator.android.controllers.screen.BaseScreen
import java.util.Locale
import kotlinx.coroutines.launch
import com.ralsator.android.managers.AlertDialogManager
import lib.app.shared.manager.FuelRewardsManager
import com.ralsator.android.utils.Logger as ActivityReplacer
import lib.ui.toolkit.common.dialogs.IdleDialogManager
import lib.ui.toolkit.common.dialogs.custom.CustomAlertDialog

class FuelPriceLockScreen : BaseScreen<FuelPriceLockScreenBinding>() {

    /**
     * lateinit, so using it before assignment throws UninitializedPropertyAccessException; every
     * error dialog except service-down goes through it.
     */
    lateinit var alertDialogManager: AlertDialogManager

    lateinit var fuelRewardsManager: FuelRewardsManager

    /**
     * ViewModels
     **/
    private lateinit var mViewModel: FuelPriceLockViewModel
    private lateinit var fuelSecondLevelViewModel: FuelSecondLevelViewModel
    private lateinit var dashboardViewModel: DashboardViewModel

    /**
     * Dialog and request state
     **/
    private var errorDialog: Dialog? = null
    /**
     * Stays null unless the arguments contain the request key, and it is passed to the view model
     * even when null.
     */
    private var searchRequest: FuelPriceLockSearchRequestSM? = null

    /**
     * Runs at construction, before any lifecycle callback, so the managers are requested before
     * onCreate or the dialogs need them.
     */
    init {
        ApplicationComponent2.getInstance().inject(this)
    }

    override fun clearBindings() { }

    override fun setupViewModel() {
        // The guard keeps the view models and binding variables from being set up again when
        // onCreateView reuses an existing binding; the calls after the block still run each time.
        if (::mViewModel.isInitialized.not()) {
            // Scoped to the activity, so its level flags are shared with the activity's other
            // screens, while the price lock view model on the next line lives only as long as this
            // fragment.
            fuelSecondLevelViewModel = ViewModelProvider(requireActivity()).get(FuelSecondLevelViewModel::class.java)
            mViewModel = ViewModelProvider(this).get(FuelPriceLockViewModel::class.java)
            // Needs both view models, so it follows their creation; it passes the second-level
            // flag as it stands at this moment.
            mViewModel.updateFuelHubState(fuelSecondLevelViewModel.isSecondLevelShown)
            mViewModel.setFuelPriceLockSearchRequestData(searchRequest)
            // Binding variable ids of the second-level and the price lock view models
            mViewDataBinding.setVariable(69, fuelSecondLevelViewModel)
            mViewDataBinding.setVariable(68, mViewModel)

            mViewModel.setUpViewModelData()
        }
        // Set on every call so binding expressions follow the lifecycle of the current view rather
        // than a destroyed one.
        mViewDataBinding.lifecycleOwner = viewLifecycleOwner
        // Must come before observeLockStatus, whose observer reads dashboardViewModel through
        // isClosestStoreInMsa.
        getDashboardViewModelInstance()
        observeMessages()
        observeSearchResults()
        observeCounts()
        observeFailures()
        observeLockStatus()
        observeNavigation()
    }

    override fun configureToolbar(toolbarConfig: ToolbarConfig?) {
        super.configureToolbar(toolbarConfig)
        applyToolbarConfig(toolbarConfig)
    }

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The first call inflates through initView; later calls return the kept root after
        // setupViewModel registers observers for the new view lifecycle.
        return if (!isDataBindingInitialized) {
            initView(inflater, container, R.layout.fuel_price_lock_screen)
        } else {
            setupViewModel()
            mViewDataBinding.root
        }
    }

    override fun onStart() {
        super.onStart()
        // The idle dialog is hidden only while IdleDialogManager reports the unlocked state.
        if (IdleDialogManager.isUnlocked) {
            IdleDialogManager.hideIdleDialog(100)
        }
    }

    override fun onResume() {
        super.onResume()
        // isFirstLevelShown acts as a one-shot flag on the shared view model: it is cleared before
        // the MSA check, so repeated resumes attempt the unlock only once per time the flag is
        // set.
        if (fuelSecondLevelViewModel.isFirstLevelShown) {
            fuelSecondLevelViewModel.isFirstLevelShown = false
            if (isClosestStoreInMsa(mViewModel.msaId)) {
                handlePriceLockAction()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityReplacer.logScreen("FuelPriceLockScreen")
        super.onCreate(savedInstanceState)
        val args = arguments
        // Without the key, searchRequest keeps its null; with the key, the cast throws if the
        // stored value is null or of another type.
        if (args?.containsKey("FuelSearchPriceLockRequestSM") == true) {
            searchRequest = args.getSerializable("FuelSearchPriceLockRequestSM") as FuelPriceLockSearchRequestSM
        }
    }

	override fun onLocationAvailabilityChanged(locationAvailability: LocationAvailability) { }

    override fun startCollectingEvents() {
        // Collection runs in the view lifecycle scope, so it is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            mViewModel.toggleFavoriteResultFlow.collect {
            }
        }
    }

    private fun getDashboardViewModelInstance() {
        // Built through DashboardViewModelFactory on the activity, so the closest-store data is
        // the same instance the activity's other screens use.
        if (::dashboardViewModel.isInitialized.not()) {
            dashboardViewModel = ViewModelProvider(
                requireActivity(), DashboardViewModelFactory()
            ).get(DashboardViewModel::class.java)
        }
    }

    /**
     * Returns true only when the closest store, its msaId and msa are all present and equal; a
     * missing link gives false. For example, msa "12" against closest-store msaId "12" gives true,
     * and msa null gives false.
     */
    private fun isClosestStoreInMsa(msa: String?): Boolean {
        val item = dashboardViewModel.getServices()?.closestStore?.get()
        val msaId = item?.msaId?.get()
        msaId?.let {
            return msa == it
        }
        return false
    }

    /**
     * Shared by the MSA checks and the price-changed retry: with the second level shown it calls
     * unlockPriceIfAllowed, otherwise startUnlock.
     */
    private fun handlePriceLockAction() {
        if (fuelSecondLevelViewModel.isSecondLevelShown) {
            mViewModel.unlockPriceIfAllowed()
        } else {
            mViewModel.startUnlock()
        }
    }

    private fun observeLockStatus() {
        // When the lock is already true at registration, no MSA observer is added for this view,
        // so later MSA changes attempt no unlock until setupViewModel runs again.
        if (mViewModel.isLocked.value == true) return
        mViewModel.selectedMsaId.observe(viewLifecycleOwner, Observer { msa ->
            if (isClosestStoreInMsa(msa)) {
                handlePriceLockAction()
            }
        })
    }

    private fun observeSearchResults() {
        // Each change to isSearching rebuilds the screen's toolbar config, switching between the
        // searching and normal title sets.
        mViewModel.isSearching.observe(viewLifecycleOwner, Observer {
            applyToolbarConfig(toolbarConfig)
        })
    }

    private fun observeCounts() {
        // Maps each lock status to one dialog; SUCCESS and a null event or status do nothing.
        // Every error except PRICE_CHANGED finishes the activity on confirm.
        mViewModel.lockStatusEvent.observe(viewLifecycleOwner, Observer { event ->
            when (event?.status) {
                LockStatusResult.SUCCESS, null -> {
                }
                LockStatusResult.ALREADY_EXISTS ->
                    showAlreadyExistsError()
                LockStatusResult.INVALID_DMA ->
                    showInvalidDmaError()
                LockStatusResult.PRICE_CHANGED ->
                    showPriceChangedError()
                LockStatusResult.INVALID ->
                    showInvalidError()
                LockStatusResult.SERVICE_DOWN ->
                    showServiceDownError()
            }
        })
    }

    private fun observeFailures() {
        // A non-blank message opens the service-down dialog, whose text comes from fixed resources
        // rather than from the message.
        mViewModel.errorMessage.observe(viewLifecycleOwner, Observer { message ->
            if (message.isNullOrBlank().not()) {
                showServiceDownError()
            }
        })
    }

    private fun observeNavigation() {
        // Only true opens the remove dialog; false and null are ignored.
        mViewModel.showLockedDialog.observe(viewLifecycleOwner, Observer { show ->
            if (show == true) {
                showRemoveLockedPriceDialog()
            }
        })
    }

    private fun observeMessages() {
        // A non-blank success message closes the host activity without showing the message.
        mViewModel.unlockSuccessEvent.observe(viewLifecycleOwner, Observer { message ->
            if (message.isNullOrBlank().not()) {
                finishScreen()
            }
        })
    }

    private fun showServiceDownError() {
        // Confirming this dialog finishes the host activity.
        fuelRewardsManager.showDialog(
            requireContext(),
            R.string.ok, 0, R.string.price_lock_service_down_title, R.string.price_lock_service_down_message,
            DialogInterface.OnClickListener { _, _ -> finishScreen() },
            null

        )
    }

    private fun showAlreadyExistsError() {
        val builder = buildErrorDialog(
            R.drawable.ic_fuel_lock_exclamation,
            R.string.fuel_price_lock_error_already_exists_message,
            R.string.fuel_price_lock_error_already_exists_title,
            R.string.ok
        ) { finishScreen() }
        alertDialogManager.showCustomDialog(requireActivity(), builder)
    }

    private fun showInvalidDmaError() {
        val builder = buildErrorDialog(
            R.drawable.ic_exclamation_orange_circle,
            R.string.pricelock_initiated_error_message,
            R.string.fuel_price_lock_error_invalid_dma,
            R.string.ok
        ) { finishScreen() }
        // Only this dialog's handle is kept in errorDialog; the others are shown without keeping a
        // reference.
        errorDialog = alertDialogManager.showCustomDialog(requireActivity(), builder)
    }

    private fun showPriceChangedError() {
        // Try again runs handlePriceLockAction instead of closing, so a retry reads the
        // second-level flag as it is at that time.
        val builder = buildErrorDialog(
            R.drawable.ic_fuel_pump_exclamation,
            R.string.fuel_price_lock_error_price_changed,
            R.string.fuel_price_lock_error_price_changed_title,
            R.string.try_again
        ) { handlePriceLockAction() }
        alertDialogManager.showCustomDialog(requireActivity(), builder)
    }

    private fun showInvalidError() {
        // The message is null, so buildErrorDialog sets only the image and title.
        val builder = buildErrorDialog(
            R.drawable.ic_lock_icon_blocked,
            null,
            R.string.fuel_price_lock_error_invalid,
            R.string.ok
        ) { finishScreen() }
        alertDialogManager.showCustomDialog(requireActivity(), builder)
    }

    private fun showRemoveLockedPriceDialog() {
        // Returns early while a dialog from the manager is showing, so repeated true values do not
        // stack dialogs.
        val d = alertDialogManager.getActiveDialog()
        if (d != null && d.isShowing) return

        // Remove calls unlockPrice directly, without the MSA check that handlePriceLockAction
        // callers make; Cancel runs an empty action.
        val remove = AlertDialogManager.DialogButton(R.string.remove) {
            mViewModel.unlockPrice()
        }
        val cancel = AlertDialogManager.DialogButton(R.string.cancel) {
        }
        val buttons = AlertDialogManager.DialogButtons(remove,cancel)
        // Skipped when detached, because Fragment.resources requires a context and would throw.
        if (context != null) {
            alertDialogManager.showAlertDialog(
                context,
                resources.getString(R.string.fuel_price_lock_remove_locked_price_title),
                resources.getString(R.string.fuel_price_lock_remove_locked_price_message),
                buttons,
                false
            )
        }
    }

    /**
     * Null title or message leaves that part unset. The builder is returned, not shown, so the
     * caller picks how to display it.
     */
    private fun buildErrorDialog(
        img: Int,
        message: Int?,
        title: Int?,
        positiveBtnTitle: Int,
        onPositiveBtn: () -> Unit
    ): CustomAlertDialog.Builder {
        val builder = CustomAlertDialog.Builder(requireActivity())
        builder.setImage(img)
        title?.let { builder.setTitle(resources.getString(it)) }
        builder.setTitleTextSize(17.0f)
        message?.let { builder.setMessage(resources.getString(it)) }
        builder.setMessageTextSize(15.0f)
        builder.setSingleButtonTextColor(R.color.fuel_hub_title_section)
        // Locale.ROOT keeps the uppercasing the same on every device locale, e.g. "Try again"
        // becomes "TRY AGAIN".
        builder.setSingleButtonText(resources.getText(positiveBtnTitle).toString().uppercase(Locale.ROOT))
        builder.setIsCancellable(false)
        builder.setSingleButtonAction(onPositiveBtn)
        return builder
    }

    /**
     * Finishes the whole host activity, not just this fragment; while detached, activity is null
     * and nothing happens.
     */
    fun finishScreen() {
        activity?.finish()
    }

    /**
     * restoreDefaults clears the earlier state before either set is applied. A searching screen
     * gets a centered title with back disabled, otherwise a left title with back arrows. A null
     * config changes nothing, and colors are set only while a context exists.
     */
    private fun applyToolbarConfig(config: ToolbarConfig?) {
        val isSearching = mViewModel.isSearching.value
        config?.let {
            it.restoreDefaults()
            if (isSearching == true) {
                it.titleString.set(getString(R.string.fuel_price_lock_finding_prices_title))
                it.title.set(0)
                it.titleCentered.set(true)
                it.backEnabled.set(false)
            } else {
                it.titleString.set(getString(R.string.fuel_price_lock_screen_title))
                it.title.set(0)
                it.titleCentered.set(false)
                it.backEnabled.set(true)
                it.navigationIcon.set(R.drawable.ic_left_arrow)
                it.collapseIcon.set(R.drawable.ic_left_arrow)
            }
            context?.let { context ->
                it.backgroundColor.set(ContextCompat.getColor(context, R.color.white))
                it.titleColor.set(ContextCompat.getColor(context, R.color.black))
            }
            it.dividerEnabled.set(true)
        }
    }

    companion object
}
