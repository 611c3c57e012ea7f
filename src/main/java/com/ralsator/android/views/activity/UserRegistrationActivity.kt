/*
 * Runs the registration flow. initState seeds a shared authentication view model from the launch
 * extras and loads the registration nav graph. Only when the view model's state is FailedState
 * does it jump straight to password creation; otherwise it makes no navigation call here. On a
 * back press, each matching screen first sets the view model state and then pops, so the screen
 * underneath sees the new state. Password creation instead asks for confirmation and then
 * finishes.
 */
package com.ralsator.android.views.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.newrelic.agent.android.NewRelic
import com.ralsator.android.R
import com.ralsator.android.controllers.activity.BaseActivity
import com.ralsator.android.controllers.application.ApplicationComponent2
import com.ralsator.android.viewmodels.GlobalViewModelFactory
import com.ralsator.android.viewmodels.UserAuthenticationGlobalViewModel
import com.ralsator.android.viewmodels.UserAuthenticationGlobalViewModel.UserAuthenticationState
import com.ralsator.android.views.screen.UserAuthenticationCountryScreen
import com.ralsator.android.views.screen.UserAuthenticationPasswordCreationScreen
import com.ralsator.android.views.screen.UserAuthenticationTermsAndConditionsScreen
import javax.inject.Inject
import com.ralsator.android.facades.AppConfigFacade
import shared.core.base.model.RegistrationSource
import shared.core.app.managers.BiometricManager
import shared.core.app.managers.CryptographyManager

class UserRegistrationActivity : BaseActivity() {
    init {
        ApplicationComponent2.get().inject(this)
    }

    /**
     * These fields are filled by the injection call in the initializer, which runs before
     * onCreate.
     */
    @Inject lateinit var cryptographyManager: CryptographyManager
    @Inject lateinit var biometricPromptManager: BiometricManager
    @Inject lateinit var appConfigFacade: AppConfigFacade

    private lateinit var globalViewModel: UserAuthenticationGlobalViewModel

    private fun initState() {
        val extras = intent.getBundleExtra("key_extras")
        // With no extras the state is SuccessState, which is not FailedState, so the
        // password-creation jump is skipped.
        val state = extras?.getParcelable<UserAuthenticationState>("user_authentication_state") ?: UserAuthenticationState.SuccessState
        val registrationSource = extras?.get("registration_source") as RegistrationSource?
            ?: RegistrationSource.NONE
        globalViewModel =
                ViewModelProvider(this, GlobalViewModelFactory(state)).get(UserAuthenticationGlobalViewModel::class.java)
        // status is reassigned from the extras on every initState, even when the view model is
        // retained.
        globalViewModel.status = registrationSource

        setNavGraph(R.navigation.user_registration_nav_graph)

        // The check reads the view model, not the launch value: after recreation a retained
        // FailedState, for example one set by a country-screen back press, also triggers the jump.
        if (globalViewModel.state is UserAuthenticationState.FailedState) {
            navigateTo(R.id.passwordCreationScreen, extras)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        NewRelic.setInteractionName("UserRegistrationPhoneActivity")
        initViews()
        initState()
    }

    override fun onBackPressed() {
        (supportFragmentManager.fragments.last() as? NavHostFragment)?.childFragmentManager?.fragments?.forEach { fragment ->
            (fragment as? UserAuthenticationPasswordCreationScreen)?.showCloseConfirmation { finish() }
            (fragment as? UserAuthenticationCountryScreen)?.let {
                // Leaving the country screen marks the state FailedState and refreshes its pizza
                // tracker before the activity pops.
                globalViewModel.state = UserAuthenticationState.FailedState
                it.refreshPizzaTracker()
                super.onBackPressed()
            }
            (fragment as? UserAuthenticationTermsAndConditionsScreen)?.let {
                // Leaving the terms screen resets the state to IdleState; the screen's own
                // navigateBack runs before the activity's back handling.
                globalViewModel.state = UserAuthenticationState.IdleState
                it.navigateBack()
                super.onBackPressed()
            }
        }
    }
}
