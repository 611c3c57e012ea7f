/*
 * Builds the rewards wallet feed: it reads items from the wallet feed item manager and, when they
 * hold a redeemed-rewards entry, adds reward items, wallet items and a tier header through
 * FeedBuilder before posting the list to feedItems. Refreshes are requested through the rewards
 * and profile facades. The observable reward and profile models are lateinit and set only by
 * initModels, so it must run before registerListeners, unregisterListeners or any feed build that
 * reaches buildRewardItems. Loading, refreshing, busy, progress and color are exposed as read-only
 * LiveData for the view.
 */
package com.ralsator.android.viewmodels

import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralsator.android.R
import com.ralsator.android.controllers.application.ApplicationComponent2
import com.ralsator.android.models.database.AccountDBModel
import com.ralsator.android.models.database.AppConfigDBModel
import com.ralsator.android.models.database.DigitalWalletDBModel
import com.ralsator.android.models.database.FeedItemDBModel
import com.ralsator.android.models.database.MyRewardsDBModel
import com.ralsator.android.models.view.SEBaseViewModel
import com.ralsator.android.views.feed.builders.FeedBuilder
import javax.inject.Inject
import com.ralsator.android.facades.AppConfigFacade
import com.ralsator.android.facades.AppDataFacade
import common.app.core.facade.MyRewardsFacade
import com.ralsator.android.facades.ProfileFacade
import shared.mobile.base.manager.WalletFeedItemManager

class MyRewardsFeedViewModel : SEBaseViewModel() {

    @Inject
    lateinit var walletFeedItemManager: WalletFeedItemManager

    @Inject
    lateinit var appDataFacade: AppDataFacade

    @Inject
    lateinit var appConfigFacade: AppConfigFacade

    @Inject
    lateinit var rewardFacade: MyRewardsFacade

    @Inject
    lateinit var profileFacade: ProfileFacade

    /**
     * Set by setDigitalWallet or updateWallet and may stay null; it is passed unchanged to
     * FeedBuilder.addWalletItems.
     */
    private var digitalWallet: DigitalWalletDBModel? = null;

    // hols on to the callback to give to the reward model
    private val myRewardsListener: Observable.OnPropertyChangedCallback = RewardsModelCallback(this@MyRewardsFeedViewModel)

    // holds onto the reward model
    private lateinit var myRewardModel: MyRewardsDBModel.Observable

   //profile callback
   private val profileListener: Observable.OnPropertyChangedCallback = ProfileModelCallback(this@MyRewardsFeedViewModel)

   //profie model
   private lateinit var profileModel: AccountDBModel.Observable

    private val rewardColors = intArrayOf(R.color.mtl_dark_green)


    private val color: MutableLiveData<Int> = MutableLiveData(R.color.white)

    private val loading: MutableLiveData<Boolean> = MutableLiveData(false)

    private val refreshing: MutableLiveData<Boolean> = MutableLiveData(false)

    private val progress: MutableLiveData<Int> = MutableLiveData(0)

    private val feedItems: MutableLiveData<List<FeedItemDBModel>> = MutableLiveData()

    private val busy: MutableLiveData<Boolean> = MutableLiveData(false)

    fun getFeedItems(): LiveData<List<FeedItemDBModel>> = feedItems

    fun getColor() : LiveData<Int> = color

    fun getRefreshing() : LiveData<Boolean> = refreshing

    fun getProgress() : LiveData<Int> = progress

    fun getLoading() : LiveData<Boolean> = loading

    fun getBusy() : LiveData<Boolean> = busy

    init {
        // Fills every @Inject field, so no facade or manager may be touched before this runs.
        ApplicationComponent2.getAppComponent().inject(this@MyRewardsFeedViewModel)
    }

    /**
     * call to refresh rewardData remotely
     */
    private fun refreshRewards() {
        rewardFacade.fetchRewards()
    }

    private fun loadWalletFeed() {

        val feed = walletFeedItemManager.getFeedItems()

        // A null or empty feed publishes nothing, so the view keeps the last list it received.
        if (feed != null && !feed.isEmpty()) publishFeed(feed)
    }

    fun refreshFeed() = loadWalletFeed()

    /**
     * called to check the rewards last update time and refresh if that timer is expired
     */
    fun refreshIfNeeded() {

        // Fetches only when the facade reports the stored rewards as stale, unlike pullToRefresh,
        // which always fetches.
        if (rewardFacade.isRefreshNeeded()) refreshRewards()
    }

    /**
     * called to start a manual refresh of the feed
     */
    fun pullToRefresh() {
        // Both flags are set with setValue, so this must be called on the main thread.
        setLoading(true)
        setRefreshing(true)
        refreshRewards()
        profileFacade.refreshProfile(false, "L-Wallet-PTR")
    }

    /**
     * call to unregister the listener
     */
    fun unregisterListeners() {
        // Needs initModels to have run first, or reading the lateinit models throws.
        myRewardModel.removeOnPropertyChangedCallback(myRewardsListener)
        profileModel.removeOnPropertyChangedCallback(profileListener)
    }

    /**
     * call to register the listener
     */
    fun registerListeners() {
        myRewardModel.addOnPropertyChangedCallback(myRewardsListener)
        profileModel.addOnPropertyChangedCallback(profileListener)
    }

    /**
     * Call to initialize the reward model and load stored data into object
     */
    fun initModels() {
        // Calling this again swaps in the facades' current models, so unregister first or the
        // callbacks stay attached to the old ones.
        myRewardModel = rewardFacade.observableModel
        profileModel = profileFacade.shortProfileObservableModel
    }

       private fun containsRedeemedRewards(feedItems: List<FeedItemDBModel>?) : Boolean {
            if(feedItems!=null){
                for(element in feedItems){
                    // The check stops at the first item whose type matches; null items or null
                    // types simply don't match.
                    if(element?.type?.get() == "my_redeemed_rewards")
                        return true
                }
            }
            return false
       }

    fun setDigitalWallet(model: DigitalWalletDBModel?) {
        digitalWallet = model;
    }

    fun setRefreshing(isRefreshing: Boolean) {
        refreshing.value = isRefreshing
    }

    fun setLoading(isLoading: Boolean) {
        loading.value = isLoading
    }

    private fun publishFeed(list: List<FeedItemDBModel>?) {



        var mList = list

        if (mList == null || mList.isEmpty()) return

        // Only a feed with a redeemed-rewards item is enriched; any other feed is posted as read.
        if (containsRedeemedRewards(mList)) {
            mList = buildRewardItems(mList)
        }

        // postValue lets this run off the main thread; if several posts happen before the main
        // thread runs, only the last list is delivered.
        feedItems.postValue(mList)
    }

    @Bindable
    fun getColors(): IntArray {
        return rewardColors
    }

    fun buildRewardItems(feeditems:List<FeedItemDBModel>):List<FeedItemDBModel>{

        // Config and app data are loaded first so that the tier lookup and the points read below
        // see current values.
        appConfigFacade.loadConfig()

       val appConfigDBModel = appConfigFacade.getObservableModel().get()

        appDataFacade.loadAppData();

        val tierProgress = findTierProgress(appConfigDBModel,appDataFacade.getAppData().rewardsPoints.get())

        val mFeedItems = FeedBuilder.addRewardItems(feeditems, myRewardModel.get())

        val mWalletFeedItems = FeedBuilder.addWalletItems(mFeedItems,digitalWallet)

        // When no tier can be found, the header gets a null color and 0 progress.
        return FeedBuilder.addTierProgress(mWalletFeedItems,tierProgress?.first,tierProgress?.second?:0F)
    }

    /**
     * This method finds the tier to display in reward header and also the progress
     * towards tier change
     */
    private fun findTierProgress(appConfigDBModel: AppConfigDBModel?,rewardsPoints:Int): Pair<String?, Float>? {

        val account = profileFacade.shortProfileObservableModel.get()

        if(account!=null) {
            val locale = FeedBuilder.getLocale(account)

            if (locale != null && appConfigDBModel!=null) {

                val catalogTiers = AppConfigDBModel.getCatalogTiersForLocale(appConfigDBModel, locale)


                // Starts at the first tier's color and moves to the next tier's color for each
                // tier the points have already reached.
                var color: String? = catalogTiers.firstOrNull()?.color?.get()
                var progress: Float = 0F

                var previousPoint=0;

                if (!catalogTiers.isEmpty())
                    // Example with tiers at 100, 500 and 1000 points and 300 points held: tier 100
                    // is passed, so the color becomes tier 500's and previousPoint becomes 100;
                    // tier 500 exceeds 300, giving progress (300−100)/(500−100)×100 = 50. With
                    // 1200 points the last tier sets progress to 100 and keeps its own color.
                    for (it in catalogTiers) {

                        if (it == catalogTiers.last())
                            progress = 100F

                        if (it.points.get() > rewardsPoints){
                            progress = calculateProgress(rewardsPoints, it.points.get(), previousPoint)
                            break;
                        }

                        val index = catalogTiers.indexOf(it) + 1

                        color = if (catalogTiers.size > index)
                            catalogTiers.get(index).color.get()
                        else
                            it.color.get();

                        previousPoint=it.points.get();
                    }

                return Pair(color, progress);
            }
        }
        return null;
    }

    private fun calculateProgress(rewardsPoints:Int,maxPoints:Int,minPoints:Int):Float{

        // One operand is a double, so the division is not truncated to an integer; for example,
        // 300 points between 100 and 500 gives 50.0.
        return (((rewardsPoints-minPoints)/(maxPoints.toDouble()-minPoints) * 100).toFloat())
    }

    fun setBusy(isBusy: Boolean) {
        // Uses postValue, so it can be called from any thread.
        busy.postValue(isBusy)
    }

    fun updateWallet(walletDBModel: DigitalWalletDBModel?) {
        // A null wallet is ignored and the current feed stays; a non-null wallet rebuilds the feed
        // from the manager.
        if(walletDBModel!=null) {
            digitalWallet = walletDBModel
            refreshFeed()
        }
    }


    companion object {
        private val tag: String = MyRewardsFeedViewModel::class.java.simpleName
    }
}
