/*
 * Lets the user choose Canada or the US and enter a postal or zip code, then sends the choice to
 * CountryUpdateViewModel.updateCountry. The fragment arguments supply the starting country code,
 * postal code and an optional redirect URL. selectInitialCountry preselects a radio button and
 * seeds the view model, and only then does setupListeners attach the radio, text and state
 * observers. Each radio change goes through switchCountry, which resets validation and refills the
 * saved code when the starting country is picked again. The observer of viewModel.state turns each
 * AccountStep into field errors or into a success snackbar, and navigateOnComplete serves both
 * that success path and the back button.
 */
package com.ralsator.android.userframework.view.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.binding2.CountryUpdateBinding
import app.fragments.CountryUpdateFragmentBase
import app.model.MessageType
import com.ralsator.android.BR
import resources.R
import app.viewmodel.ScreenState
import account.AccountStep
import com.ralsator.android.secommon.managers.DeepLinkManager
import com.ralsator.android.secommon.util.SeSnackBarUtil
import com.ralsator.android.userframework.util.Country
import com.ralsator.android.userframework.viewmodel.CountryUpdateViewModel
import java.util.Locale

class CountryUpdateFragment : CountryUpdateFragmentBase<CountryUpdateBinding>() {

    /**
     * Scoped to this fragment by viewModels(); the layout reaches the same instance through
     * setupViewModel.
     */
    private val viewModel: CountryUpdateViewModel by viewModels()

    /**
     * Postal code from the arguments, empty if none was passed; restorePostalCode refills from it
     * and both text watchers compare typed input against it.
     */
    private var postalCode: String = ""
    /**
     * Country code from the arguments; a Country is matched by prefix, so it must start with that
     * Country's value.
     */
    private var countryCode: String = ""
    /**
     * Set only by selectInitialCountry or switchCountry; the state observer and the submit button
     * read it, so one of those must run before either fires.
     */
    lateinit var selectedCountry: Country
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = CountryUpdateBinding.inflate(inflater).run {
        // The inflated binding is handed to initView of the base class, whose View becomes this
        // fragment's root.
        initView(this)
    }

    override fun onStop() {
        super.onStop()
        // Closes the keyboard whenever the fragment stops, so it does not stay open over the next
        // screen.
        hideSoftKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A key is read only when present, and a null value becomes "", so a missing country or
        // postal code leaves the empty defaults.
        arguments?.let { args ->
            if (args.containsKey("key_country")) countryCode =
                args.getString("key_country") ?: ""
            if (args.containsKey("key_postal_code")) postalCode =
                args.getString("key_postal_code") ?: ""
            if (args.containsKey("redirect")) viewModel.setUrl(
                args.getString("redirect") ?: ""
            )

            // The redirect argument is consumed once, so recreating the view does not call setUrl
            // a second time. Country and postal code stay in the arguments across recreation.
            args.remove("redirect")
        }

        // Must run before setupListeners: checking a radio button here does not reach the radio
        // group listener yet, so switchCountry does not clear the seeded inputs.
        selectInitialCountry()

        hideSoftKeyboard()
        setupListeners()

        // The callback is created enabled and tied to the view lifecycle, so back presses go to
        // navigateOnComplete instead of the default pop while the view exists.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigateOnComplete()
                }
            })
    }

    private fun navigateOnComplete() {
        // A non-empty redirect URL wins, but if getDeepLinkData returns null there is no
        // navigation at all; with an empty URL the fragment navigates up with result key "100" and
        // force_short_profile_update set to true.
        if (viewModel.urlFlow.value != "") DeepLinkManager.DeepLinkData.getDeepLinkData(viewModel.urlFlow.value)
            ?.let { DeepLinkManager.Factory.navigate(it) }
        else navigateUpWithResults(
            "100", bundleOf(
                "force_short_profile_update" to true
            )
        )
    }

    /**
     * Matches by prefix, checking CA first. With countryCode "US" the US branch runs, seeds
     * usPostalCodeField and hides the postal code layout. When neither prefix matches, no button
     * is checked and selectedCountry stays unset.
     */
    private fun selectInitialCountry() {
        when {
            countryCode.startsWith(Country.CA.value) -> {
                selectedCountry = Country.CA
                mViewDataBinding.canadaButton.isChecked = true
                viewModel.canadianPostalCodeField.set(postalCode)
                viewModel.setLoading2(false)
                viewModel.applyCountryRules(Country.CA)
                mViewDataBinding.zipCodeInputLayout.visibility = View.GONE
            }
            countryCode.startsWith(Country.US.value) -> {
                selectedCountry = Country.US
                mViewDataBinding.usButton.isChecked = true
                viewModel.usPostalCodeField.set(postalCode)
                viewModel.setLoading2(false)
                viewModel.applyCountryRules(Country.US)
                mViewDataBinding.postalCodeInputLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Restore postal code for the given country if available
     * @param country Country to restore postal code for
     */
    private fun restorePostalCode(country: Country) {
        // Refills only when the code came with the same country. Worked case: arguments "US" and
        // "12345". Switching to CA leaves the postal field empty, and switching back to US puts
        // "12345" into the zip field. Setting the text also fires that field's text watcher.
        when (country) {
            Country.CA -> {
                if (postalCode.isNotEmpty() && countryCode.startsWith(country.value)) {
                    viewModel.canadianPostalCodeField.set(postalCode)
                    viewModel.canadianPostalCodeField.get()?.let { 
                        mViewDataBinding.postalCodeInput.setText(it)
                        // Position cursor at end of text
                        mViewDataBinding.postalCodeInput.setSelection(it.length)
                    }
                }
            }
            Country.US -> {
                if (postalCode.isNotEmpty() && countryCode.startsWith(country.value)) {
                    viewModel.usPostalCodeField.set(postalCode)
                    viewModel.usPostalCodeField.get()?.let { 
                        mViewDataBinding.zipCodeInput.setText(it)
                        // Position cursor at end of text
                        mViewDataBinding.zipCodeInput.setSelection(it.length)
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Every listener captures the binding through apply, and the binding is also the function's
     * return value.
     */
    private fun setupListeners() = mViewDataBinding.apply {
        viewModel.state.observe(viewLifecycleOwner) {
            when (it) {
                // StepIdle counts as success: it records the event with the lowercased country
                // name and the text of the visible field, shows the success snackbar, then leaves
                // through navigateOnComplete.
                AccountStep.StepIdle -> {
                    viewModel.trackAccountUpdateEvent(
                        getString(R.string.country).lowercase(Locale.ROOT),
                        selectedCountry.toString().lowercase(
                            Locale.ROOT
                        ),
                        (if (selectedCountry == Country.CA) postalCodeInput else zipCodeInput).text.toString())
                    SeSnackBarUtil.show(
                        getString(R.string.country_update_success_msg),
                        activity = requireActivity(),
                        anchor = null,
                        toastType = MessageType.SUCCESS
                    )
                    navigateOnComplete()
                }
                // A single-space error puts the layout of the current country into its error state
                // with no message text.
                AccountStep.StepVerify -> {
                    when (selectedCountry) {
                        Country.CA -> {
                            postalCodeInputLayout.isErrorEnabled = true
                            postalCodeInputLayout.error = " "
                        }
                        else -> {
                            zipCodeInputLayout.isErrorEnabled = true
                            zipCodeInputLayout.error = " "
                        }
                    }


                }
                // Only CA maps to the postal layout; any other selection shows the message on the
                // zip layout.
                AccountStep.StepComplete -> {
                    when (selectedCountry) {
                        Country.CA -> {
                            postalCodeInputLayout.isErrorEnabled = true
                            postalCodeInputLayout.error =
                                "Country changed too many times in a 24 hour period!"
                        }
                        else -> {
                            zipCodeInputLayout.isErrorEnabled = true
                            zipCodeInputLayout.error =
                                "Country changed too many times in a 24 hour period!"
                        }
                    }
                }
                else -> {
                    // Any other step clears the error state on both layouts, whichever is visible.
                    postalCodeInputLayout.isErrorEnabled = false
                    zipCodeInputLayout.isErrorEnabled = false
                    postalCodeInputLayout.error = null
                    zipCodeInputLayout.error = null
                }
            }
            // Runs after every state emission, ending the progress shown by the submit click.
            submitButton.hideProgress()
        }
        submitButton.setOnClickListener {
            submitButton.showProgress()
            // Only the field of the selected country is sent; the other one is hidden and ignored.
            val value = (if (selectedCountry == Country.CA) postalCodeInput else zipCodeInput).text.toString()
            viewModel.updateCountry(selectedCountry.toString(), value)
        }

        // Checked ids other than the two buttons are ignored.
        countryRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                usButton.id -> switchCountry(Country.US)
                canadaButton.id -> switchCountry(Country.CA)
            }
        }

        // Listen for changes in zip code input, and reset zip code error unless input is valid and changed
        zipCodeInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // When the validator is null, isValid?.get() is not true, so the error branch
                // runs.
                viewModel.validator?.validate(true)
                // The error branch also runs when the text starts with the saved postal code,
                // ignoring case. With postalCode "12345", typing "12345" resets the label and
                // validity instead of enabling loading. Only valid input that differs from the
                // saved code closes the keyboard and sets loading to true.
                val displayError =
                    viewModel.validator?.result?.isValid?.get() != true || (postalCode.isNotEmpty() && s.toString()
                        .startsWith(postalCode, true))
                if (!displayError) {
                    hideSoftKeyboard()
                    viewModel.setLoading2(true)
                } else {
                    zipCodeInputLayout.error = null
                    zipLabel.text = ""
                    viewModel.validator?.result?.isValid?.set(false)
                    viewModel.setLoading2(false)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        })
        // Listen for changes in postal code input, and reset postal code error unless input is valid and changed
        postalCodeInput.addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Same rules as the zip watcher, applied to the Canadian field, its layout and its
                // label.
                viewModel.validator?.validate(true)
                val displayError =
                    viewModel.validator?.result?.isValid?.get() != true || (postalCode.isNotEmpty() && s.toString()
                        .startsWith(postalCode, true))
                if (!displayError) {
                    hideSoftKeyboard()
                    viewModel.setLoading2(true)
                } else {
                    postalCodeInputLayout.error = null
                    postalCodeLabel.text = ""
                    viewModel.validator?.result?.isValid?.set(false)
                    viewModel.setLoading2(false)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        })
    }

    /**
     * Resets the shared toolbar state first, so nothing left over from an earlier screen stays,
     * then sets it visible, clickable and centered, with the country title.
     */
    override fun configureToolbar(screenState: ScreenState?) {
        screenState?.apply {
            reset()
            visible.set(true)
            this.title.set(R.string.country)
            textSize.set(
                ResourcesCompat.getColor(
                    resources,
                    R.color.toolbar_title,
                    null
                )
            )
            clickable.set(true)
            gravity.set(Gravity.CENTER_HORIZONTAL)
        }
    }

    /**
     * Validity and loading are reset before the rules change, so a result from the previous
     * country cannot carry over.
     */
    private fun switchCountry(country: Country) {
        val mViewDataBinding = mViewDataBinding
        viewModel.validator?.result?.isValid?.set(false)
        viewModel.setLoading2(false)
        when (country) {
            Country.CA -> {
                selectedCountry = Country.CA
                viewModel.clearValidation(requireActivity())
                viewModel.applyCountryRules(Country.CA)
                mViewDataBinding.postalCodeInputLayout.error = null
                mViewDataBinding.zipCodeInputLayout.visibility = View.GONE
                mViewDataBinding.postalCodeInputLayout.visibility = View.VISIBLE
                // Both fields are cleared before restorePostalCode, so old text from either
                // country is gone and only a matching saved code comes back. Each clear also fires
                // its field's text watcher.
                mViewDataBinding.zipCodeInput.text?.clear()
                mViewDataBinding.postalCodeInput.text?.clear()
                mViewDataBinding.canadaButton.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.radio_selected_text
                    )
                )
                mViewDataBinding.usButton.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.radio_unselected_text
                    )
                )
                restorePostalCode(selectedCountry)
                // The visible field is focused and the keyboard is opened, so the user can type
                // right after switching.
                mViewDataBinding.postalCodeInput.setFocusableInTouchMode(true)
                mViewDataBinding.postalCodeInput.requestFocus()
                showSoftKeyboard()
            }
            else -> {
                selectedCountry = Country.US
                viewModel.clearValidation(requireActivity())
                viewModel.applyCountryRules(Country.US)
                mViewDataBinding.zipCodeInputLayout.error = null
                mViewDataBinding.zipCodeInputLayout.visibility = View.VISIBLE
                mViewDataBinding.postalCodeInputLayout.visibility = View.GONE
                mViewDataBinding.zipCodeInput.text?.clear()
                mViewDataBinding.postalCodeInput.text?.clear()
                mViewDataBinding.usButton.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.radio_selected_text
                    )
                )
                mViewDataBinding.canadaButton.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.radio_unselected_text
                    )
                )
                restorePostalCode(selectedCountry)
                mViewDataBinding.zipCodeInput.setFocusableInTouchMode(true)
                mViewDataBinding.zipCodeInput.requestFocus()
                showSoftKeyboard()
            }
        }

    }

    override fun setupViewModel() {
        super.setupViewModel()
        // Binds the fragment's view model into the layout's viewModel variable, and setting a
        // lifecycle owner lets the layout's LiveData expressions update.
        mViewDataBinding.setVariable(BR.viewModel, viewModel)
        mViewDataBinding.lifecycleOwner = this
    }
}
