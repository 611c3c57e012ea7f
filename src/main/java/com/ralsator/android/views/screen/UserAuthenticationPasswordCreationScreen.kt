/*
 * Runs the password-creation step of a registration flow as a fragment screen with a step tracker,
 * a password field, a biometric toggle and several dialogs. The screen is set up in this order:
 * injection and a profile read at construction, a fragment-scoped and an activity-scoped
 * view-model in setupViewModel, then listeners and an observer in onViewCreated. For biometric
 * sign-in, a cipher is authenticated through a prompt, and enableBiometricLogin encrypts a
 * phone-or-email identifier with the refresh token and saves it. Listener and callback classes
 * built with this screen can reach its private steps through the companion.
 */
package com.ralsator.android.views.screen

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.newrelic.agent.android.NewRelic
import com.ralsator.android.R
import com.ralsator.android.controllers.application.ApplicationComponent2
import com.ralsator.android.controllers.screen.BaseScreen
import com.ralsator.android.databinding.UserAuthenticationPasswordCreationScreenBinding
import com.ralsator.android.models.database.FullAccountDBModel
import com.ralsator.android.models.domain.ToolbarConfig
import com.ralsator.android.viewmodels.UserAuthenticationGlobalViewModel
import com.ralsator.android.viewmodels.UserAuthenticationPasswordCreationViewModel
import com.ralsator.android.views.PizzaTrackerView
import javax.inject.Inject
import com.ralsator.android.facades.ProfileFacade
import com.ralsator.android.managers.AlertDialogManager
import core.app.base.managers.AuthTokenManager
import shared.core.app.managers.BiometricCredentials
import shared.core.app.managers.BiometricManager
import shared.core.app.managers.CryptographyManager
import lib.ui.toolkit.common.dialogs.custom.CustomAlertDialog

class UserAuthenticationPasswordCreationScreen :
    BaseScreen<UserAuthenticationPasswordCreationScreenBinding>() {

    /**
     * Fragment-scoped and lateinit: it must be set by setupViewModel before onViewCreated observes
     * its toggle event, or the read throws.
     */
    private lateinit var viewModel: UserAuthenticationPasswordCreationViewModel
    /**
     * Activity-scoped, so it outlives this fragment and carries flow state and per-step data
     * across the registration screens.
     */
    private lateinit var globalViewModel: UserAuthenticationGlobalViewModel

    @Inject lateinit var alertDialogManager: AlertDialogManager
    @Inject lateinit var biometricManager: BiometricManager
    @Inject lateinit var cryptographyManager: CryptographyManager
    @Inject lateinit var profileFacade: ProfileFacade
    @Inject lateinit var authTokenManager: AuthTokenManager

    /**
     * Read once at construction and never refreshed, so later profile changes are not seen here;
     * it stays null when the facade returns no profile.
     */
    private var fullProfile: FullAccountDBModel? = null

    init {
        // Injection must come before the next line, because profileFacade is lateinit and reading
        // it uninjected throws.
        ApplicationComponent2.getComponent().inject(this)
        fullProfile = profileFacade.getFullProfile()?.get()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return initView(
            inflater,
            container,
            R.layout.user_authentication_password_creation_screen
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener objects get this screen rather than a lambda; the companion's bridge
        // functions let such objects call its private methods.
        mViewDataBinding.etPasswordCreation.setOnEditorActionListener(EditorActionListener(this))

        mViewDataBinding.etPasswordCreation.setOnFocusChangeListener(FocusChangeListener(this))

        viewModel.getBiometricToggleEvent().observe(
            viewLifecycleOwner,
            ToggleEventObserver(this)
        )
    }

    /**
     * Chooses the default country for the country screen from the "country" argument and sets the
     * shared flow state to match. For example, "US" gives IdleState and "United States"; any other
     * value, or no arguments at all, gives DefaultState and "Canada".
     */
    private fun navigateToCountrySelection() {
        val canadaDefault = bundleOf(
            "default_pinpoint_country" to "Canada"
        )
        val usDefault = bundleOf("default_pinpoint_country" to "United States")
        // Not a NavOptions value: this bundle is passed as the destination's arguments.
        val navOptions = if (arguments?.get("country") == "US") {
            globalViewModel.state = UserAuthenticationGlobalViewModel.UserAuthenticationState.IdleState
            usDefault
        } else {
            globalViewModel.state = UserAuthenticationGlobalViewModel.UserAuthenticationState.DefaultState
            canadaDefault
        }
        findNavController().navigate(
            R.id.action_passwordCreationScreen_to_userAuthenticationCountryScreen,
            navOptions
        )
        // Clearing after navigating keeps the typed password out of the field if this view is
        // shown again.
        mViewDataBinding.etPasswordCreation.text?.clear()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Names the current interaction in the NewRelic agent after this screen.
        NewRelic.setInteractionName("UserAuthenticationPasswordCreationScreen")
    }

    override fun setupViewModel() {
        viewModel =
            ViewModelProvider(this).get(UserAuthenticationPasswordCreationViewModel::class.java)
        // Binds the view-model into the layout and gives the binding this lifecycle, so
        // LiveData-backed bindings update.
        mViewDataBinding.setVariable(4, viewModel)
        mViewDataBinding.lifecycleOwner = this
        mViewDataBinding.pizzaTrackerView.setStep(
            PizzaTrackerView.PizzaStep.FutureStep
        )

        globalViewModel = ViewModelProvider(requireActivity()).get(UserAuthenticationGlobalViewModel::class.java)
        // Restores this screen's inputs from the data the shared model keeps under FutureStep, the
        // same step the tracker was just set to.
        viewModel.restoreState(globalViewModel.getStepData(PizzaTrackerView.PizzaStep.FutureStep))
    }

    override fun configureToolbar(block: ToolbarConfig?) {
        super.configureToolbar(block)
        // When block is null, only the base configuration applies.
        block?.let {
            it.title.set(0)
            it.titleString.set(context?.getString(R.string.user_authentication_registration_title))
            it.backEnabled.set(true)
            it.backgroundColor.set(ContextCompat.getColor(requireContext(), R.color.white))
            it.titleColor.set(ContextCompat.getColor(requireContext(), R.color.black))
            it.dividerEnabled.set(true)
            it.navigationIcon.set(2131231299)
        }
    }

    /**
     * Does nothing, and shows nothing, if biometrics are unavailable or none are enrolled.
     */
    private fun startBiometricAuthentication() {
        if (biometricManager.isBiometricAvailable()) {
            biometricManager.run {
                if (hasEnrolledBiometrics()) {
                    // The secret key is set up first, and then the encryption cipher is fetched.
                    // Wrapping that cipher in a CryptoObject makes BiometricPrompt return it in
                    // the AuthenticationResult once the user authenticates, and that is what
                    // enableBiometricLogin reads.
                    cryptographyManager.initializeSecretKey()
                    val cipher = cryptographyManager.getEncryptionCipher()
                    createBiometricPrompt(
                        (requireActivity() as AppCompatActivity),
                        BiometricSuccessCallback(
                            this@UserAuthenticationPasswordCreationScreen
                        ),
                        BiometricErrorCallback(
                            this@UserAuthenticationPasswordCreationScreen
                        )
                    ).authenticate(
                        createPromptInfo(
                            requireActivity() as AppCompatActivity
                        ),
                        BiometricPrompt.CryptoObject(cipher)
                    )
                }
            }
        }
    }

    /**
     * Shows a fixed title and message. The errorCode and errString arguments do not change the
     * dialog text.
     */
    private fun showAuthenticationError(errorCode: Int, errString: CharSequence) {
        val okButton = AlertDialogManager.DialogButton(
            R.string.ok,
            OkButtonAction(this@UserAuthenticationPasswordCreationScreen)
        )

        val dialogButtons = AlertDialogManager.DialogButtons(okButton)

        alertDialogManager.showAlertDialog(
            activity,
            "Authentication Error",
            "Something went wrong during the authentication process. Please try again later.",
            dialogButtons,
            false
        )
    }

    private fun showAuthenticationErrorDialog() {
        val okButton = AlertDialogManager.DialogButton(
            R.string.ok,
            OkButtonAction(this@UserAuthenticationPasswordCreationScreen)
        )

        val dialogButtons = AlertDialogManager.DialogButtons(okButton)

        alertDialogManager.showAlertDialog(
            activity,
            "Authentication Error",
            "Something went wrong during the authentication process. Please try again later.",
            dialogButtons,
            false
        )
    }

    /**
     * The caller's confirmation lambda runs only through the Confirm button's action; Cancel uses
     * a separate action.
     */
    fun showCloseConfirmation(confirmation: () -> Unit) {
        val title = resources.getString(R.string.are_you_sure_you_want_to_close)
        val message =
            resources.getString(R.string.if_you_proceed_entered_information_will_not_be_saved)
        val confirmbutton = AlertDialogManager.DialogButton(
            R.string.confirm,
            ConfirmAction(confirmation)
        )
        val cancelbutton =
            AlertDialogManager.DialogButton(
                R.string.cancel,
                CancelAction
            )
        val buttons = AlertDialogManager.DialogButtons(
            confirmbutton,
            cancelbutton
        )

        alertDialogManager.showAlertDialog(
            activity,
            title,
            message,
            buttons,
            false
        )
    }

    /**
     * The caller's confirmation lambda is handed to the Yes action. "Not now" gets this screen
     * instead.
     */
    fun showFingerprintEnrollmentDialog(confirmation: () -> Unit) {

        val yesButton = AlertDialogManager.DialogButton(
            R.string.yes,
            YesAction(confirmation)
        )
        val notNowButton =
            AlertDialogManager.DialogButton(
                R.string.not_now,
                DeclineAction(this@UserAuthenticationPasswordCreationScreen)
            )

        val buttons = AlertDialogManager.DialogButtons(yesButton, notNowButton)

        alertDialogManager.showAlertDialog(
            activity,
            "Would you like to use Fingerprint Authentication for faster sign in?",
            "7-Eleven will use Fingerprint Authentication to confirm your identity when approving login requests.",
            buttons,
            false
        )
    }

    /**
     * Needs a refresh token and at least one of phone or email; otherwise it shows the error
     * dialog and stops. A null profile or null field counts as empty through the elvis operator.
     */
    private fun enableBiometricLogin(result: BiometricPrompt.AuthenticationResult) {
        val phoneNumber = fullProfile?.phoneNumber?.get() ?: ""
        val email = fullProfile?.email?.get() ?: ""
        val refresh = authTokenManager.getRefreshToken()
        // For example, phone "", email "a@b" and a non-empty refresh token pass this check. An
        // empty refresh token fails it even when both the phone and the email are set.
        if ((TextUtils.isEmpty(phoneNumber) && TextUtils.isEmpty(email)) || TextUtils.isEmpty(refresh)) {
            showAuthenticationErrorDialog()
            return
        }
        // A missing crypto object, which happens when the prompt was run without one, falls to the
        // run block below and shows the error dialog.
        result.cryptoObject?.let {
            // check if cipher is null
            val cipher = it.cipher
            if (cipher == null) {
                showAuthenticationErrorDialog()
                return
            }
            // If biometrics became unavailable after the prompt, nothing is saved and no dialog
            // appears.
            if (biometricManager.isBiometricAvailable()) {
                // The phone number wins whenever it is non-empty, even if an email is also
                // present. The email is used only when there is no phone number.
                var crypto = if (!TextUtils.isEmpty(phoneNumber)) {
                    cryptographyManager.encryptCredentials(
                        BiometricCredentials.LoginCredentials(phoneNumber, refresh),
                        cipher
                    )
                } else {
                    if (TextUtils.isEmpty(email)) return
                    cryptographyManager.encryptCredentials(
                        BiometricCredentials.LoginCredentials(email, refresh),
                        cipher
                    )
                }

                // The encrypted identifier and refresh token are saved before the success dialog
                // is built, so they stay saved even if the dialog is never acknowledged.
                cryptographyManager.saveEncryptedCredentials(crypto)

                val alertDialog = CustomAlertDialog.Options.Builder(requireContext()).apply {
                    setIcon(R.drawable.ic_biometric_check_mark)
                    setMessage(resources.getString(R.string.account_refresh_securely_access_message))
                    setButtonText(resources.getText(R.string.got_it).toString())
                    setCancelable(false)
                    // The button action gets the raw phone, email and refresh token as well as the
                    // screen.
                    setButtonClickListener(SecureAccessAction(this@UserAuthenticationPasswordCreationScreen, phoneNumber, refresh, email))
                }

                alertDialogManager.showCustomDialog(requireActivity(), alertDialog)
            }
        } ?: kotlin.run {
            showAuthenticationErrorDialog()
        }
    }

    companion object attach {
        @JvmStatic fun getViewModel(it: UserAuthenticationPasswordCreationScreen) = it.viewModel
        @JvmStatic fun callNavigateToCountrySelection(it: UserAuthenticationPasswordCreationScreen) = it.navigateToCountrySelection()
        @JvmStatic fun callStartBiometricAuthentication(it: UserAuthenticationPasswordCreationScreen) = it.startBiometricAuthentication()
        @JvmStatic fun callEnableBiometricLogin(it: UserAuthenticationPasswordCreationScreen, result: BiometricPrompt.AuthenticationResult) = it.enableBiometricLogin(result)
        @JvmStatic fun callShowAuthenticationError(it: UserAuthenticationPasswordCreationScreen, errorCode: Int, errString: CharSequence) = it.showAuthenticationError(errorCode, errString)
    }
}
