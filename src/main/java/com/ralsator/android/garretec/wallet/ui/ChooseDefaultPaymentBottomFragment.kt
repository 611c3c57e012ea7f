/*
 * A bottom sheet dialog that loads the user's payment methods, lets them pick one and makes it the
 * default. onCreate starts the load. onCreateView inflates the list and observes the view model's
 * state and button-enable LiveData. When the dialog is shown, its show listener adds a footer
 * button that triggers makeDefault. State changes drive the list's loading flag and the footer's
 * progress, and a successful update dismisses the sheet. Every dismissal publishes the view
 * model's current default method as a fragment result.
 */
package com.ralsator.android.garretec.wallet.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralsator.android.garretec.model.DefaultPaymentMethod
import com.ralsator.android.garretec.utils.BottomSheetType
import com.ralsator.android.garretec.viewmodel.PaymentWidgetViewModel
import com.ralsator.android.garretec.wallet.viewmodel.ChooseDefaultPaymentViewModel
import com.ralsator.android.garretec.widget.models.PaymentTransactionRequestModel
import app.binding.LoadingListBinding
import app.binding.ProgressButtonBinding
import app.payments.ui.PaymentMethodsAdapter
import app.payments.ui.PaymentMethodsAdapter.PaymentMethodClickListener
import app.ui.base2.ChooseDefaultPaymentBottomSheetBase
import com.ralsator.android.fuel.res.BindingDrawables
import res.DimensionIds
import app.resources.StringIds
import app.resources.ViewIds

class ChooseDefaultPaymentBottomFragment: ChooseDefaultPaymentBottomSheetBase(),
    PaymentMethodClickListener {
    private lateinit var binding: LoadingListBinding
    /**
     * Assigned in onCreateDialog and used for every dismiss call, so calling dismiss before then
     * would throw for an uninitialized lateinit.
     */
    private lateinit var dialog: BottomSheetDialog
    private lateinit var adapter: PaymentMethodsAdapter
    /**
     * Stays null until the dialog's show listener runs, so every footer call uses safe calls and
     * does nothing before the sheet is shown.
     */
    private var footerBinding: ProgressButtonBinding? = null

    // Runs once after layout and pads the bottom of the root by half its measured height.
    private val globalLayoutListener = object: ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // The listener removes itself first because the padding change causes another layout
            // pass, which would otherwise run it again and keep growing the padding; for example,
            // a measured height of 400 px gives 200 px of padding once.
            binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
            val padding = (binding.root.measuredHeight * 0.50).toInt()
            binding.root.setPadding(
                0,
                0,
                0,
                padding
            )
        }
    }

    /**
     * Lazy and scoped to this fragment, so the first access in onCreate creates it, and the same
     * instance survives a view recreation.
     */
    private val chooseDefaultViewModel: ChooseDefaultPaymentViewModel by lazy {
        ViewModelProvider(this).get(ChooseDefaultPaymentViewModel::class.java)
    }
    private val paymentWidgetViewModel: PaymentWidgetViewModel by lazy {
        ViewModelProvider(this).get(PaymentWidgetViewModel::class.java)
    }

    /**
     * Dismissing here still goes through onDismiss, so a result is sent.
     */
    override fun onBannerActionClicked() {
        dialog.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerResultListener()
        // The load starts before any view exists; LiveData hands the latest state to the observer
        // that onCreateView registers later.
        chooseDefaultViewModel.getPayments()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LoadingListBinding.inflate(inflater, container, false)
        setUpViews()
        setUpRecycler()
        observeViewModel()
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener {
            // This non-null cast throws if the dialog has no view with this id.
            val bottomSheet = dialog.findViewById<View>(ViewIds.bottomSheet) as FrameLayout
            bottomSheet.setBackgroundResource(BindingDrawables.bottomSheetBackground)

            // The make-default button is added as a footer pinned to the bottom of the sheet.
            val sheetContainer = dialog.findViewById<View>(ViewIds.container) as? FrameLayout
            val viewToAdd = ProgressButtonBinding.inflate(LayoutInflater.from(requireContext()))

            val layerParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM
            )

            sheetContainer?.addView(viewToAdd.root, layerParams)
            // The shared layout listener runs once, after the first layout that follows adding the
            // footer.
            viewToAdd.root.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
            footerBinding = viewToAdd
            // The button can only be bound after footerBinding is assigned on the line above.
            bindMakeDefaultButton()
        }
        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.root.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // This runs on every dismissal: the header icon, the banner action, or after a successful
        // make-default. The value may be null, and the bundle then carries null.
        sendSelectedResult(chooseDefaultViewModel.defaultPaymentMethod.value)
        super.onDismiss(dialog)
    }

    override fun onAddCardSelected() {
        super.onAddCardSelected()
    }

    override fun onPaypalSelected() {
        super.onPaypalSelected()
    }

    override fun onWalletSelected() {
        super.onWalletSelected()
    }

    override fun getTheme(): Int = DimensionIds.bottomSheetTheme

    /**
     * The adapter calls this when a row is tapped; the chosen item and its list position go to the
     * view model, which can then enable the apply button.
     */
    override fun onPaymentRequested(
        transactionPaymentMethodDetails: PaymentTransactionRequestModel,
        position: Int
    ) {
        chooseDefaultViewModel.onUpdatePaymentMethod(transactionPaymentMethodDetails, position)
    }

    private fun registerResultListener() {
        childFragmentManager.clearFragmentResultListener("CHANGE_DEFAULT_PAYMENT_METHOD_REQUEST_KEY")
    }

    private fun sendSelectedResult(paymentMethod: DefaultPaymentMethod?) {
        // The ktx setFragmentResult posts on the parent fragment manager, so the receiver must
        // listen there under this same request key and read this data key.
        setFragmentResult(
            "CHANGE_DEFAULT_PAYMENT_METHOD_REQUEST_KEY",
            bundleOf("CHANGE_DEFAULT_PAYMENT_METHOD_RESPONSE_DATA" to paymentMethod)
        )
    }

    private fun observeViewModel() {
        // Observers are tied to the view lifecycle, so they are removed in onDestroyView and added
        // again on each onCreateView.
        chooseDefaultViewModel.state.observe(viewLifecycleOwner) { onStateChanged(it) }
        chooseDefaultViewModel.enableApplyButton.observe(viewLifecycleOwner) {
            enableApplyButton(it)
        }
    }

    private fun onStateChanged(state: ChooseDefaultPaymentViewModel.State) {
        when (state) {
            is ChooseDefaultPaymentViewModel.State.GetWalletSuccess -> showWallets(state)
            is ChooseDefaultPaymentViewModel.State.GetWalletError -> showPaymentMethodsError()
            is ChooseDefaultPaymentViewModel.State.GetWalletLoading -> showLoading()
            is ChooseDefaultPaymentViewModel.State.MakeDefaultError -> onMakeDefaultError()
            is ChooseDefaultPaymentViewModel.State.MakeDefaultLoading -> onMakeDefaultLoading()
            is ChooseDefaultPaymentViewModel.State.MakeDefaultSuccess -> onMakeDefaultSuccess()
        }
    }

    private fun onMakeDefaultLoading() {
        showMakeDefaultProgress()
    }

    private fun onMakeDefaultError() {
        hideMakeDefaultProgress()
    }

    /**
     * Dismissing after success sends the new default through onDismiss.
     */
    private fun onMakeDefaultSuccess() {
        hideMakeDefaultProgress()
        dialog.dismiss()
    }

    private fun setUpRecycler() {
        adapter = PaymentMethodsAdapter(BottomSheetType.CHOOSE_DEFAULT_PAYMENT)
        binding.list.adapter = adapter
        adapter.setClickCallback(this)
    }

    private fun setUpViews() {
        bindCancelButton()
        // On first creation the footer does not exist yet, so this does nothing; the button's real
        // state comes from the enableApplyButton LiveData.
        enableApplyButton(false)
    }

    private fun bindMakeDefaultButton() {
        footerBinding?.button?.setOnClickListener {
            chooseDefaultViewModel.makeDefault()
        }
    }

    private fun bindCancelButton() {
        binding.header.titleText.text = getString(StringIds.chooseDefaultPaymentTitle)
        binding.header.icon.setOnClickListener {
            dialog.dismiss()
        }
    }

    private fun showPaymentMethodsError() {
        setProgressVisible(false)
        Toast.makeText(
            context,
            "Error While Trying to Get Payment Methods",
            Toast.LENGTH_SHORT
        ).show()
    }

    private fun showWallets(success: ChooseDefaultPaymentViewModel.State.GetWalletSuccess) {
        setProgressVisible(false)
        // Each success builds a new adapter with its own click callback, sets it on the list with
        // a linear layout manager, and submits a mutable copy of the methods.
        val adapter = PaymentMethodsAdapter(BottomSheetType.CHOOSE_DEFAULT_PAYMENT)
        binding.list.layoutManager = LinearLayoutManager(context)
        binding.list.setHasFixedSize(true)
        binding.list.adapter = adapter
        adapter.setClickCallback(this)
        adapter.submitList(success.paymentMethodsList.toMutableList())
    }

    private fun showLoading() {
        setProgressVisible()
    }
    /**
     * showLoading relies on the default of true; both the error and success paths pass false.
     */
    private fun setProgressVisible(visible: Boolean = true) {
        binding.setLoading(visible)
    }

    private fun showMakeDefaultProgress() {
        footerBinding?.button?.showProgress()
    }

    private fun hideMakeDefaultProgress() {
        footerBinding?.button?.hideProgress()
    }

    private fun enableApplyButton(enabled: Boolean) {
        footerBinding?.setEnabled(enabled)
    }
}
