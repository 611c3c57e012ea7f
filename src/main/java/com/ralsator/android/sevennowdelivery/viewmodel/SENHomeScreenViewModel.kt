/*
 * Keeps the home screen state for one store and exposes it as LiveData: a system alert, a home
 * page model whose sections arrive a few at a time, a category tab map, a loading flag and deep
 * link data. getHomePageDataLazy asks the repository for a "partial" page and passes the resulting
 * model to updateHomePageData. The first model becomes the base; it is saved in the secure cache
 * and used to build the tabs. Later models only fill in content for sections at matching positions
 * in that base. setUpDataMarkers counts the sections that have content, and that count decides
 * which model is posted. refreshHomeScreenData clears the base, so the next response is treated as
 * a first load again.
 */
package com.ralsator.android.sevennowdelivery.viewmodel

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cache2.SecureObjectCache
import com.ralsator.android.secommon.managers.DeepLinkManager
import com.ralsator.android.secommon.util.Event
import com.ralsator.android.sevennowdelivery.model.AlertReponse
import com.ralsator.android.sevennowdelivery.model.SystemAlertResponse
import com.ralsator.android.sevennowdelivery.model.homepage.HomePageDBModel
import com.ralsator.android.sevennowdelivery.model.homepage.HomePageResponse
import com.ralsator.android.sevennowdelivery.model.homepage.Section
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.repository2.ProfileCacheStore
import app.repository3.HomeScreenRepository

class SENHomeScreenViewModel(
    private val repository: HomeScreenRepository,
    private val profileLocalDataSource: ProfileCacheStore,
    private val seDataCache: SecureObjectCache
) : ViewModel() {

    var notifiedItemChanged = 0
    var skeletonContentLength = 0


    val alert: LiveData<AlertReponse?> get() = _alert
    var initSectionsCount: Int? = 0
    private val _alert = MutableLiveData<AlertReponse?>()
    var isFirstLoad = false
    var appLicationHomePageDBModel: HomePageDBModel? = null
    /**
     * Read from the secure cache on every access, and null when nothing is stored under the key.
     */
    val cacheHomeData: HomePageDBModel? get() = seDataCache.getObjectFromCache<HomePageDBModel?>("cache_home_data", null)

    /**
     * Each successful update posts the model wrapped in an Event, while a failed response posts
     * null with no Event.
     */
    val homePageDataLiveData = MutableLiveData<Event<HomePageDBModel?>?>()
    val _homePageDataLiveData: LiveData<Event<HomePageDBModel?>?> = homePageDataLiveData


    var progressBarLiveData = MutableLiveData<Boolean>(false)
    var _progressBarLiveData: LiveData<Boolean> = progressBarLiveData

    var tabLayout: MutableMap<String, String> = mutableMapOf()
    val tabLayoutLiveData = MutableLiveData<MutableMap<String, String>>()

    enum class USERTYPE(val value: String) {
        STUDENT("signed_in,student"),
        SUBSCRIBED("signed_in,subscribed"),
        STANDARD("signed_in,standard")
    }

    val isLoading get() = _progressBarLiveData.value

    var indexOfDealsSection: Int? = null

    private val _deeplinkBundle = MutableLiveData<Bundle?>()
    private val _deeplinkType = MutableLiveData<String?>()
    val deeplinkBundle: LiveData<Bundle?> get() = _deeplinkBundle
    val deeplinkType: LiveData<String?> get() = _deeplinkType

    /**
     * Posts only when a response exists and it is live, and the posted alert may still be null.
     */
    fun getSystemAlert(storeID: String?, type: String?) {
        viewModelScope.launch {
            val systemAlertResponse = repository.getSystemAlert(storeID, type)
            systemAlertResponse?.let {
                if (it.isLive) {
                    _alert.postValue(getBestAlert(systemAlertResponse))
                }
            }
        }
    }

    /**
     * first with a predicate throws when no element matches; the catch turns that into null. For
     * example, alerts [inactive, active] return the second one, and [inactive] returns null.
     */
    private fun getBestAlert(response: SystemAlertResponse): AlertReponse? {
        if (response.alerts.isNullOrEmpty()) {
            return null
        }
        try {
            return response.alerts?.first { alert ->
                alert?.isActive == true
            }
        } catch (e: Exception) {
            return null
        }
    }


    /***
     * This method will used to fetch the HomepageData
     */
    fun getHomePageDataLazy(storeID: String?, index: Int? = null) {
        // Set synchronously with value, so this call belongs on the main thread; later changes use
        // postValue because they run on the IO dispatcher.
        progressBarLiveData.value = true
        viewModelScope.launch(Dispatchers.IO) {
            if (storeID != null) {
                var sectionName: String? = null
                // The section name comes from the locally stored page at the given position; with
                // no index, the request carries a null section name.
                index?.let {
                    sectionName = repository.getLocalHomePage()?.sections?.get(index)?.section_name
                }
                var userTypeQuery = getUserTypeQuery()
                val homePageResponse = repository.getHomePageDataLazy(
                    storeID,
                    userTypeQuery,
                    "partial",
                    sectionName
                )

                homePageResponse?.let {
                    val response = homePageResponse.response as HomePageResponse?
                    if (response != null) {
                        // A successful response is merged, and an unsuccessful one posts null. A
                        // missing response or body posts no page data.
                        if (response.isSuccessful) {
                            updateHomePageData(homePageResponse.model as HomePageDBModel?)
                            progressBarLiveData.postValue(false)

                        } else {
                            homePageDataLiveData.postValue(null)
                            progressBarLiveData.postValue(false)

                        }
                    }
                }
            }
            // Runs on every path, including a null storeID or a missing response, so the loading
            // flag ends false.
            progressBarLiveData.postValue(false)
        }
    }

    internal fun getUserTypeQuery(): String {
        var profileDBModel = profileLocalDataSource.getProfile()
        var userType = profileDBModel?.profile?.user_type
        // A profile with no subscriptions gets the standard value; with subscriptions, only a
        // "student" user type changes the subscribed value to the student value.
        var usertypeQuery = USERTYPE.SUBSCRIBED
        var subscriptions = profileDBModel?.profile?.subscriptions?:emptyList()
        // Examples: no subscriptions gives "signed_in,standard" whatever the user type;
        // subscriptions plus "student" give "signed_in,student"; subscriptions with any other type
        // give "signed_in,subscribed".
        if (subscriptions.isEmpty()) {
            return USERTYPE.STANDARD.value
        }
        if (userType == "student")
            usertypeQuery = USERTYPE.STUDENT
        return usertypeQuery.value
    }

    fun updateHomePageData(appLicationHomePageDBModel: HomePageDBModel?) {
        appLicationHomePageDBModel?.apply {
            indexOfDealsSection = this.indexOfDeals
            // With no base model, this response is the first load and is stored as the base.
            if (this@SENHomeScreenViewModel.appLicationHomePageDBModel == null) {
                this@SENHomeScreenViewModel.appLicationHomePageDBModel = appLicationHomePageDBModel
                skeletonContentLength = 0
                setUpDataMarkers(this)
                isFirstLoad = true
                seDataCache.saveObjectToCache(
                    "cache_home_data",
                    this@SENHomeScreenViewModel.appLicationHomePageDBModel
                )
                homePageDataLiveData.postValue(Event(this@SENHomeScreenViewModel.appLicationHomePageDBModel))
                // Key "0" is the fixed "All" tab, and each category id maps to its name; the same
                // map instance is posted each time.
                tabLayout["0"] = "All"
                categoriesList?.let {
                    it.forEach { details ->
                        tabLayout[details.id] = details.name
                    }
                }
                tabLayoutLiveData.postValue(tabLayout)
            } else {
                isFirstLoad = false
                val oldSections: MutableList<Section?>? = this@SENHomeScreenViewModel.appLicationHomePageDBModel?.sections
                val newSections = appLicationHomePageDBModel?.sections

                // Reset before the recount because setUpDataMarkers only adds to the counter.
                skeletonContentLength = 0
                // Merges by position. For example, old statuses [true, false, false] and new
                // [true, true, false] copy section 1's content into the base and set
                // notifiedItemChanged to 1. After several copies, only the last index remains.
                newSections?.forEachIndexed { index, section ->
                    if (section?.content_fetch_status == true && oldSections?.get(index)?.content_fetch_status == false) {
                        oldSections[index]?.content_fetch_status = true
                        oldSections[index]?.content = section.content
                        notifiedItemChanged = index
                        this@SENHomeScreenViewModel.appLicationHomePageDBModel?.sections =
                            oldSections
                    }
                }
                setUpDataMarkers(this@SENHomeScreenViewModel.appLicationHomePageDBModel)

                // post the merged model once every section has its content, else the fresh response
                val isAllSectionsContentLoaded = this@SENHomeScreenViewModel
                    .appLicationHomePageDBModel != null && skeletonContentLength == this@SENHomeScreenViewModel
                    .appLicationHomePageDBModel?.sections?.size

                if (isAllSectionsContentLoaded) {
                    homePageDataLiveData.postValue(Event(this@SENHomeScreenViewModel.appLicationHomePageDBModel))
                } else {
                    homePageDataLiveData.postValue(Event(appLicationHomePageDBModel))
                }

            }
        }
    }

    private fun setUpDataMarkers(data: HomePageDBModel?) {
        if (data != null) {
            // initSectionsCount is only updated for a non-null model.
            initSectionsCount = data.sections?.size
        }
        data?.sections?.forEach {
            if (it?.content_fetch_status == true) {
                skeletonContentLength += 1
            }
        }
    }

    /**
     * The argument is used as the store id, and no section index is passed.
     */
    fun refreshHomeScreenData(increment: String?) {
        appLicationHomePageDBModel = null
        getHomePageDataLazy(increment)
    }


    fun getHomePageData(): HomePageDBModel? {
        // Reads the locally stored page on the caller's thread, not from the cached base model.
        return repository.getLocalHomePage()
    }

    fun saveDeeplinkBundle(bundle: Bundle?) {
        // The type is derived only when the bundle has a "paths" string list. Otherwise
        // deeplinkType keeps its earlier value, while the bundle is always replaced, even with
        // null.
        bundle?.getStringArrayList("paths")?.let {
            _deeplinkType.value = DeepLinkManager.DeepLinkEnum.getDeepLinkEnum(it).path
        }
        _deeplinkBundle.value = bundle
    }
}
