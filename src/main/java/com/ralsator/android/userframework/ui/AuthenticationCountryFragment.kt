/*
 * Collects the user's country (CA or US) and phone number, validates the number as it is typed,
 * and submits it through AuthenticationCountryViewModel. selectCountry switches between the two
 * input layouts, resets validation and clears both inputs, and it also sets selectedCountry, which
 * the Next button and both observers read. The result comes back through the updateResult and
 * hasErrors LiveData watched in onViewCreated. On success, country and phone are copied into the
 * OtpStateViewModel shared through the OTP graph's back stack entry, and the user is routed either
 * to location enabling or to the main flow. countryViewModel, progressiveProfile and seDataCache
 * must all be set before onViewCreated runs.
 */
package com.ralsator.android.userframework.ui

import app.account.viewmodel.OtpStateViewModel
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.binding2.AuthenticationCountryBinding
import cache2.ObjectCache
import com.ralsator.android.navigation.NavigationFlow
import com.ralsator.android.navigation.navigateToFlow
import com.ralsator.android.secommon.managers.SELocationManager
import com.ralsator.android.userframework.model.response.shortprofile.ProgressiveProfile
import com.ralsator.android.userframework.util.Country
import com.ralsator.android.userframework.viewmodel.AuthenticationCountryViewModel
import app.fragment.inject.AuthenticationCountryFragmentBase
import notifications.NotificationStore
import app.fuel.res.ColorIds
import app.resources.ViewIds
import app.viewmodel.ScreenState

internal class AuthenticationCountryFragment :
    AuthenticationCountryFragmentBase<AuthenticationCountryBinding>() {

    /**
     * Assigned only in setupViewModel. Any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var countryViewModel: AuthenticationCountryViewModel

    /**
     * Written only by selectCountry, which onViewCreated calls before any listener exists. It only
     * ever holds CA or US, because every other value is mapped to US.
     */
    private lateinit var selectedCountry: Country

    /**
     * Read from the "last_name" argument. It stays null when the arguments or the key are missing,
     * and is passed to submitCountry unchanged.
     */
    var lastName: String? = null

    var firstName: String? = null

    /**
     * Taken from the visible input when Next is clicked, and copied into the OTP view model after
     * a successful submit.
     */
    private var phoneNumber: String? = null

    // Shared with the other screens of the nav graph through its back stack entry
    private val otpViewModel: OtpStateViewModel by run {
        // Lazy, so the back stack lookup waits until otpViewModel is first read, after navigation
        // is set up. It fails if the OTP graph is not on the back stack.
        val backStackEntry = lazy(
            ProfileNavEntryProvider(
                this,
                ViewIds.otpGraph
            )
        )
        // The store and the factory come from the same entry, so every screen resolving it through
        // that entry gets the same instance.
        createViewModelLazy(
            OtpStateViewModel::class,
            BackStackViewModelStoreProvider(backStackEntry, null),
            factoryProducer = BackStackViewModelFactoryProvider(this, backStackEntry, null)
        )
    }

    /**
     * Its country decides the preselected radio button in onViewCreated, so it must be set before
     * the view is created.
     */
    lateinit var progressiveProfile: ProgressiveProfile

    lateinit var seDataCache: ObjectCache

    private fun setupListeners() {
        with(mViewDataBinding) {
            // The progress shown here is hidden by the updateResult or hasErrors observer once the
            // view model reports back.
            nextButton.setOnClickListener {
                mViewDataBinding.nextButton.showProgress()

                // Only the layout for selectedCountry is visible, so the number is read from that
                // layout's input.
                phoneNumber = if (selectedCountry == Country.CA) {
                    countryCodeInput.text.toString()
                } else {
                    phoneInput.text.toString()
                }

                countryViewModel.submitCountry(
                    selectedCountry.toString(),
                    lastName,
                    firstName,
                    phoneNumber,
                    otpViewModel.isVerified
                )
            }

            //radio buttons country selection
            radioGroup.setOnCheckedChangeListener { group, checkedId ->
                if (checkedId == mViewDataBinding.secondRadio.id) {
                    // secondRadio maps to US and firstRadio to CA. Any other id is ignored.
                    selectCountry(Country.US)
                } else if (checkedId == mViewDataBinding.firstRadio.id) {
                    selectCountry(Country.CA)
                }
            }

            //US input validation
            phoneInput.addTextChangedListener(object : TextWatcher {
                // Runs after each edit. Valid input hides the keyboard and marks the form in
                // progress. A null validator or result, or invalid input, takes the else branch,
                // which clears the US error and label and forces isValid to false.
                override fun afterTextChanged(s: Editable?) {
                    countryViewModel.validator?.validate(true)
                    if (countryViewModel.validator != null && countryViewModel.validator?.result != null && countryViewModel.validator?.result?.isValid?.get() == true) {
                        hideSoftKeyboard()
                        countryViewModel.setInProgress(true)
                    } else {
                        secondLayout.error = null
                        fourthLabel.text = ""
                        countryViewModel.validator?.result?.isValid?.set(false)
                        countryViewModel.setInProgress(false)
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

            })

            //CA input validation
            countryCodeInput.addTextChangedListener(object : TextWatcher {
                // Mirrors the US watcher, but clears firstLayout and thirdLabel instead.
                override fun afterTextChanged(s: Editable?) {
                    countryViewModel.validator?.validate(true)
                    if (
                        countryViewModel.validator != null
                        && countryViewModel.validator?.result != null
                        && countryViewModel.validator?.result?.isValid?.get() == true
                    ) {
                        hideSoftKeyboard()
                        countryViewModel.setInProgress(true)
                    } else {
                        firstLayout.error = null
                        thirdLabel.text = ""
                        countryViewModel.validator?.result?.isValid?.set(false)
                        countryViewModel.setInProgress(false)
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

            })
        }
    }


    /**
     * A null state returns Unit and leaves the toolbar untouched. reset() runs first so that no
     * earlier toolbar values carry over.
     */
    override fun configureToolbar(state: ScreenState?) = state?.run {
        reset()
        visible.set(true)
        clickable.set(true)
        titleColor.set(Color.WHITE)
        errorShown.set(true)
        enabled.set(false)
        offsetY.set(5)
        offsetX.set(5)
        checked.set(false)
    } ?: Unit

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent; the returned view is whatever initView gives back for this
        // binding.
        val binding = AuthenticationCountryBinding.inflate(inflater)
        return initView(binding)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments, both names stay null.
        firstName = arguments?.getString("first_name", null)
        lastName = arguments?.getString("last_name", null)
        // Matches by substring, so any country string containing "CA" selects Canada. A null
        // country falls to US.
        if (progressiveProfile.country?.contains("CA") == true) {
            // The radio is checked before setupListeners attaches the change listener, so
            // selectCountry has to be called explicitly here.
            mViewDataBinding.firstRadio.isChecked = true
            selectCountry(Country.CA)
        } else {
            selectCountry(Country.US)
            mViewDataBinding.secondRadio.isChecked = true
        }

        countryViewModel.updateResult.observe(viewLifecycleOwner) { event ->
            event.let {
                // Navigation happens only when getContentIfNotHandled returns true. A false or
                // null result skips it, but the progress is still hidden below.
                if (it.getContentIfNotHandled() == true) {
                    // The country string and the number are stored in the shared OTP view model's
                    // errorCode and errorMessage fields for later screens.
                    otpViewModel.errorCode = (selectedCountry.toString())
                    otpViewModel.errorMessage = (phoneNumber)

                    // If location is off, go to the enable-location screen. Otherwise record the
                    // login in the cache, enter the main flow and make notifications visible.
                    if (!SELocationManager.isLocationEnabled()) {
                        findNavController().navigate(ViewIds.actionEnableLocation)
                    } else {
                        seDataCache.saveObjectToCache("isUserLoggedIn", true)
                        findNavController().navigateToFlow(NavigationFlow.MainFlow(false))
                        NotificationStore.setVisible(true)
                    }
                }
                // Runs whether or not the event was handled, so the button never stays in progress
                // after a result.
                mViewDataBinding.nextButton.hideProgress()
            }
        }

        countryViewModel.hasErrors.observe(viewLifecycleOwner) { hasError: Boolean ->
            if (hasError) {
                // Only the current country's layout is flagged. The single-space error turns on
                // error styling without showing a readable message.
                when (selectedCountry) {
                    Country.CA -> {
                        mViewDataBinding.firstLayout.isErrorEnabled = true
                        mViewDataBinding.firstLayout.error = " "
                    }
                    else -> {   // others are US
                        mViewDataBinding.secondLayout.isErrorEnabled = true
                        mViewDataBinding.secondLayout.error = " "
                    }
                }
            } else {
                // On no error, both layouts are cleared, whichever country is selected.
                mViewDataBinding.firstLayout.isErrorEnabled = false
                mViewDataBinding.secondLayout.isErrorEnabled = false
                mViewDataBinding.firstLayout.error = null
                mViewDataBinding.secondLayout.error = null
            }
            mViewDataBinding.nextButton.hideProgress()
        }
        // The keyboard is shown before the listeners are attached, and after the initial
        // selectCountry has focused an input.
        showSoftKeyboard()
        setupListeners()
    }


    /**
     * Resets validity and progress, then shows the chosen country's layout and focuses its input.
     * It clears both inputs, so a number never carries over between countries.
     */
    fun selectCountry(selectedCountry: Country) {
        with(mViewDataBinding) {
            countryViewModel.validator?.result?.isValid?.set(false)
            countryViewModel.setInProgress(false)
            // Both branches reset this error to null afterwards: the US branch directly, the CA
            // branch by hiding this layout.
            secondLayout.isErrorEnabled = true
            secondLayout.error = ""
            when (selectedCountry) {
                Country.CA -> {
                    // The qualified this is needed because the parameter shadows the property.
                    this@AuthenticationCountryFragment.selectedCountry = Country.CA
                    // clearValidation runs before setCountry each time, so the validator starts
                    // fresh for the new country.
                    countryViewModel.clearValidation(requireActivity())
                    countryViewModel.setCountry(Country.CA)
                    countryCodeInput.isFocusableInTouchMode = true
                    countryCodeInput.requestFocus()
                    firstLayout.error = null
                    secondLayout.visibility = View.GONE
                    firstLayout.visibility = View.VISIBLE
                    phoneInput.text?.clear()
                    countryCodeInput.text?.clear()
                    // Text color marks the selected radio and the unselected one.
                    firstRadio.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            ColorIds.colorSelected
                        )
                    )
                    secondRadio.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            ColorIds.colorUnselected
                        )
                    )
                }
                else -> {   // others are US
                    // Every non-CA value is treated as US.
                    this@AuthenticationCountryFragment.selectedCountry = Country.US
                    countryViewModel.clearValidation(requireActivity())
                    countryViewModel.setCountry(Country.US)
                    phoneInput.isFocusableInTouchMode = true
                    phoneInput.requestFocus()
                    secondLayout.error = null
                    secondLayout.visibility = View.VISIBLE
                    firstLayout.visibility = View.GONE
                    phoneInput.text?.clear()
                    countryCodeInput.text?.clear()
                    secondRadio.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            ColorIds.colorSelected
                        )
                    )
                    firstRadio.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            ColorIds.colorUnselected
                        )
                    )
                }
            }
        }
    }


    /**
     * The view model is scoped to this fragment, not the activity. Binding it together with a
     * lifecycle owner lets the layout observe its LiveData.
     */
    override fun setupViewModel() = mViewDataBinding.run {
        countryViewModel = ViewModelProvider(this@AuthenticationCountryFragment)[
                AuthenticationCountryViewModel::class.java
        ]
        setViewModel(countryViewModel)
        setLifecycleOwner(this@AuthenticationCountryFragment)
    }
}
