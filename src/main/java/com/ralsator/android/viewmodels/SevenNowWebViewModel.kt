/*
 * Backs a web screen by reading deep-link data from the launch arguments into LiveData, building a
 * javascript: URL that pushes auth and device data into the page, and exposing a bridge object
 * through which page script sends deep links back. Injection runs in init before readDeepLink.
 * DeepLinkParsingUtility first resolves each received link to data and then processes it, on the
 * main thread.
 */
package com.ralsator.android.viewmodels

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import core.app.base.managers.AuthTokenManager
import com.ralsator.android.facades.ProfileFacade
import core.app.base.utils.DeepLinkParsingUtility
import com.ralsator.android.utils.MixpanelHelper
import com.google.gson.Gson
import com.newrelic.agent.android.NewRelic
import com.ralsator.android.controllers.application.ApplicationComponent2
import com.ralsator.android.models.SevenNowRequiredDM
import com.ralsator.android.models.view.SEBaseViewModel
import javax.inject.Inject

class SevenNowWebViewModel(private val arguments: Bundle?
) : SEBaseViewModel()
{
    private val loading: MutableLiveData<Boolean> = MutableLiveData()
    private val deepLinkData: MutableLiveData<String> = MutableLiveData()

    init
    {
        NewRelic.setInteractionName("SevenNowWebVM")
        ApplicationComponent2.getComponent().inject(this)
        // A null Bundle or a missing "DEEP_LINK_DATA" key leaves the LiveData holding null.
        readDeepLink(arguments)
    }

    @Inject
    lateinit var deepLinkParsingUtility: DeepLinkParsingUtility

    @Inject
    lateinit var mixpanelHelper: MixpanelHelper

    @Inject
    lateinit var authTokenManager: AuthTokenManager

    @Inject
    lateinit var profileFacade: ProfileFacade

    fun getDeepLinkData(): LiveData<String>
    {
        return deepLinkData
    }

    fun getLoading(): LiveData<Boolean>
    {
        return loading
    }

    fun createJsBridge(): DeepLinkBridge
    {
        return DeepLinkBridge()
    }

    fun setLoading(loadingVal: Boolean)
    {
        loading.value = loadingVal
    }

    fun handleDeepLink(deepLinkUrl: String)
    {
        deepLinkParsingUtility.processDeepLinkData(deepLinkParsingUtility.getDeepLinkDataForUrl(deepLinkUrl))
    }

    private fun readDeepLink(arguments: Bundle?)
    {
        deepLinkData.value = arguments?.getString("DEEP_LINK_DATA")
    }

    /**
     * Collects both tokens, the OS release and the loyalty card id, which is null when there is no
     * account or no id. Gson serialises them to JSON, and the JSON is wrapped in a call to the
     * page function updateData, so the result is loaded into the web view as a URL.
     */
    suspend fun buildUpdateScript(): String
    {
        val secAuthToken = authTokenManager.getSecAuthToken()
        val authToken = authTokenManager.getAuthToken()
        val osVer = Build.VERSION.RELEASE
        val profileDBModel = profileFacade.getAccount().get();
        val loyaltyCard = profileDBModel?.loyaltyId?.get()

        val sevenNowRequiredDM = SevenNowRequiredDM(
            secAuthToken,
            authToken,
            "3.9.260",
            "shopapp",
            "android",
            osVer,
            "",
            loyaltyCard
        )

        val data = Gson().toJson(sevenNowRequiredDM)

        return "javascript:updateData('$data')"
    }

    inner class DeepLinkBridge()
    {
        /**
         * Page script calls this on a WebView thread, not the main thread, so the handling is
         * posted to the main looper; an empty string is ignored.
         */
        @JavascriptInterface
        fun post(deeplinkURL: String)
        {
            if (deeplinkURL.isNotEmpty())
            {
                Handler(Looper.getMainLooper()).post {
                    handleDeepLink(deeplinkURL)
                }
            }
        }
    }

    companion object
    {
        private val TAG = SevenNowWebViewModel::class.simpleName
    }
}
