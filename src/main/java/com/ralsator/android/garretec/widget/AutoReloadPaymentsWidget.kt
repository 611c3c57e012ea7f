/*
 * Hosts a payment method picker for wallet auto-reload as a view that must sit inside a fragment's
 * view hierarchy. After setListener, attachActivity binds an activity-scoped
 * PaymentWidgetViewModel, observes its card list and selected transaction request, wires the click
 * targets and asks for WALLET_AUTORELOAD payment methods. Every chosen or restored card flows
 * through updatePaymentMethod, which tells the listener and writes the request into the layout
 * binding. With no cards the placeholder text and icon show and the binding is disabled; once
 * cards arrive the first one is shown.
 */
package com.ralsator.android.garretec.widget

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.findFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.binding.AbstractPaymentTransactionBinding
import app.payment.PaymentMethodListener
import app.payment.PaymentTransactionMapper
import com.ralsator.android.garretec.model.StripeCard
import com.ralsator.android.garretec.utils.PaymentUtils
import com.ralsator.android.garretec.utils.PaymentUtils.setOnDebouncedClickListener
import com.ralsator.android.garretec.viewmodel.PaymentWidgetViewModel
import com.ralsator.android.garretec.widget.models.PaymentTransactionRequestModel
import garretec.R

class AutoReloadPaymentsWidget(
    ctx: Context,
    set: AttributeSet? = null,
    i: Int = 0
) : ConstraintLayout(ctx, set, i) {

    constructor(ctx: Context, set: AttributeSet?) : this(ctx, set, 0)

    private val tag: String = AutoReloadPaymentsWidget::class.java.simpleName

    private val mWidgetBinding: AbstractPaymentTransactionBinding =
        AbstractPaymentTransactionBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Lateinit, so setListener must run before any observer or restoreCardFromBundle reaches it,
     * or Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var garreTecWidgetListener: PaymentMethodListener

    private var viewModel: PaymentWidgetViewModel? = null

    private fun getDataFromAPI() {
        viewModel?.getPaymentMethodsHelper(Channel.WALLET_AUTORELOAD)
    }
    /**
     * Re-applies a card saved under STRIPE_CARD_KEY; a missing entry, or on older APIs an object
     * of another type, is ignored.
     */
    fun restoreCardFromBundle(bundle: Bundle) {
        // The typed getParcelable overload only exists from API 33 on
        val stripeCard: StripeCard? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable("STRIPE_CARD_KEY", StripeCard::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<Parcelable>("STRIPE_CARD_KEY") as? StripeCard
        }
        stripeCard?.let { card ->
            updatePaymentMethod(PaymentTransactionMapper.createCardRequest(card))
        }
    }
    /**
     * Shared sink for every source of a selected card: the listener hears of it first, then the
     * binding shows it.
     */
    private fun updatePaymentMethod(paymentTransactionRequest: PaymentTransactionRequestModel) {
        garreTecWidgetListener.didChangeOrAddPaymentMethodInfo(paymentTransactionRequest)

        mWidgetBinding.setPaymentTransactionRequest(paymentTransactionRequest)
    }

    private fun openPaymentSelection() {
        // findFragment throws if this view is not inside a fragment; the destination receives
        // HIDE_DEFAULT_TOGGLE_LAYOUT set to true.
        NavHostFragment.findNavController(this.findFragment()).navigate(R.id.action_add_payment_to_payment_select,
            Bundle().apply { putBoolean("HIDE_DEFAULT_TOGGLE_LAYOUT", true) }
        )
    }

    private fun openAddPayment() {
        NavHostFragment.findNavController(this.findFragment()).navigate(R.id.action_payment_select_to_addCard)
    }

    /**
     * The view model is keyed to the activity, so every fragment of that activity sees the same
     * card list and selection.
     */
    fun attachActivity(activity: FragmentActivity) {
        viewModel = ViewModelProvider(activity).get(PaymentWidgetViewModel::class.java)
        observeViewModel()
        setupClickListeners()
        getDataFromAPI()

    }
    fun setListener(paymentsWidgetListener: PaymentMethodListener) {
        garreTecWidgetListener = paymentsWidgetListener

    }
    private fun setupClickListeners() {
        mWidgetBinding.amountText.setOnClickListener {
            openPaymentSelection()
        }

        mWidgetBinding.icon.setOnClickListener {
            openPaymentSelection()
        }

        mWidgetBinding.autoReload.rootLayout.setOnDebouncedClickListener {
            openAddPayment()
        }


    }

    private fun observeViewModel() {
        // Observing with the fragment's view lifecycle stops updates once that view is destroyed.
        viewModel?.stripeCards?.observe(this.findFragment<Fragment>().viewLifecycleOwner) { data ->
            data?.takeIf { data.isNotEmpty() }?.apply {
                    // A non-empty list hides the placeholder and shows the first card; with two
                    // cards only data[0] is used.
                    mWidgetBinding.amountText.isVisible = false
                    mWidgetBinding.icon.isVisible = false

                    val paymentTransactionRequest = PaymentTransactionMapper.createCardRequest(data[0])
                    mWidgetBinding.setEnabled(true)
                    updatePaymentMethod(paymentTransactionRequest)
                    garreTecWidgetListener.didReceivePaymentMethodWidget(true)
            } ?: run {
                mWidgetBinding.amountText.isVisible = true
                mWidgetBinding.icon.isVisible = true
                mWidgetBinding.setEnabled(false)
                garreTecWidgetListener.didReceivePaymentMethodWidget(false)
            }
        }

        viewModel?.transactionRequestLive?.observe(this.findFragment<Fragment>().viewLifecycleOwner) { data ->
            if (data?.isCard() == true) {
               updatePaymentMethod(paymentTransactionRequest = data)
            } else {
                viewModel?.stripeCards?.value?.firstOrNull()?.let { card ->
                    updatePaymentMethod(PaymentTransactionMapper.createCardRequest(card))
                }
            }
        }
    }
}
