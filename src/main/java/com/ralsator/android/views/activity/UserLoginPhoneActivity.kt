/*
 * Runs the phone sign-in flow. onCreate sets up the views, then initState seeds a shared
 * authentication view model from the launch extras, loads the phone nav graph and opens the
 * sign-in screen. The state that the view model holds right after setup is kept in originalState.
 * originalState is restored when the user leaves the forgot-password screen. Closing from sign-in
 * finishes without setting a result.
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
import com.ralsator.android.views.screen.UserAuthenticationForgotPasswordScreen
import com.ralsator.android.views.screen.UserAuthenticationSignInScreen
import shared.core.base.model.RegistrationSource

class UserLoginPhoneActivity : BaseActivity() {
    init {
        ApplicationComponent2.get().inject(this)
    }

    private lateinit var globalViewModel: UserAuthenticationGlobalViewModel
    /**
     * Assigned only in initState, so a back press that reaches the forgot-password branch needs
     * initState to have run.
     */
    private lateinit var originalState: UserAuthenticationState

    private fun initState() {
        val extras = intent.getBundleExtra("key_extras")
        // With no extras or no stored state, the view model starts from SuccessState.
        val state = extras?.getParcelable<UserAuthenticationState>("user_authentication_state") ?: UserAuthenticationState.SuccessState
        val registrationSource = extras?.get("registration_source") as RegistrationSource?
            ?: RegistrationSource.NONE
        // A retained view model survives recreation; the factory state applies only on first
        // creation.
        globalViewModel =
                ViewModelProvider(this, GlobalViewModelFactory(state)).get(UserAuthenticationGlobalViewModel::class.java)
        globalViewModel.status = registrationSource

        setNavGraph(R.navigation.user_login_phone_nav_graph)
        // Read after the view model is obtained, so after recreation it records the retained
        // state, not the launch value.
        originalState = globalViewModel.state
        navigateTo(R.id.signInScreen, extras)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        NewRelic.setInteractionName("UserLoginPhoneActivity")
        initViews()
        initState()
    }

    override fun onBackPressed() {
        (supportFragmentManager.fragments.last() as? NavHostFragment)?.childFragmentManager?.fragments?.forEach { fragment ->
            (fragment as? UserAuthenticationSignInScreen)?.showCloseConfirmation { finish() }

            (fragment as? UserAuthenticationForgotPasswordScreen)?.let {
                // Back is allowed only while the forgot-password view is enabled, and the view
                // model returns to the state captured in initState before the pop.
                if (it.isViewEnabled) {
                    globalViewModel.state = originalState
                    super.onBackPressed()
                }
            }
        }
    }
}
