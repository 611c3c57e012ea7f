/*
 * Loads quick links through the repository on the IO dispatcher and publishes them to observers
 * through LiveData on the main thread. Only a response whose status code is ok reaches observers;
 * every other outcome is dropped. The class also maps a deep link URL to a feature tab value and
 * forwards quick link clicks to the analytics manager.
 */
package com.ralsator.android.userframework.viewmodel

import account.data.UserFrameworkRepository
import androidx.lifecycle.ViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.model.FeatureTab
import app.session.SeAnalyticsManager as UserFrameworkAnalyticsManager
import app.status.HttpStatus
import com.ralsator.android.secommon.managers.DeepLinkManager
import com.ralsator.android.userframework.model.response.quicklinks.QuickLinksResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class QuickLinksViewModel(
    private val repository: UserFrameworkRepository,
    userFrameworkAnalyticsManager: UserFrameworkAnalyticsManager
) : ViewModel() {

    private val analyticsManager: UserFrameworkAnalyticsManager = userFrameworkAnalyticsManager
    private val quickLinksLiveData = MutableLiveData<QuickLinksResponse>()
    val quickLinks: LiveData<QuickLinksResponse> = quickLinksLiveData

    fun loadQuickLinks() {
        // The repository call runs on IO, then switches to Main because LiveData.value may only be
        // set on the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.getQuickLinks()
            withContext(Dispatchers.Main) {
                // A null response, a connect timeout or any other status leaves the previous value
                // in place, so observers receive no update in those cases.
                when(response?.statusResponse?.statusCode) {
                    HttpStatus.ok -> {
                        quickLinksLiveData.value = response
                    }
                    HttpStatus.networkConnectTimeout -> {
                        // TODO: Handle network error!
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Only the three listed deep links map to a tab, for example a DEALS link yields
     * FeatureTab.DEALS.value; any other URL returns an empty string, which callers must treat as
     * no match.
     */
    fun mapDeepLinkToScreen(deepLinkUrl: String): String {
        return when(DeepLinkManager.DeepLinkEnum.getDeepLinkEnum(deepLinkUrl)) {
            DeepLinkManager.DeepLinkEnum.DEALS -> {
                FeatureTab.DEALS.value
            }
            DeepLinkManager.DeepLinkEnum.SCAN_AND_PAY_FEED -> {
                FeatureTab.MOBILE_CHECKOUT.value
            }
            DeepLinkManager.DeepLinkEnum.FUEL_HUB -> {
                FeatureTab.FUEL.value
            }
            else -> {
                ""
            }
        }
    }

    fun trackQuickLinkClick(quickLinkId: String, screen: String){
        analyticsManager.trackGlobalFooterClick(
            quickLinkId,
            screen
        )
    }
}
