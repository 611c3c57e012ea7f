/*
 * Shows a saved card for editing. onCreateView copies the card and flags from the arguments into
 * the fields and binds the default toggle, and onViewCreated then sets up the text watchers,
 * buttons, options menu and view model observers. The expiry watcher and the ZIP watcher both
 * recompute the save state through updateSaveEnabled. Saving sends the edited values to
 * EditCreditCardViewModel; an emission of paymentMethods pops this screen, while an error hides
 * the progress and shows a toast. selectedStripeCard is shared by populateCard, bindDefaultToggle
 * and saveCard, so the card must be populated before either of the other two runs.
 */
package com.ralsator.android.garretec.ui

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.ralsator.android.garretec.model.DefaultPaymentRequest
import com.ralsator.android.garretec.model.DefaultToggleData
import com.ralsator.android.garretec.model.GetPaymentMethodsResponse
import com.ralsator.android.garretec.model.StripeCard
import com.ralsator.android.garretec.utils.PaymentUtils
import com.ralsator.android.garretec.viewmodel.EditCreditCardViewModel
import androidx.appcompat.content.res.AppCompatResources
import app.binding.FragmentEditCreditCardBinding
import app.viewmodel.ScreenState
import kotlin.jvm.internal.Ref
import paymentui.EditCreditCardFragmentBase
import com.ralsator.android.fuel.res.BindingDrawables
import app.resources.MenuIds
import app.resources.StringIds
import app.resources.ViewIds

class EditCreditCardFragment : EditCreditCardFragmentBase<FragmentEditCreditCardBinding>() {

    private var isDefault = false
    /**
     * Set only by populateCard. Because it is lateinit, reading it before a CREDIT_CARD argument
     * has been populated throws.
     */
    private lateinit var selectedStripeCard: StripeCard
    private var hideDefaultToggle = false
    private var hasMultiplePaymentMethods = false
    /**
     * Read from the arguments, then forwarded to the view model and placed in the toggle data; it
     * may stay null.
     */
    private var paymentMethodsData: GetPaymentMethodsResponse? = null

    override fun initViewModel() {
        // Assigns the base field that the viewModel getter casts, so viewModel can be used only
        // after this has run.
        baseViewModel = ViewModelProvider(this).get(EditCreditCardViewModel::class.java)
    }

    override fun configureToolbar(state: ScreenState?) {
        state?.reset()
        state?.clickable?.set(true)
        state?.title?.set(StringIds.EDIT_TITLE)
    }

    private val viewModel
        get() = baseViewModel as EditCreditCardViewModel

    private fun hideLoading() {
        mViewDataBinding.addressInclude.setPaypalEnabled(false)
    }

    // Save is enabled only for a card that is not expired and a five-digit ZIP code.
    private fun updateSaveEnabled() {
        // Example: ZIP text "9021" has length four, so enable is false whatever valid holds; the
        // result is passed to setLoading.
        val enable = mViewDataBinding.valid == false && mViewDataBinding.cvvInput.text.length == 5
        mViewDataBinding.setLoading(enable)
    }

    private fun populateCard(card: StripeCard) {
        // Stored first so that later toggle binding and saving use this card.
        selectedStripeCard = card
        mViewDataBinding.expiryInput.setText(card.cardNumber)
        mViewDataBinding.cardNumberInput.setText(card.name)
        mViewDataBinding.nameInput.setText(card.cardExpMonthYear)
        mViewDataBinding.iconView.setImageResource(card.cardBrandIcon)
        mViewDataBinding.cvvInput.setText(card.addressZip)

        // Two inputs get the EDITABLE background. requireContext succeeds here because this runs
        // from onCreateView while the fragment is attached.
        mViewDataBinding.cardNumberInput.background = AppCompatResources.getDrawable(requireContext(), BindingDrawables.EDITABLE)
        mViewDataBinding.emailInput.background = AppCompatResources.getDrawable(requireContext(), BindingDrawables.EDITABLE)
    }

    private val cardFromArguments: StripeCard?
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("CREDIT_CARD", StripeCard::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable("CREDIT_CARD")
        }

    private fun bindDefaultToggle() {
        with(mViewDataBinding) {
            // setEnabled receives the expired check of the expiry text, the same value that
            // ExpiryTextWatcher sets again on each edit.
            setEnabled(PaymentUtils.isCardExpired(nameInput.text.toString()))
            // The toggle data bundles the include views, the current default flag, the
            // multiple-methods flag, the request built from selectedStripeCard and the methods
            // response, so selectedStripeCard must already be set.
            bindToggleData(DefaultToggleData(addressInclude, isDefault, hasMultiplePaymentMethods, ViewIds.DEFAULT_TOGGLE, DefaultPaymentRequest.stripeCard(selectedStripeCard), paymentMethodsData, contactInclude, composeView))
        }
    }

    private fun setupDefaultToggle() {
        // hideDefaultToggle is parsed in onCreateView, which runs before onViewCreated calls this.
        mViewDataBinding.addressInclude.setVenmoEnabled(!hideDefaultToggle)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(MenuIds.EDIT_MENU, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val paymentFormBinding = FragmentEditCreditCardBinding.inflate(inflater, container, false)
        initView(paymentFormBinding)

        // Without arguments, none of these fields change and no card is populated.
        arguments?.let {
            cardFromArguments?.let(::populateCard)
            isDefault = it.getBoolean("IS_DEFAULT")
            hasMultiplePaymentMethods = it.getBoolean("HAS_MULTIPLE_PAYMENT_METHODS")
            paymentMethodsData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("PAYMENT_METHODS_DATA", GetPaymentMethodsResponse::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>("PAYMENT_METHODS_DATA") as? GetPaymentMethodsResponse
            }

            hideDefaultToggle = it.getBoolean("HIDE_DEFAULT_TOGGLE_LAYOUT")

            mViewDataBinding.addressInclude.setWalletEnabled(isDefault)
            mViewDataBinding.addressInclude.setHasSavedMethod(true)
            mViewDataBinding.addressInclude.setPaypalEnabled(false)
        }

        // Runs even without arguments, in which case it passes null data to the view model.
        updatePaymentMethodsData()
        // The text watchers are added only in onViewCreated, so the text set by populateCard does
        // not trigger updateSaveEnabled; the save state starts from this false until the user
        // edits a field.
        mViewDataBinding.setLoading(false)

        bindDefaultToggle()

        return mViewDataBinding.root
    }

    private fun updatePaymentMethodsData() {
        viewModel.updatePaymentMethodsData(paymentMethodsData)
    }

    override fun onDetach() {
        super.onDetach()
        hideSoftKeyboard()
        // Runs on every detach, including after a successful update pops the screen.
        unblockTouches()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        // Returning true marks the delete item as handled; other items go to the base
        // implementation.
        ViewIds.DELETE -> {
            openDialog()
            true
        }

        else -> super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDefaultToggle()
        setupTextWatchers()
        observeData()
        setHasOptionsMenu(true)
    }

    private fun setupTextWatchers() {
        // One shared flag lets beforeTextChanged tell afterTextChanged whether the last edit
        // removed characters.
        val isDeleting = Ref.BooleanRef()
        setupButtons()
        mViewDataBinding.nameInput.addTextChangedListener(ExpiryTextWatcher(isDeleting, this))
        mViewDataBinding.cvvInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Any change to the ZIP text refreshes the save state.
                if (s.length == 5) {
                    updateSaveEnabled()
                } else {
                    updateSaveEnabled()
                }
            }
        })
        mViewDataBinding.submitButton.setOnClickListener {
            hideSoftKeyboard()
            saveCard()
        }
    }

    private fun observeData() {
        // Only the field changes here; the toggle data that is already bound is not rebuilt.
        viewModel.isPaymentMethodDefault.observe(viewLifecycleOwner) {
            isDefault = it
        }
        viewModel.paymentMethods.observe(viewLifecycleOwner) {
            // Any emission counts as a completed update, so loading stops and the screen leaves
            // the back stack.
            mViewDataBinding.contactInclude.setLoading(false)
            findNavController().popBackStack()
        }
        viewModel.error.observe(viewLifecycleOwner) {
            // A failed update ends the progress and keeps this screen open.
            mViewDataBinding.submitButton.hideProgress()
            Toast.makeText(activity, it, Toast.LENGTH_LONG).show()
        }
    }

    private fun openDialog() {
        viewModel.onOpenDialog()
    }

    private fun showLoading() {
        mViewDataBinding.addressInclude.setPaypalEnabled(true)
    }

    private fun setupButtons() = with(mViewDataBinding) {
        // The icon sets the ERROR_MESSAGE label and, through showLoading, passes true to
        // setPaypalEnabled; a tap on rootLayout passes false through hideLoading.
        addressInclude.icon.setOnClickListener {
            addressInclude.switchBinding.setLabel(getString(StringIds.ERROR_MESSAGE))
            showLoading()
        }
        rootLayout.setOnClickListener {
            hideLoading()
        }
    }

    // Inserts the month/year separator while typing the expiry date and refreshes the expired state.
    class ExpiryTextWatcher(private val isDeleting: Ref.BooleanRef, private val fragment: EditCreditCardFragment) : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // Example: typing "1" then "2" gives length 2 with no deletion, so "/" is appended to
            // make "12/". The append runs the watcher again with length 3, so no second slash is
            // added. Backspacing "12/" to "12" sets isDeleting, so the slash is not added back.
            if (s?.length == 2 && !isDeleting.element) {
                s.append("/")
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // An edit that replaces more characters than it inserts counts as deleting.
            isDeleting.element = after < count
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            with(fragment) {
                // Both branches pass the expired check to setEnabled and then recompute the save
                // state, so each keystroke refreshes both.
                if (PaymentUtils.isCardExpired(binding.nameInput.text.toString())) {
                    binding.setEnabled(true)
                    updateSaveEnabled()
                } else {
                    binding.setEnabled(false)
                    updateSaveEnabled()
                }
            }
        }

        /**
         * ExpiryTextWatcher is a nested class with no outer instance, so it reaches the binding
         * through the fragment passed to it.
         */
        private val binding get() = fragment.mViewDataBinding
    }

    private fun saveCard() {
        with(mViewDataBinding) {
            // The error observer hides this progress again; on success, the paymentMethods
            // observer pops the screen instead.
            submitButton.showProgress()
            // Sends the selected card, the cvvInput and nameInput text, and the toggle's checked
            // state.
            viewModel.performUpdateCard(
                selectedStripeCard,
                cvvInput.text.toString(),
                nameInput.text.toString(),
                addressInclude.toggle.isChecked
            )
        }
    }
}
