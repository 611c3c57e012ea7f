/*
 * Shows a bottom sheet that lists payment methods in a RecyclerView, fed by the activity-scoped
 * PaymentWidgetViewModel. onCreateView inflates the binding, builds the adapter and wires its
 * click callbacks, then registers LiveData observers. Those observers rebuild the list, cache the
 * card and PayPal limit pairs, and toggle the banner and wallet entries. A click either opens the
 * add-card screen, shows a limit alert, starts a Braintree PayPal or Venmo tokenization, or hands
 * a chosen transaction to the ViewModel. The dialog field set in onCreateDialog is shared by every
 * path that closes the sheet.
 */
package com.ralsator.android.garretec.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.RecyclerLayoutBinding
import app.model.UiState
import app.payment.PaymentMethodsBottomFragmentBase
import app.payment.PaymentMethodsFragmentHolder
import app.payments.PaymentsRepository
import app.payments.ui.PaymentMethodsAdapter
import res.DimensionIds
import app.resources.ViewIds
import com.braintreepayments.api.PayPalClient
import com.braintreepayments.api.PayPalVaultRequest
import com.braintreepayments.api.VenmoClient
import com.braintreepayments.api.VenmoRequest
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralsator.android.secommon.viewmodel.DashboardSharedViewModel
import com.ralsator.android.garretec.utils.BottomSheetType
import com.ralsator.android.garretec.utils.PaymentUtils
import com.ralsator.android.garretec.viewmodel.PaymentWidgetViewModel
import com.ralsator.android.garretec.widget.models.PaymentTransactionRequestModel

class PaymentMethodsBottomFragment : PaymentMethodsBottomFragmentBase() {

     private val tag: String = PaymentMethodsBottomFragment::class.java.simpleName

    // Shared ViewModel for managing payment widget state
    private val paymentWidgetViewModel: PaymentWidgetViewModel by lazy {
        // Scoped to the hosting activity, so other fragments of that activity see the same state;
        // lazy resolution means the first access needs the fragment to be attached.
        ViewModelProvider(requireActivity()).get(PaymentWidgetViewModel::class.java)
    }
    lateinit var stateHolder: PaymentsRepository
    open var channel: Channel = Channel.FUEL

    protected lateinit var adapter: PaymentMethodsAdapter

    protected lateinit var binding: RecyclerLayoutBinding
    private lateinit var dialog: BottomSheetDialog


    // Whether the card / PayPal limit is reached, paired with that limit
    lateinit var isCardLimitMaxedOut: Pair<Boolean, Int>
    lateinit var isPayPalLimitMaxedOut: Pair<Boolean, Int>
    private val dashboardViewModel: DashboardSharedViewModel by activityViewModels()

    private lateinit var payPalClient: PayPalClient
    private lateinit var venmoClient: VenmoClient

    // Get theme
   override fun getTheme(): Int = DimensionIds.bottomSheetTheme

    // Override onAttach
    override fun onAttach(context: Context) {
        super.onAttach(context)

    }

    // Override onCreateDialog
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Assumes the base class builds a BottomSheetDialog, otherwise the cast throws; the dialog
        // is kept because click handlers and observers dismiss it later.
        dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val behavior = dialog.behavior
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // With skipCollapsed and isHideable both set, dragging the sheet down hides it directly
        // instead of stopping at a peek height.
        behavior.skipCollapsed = true
        behavior.isHideable = true
        return dialog
    }

    // Override onCreateView
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist before the setup calls, since they read binding.recyclerView. The
        // adapter must also be created before observeViewModel, because the observers push lists
        // and flags into it.
        binding = RecyclerLayoutBinding.inflate(inflater, container, false)
        setupRecyclerView()
        setupAdapter()
        observeViewModel()
        onViewCreatedHook()
        return binding.root
    }

    fun onViewCreatedHook() {
        // This method is called at the end of onCreateView
    }

    // Setup Recycler View
    fun setupRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
    }

    // Setup adapter
     fun setupAdapter() {
        adapter = PaymentMethodsAdapter(BottomSheetType.PAYMENT_METHOD)
        binding.recyclerView.adapter = adapter

        adapter.setClickCallback(object : PaymentMethodsAdapter.PaymentMethodClickListener {

            override fun onWalletSelected() {
                checkCardLimitAndNavigate()
            }

            override fun onAddCardSelected() {
                // The indicator stays visible until the isNewTransaction observer receives true
                // and hides it.
                binding.progressIndicator.visibility = View.VISIBLE
                startVenmoFlow()
            }

            override fun onPaymentRequested(paymentDetails: PaymentTransactionRequestModel, securityCode: Int) {
                   submitTransaction(paymentDetails)
            }

            override fun onPaypalSelected() {
                // The first value of the pair is the maxed-out flag and the second is the limit
                // shown in the alert. The pair is lateinit, so it must have been set by the
                // maxPaypalLimit observer before this click.
                if(isPayPalLimitMaxedOut.first){
                    PaymentUtils.launchMaxPayPalLimitAlertDialog(isPayPalLimitMaxedOut.second,activity)
                }
                else{
                    startPayPalFlow()
                }
            }

            override fun onBannerActionClicked() {
                dialog.dismiss()
            }
        })

        binding.recyclerView.visibility = View.VISIBLE
        binding.recyclerView.adapter = adapter
    }

    /**
     * Starts the Venmo flow: builds a [VenmoRequest] and tokenizes the Venmo account with [venmoClient].
     */
    fun startVenmoFlow(){
        val venmoRequest = VenmoRequest(2)
        venmoRequest.setProfileId(null)
        // requireActivity throws if the fragment is no longer attached when the flow starts.
        venmoClient.tokenizeVenmoAccount(requireActivity(), venmoRequest)
    }

    /**
     * Starts the PayPal flow: builds a [PayPalVaultRequest] and tokenizes the PayPal account with [payPalClient].
     */
    fun startPayPalFlow(){
        val agreementDescription = "Test agreement description"
        val payPalRequest = PayPalVaultRequest()
        payPalRequest.setBillingAgreementDescription(agreementDescription)
        payPalClient.tokenizePayPalAccount(requireActivity(), payPalRequest)
    }

    // Dismisses the sheet and navigates to the add card screen with the default toggle hidden
    // and the new card made the default one
    private fun navigateToAddCard() {
        dialog.dismiss()
        // Both flags travel as navigation arguments to the add-card destination, which reads them
        // by these exact keys.
        findNavController().navigate(ViewIds.addCardDestination, Bundle().apply {
            putBoolean("HIDE_DEFAULT_TOGGLE_LAYOUT", true)
            putBoolean("SHOULD_MAKE_CREDIT_CARD_DEFAULT", true)
        })
    }

    // Check Max Card Limit and navigate
    private fun checkCardLimitAndNavigate() {
        // Reading this lateinit pair throws if maxCardLimit has not emitted yet. When the flag is
        // true, the alert shows the limit in second and no navigation happens.
        if (isCardLimitMaxedOut.first) {
            PaymentUtils.launchMaxCardLimitAlerDialog(isCardLimitMaxedOut.second,activity)
        } else {
            navigateToAddCard()
        }
    }

    // Observe ViewModel
    private fun observeViewModel() {

        // The comparison with true treats both null and false as no-ops, so the sheet closes only
        // on a confirmed new transaction.
        paymentWidgetViewModel.isNewTransaction.observe(viewLifecycleOwner){ isSuccess->
            if (isSuccess == true){
                dialog.dismiss()
                binding.progressIndicator.visibility = View.GONE
            }
        }

        paymentWidgetViewModel.paymentStatus.observe(viewLifecycleOwner) { state ->
            val isResponseCameIn = state.toString()
            Log.d("paymentWidgetViewModel isResponseCameIn", isResponseCameIn.toString())
            // Every non-loading state, success or error, rebuilds the full list from the ViewModel
            // instead of reading the state payload. A fresh mutable copy is handed to the adapter
            // on each emission.
            if (state !is UiState.LoadingState) {
                adapter.submitList(paymentWidgetViewModel.buildPaymentMethodList().toMutableList())
            }
        }

        paymentWidgetViewModel.maxCardLimit.observe(viewLifecycleOwner) {
            isCardLimitMaxedOut = it
        }

        paymentWidgetViewModel.maxPaypalLimit.observe(viewLifecycleOwner) {
            isPayPalLimitMaxedOut = it
        }
        paymentWidgetViewModel.walletBlocked.observe(viewLifecycleOwner) { walletBlocked ->
            walletBlocked?.let {
                adapter.setShowBanner(it)
            }
        }

        observeServicesState()
    }

    // Hands the selected payment method to the ViewModel and closes the sheet
    private fun submitTransaction(paymentDetails: PaymentTransactionRequestModel) {
        // The selected payment is passed on through setVenmoTransaction, and closing the sheet
        // afterwards returns control to the host screen.
        paymentWidgetViewModel.setVenmoTransaction(paymentDetails)
        dialog.dismiss()
    }

    private val dialogTagLock = object {}
    private val sessionLock = object {}

    private val braintreeListener = PaymentMethodsFragmentHolder(this)

    private fun observeServicesState() {
        paymentWidgetViewModel.viewState.observe(viewLifecycleOwner) {
            it?.let {state ->
                if (!state.isServicesLoading) {
                    if (state.isWalletOutOfStore && paymentWidgetViewModel.channel != Channel.WALLET){
                        adapter.setWalletEnabled(true)
                    }
                }
            }
        }
    }
}
