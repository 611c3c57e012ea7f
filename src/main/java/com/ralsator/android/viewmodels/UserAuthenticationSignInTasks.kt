package com.ralsator.android.viewmodels

import com.ralsator.android.R
import com.ralsator.android.controllers.application.AppInjector
import com.ralsator.android.models.server.OAuthResponseSM
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Reloads the signed-in profile and hands its account to the sign-in view model. */
class RefreshAccountTask(private val viewModel: UserAuthenticationSignInViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) { viewModel.profileFacade.refresh() }
        viewModel.profileFacade.shortProfile().get()?.let { viewModel.setAccount(it) }
        viewModel.setAccountsLoaded(true)
    }
}

/**
 * The sign-in: the OAuth answer for the entered account, then its profile. A request that fails
 * is recorded and shown as an error; submit is enabled again either way.
 */
class SignInTask(private val viewModel: UserAuthenticationSignInViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel.setSignInResponse(viewModel.fetchOAuthResponse())
            viewModel.validateAccount()
        } catch (e: Exception) {
            viewModel.recordSignInError(null, e.message)
            viewModel.error.value = true
        } finally {
            viewModel.setProgressVisible(false)
            viewModel.setSubmitEnabled(true)
        }
    }
}

/**
 * The signed-in account: the profile the session holds goes to the view model; with none, the
 * password is refused.
 */
class ValidateAccountTask(private val viewModel: UserAuthenticationSignInViewModel) {
    fun run() {
        val account = viewModel.profileFacade.shortProfile().get()
        if (account != null) {
            viewModel.setAccount(account)
        } else {
            viewModel.message.postValue(AppInjector.getAppContext()
                    .getString(R.string.user_authentication_entered_password_is_incorrect))
        }
    }
}

/**
 * The OAuth answer for the entered account. A password sign-in has no client in this app (as
 * DataFacadeManager.signIn), so the account is looked up through the sign-in facade and an
 * unknown one fails the request.
 */
class FetchOAuthTask(private val viewModel: UserAuthenticationSignInViewModel) {
    fun run(): OAuthResponseSM {
        viewModel.userAuthenticationFacade.validateUserLogin(viewModel.getUserName())
                ?: throw IllegalStateException("unknown account")
        return OAuthResponseSM()
    }
}
