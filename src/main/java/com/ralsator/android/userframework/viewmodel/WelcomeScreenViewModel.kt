/*
 * Requests a client-credentials token and stores it when the server reports success.
 * getClientToken launches loadClientToken in the view model scope. loadClientToken moves to the IO
 * dispatcher, builds a login request from the configured client id, secret and scope, and calls
 * the repository. Only a response whose status code equals HttpStatus.ok reaches storeClientToken.
 * A null response or status, or any other code, leaves the token store untouched.
 */
package com.ralsator.android.userframework.viewmodel

import androidx.lifecycle.viewModelScope
import auth.TokenManager
import com.ralsator.android.secommon.viewmodel.BaseObservableViewModel
import com.ralsator.android.userframework.model.request.ClientLoginRequest
import com.ralsator.android.userframework.util.GrantTypes
import config.ClientConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import account.data.UserFrameworkRepository
import app.status.HttpStatus

class WelcomeScreenViewModel constructor(
    private val clientConfig: ClientConfig,
    private val userFrameWorkRepo: UserFrameworkRepository,
    private val tokenManager: TokenManager
) : BaseObservableViewModel() {

    fun getClientToken() {
        // The launched job is cancelled when the view model is cleared, which can drop a login
        // still in flight.
        viewModelScope.launch {
            loadClientToken()
        }
    }

    private suspend fun loadClientToken() {
        withContext(Dispatchers.IO) {
            clientConfig.let { clientConfig ->
                val clientLoginRequest = ClientLoginRequest(
                    clientConfig.clientCredentials.clientId,
                    clientConfig.clientCredentials.clientSecret,
                    GrantTypes.CLIENT_CREDENTIAL.value,
                    clientConfig.clientCredentials.scope
                )


                val response = userFrameWorkRepo.clientLogin(clientLoginRequest)
                response?.statusResponse?.let { statusResponse ->
                    if (statusResponse.statusCode == HttpStatus.ok) {
                        tokenManager.storeClientToken(response.access_token)
                    }

                }
            }

        }
    }

}
