/*
 * Drives a payment method's default toggle, its delete-confirmation dialog and a progress
 * indicator from a GarreTecBaseViewModel. bindToggleData fills the view and navigation fields and
 * seeds the view model with the payment data. Both have to happen before the toggle, loading or
 * navigation helpers run. Two LiveData observers added in onViewCreated feed state back: view
 * states drive loading, touch blocking, toasts and navigation, and the default flag drives the
 * toggle. The chooser screen returns its pick as a fragment result, and a successful delete passes
 * any new default back as a fragment result before popping.
 */
package com.ralsator.android.garretec.ui

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.binding.AbstractPaymentSettingsBinding
import app.binding.ProgressIndicatorBinding
import com.ralsator.android.secommon.view.fragments.ViewBindingFragment
import com.ralsator.android.garretec.model.DefaultPaymentMethod
import com.ralsator.android.garretec.model.DefaultPaymentRequest
import com.ralsator.android.garretec.model.DefaultToggleData
import com.ralsator.android.garretec.model.GetPaymentMethodsResponse
import com.ralsator.android.garretec.utils.PaymentUtils
import com.ralsator.android.garretec.viewmodel.GarreTecBaseViewModel
import dialog.showCustomDialog
import kotlin.properties.Delegates
import resources.R

@Suppress("TooManyFunctions")
abstract class GarreTecBaseFragment<DB : ViewDataBinding> : ViewBindingFragment<DB>() {
    /**
     * Assigned by initViewModel in onCreate. An override of initViewModel must still assign it, or
     * observeViewModel in onViewCreated throws UninitializedPropertyAccessException.
     */
    open lateinit var baseViewModel: GarreTecBaseViewModel
    protected lateinit var layoutDefaultToggle: AbstractPaymentSettingsBinding
    protected lateinit var progressIndicator: ProgressIndicatorBinding
    /**
     * setupCustomDialog reads this only once, in onViewCreated. A dialog view bound after that
     * point never gets content, and when the field is null no dialog is set up.
     */
    private var deleteCustomDialog: ComposeView? = null
    private lateinit var defaultPaymentInfo: DefaultPaymentRequest
    /**
     * Delegates.notNull throws IllegalStateException if navigateToAction reads it before
     * bindToggleData has set it.
     */
    private var navigationActionId by Delegates.notNull<Int>()

    private fun observeViewModel() {
        // Tied to viewLifecycleOwner, so the observers go away with the view and are added again
        // when the view is recreated.
        baseViewModel.garreTecBaseState.observe(viewLifecycleOwner, ::onStateChanged)
        baseViewModel.isPaymentMethodDefault.observe(viewLifecycleOwner, ::onPaymentMethodDefaultChanged)
    }

    /**
     * ViewModelProvider(this) scopes the view model to this fragment, so it survives configuration
     * changes along with the fragment.
     */
    open fun initViewModel() {
        baseViewModel = ViewModelProvider(this).get(GarreTecBaseViewModel::class.java)
    }

    private fun startLoading() {
        // Touch blocking comes first so no input gets through while the spinner is being shown.
        blockTouches()
        showLoading()
    }

    private fun registerAutomaticChangeListener() {
        // Clears any listener held for the key that showAutoChangedDefault later sets a result
        // under.
        clearFragmentResultListener("AUTOMATICALLY_CHANGED_DEFAULT_PAYMENT_KEY")
    }

    private fun registerDefaultResultListener() {
        // Another call replaces the listener for this key, so running again on each view creation
        // does not stack listeners.
        setFragmentResultListener("CHANGE_DEFAULT_PAYMENT_METHOD_REQUEST_KEY") { _, result ->
            val responseData: DefaultPaymentMethod? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // From API 33 the typed overload is used. Older versions read an untyped
                // Parcelable and cast it, so a wrong type gives null just as a missing entry does.
                result.getParcelable(
                    "CHANGE_DEFAULT_PAYMENT_METHOD_RESPONSE_DATA",
                    DefaultPaymentMethod::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                result.getParcelable<Parcelable>("CHANGE_DEFAULT_PAYMENT_METHOD_RESPONSE_DATA") as? DefaultPaymentMethod
            }
            if (responseData != null) {
                completeDefaultChange()
            } else {
                // A null or wrongly typed result sends true to the toggle binding instead of
                // completing the change.
                setDefaultLoading()
            }
        }
    }

    private fun showAutoChangedDefault(state: GarreTecBaseViewModel.ViewState.DeletePaymentMethodSuccess) {
        // A result is set only when the view model supplies a new default. The screen is popped in
        // either case.
        state.newDefaultPaymentMethodData?.let { newDefaultData ->
            setFragmentResult(
                "AUTOMATICALLY_CHANGED_DEFAULT_PAYMENT_KEY",
                bundleOf("AUTOMATICALLY_CHANGED_DEFAULT_PAYMENT_DATA" to newDefaultData)
            )
        }
        findNavController().popBackStack()
    }

    private fun showLoading() {
        progressIndicator.setLoading(true)
    }

    private fun hideLoading() {
        progressIndicator.setLoading(false)
    }

    private fun setupCustomDialog() {
        deleteCustomDialog?.let { composeView ->
            composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            composeView.setContent {
                val showDialog by baseViewModel.showDialog.observeAsState()
                val isDefault by baseViewModel.isPaymentMethodDefault.observeAsState()
                val hasMultiple by baseViewModel.hasMultiplePaymentMethods.observeAsState()
                showCustomDialog(
                    showDialog == true,
                    getString(R.string.delete_payment_method_title),
                    getDeleteDescription(isDefault, hasMultiple),
                    getDeleteSubDescription(isDefault, hasMultiple),
                    getString(R.string.delete_dialog_positive_button),
                    getString(R.string.delete_dialog_negative_button),
                    onDismissRequest = ::onNegativeClick,
                    onPositiveConfirmed = ::onPositiveClick
                )
            }
        }
    }

    /**
     * A null flag counts as false because of the == true checks. For example, isDefault true with
     * hasMultiple false gives the only-method text, and isDefault null gives the generic text.
     */
    private fun getDeleteDescription(
        isPaymentMethodDefault: Boolean?,
        hasMultiplePaymentMethods: Boolean?
    ): String =
        if (hasMultiplePaymentMethods == true && isPaymentMethodDefault == true) {
            getString(R.string.delete_default_with_multiple_cards_description)
        } else if (isPaymentMethodDefault == true) {
            getString(R.string.delete_only_payment_method_description)
        } else {
            getString(R.string.delete_payment_method_description)
        }

    /**
     * Returns an empty string unless both flags are exactly true.
     */
    private fun getDeleteSubDescription(
        isPaymentMethodDefault: Boolean?,
        hasMultiplePaymentMethods: Boolean?
    ): String =
        if (hasMultiplePaymentMethods == true && isPaymentMethodDefault == true) {
            getString(R.string.delete_default_with_multiple_cards_sub_description)
        } else {
            ""
        }

    private fun setDefaultLoading() {
        setToggleChecked(true)
    }

    /**
     * Ends the loading state that startLoading began, then reports the failure.
     */
    private fun showDefaultErrorAndHide() {
        unblockTouches()
        hideLoading()
        Toast.makeText(requireContext(), "Error while making payment method default", Toast.LENGTH_SHORT).show()
    }

    protected fun onPaymentMethodDefaultSuccess() {
        unblockTouches()
        hideLoading()
        showDefaultUpdatedSnackBar()
    }

    /**
     * Passed as the "checked" callback in bindToggleData. It relies on the default argument, so it
     * always requests the change.
     */
    protected fun on() {
        onMakePaymentMethodDefaultChanged()
    }

    /**
     * A false argument makes this a no-op.
     */
    protected fun onMakePaymentMethodDefaultChanged(sourceBoolean: Boolean = true) {
        if (sourceBoolean) {
            changeDefaultPayment()
        }
    }

    /**
     * The "unchecked" callback. Switching off opens the chooser through navigationActionId rather
     * than clearing the default.
     */
    protected fun off() {
        onChooseDefaultPaymentMethodChanged()
    }

    protected fun onChooseDefaultPaymentMethodChanged(sourceBoolean: Boolean = true) {
        if (sourceBoolean) {
            navigateToAction()
        }
    }

    private fun completeDefaultChange() {
        baseViewModel.onDefaultPaymentMethodChanged()
        showDefaultUpdatedSnackBar()
    }

    /**
     * Each loading state blocks touches and shows the indicator. Each success or failure state
     * undoes both before it shows its outcome, so the window never stays untouchable once a
     * request ends.
     */
    private fun onStateChanged(state: GarreTecBaseViewModel.ViewState) {
        when (state) {
            is GarreTecBaseViewModel.ViewState.MakeDefaultSucceededState -> onPaymentMethodDefaultSuccess()
            is GarreTecBaseViewModel.ViewState.MakeDefaultFailedState -> showDefaultErrorAndHide()
            is GarreTecBaseViewModel.ViewState.MakeDefaultLoadingState -> startLoading()
            is GarreTecBaseViewModel.ViewState.DeletePaymentMethodFailedState -> {
                unblockTouches()
                hideLoading()
                Toast.makeText(activity, "Error while deleting payment method", Toast.LENGTH_LONG).show()
            }

            is GarreTecBaseViewModel.ViewState.DeletePaymentMethodLoadingState -> {
                blockTouches()
                showLoading()
            }

            is GarreTecBaseViewModel.ViewState.DeletePaymentMethodSuccess -> {
                unblockTouches()
                hideLoading()
                showAutoChangedDefault(state)
            }

            is GarreTecBaseViewModel.ViewState.IdleState -> Unit
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is created here, before onViewCreated needs it for observers and the
        // dialog.
        initViewModel()
        registerAutomaticChangeListener()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        registerDefaultResultListener()
        // Runs after observers are attached and needs deleteCustomDialog to be bound already.
        setupCustomDialog()
    }

    private fun onPositiveClick() {
        baseViewModel.onPositiveConfirmed()
    }

    private fun onNegativeClick() {
        baseViewModel.onDialogDismiss()
    }

    private fun blockTouches() {
        // The mask limits the change to FLAG_NOT_TOUCHABLE. With no activity attached, nothing
        // happens.
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    }

    protected fun unblockTouches() {
        // Public to subclasses so they can restore touch input on their own paths.
        activity?.window?.clearFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    }

    private fun onPaymentMethodDefaultChanged(value: Boolean?) {
        setToggleChecked(value)
    }

    private fun setToggleChecked(condition: Boolean?) {
        // A null value passes straight through to the binding.
        layoutDefaultToggle.setWalletEnabled(condition)
    }

    private fun changeDefaultPayment() {
        baseViewModel.changeDefaultPaymentMethod(defaultPaymentInfo)
    }

    private fun navigateToAction() {
        findNavController().navigate(navigationActionId)
    }

    private fun showDefaultUpdatedSnackBar() {
        PaymentUtils.showDefaultUpdatedSnackBar(requireActivity())
    }

    /**
     * Fields are assigned first because the helpers called next, and the toggle callbacks, read
     * them. The view model is seeded before the checked-change listener is attached.
     */
    protected fun bindToggleData(defaultToggleData: DefaultToggleData) {
        layoutDefaultToggle = defaultToggleData.layoutDefaultToggle
        deleteCustomDialog = defaultToggleData.deleteCustomDialog
        progressIndicator = defaultToggleData.progressIndicator
        navigationActionId = defaultToggleData.navigationActionId
        defaultPaymentInfo = defaultToggleData.defaultPaymentInfo
        setPaymentMethodsData(defaultToggleData.paymentMethodsData)
        setPaymentInfo(defaultPaymentInfo)
        setPaymentMethodDefaultFlag(defaultToggleData.isPaymentMethodDefault)
        // A null value leaves the view model's multiple-methods flag as it is.
        defaultToggleData.hasMultiplePaymentMethods?.let { setHasMultiplePaymentMethods(it) }
        // Switching on makes the method default, switching off navigates to the chooser
        with(PaymentUtils) { layoutDefaultToggle.toggle.checkedChangeListener(::on, ::off) }
    }

    protected fun setPaymentInfo(defaultPaymentInfo: DefaultPaymentRequest) {
        baseViewModel.setPaymentInfo(defaultPaymentInfo)
    }

    protected fun setHasMultiplePaymentMethods(hasMultiple: Boolean) {
        baseViewModel.setHasMultiplePaymentMethods(hasMultiple)
    }

    protected fun setPaymentMethodsData(paymentMethodsData: GetPaymentMethodsResponse?) {
        // A null response is passed through unchanged.
        baseViewModel.updatePaymentMethodsData(paymentMethodsData)
    }

    protected fun updatePaymentMethodDefault(isDefault: Boolean) {
        baseViewModel.updatePaymentMethodDefault(isDefault)
    }

    protected fun setPaymentMethodDefaultFlag(isPaymentMethodDefault: Boolean) {
        baseViewModel.setPaymentMethodDefault(isPaymentMethodDefault)
    }
}
