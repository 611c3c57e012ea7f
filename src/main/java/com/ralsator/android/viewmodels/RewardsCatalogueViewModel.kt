package com.ralsator.android.viewmodels

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralsator.android.controllers.application.ApplicationComponent2
import com.ralsator.android.models.database.FeedItemDBModel
import com.ralsator.android.models.database.RewardsCatalogDBModel
import com.ralsator.android.facades.AppConfigFacade
import com.ralsator.android.facades.AppDataFacade
import common.app.core.facades.RewardsCatalogFacade
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject
import kotlin.coroutines.suspendCoroutine

class RewardsCatalogueViewModel : ViewModel() {

    @Inject
    lateinit var rewardsCatalogFacade: RewardsCatalogFacade
    @Inject
    lateinit var appDataFacade: AppDataFacade
    @Inject
    lateinit var appConfigFacade: AppConfigFacade
    private val TAG = RewardsCatalogueViewModel::class.java.simpleName
    private val backgroundContext: Job = Job()
    private val _state: MutableLiveData<State>
    private val rewardsPointsCallback: RewardsPointsCallback
    /**
     * Points seen at construction. fetchCatalogue compares them with the current points, and any
     * difference forces a network request.
     */
    private var lastRewardsPoints: Int = 0
    private var refreshRequested: Boolean = false

    val state: LiveData<State>
        get() = _state

    data class RewardCatalogData(val tierId: String?, val point: Int)

    sealed class State {

        object Idle : State()

        object Loading : State()

        data class DataAvailable(val data: List<RewardsCatalogDBModel.Reward>?) : State()

        fun isDataAvailable(): Boolean {
            return this is DataAvailable
        }

        /**
         * Throws ClassCastException unless isDataAvailable() is true.
         */
        fun getRewards(): List<RewardsCatalogDBModel.Reward>? {
            return (this as DataAvailable).data
        }
    }

    init {
        this._state = MutableLiveData<State>(State.Idle)
        this.rewardsPointsCallback = RewardsPointsCallback(this)
        ApplicationComponent2.getInstance().inject(this)
        appDataFacade.appData.rewardsPoints.addOnPropertyChangedCallback(this.rewardsPointsCallback)
        lastRewardsPoints = appDataFacade.appData.rewardsPoints.get()
    }

    override fun onCleared() {
        appDataFacade.appData.rewardsPoints.removeOnPropertyChangedCallback(this.rewardsPointsCallback)
        super.onCleared()
    }

    // Flags that the catalogue should be loaded again.
    fun requestRefresh() {
        refreshRequested = true
    }

    // Returns whether a reload of the catalogue was requested.
    fun isRefreshRequested(): Boolean {
        return refreshRequested
    }

    // Loads the redemption catalogue for the given tier id in the background, unless a load is already running.
    fun loadCatalogue(tierId: Int?, country : String, feedItems: List<FeedItemDBModel>, forceLoad: Boolean) {

        // Returns without starting another load while the state reads Loading or a load is running.
        if (state.value == State.Loading || backgroundContext.children.any { it.isActive }) {
            return
        }
        viewModelScope.launch(Dispatchers.IO + backgroundContext) {
            // The block runs on an IO thread, so LiveData is updated with postValue; assigning
            // value off the main thread throws.
            _state.postValue(State.Loading)
            refreshRequested = false
            val catalogue = fetchCatalogue(tierId, null, forceLoad)
            // Rewards are picked only when the feed holds a "redeem_now" item. Otherwise
            // DataAvailable carries null even when the catalogue loaded.
            val rewards = if (hasRedeemNowItem(feedItems)) {
                findRewardsForPoints(country, appDataFacade.appData.rewardsPoints.get(), catalogue?.rewardsCatalog?.get())
            } else {
                null
            }
            _state.postValue(State.DataAvailable(rewards))
        }
    }

    // This method returns previously cached data while it is loaded, not stale and the points are unchanged.
    // Otherwise requests the latest version
    private suspend fun fetchCatalogue(tierId: Int?, location: Location?, forceLoad: Boolean): RewardsCatalogDBModel? {
        val points = appDataFacade.appData.rewardsPoints.get()
        if (forceLoad || points != lastRewardsPoints || !rewardsCatalogFacade.isCatalogLoaded() || rewardsCatalogFacade.isCatalogStale()) {
            return requestCatalogue(tierId, location)
        }
        return rewardsCatalogFacade.catalogueField.get()
    }

    // This method requests the catalogue and suspends until the callback answers
    private suspend fun requestCatalogue(tierId: Int?, location: Location?): RewardsCatalogDBModel = suspendCoroutine { cont ->
        rewardsCatalogFacade.requestCatalog(RewardsCatalogCallback(cont), location, tierId)
    }

    // This method returns which rewards are to be displayed for the given points value.
    // It uses the catalog tiers of the app config for the given country to do this.
    private fun findRewardsForPoints(country: String, points: Int, rewards: HashMap<String, ArrayList<RewardsCatalogDBModel.Reward>>?): List<RewardsCatalogDBModel.Reward>? {

        if (points < 0 || rewards == null || rewards.isEmpty()) {
            return null
        }

        // Tiers for the country are matched ignoring case. The lookup below relies on them being
        // ordered by ascending points.
        val catalogData = appConfigFacade.appConfigField.get()
            ?.catalogTiers
            ?.filter { it.country.get().equals(country, true) }
            ?.map { RewardCatalogData(it.id.get(), it.points.get()) }
            ?.sortedWith(TierPointsComparator())

        if (catalogData == null || catalogData.isEmpty()) {
            return null
        }
        // With tiers at 0, 500 and 1000, points 700 give the 500 tier and points 1200 give the
        // 1000 tier. Points at or below the first tier give the first tier.
        if (points <= catalogData[0].point) {
            // A tier id with no entry in the rewards map yields null.
            return rewards[catalogData[0].tierId]
        }
        if (points >= catalogData[catalogData.size - 1].point) {
            return rewards[catalogData[catalogData.size - 1].tierId]
        }
        // position + 1 stays in range because points now lie strictly between the first and last
        // tier points, so a match is found before the last index.
        for (position in catalogData.indices) {
            if (catalogData[position].point <= points && catalogData[position + 1].point > points) {
                return rewards[catalogData[position].tierId]
            }
        }
        return null
    }

    private fun findRedeemNowItem(feedItems: List<FeedItemDBModel>?): FeedItemDBModel? {
        // A null feed item or null type never matches.
        return feedItems?.find { it?.type?.get().equals("redeem_now") }
    }

    private fun hasRedeemNowItem(feedItems: List<FeedItemDBModel>?): Boolean {
        return (feedItems != null && !feedItems.isEmpty() && findRedeemNowItem(feedItems) != null)
    }
}
