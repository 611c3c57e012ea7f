/*
 * Drives the splash screen's startup work: recording an incoming or deferred deeplink, loading the
 * app configuration and reporting login state. A deeplink from the launch intent is saved through
 * the deeplink manager and then handed to Kochava, whose callback may replace the saved link with
 * a deferred destination. Config loading runs on the IO dispatcher. It first obtains and stores a
 * client token when none is held, then registers the device and publishes the result through
 * appConfig or the inherited network error LiveData. The four lateinit collaborators must be
 * assigned before any of these calls run.
 */
package com.ralsator.android.userframework.viewmodel

import account.data.UserFrameworkRepository
import android.content.Intent
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import auth.TokenManager
import app.ui.base.NetworkErrorViewModel
import cache2.SecureObjectCache
import com.ralsator.android.core.utils.legacy.IMigrationUtil
import com.ralsator.android.secommon.managers.EnhancedDeeplinkManager
import com.ralsator.android.secommon.managers.SELocationManager
import com.ralsator.android.secommon.util.UserLoginStatusUtil
import com.ralsator.android.sedatalayer.models.database.AppConfigDBModel
import com.ralsator.android.sedatalayer.models.response.AppConfigResponse
import com.ralsator.android.sedatalayer.models.response.DataResult
import com.ralsator.android.userframework.model.request.ClientLoginRequest
import com.ralsator.android.userframework.util.GrantTypes
import config.ClientConfig
import com.kochava.tracker.deeplinks.ProcessedDeeplinkListener as DeeplinkListener
import com.kochava.tracker.deeplinks.ProcessedDeeplinkApi as DestinationSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.repository.AppConfigRepositoryImpl
import app.repository.MobileDeviceRepository
import app.status.HttpStatus
import com.kochava.tracker.Tracker
import util.getOrCreateInstallId

/**
 * View model for splash module
 */
class SplashViewModel(
    private val appConfigRepository: AppConfigRepositoryImpl,
    private val userFrameWorkRepo: UserFrameworkRepository,
    private val clientConfig: ClientConfig,
    private val userLoginStatusUtil: UserLoginStatusUtil,
    private val migrationUtil: IMigrationUtil
    ) : NetworkErrorViewModel() {

    /**
     * Assigned from outside after construction; reading any of these before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var seDataCache: SecureObjectCache
    lateinit var tokenManager: TokenManager
    lateinit var mobileDeviceRepository: MobileDeviceRepository
    lateinit var enhancedDeeplinkManager: EnhancedDeeplinkManager

    /**
     * Filled with postValue from an IO coroutine in loadApplicationConfig; observers only get the
     * read-only appConfig view.
     */
    private val dbAppConfig: MutableLiveData<AppConfigResponse> = MutableLiveData<AppConfigResponse>()
    val appConfig:LiveData<AppConfigResponse> = dbAppConfig

    /**
     * Kochava calls back here with the processed result, both for a link taken from the intent and
     * for a deferred lookup.
     */
    private val deeplinkListener = DeeplinkListener {
        onDeferredDeeplink(it)
    }

    fun checkDeferredDeeplink2(intent: Intent?) {
        val deeplink = intent?.dataString
        Log.d("SplashViewModel", "KOCHAVA *** checkDeferredDeeplink() deeplink = $deeplink")
        // A null and an empty data string both take the deferred lookup branch.
        if ( (deeplink != null) && (deeplink.isNotEmpty()) ) {
            //replace any cached deeplink with the one from the intent
            if (enhancedDeeplinkManager.hasCachedDeeplink()) {
                enhancedDeeplinkManager.deleteDeepLinkURL()
            }

            enhancedDeeplinkManager.saveDeepLinkURL(deeplink)

            // Pass the Deeplink to Kochava for tracking
            Tracker.getInstance().processDeeplink(deeplink, 10.0, deeplinkListener)
        } else {
            // The second argument is Kochava's timeout in seconds, 15 here against 10 for a link
            // from the intent.
            Tracker.getInstance().processDeeplink("", 15.0, deeplinkListener) // no deeplink in the intent, look up a deferred one
        }
    }

    private fun onDeferredDeeplink(destination: DestinationSource) {
        Log.d("SplashViewModel", "KOCHAVA *** checkDeferredDeeplink() deeplink = ${destination.destination}")
        // An empty destination leaves the saved link untouched, so a link saved from the intent
        // survives the callback.
        if(destination.destination.isNotEmpty()) {
            //first delete any cached deeplink
            if (enhancedDeeplinkManager.hasCachedDeeplink()) {
                enhancedDeeplinkManager.deleteDeepLinkURL()
            }

            //then save the deferred deeplink
            enhancedDeeplinkManager.saveDeepLinkURL(destination.destination)
        }
    }

    private suspend fun fetchAppConfigFromRepo() : DataResult<AppConfigDBModel, AppConfigResponse> {

        return appConfigRepository.getAppConfigFromAPI(true)
    }

    //fetch the app config, logging in with the client credentials first when there is no client token
    fun loadApplicationConfig() {
        viewModelScope.launch(Dispatchers.IO) {
                var appConfigDataResult : DataResult<AppConfigDBModel, AppConfigResponse>?=null

                // A stored client token skips login; an empty one triggers the client-credentials
                // grant built from ClientConfig.
                if(tokenManager.getClientToken().isEmpty()){
                    val clientLoginRequest = ClientLoginRequest(
                        clientConfig.credentials.clientId,
                        clientConfig.credentials.clientSecret,
                        GrantTypes.CLIENT_CREDENTIAL.value,
                        clientConfig.credentials.scope
                    )
                    val clientTokenResponse = userFrameWorkRepo.clientLogin(clientLoginRequest)
                    // Only an ok status stores the token and fetches config. Any other outcome,
                    // including a null response, leaves appConfigDataResult null, and that null is
                    // later posted to appConfig.
                    if (clientTokenResponse?.statusResponse != null &&  clientTokenResponse?.statusResponse?.statusCode == HttpStatus.ok) {
                        tokenManager.storeClientToken(clientTokenResponse.access_token)
                        // Location counts as enabled only when both the app-level and the
                        // device-level checks pass.
                        val isLocationEnabled = SELocationManager.isLocationEnabled() && SELocationManager.isDeviceLocationEnabled()
                        // Register token to API
                        patchMobileDeviceData(isLocationEnabled)
                        // Registration runs in its own coroutine, so this fetch starts without
                        // waiting for it to finish.
                        appConfigDataResult = fetchAppConfigFromRepo()
                    }
                }else{
                    appConfigDataResult = fetchAppConfigFromRepo()
                }

                //a connect timeout is reported as a network error, anything else is sent to the UI as the appConfig
                if(appConfigDataResult?.response?.statusResponse?.statusCode == HttpStatus.networkConnectTimeout){
                    mutableNetworkExceptionLiveData.postValue(appConfigDataResult?.response?.statusResponse?.statusMessage)
                }else {
                    // postValue is required because this coroutine runs off the main thread; a
                    // null result reaches observers as null.
                    dbAppConfig.postValue(appConfigDataResult?.response)
                }
            }
    }

    fun isUserLoggedIn(): Boolean {

        // True when either the current login status or the login state carried over from before an
        // upgrade says the user is logged in.
        return userLoginStatusUtil.isLoggedIn() || migrationUtil.isUserLoggedInPreUpgrade
    }

    /**
     * Builds the registration body from the cached push token and the location flag; when the
     * cache has no token, that key is left out of the map.
     */
    fun patchMobileDeviceData(locationUpdate: Boolean) {
        // Get device token
        val token = seDataCache.getObjectFromCache("push_token", StringCacheType())
        // Create map for request
        val param = HashMap<String, Any>()
        token?.let {
            param["push_token"] = it
        }
        param["location_permission_enabled"] = locationUpdate
        // The install id lookup and the registration both run on the IO dispatcher after this
        // method has returned.
        viewModelScope.launch(Dispatchers.IO) {
            val installationId = getOrCreateInstallId(seDataCache)
            mobileDeviceRepository.registerMobileDevice(param,installationId)
        }
    }
}
