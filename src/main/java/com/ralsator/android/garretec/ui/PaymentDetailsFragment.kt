/*
 * Shows one saved payment method (PayPal, Venmo or Google Pay) and lets the user manage whether it
 * is the default. onCreateView inflates the binding and reads the fragment arguments into fields.
 * It binds the card, picks a DefaultPaymentRequest by label, then passes the payment data to the
 * view model and the toggle data to the base class. onViewCreated then observes the view model's
 * default flag and wires the icon click. The card argument must be bound before the label is
 * handled, because the PayPal and Venmo branches read the lateinit card.
 */
package com.ralsator.android.garretec.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.View.GONE
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import app.binding.ComposeItemBinding
import app.viewmodel.ScreenState
import com.ralsator.android.garretec.model.BrainTreeCard
import com.ralsator.android.garretec.model.DefaultPaymentRequest
import com.ralsator.android.garretec.model.DefaultToggleData
import com.ralsator.android.garretec.model.GetPaymentMethodsResponse
import com.ralsator.android.garretec.utils.SEPaymentMethod
import com.ralsator.android.garretec.viewmodel.PaymentDetailsViewModel
import com.ralsator.android.fuel.res.BindingDrawables
import app.resources.MenuIds
import app.resources.StringIds
import app.resources.ViewIds
import paymentui.PaymentDetailsFragmentBase
import java.util.Locale

class PaymentDetailsFragment : PaymentDetailsFragmentBase<ComposeItemBinding>() {


    private var isDefault = false
    /**
     * Null only when the fragment has no arguments, since reading the arguments stores 0 for a
     * missing key.
     */
    private var count: Int? = null
    private var paymentMethodsData: GetPaymentMethodsResponse? = null
    private var hasMultiplePaymentMethods = false
    /**
     * Set only by bindBrainTreeCard; reading it before a card argument is bound throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var selectedbraintree: BrainTreeCard

    override fun initViewModel() {
        baseViewModel = ViewModelProvider(this)[PaymentDetailsViewModel::class.java]
    }

    /**
     * Compared exactly in configureToolbar but lowercased in onCreateView, so a label in other
     * casing can pick a request yet leave the toolbar title unset.
     */
    private var paymentMethodLabel : String = ""

    override fun configureToolbar(screenState: ScreenState?) {
        screenState?.apply {
            // reset runs first, so a label matching none of the three strings leaves the title as
            // reset left it.
            reset()
            clickable.set(true)
            when (paymentMethodLabel) {
                "PayPal" -> title.set(StringIds.paypalTitle)
                "Venmo" -> title.set(StringIds.venmoTitle)
                "Google Pay" -> title.set(StringIds.googlePayTitle)
            }
        }
    }

    /**
     * Stores the card even when its paymentMode matches neither branch, in which case the toggle
     * views are left unchanged.
     */
    private fun bindBrainTreeCard(braintreeCard: BrainTreeCard) {

        selectedbraintree = braintreeCard

        braintreeCard.apply {
            if (paymentMode == SEPaymentMethod.VENMO.paymentMethod) {
                (mViewDataBinding as ComposeItemBinding).toggleLayout.titleText.setText(StringIds.venmoTitle)
                (mViewDataBinding as ComposeItemBinding).toggleLayout.logoImage.setImageResource(
                    BindingDrawables.venmoIcon)
                (mViewDataBinding as ComposeItemBinding).toggleLayout.subtitleText.text =
                    braintreeCard.username
            } else if (paymentMode == SEPaymentMethod.PAYPAL.paymentMethod) {
                (mViewDataBinding as ComposeItemBinding).toggleLayout.titleText.setText(StringIds.paypalTitle)
                (mViewDataBinding as ComposeItemBinding).toggleLayout.logoImage.setImageResource(
                    BindingDrawables.paypalIcon)
                (mViewDataBinding as ComposeItemBinding).toggleLayout.subtitleText.text =
                    braintreeCard.email
            }

        }

    }

    /**
     * Valid only after initViewModel has assigned a PaymentDetailsViewModel to baseViewModel;
     * otherwise the cast throws.
     */
    private val paymentDetailsViewModel: PaymentDetailsViewModel
        get() = baseViewModel as PaymentDetailsViewModel

    /**
     * Venmo is enabled only when count exceeds 3: count 3 gives false, count 4 gives true, and
     * null counts as 0.
     */
    private   fun updateToggleVisibility() {
        (mViewDataBinding as ComposeItemBinding).methodItem.setVenmoEnabled((count ?: 0) > 3)
        (mViewDataBinding as ComposeItemBinding).methodItem.setHasSavedMethod(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        initView(ComposeItemBinding.inflate(inflater, container, false))
        (mViewDataBinding as ComposeItemBinding).toggleLayout.container.visibility = GONE

        // Stays the plain request when there are no arguments or the label matches no known
        // method.
        var defaultPaymentRequest = DefaultPaymentRequest()

        arguments?.run {

            (getParcelable("BRAIN_TREE_CARD") as BrainTreeCard?)?.let { bindBrainTreeCard(it) }
            getString("PAYMENT_METHOD_LABEL")?.let { labelFromActivity ->
                paymentMethodLabel = labelFromActivity
                // Locale.ROOT keeps lowercasing independent of the device locale when matching
                // against the SEPaymentMethod values.
                when (labelFromActivity.lowercase(Locale.ROOT)) {
                    SEPaymentMethod.PAYPAL.paymentMethod -> {
                        defaultPaymentRequest =  DefaultPaymentRequest.brainTree(selectedbraintree)
                        // The options menu, which holds the dialog item, is enabled for the
                        // Braintree methods and disabled for Google Pay.
                        setHasOptionsMenu(true)
                    }
                    SEPaymentMethod.VENMO.paymentMethod -> {
                        defaultPaymentRequest = DefaultPaymentRequest.brainTree(selectedbraintree)
                        setHasOptionsMenu(true)
                    }
                    SEPaymentMethod.GPAY.paymentMethod ->  {

                        (mViewDataBinding as ComposeItemBinding).toggleLayout.titleText.apply {
                            // Anchor the title to the parent, as Google Pay shows no subtitle
                            (layoutParams as ConstraintLayout.LayoutParams).apply {
                                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                                // Assigning the params back through the view's setter requests a
                                // new layout, so the changed constraints take effect.
                                layoutParams = this
                            }
                            text = getString(StringIds.googlePayTitle)
                        }
                        (mViewDataBinding as ComposeItemBinding).toggleLayout.logoImage.setImageResource(
                            BindingDrawables.googlePayIcon)
                        (mViewDataBinding as ComposeItemBinding).toggleLayout.subtitleText.visibility = GONE

                        defaultPaymentRequest = DefaultPaymentRequest.googlePay()
                        setHasOptionsMenu(false)

                    }

                }
            }

            // A missing key stores 0, which updateToggleVisibility treats as not enough for Venmo.
            count = getInt("COUNT",0)

            isDefault = getBoolean("IS_DEFAULT", false)
            hasMultiplePaymentMethods = getBoolean("HAS_MULTIPLE_PAYMENT_METHODS", false)

            // API 33 and later use the typed getParcelable; older versions use the untyped call,
            // and the safe cast yields null for a value of another type.
            paymentMethodsData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable("PAYMENT_METHODS_DATA", GetPaymentMethodsResponse::class.java)
            } else {
                getParcelable("PAYMENT_METHODS_DATA") as? GetPaymentMethodsResponse
            }
        }

        // The view model receives the payment data before the toggle is bound.
        syncPaymentMethods()
        setupDefaultToggle(defaultPaymentRequest)

        return mViewDataBinding.root
    }

    private fun syncPaymentMethods() {
        paymentDetailsViewModel.updatePaymentMethodsData(paymentMethodsData)
    }

    /**
     * Passes isDefault as it is at this moment; later changes from the observer are not re-bound
     * here.
     */
    fun setupDefaultToggle(defaultPaymentRequest: DefaultPaymentRequest){

        bindToggleData(DefaultToggleData((mViewDataBinding as ComposeItemBinding).methodItem,
            isDefault,hasMultiplePaymentMethods,ViewIds.defaultToggleContainer,defaultPaymentRequest,paymentMethodsData,
            (mViewDataBinding as ComposeItemBinding).progressLayout,(mViewDataBinding as ComposeItemBinding).composeView
        ))

    }

    /**
     * Replaces the icon listener set in onViewCreated, so the first icon tap only installs these
     * listeners and a later tap runs onSendMessageClick.
     */
    private fun setClickListeners() {
        (mViewDataBinding as ComposeItemBinding).methodItem.icon.setOnClickListener{ onSendMessageClick(it)}
        (mViewDataBinding as ComposeItemBinding).container.setOnClickListener { onCancelClick(it) }
    }

    /**
     * Formats the tooltip with the current label, then sets the PayPal flag on the method item to
     * true.
     */
    private fun onSendMessageClick(view: View) {
        (mViewDataBinding as ComposeItemBinding).methodItem.switchBinding.label = String.format(getString(
            StringIds.paymentDetailsTooltip), paymentMethodLabel)
        showProgress()

    }

    /**
     * A tap on the container sets the PayPal flag back to false.
     */
    private fun onCancelClick(view: View) {
        hideProgress()
    }


    private fun hideProgress() {
        (mViewDataBinding as ComposeItemBinding).methodItem.setPaypalEnabled(false)
    }

    private fun showProgress() {
        (mViewDataBinding as ComposeItemBinding).methodItem.setPaypalEnabled(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(MenuIds.paymentDetailsMenu, menu)

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The inner return gives true for the dialog item; any other item is passed to the
        // superclass.
        return if (item.itemId == ViewIds.menuOpenDialog) {
            openDialog()
            return true
        } else super.onOptionsItemSelected(item)
    }

    private fun openDialog() {
        paymentDetailsViewModel.onOpenDialog()
    }

    /**
     * The observer is registered before updateToggleVisibility reads count.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeDefaultPaymentMethod()
        updateToggleVisibility()
        (mViewDataBinding as ComposeItemBinding).methodItem.icon.setOnClickListener { onSetupClick(it) }
    }

    private fun onSetupClick(view: View) {
        setClickListeners()

    }


    private fun observeDefaultPaymentMethod() {
        // Bound to viewLifecycleOwner, so the observer is removed with the view; it updates only
        // the field and does not refresh the toggle.
        paymentDetailsViewModel.isPaymentMethodDefault.observe(viewLifecycleOwner) {
            isDefault = it
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Undoes touch blocking from the base class once the fragment leaves its host.
        unblockTouches()
    }

}
