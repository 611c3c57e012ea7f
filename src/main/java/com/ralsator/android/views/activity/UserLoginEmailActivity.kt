/*
 * Runs the email sign-in flow. The initializer runs injection, and onCreate then sets up the views
 * and calls initState. initState seeds a shared authentication view model from the launch extras,
 * loads the email nav graph and opens the sign-in screen. Back presses go to whichever screen is
 * shown. That screen either closes the activity, returns the view model's state to the caller, or
 * steps back.
 */
package com.ralsator.android.views.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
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
import com.ralsator.android.views.screen.UserAuthenticationPhoneNumberEntryScreen
import com.ralsator.android.views.screen.UserAuthenticationSignInScreen
import shared.core.base.model.RegistrationSource

class UserLoginEmailActivity : BaseActivity() {
    private lateinit var globalViewModel: UserAuthenticationGlobalViewModel

    init {
        // Injection runs in the initializer, before onCreate or any other lifecycle callback.
        ApplicationComponent2.get().inject(this)
    }

    private fun initState() {
        val extras = intent.getBundleExtra("key_extras")

        // A missing bundle and a missing key both fall back to SuccessState, so the factory always
        // receives a start state.
        val state = extras?.getParcelable<UserAuthenticationState>("user_authentication_state") ?: UserAuthenticationState.SuccessState
        val registrationSource = extras?.get("registration_source") as RegistrationSource?
            ?: RegistrationSource.NONE
        // On recreation ViewModelProvider returns the retained instance, so the factory's state
        // seeds only the first one, while status is reassigned on every call.
        globalViewModel =
                ViewModelProvider(this, GlobalViewModelFactory(state)).get(UserAuthenticationGlobalViewModel::class.java)
        globalViewModel.status = registrationSource

        // The graph is set before navigating so that the sign-in destination below belongs to this
        // graph.
        setNavGraph(R.navigation.user_login_email_nav_graph)

        navigateTo(R.id.signInScreen, extras)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        NewRelic.setInteractionName("UserLoginEmailActivity")
        initViews()
        initState()
    }

    // Back handling is delegated to whichever authentication screen is currently shown.
    override fun onBackPressed() {
        // If the last fragment is not a NavHostFragment, the cast yields null and the press is
        // ignored.
        val fragmentsList = supportFragmentManager.fragments

        (fragmentsList.last() as? NavHostFragment)?.childFragmentManager?.fragments?.forEach { fragment ->
            (fragment as? UserAuthenticationSignInScreen)?.showCloseConfirmation { super.onBackPressed() }
            (fragment as? UserAuthenticationPhoneNumberEntryScreen)?.confirmClose { returnResult() }
            (fragment as? UserAuthenticationForgotPasswordScreen)?.let {
                // Back is taken only while the forgot-password view is enabled, and the state
                // becomes VerifyingState before the pop.
                if (it.isViewEnabled) {
                    globalViewModel.state = UserAuthenticationState.VerifyingState
                    super.onBackPressed()
                }
            }
        }
    }

    /**
     * Reached only from the phone-entry close confirmation; it returns the current state with
     * RESULT_OK under the same "key_extras" bundle key used at launch, then finishes.
     */
    private fun returnResult() {
        val extras = bundleOf("user_authentication_state" to globalViewModel.state)
        val intent = Intent().putExtra("key_extras", extras)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
