/*
 * Runs a phone-number sign-in flow. submitPhoneNumber stores the number and delivery choice,
 * checks formattedPhoneNumber, and then asks for a one-time code. If that request returns not
 * found, the user is created, and a created result triggers a second code request flagged as a new
 * user. Each network call runs on the IO dispatcher and switches to Main before publishing results
 * to LiveData. Both lateinit strings must be set before submitPhoneNumber runs, or later reads
 * throw UninitializedPropertyAccessException.
 */
package com.ralsator.android.userframework.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import account.data.UserFrameworkRepository
import app.session.SeAnalyticsManager as UserFrameworkAnalyticsManager
import app.status.HttpStatus
import app.ui.base.NetworkErrorViewModel
import auth.TokenManager
import com.ralsator.android.secommon.util.ApplicationReferenceUtil
import com.ralsator.android.secommon.util.Event
import com.ralsator.android.userframework.model.request.AddUserRequest
import com.ralsator.android.userframework.model.request.UserLoginRequest
import com.ralsator.android.userframework.model.response.ClientLoginResponse
import com.ralsator.android.userframework.model.response.UpdatePhoneResponse
import com.ralsator.android.userframework.model.response.UserLoginResponse
import com.ralsator.android.userframework.util.GetCodeBy
import com.ralsator.android.userframework.util.GrantTypes
import config.ClientConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import permission.PermissionHelper
import wallet.WalletConfig

class MyPhoneNumberUserFrameworkViewModel(
    private val repository: UserFrameworkRepository,
    private var clientConfig: ClientConfig,
    private var tokenManager: TokenManager,
    userFrameworkAnalyticsManager: UserFrameworkAnalyticsManager,
    private var coreConfig: WalletConfig
) : NetworkErrorViewModel() {

    /**
     * Tracking calls go through a safe call on this nullable reference, so nothing is tracked
     * while it is null.
     */
    private var analyticsManager: UserFrameworkAnalyticsManager? = userFrameworkAnalyticsManager
    private val loginResultEvents = MutableLiveData<Event<UserLoginResponse>>()
    val loginResult: LiveData<Event<UserLoginResponse>> = loginResultEvents

    private val clientLoginEvents = MutableLiveData<ClientLoginResponse>()
    private val clientLoginResult: LiveData<ClientLoginResponse> = clientLoginEvents

    private val messageEvents = MutableLiveData<String>()
    val messages: LiveData<String> = messageEvents

    private val updatePhoneEvents = MutableLiveData<Event<UpdatePhoneResponse>>()
    private val updatePhoneResult: LiveData<Event<UpdatePhoneResponse>> = updatePhoneEvents

    private val booleanEvents = MutableLiveData<Boolean>()
    val booleanResult: LiveData<Boolean> = booleanEvents

    /**
     * Only submitPhoneNumber assigns this. createLoginRequest and the not-found branch of
     * generateOtp read it.
     */
    private lateinit var phoneNumber: String
    /**
     * Remembered so that the code request sent after addUser succeeds uses the same delivery
     * method the user chose.
     */
    private var getCodeBy: GetCodeBy = GetCodeBy.TEXT_WITH_CODE
    /**
     * The caller must assign this before submitPhoneNumber, which validates it instead of its
     * phoneNumber argument.
     */
    lateinit var  formattedPhoneNumber: String


    /**
     * A created result emits true on booleanResult, records a registration start and then requests
     * a code with isNewUser set. Other unhandled statuses publish the response itself on
     * loginResult.
     */
    fun addUser(addUserRequest: AddUserRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.addUser(addUserRequest)

            // LiveData.value may only be set on the main thread, so results are published after
            // this switch.
            withContext(Dispatchers.Main) {
                when (response.statusResponse?.statusCode) {
                    HttpStatus.created -> {
                        booleanEvents.value = true
                        trackOtpResent(ApplicationReferenceUtil.getApplication()?.applicationContext)
                        generateOtp(createLoginRequest(getCodeBy), isNewUser = true)
                    }
                    HttpStatus.networkConnectTimeout -> {
                        mutableNetworkExceptionLiveData.value = response.statusResponse?.statusMessage
                    }
                    HttpStatus.badRequest -> {
                        var errorMessage: String? = null
                        // The first field-error entry is read only when one exists. Otherwise
                        // nothing is published for a bad request.
                        if (response.errorResponse?.fieldErrors?.entries?.iterator()
                                ?.hasNext() == true
                        ) {
                            errorMessage = (response.errorResponse?.fieldErrors?.entries?.iterator()
                                ?.next()?.value?.get(0))
                        }
                        if (!errorMessage.isNullOrEmpty()) {
                            messageEvents.value = errorMessage
                        }
                    }
                    else -> {
                        loginResultEvents.value = Event(response)
                    }
                }
            }
        }
    }

     /**
      * Returns the launched Job so a caller can join or cancel the request.
      */
     fun generateOtp(loginRequest: UserLoginRequest, isNewUser : Boolean = false): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            val response = repository.generateOTP(loginRequest)

            withContext(Dispatchers.Main) {
                when (response.statusResponse?.statusCode) {
                    HttpStatus.ok -> {
                        // Flags the response so observers of loginResult can tell a fresh
                        // registration from an existing account.
                        response.isNewUser = isNewUser
                        loginResultEvents.value = Event(response)
                    }
                    HttpStatus.networkConnectTimeout -> {
                        mutableNetworkExceptionLiveData.value = response.statusResponse?.statusMessage
                    }
                    HttpStatus.badRequest -> {
                        var errorMessage: String? = null
                        // A null fieldErrors map leaves errorMessage null, so nothing is
                        // published. An empty map yields the generic message instead.
                        if (response.errorResponse?.fieldErrors != null) {
                            if (!response.errorResponse?.fieldErrors?.isEmpty()!!) {
                                errorMessage = (response.errorResponse?.fieldErrors?.entries?.iterator()
                                    ?.next()?.value?.get(0))
                            } else errorMessage = "Something went wrong, please try again later!"
                        }
                        if (!errorMessage.isNullOrEmpty()) {
                            messageEvents.value = errorMessage
                        }
                    }
                    // An unknown number is registered here. A created result from addUser then
                    // calls generateOtp again.
                    HttpStatus.notFound -> {
                        addUser(createAddUserRequest(phoneNumber))
                    }
                    else -> {
                        loginResultEvents.value = Event(response)
                    }
                }
            }
        }
    }


    fun createAddUserRequest(mobileNumber: String): AddUserRequest {
        return AddUserRequest(
            mobileNumber = mobileNumber
        )
    }

    /**
     * The fifth argument is "true" only for CALL_WITH_CODE. TEXT_WITH_CODE or null gives "false".
     * Client credentials come from clientConfig, and the grant type is the OTP value.
     */
    fun createLoginRequest(getCodeBy: GetCodeBy? = GetCodeBy.TEXT_WITH_CODE): UserLoginRequest {
        val clientId = clientConfig.credentials.clientId
        val clientSecretId =  clientConfig.credentials.clientSecret
        val type = GrantTypes.OTP.value
        var txt = "false"
        if(getCodeBy == GetCodeBy.CALL_WITH_CODE) {
            txt = "true"
        }
         return UserLoginRequest(
            clientId, clientSecretId, type, phoneNumber, txt
        )
    }

    /**
     * Reports a login start with the config path and the Bluetooth and notification permission
     * states read from the given context.
     */
    fun trackOtpSent(context: Context) {
        analyticsManager?.trackLoginStarted(
            coreConfig.getPath(),
            PermissionHelper.hasBluetoothPermissions (context),
            PermissionHelper.hasNotificationPermissions(context),
        )
    }

    /**
     * Called only from addUser's created branch. It records a registration start, passing along
     * the application context, which may be null.
     */
    private fun trackOtpResent(context: Context?) {
        analyticsManager?.trackRegistrationStarted(
            coreConfig.getPath(),
            PermissionHelper.hasBluetoothPermissions (context),
            PermissionHelper.hasNotificationPermissions(context),
        )
    }


    // Returns an error message, or an empty string when the input matches one of the accepted formats.
    fun validatePhoneNumber(input: String): String {
        // "(555) 123-4567" matches this pattern and "555-123-4567" matches the next one.
        // "5551234567" matches neither, so it gets the error text.
        val formattedString = "^\\(\\d{3}\\) \\d{3}-\\d{4}$"
        val mobileNUmberRegex = Regex(formattedString)
        val mobileNumber = "^\\d{3}-\\d{3}-\\d{4}$"
        val validPhone = Regex(mobileNumber)
        return if (!mobileNUmberRegex.matches(input) && !validPhone.matches(
                input
            )
        ) "Enter a valid mobile phone number" else ""
    }

    /**
     * Stores the arguments before validating so that generateOtp and a later addUser can use them
     * even when validation fails.
     */
    fun submitPhoneNumber(phoneNumber: String, getCodeBy: GetCodeBy = GetCodeBy.TEXT_WITH_CODE)
    {
        this.phoneNumber = phoneNumber
        this.getCodeBy = getCodeBy
        val validPhoneNumber = validatePhoneNumber(formattedPhoneNumber)
        if ( validPhoneNumber.length > 0 )
        {
            // postValue lets this run from any thread. The observer receives the error text and no
            // request is sent.
            messageEvents.postValue(validPhoneNumber)
        }
        else
        {
            // An empty validation result means the formatted number matched, so a code request
            // goes out with the chosen delivery method.
            generateOtp(createLoginRequest(getCodeBy))
        }
    }

}
