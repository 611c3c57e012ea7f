/*
 * Collects a new card's number, ZIP code and holder name, shows the save button only when all
 * three pass their checks, and hands the entered card to AddCreditCardViewModel. onCreateView
 * reads the arguments before onViewCreated sets up the card input, buttons, name watcher and state
 * observer, so that setup sees the parsed flags. Saving freezes the inputs and blocks touches on
 * the activity window. A Success state returns the card to the previous destination as a fragment
 * result and navigates up, while an Error state shows a dialog and reopens the inputs. The three
 * validity flags are written only by their listeners and are combined in updateSaveButton.
 */
package com.ralsator.android.garretec.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.ralsator.android.garretec.model.CreditCardInfo
import com.ralsator.android.garretec.utils.PaymentUtils
import com.ralsator.android.garretec.viewmodel.AddCreditCardViewModel
import com.stripe.android.view.PostalCodeEditText
import androidx.appcompat.content.res.AppCompatResources
import app.binding.CardFormBinding
import app.viewmodel.ScreenState
import paymentui.AddCreditCardFragmentBase
import com.ralsator.android.fuel.res.BindingDrawables
import app.resources.StringIds
import app.resources.ViewIds

class AddCreditCardFragment : AddCreditCardFragmentBase<CardFormBinding>() {

    /**
     * These validity flags are set by the card, name and ZIP listeners, and updateSaveButton needs
     * all three to be true.
     */
    private var cardValid = false
    private var nameFilled = false
    /**
     * makeDefault and hideDefaultToggle are overwritten from the arguments in onCreateView. When
     * hideDefaultToggle is true, makeDefault decides whether the card is saved as default, not the
     * toggle.
     */
    private var makeDefault = false
    private var hideDefaultToggle = true
    private var postalCodeValid = false
    /**
     * Created on first use, which is the trackPaymentsEvent call in onCreate.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(AddCreditCardViewModel::class.java) }

    override fun configureToolbar(state: ScreenState?) {
        // A null state skips all three calls; otherwise the state is reset before it is made
        // clickable and given its title.
        state?.reset()
        state?.clickable?.set(true)
        state?.title?.set(StringIds.TOOLBAR_TITLE)
    }

    private fun showAlertDialog(state: AddCreditCardViewModel.UiState.Error) {
        // Stops the button progress and restores touches before the dialog appears, so the dialog
        // can be dismissed. A null title or description falls back to the add_card strings.
        hideProgress()
        PaymentUtils.showStyleableDialog(
            requireActivity(),
            state.title ?: getString(StringIds.add_card_title),
            state.description ?: getString(StringIds.add_card_description),
            getString(StringIds.garretec_alert_btn_got_It)
        )
        unlockInputs()
    }

    private fun unlockInputs() {
        with(mViewDataBinding.inputField) {
            isCursorVisible = true
            isFocusableInTouchMode = true
        }
        mViewDataBinding.cardInput.isFocusable = true
    }

    private fun navigateWithCard(state: AddCreditCardViewModel.UiState.Success) {
        // The result is set before navigateUp, so the destination below receives the card under
        // ADD_PAYMENT_KEY once this screen is popped.
        val result = Bundle().apply { putParcelable("STRIPE_CARD_KEY", state.stripeCard) }
        setFragmentResult("ADD_PAYMENT_KEY", result)
        hideProgress()
        findNavController().navigateUp()
    }

    private fun handleStateChange(state: AddCreditCardViewModel.UiState) {
        // Only Error and Success act; any other state leaves the screen unchanged.
        when (state) {
            is AddCreditCardViewModel.UiState.Error -> showAlertDialog(state)
            is AddCreditCardViewModel.UiState.Success -> navigateWithCard(state)
            else -> {
            }
        }
    }

    private fun setProgressVisible(b: Boolean) {
        mViewDataBinding.defaultToggleBinding.setPaypalEnabled(b)
    }

    private fun lockInputs() {
        hideSoftKeyboard()
        with(mViewDataBinding.inputField) {
            isCursorVisible = false
            isFocusable = false
        }
        mViewDataBinding.cardInput.isFocusable = false

        // While the fragment is detached, context is null and the card input gets a null
        // background.
        val drawable = context?.let { AppCompatResources.getDrawable(it, BindingDrawables.LOCKED) }
        mViewDataBinding.cardInput.background = drawable
    }

    private fun hideProgress() {
        mViewDataBinding.submitButton.hideProgress()
        // Clears the FLAG_NOT_TOUCHABLE that onSaveClicked adds, so every path that ends a save
        // must pass through here.
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    private fun updateSaveButton() {
        // Example: a two-letter name, a valid card and ZIP "9021" keep the button hidden until a
        // fifth digit arrives.
        val isValid = nameFilled && cardValid && postalCodeValid
        mViewDataBinding.setButtonVisible(isValid)
    }

    private fun setupCardInput() = with(mViewDataBinding) {
        defaultToggleBinding.toggle.isChecked = false
        cardInput.setUsZipCodeRequired(true)
        cardInput.setCardHint(getString(StringIds.card_number))

        (cardInput.findViewById<View>(ViewIds.POSTAL_CODE) as PostalCodeEditText).hint = "ZIP"

        cardInput.setPostalCodeTextWatcher(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Only a length of exactly five counts, so "123456" fails just as "1234" does; a
                // null text also yields false.
                postalCodeValid = s?.length == 5
                updateSaveButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })

        cardInput.setCardValidCallback { isValid, _ ->
            activity?.let {
                cardValid = isValid
                updateSaveButton()
            }
        }

        cardInput.requestFocus()
    }

    private fun setupNameField() = with(mViewDataBinding) {
        // Inside with(mViewDataBinding), this is the binding, which onSaveClicked receives as its
        // first argument.
        submitButton.setOnClickListener { onSaveClicked(this, it) }
        inputField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Needs at least two characters, so a single letter leaves the name unfilled.
                nameFilled = (s.length > 1)
                updateSaveButton()
            }
        })
    }

    private fun observeState() {
        // Tied to the view lifecycle, so the observer stops when the view is destroyed and is
        // added again on the next onViewCreated.
        viewModel.state.observe(viewLifecycleOwner, ::handleStateChange)
    }

    private fun setupButtons() = with(mViewDataBinding) {
        // this@AddCreditCardFragment is needed because this inside with refers to the binding.
        defaultToggleBinding.icon.setOnClickListener { onErrorClicked(this@AddCreditCardFragment, it) }
        layout.setOnClickListener { onCancelClicked(this@AddCreditCardFragment, it) }
    }

    private fun onSaveClicked(binding: CardFormBinding, view: View) {
        val activity = activity ?: return
        // Example: with HIDE_DEFAULT_TOGGLE_LAYOUT true and SHOULD_MAKE_CREDIT_CARD_DEFAULT false,
        // the card is saved as non-default whatever the toggle shows.
        val isDefault = if (hideDefaultToggle) makeDefault else binding.defaultToggleBinding.toggle.isChecked
        // Input is frozen and touches are blocked until the view model posts Error or Success,
        // or until cardParams turns out to be null.
        lockInputs()
        binding.submitButton.showProgress()
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        val cardHolderName = binding.inputField.text.toString()
        // The holder name is written onto the card parameters and is also passed separately in
        // CreditCardInfo.
        binding.cardInput.cardParams?.let {
            it.name = cardHolderName
            viewModel.addCreditCard(CreditCardInfo(it, cardHolderName, isDefault))
        } ?: run {
            // Undoes the lock and touch block set above, because no state will come from the view
            // model on this path.
            hideProgress()
            unlockInputs()
        }
    }

    private fun onCancelClicked(it: AddCreditCardFragment, view: View) {
        // The false is forwarded to setPaypalEnabled by setProgressVisible.
        it.setProgressVisible(false)
    }

    private fun onErrorClicked(it: AddCreditCardFragment, view: View) {
        it.mViewDataBinding.defaultToggleBinding.switchBinding.setLabel(getString(StringIds.ERROR_MESSAGE))
        it.setProgressVisible(true)
    }

    private fun setupView() {
        showSoftKeyboard()
        // hideDefaultToggle has already been read from the arguments in onCreateView, so the
        // argument decides this value.
        mViewDataBinding.defaultToggleBinding.setVenmoEnabled(!hideDefaultToggle)
        setupButtons()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment creation, not once per view creation.
        viewModel.trackPaymentsEvent()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val cardFormBinding = CardFormBinding.inflate(inflater, container, false)
        initView(cardFormBinding)
        setHasOptionsMenu(true)

        // A missing argument bundle or key gives false, which replaces the field's initial true.
        hideDefaultToggle = arguments?.getBoolean("HIDE_DEFAULT_TOGGLE_LAYOUT") ?: false
        makeDefault = arguments?.getBoolean("SHOULD_MAKE_CREDIT_CARD_DEFAULT") ?: false
        mViewDataBinding.defaultToggleBinding.setWalletEnabled(makeDefault)
        mViewDataBinding.defaultToggleBinding.setHasSavedMethod(true)
        mViewDataBinding.defaultToggleBinding.setPaypalEnabled(false)

        return mViewDataBinding.root
    }

    override fun onDetach() {
        super.onDetach()
        hideSoftKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupCardInput()
        setupView()
        setupNameField()
        observeState()
    }
}
