/*
 * Runs the browse-rewards screen: a ViewPager holding one RewardTierScreen per catalog tier for
 * the account's country, a toolbar tinted with the selected tier's color, and one loading state
 * that is pushed to every tier page. onCreate() binds the Screen, builds the pages and attaches
 * the pager listeners. onStart() registers modelChangeCallback on the catalog model and may start
 * a refresh, and onStop() removes the callback. A refresh fetches the catalog by the closest
 * cached store from ServicesViewModel or, when there is none, by the device location found on a
 * background task. Each change to the catalog model rebuilds the pages, the loading state and the
 * deep link on the main thread.
 */
package com.ralsator.android.models.view;

import android.graphics.Color;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.ColorUtils;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ralsator.android.R;
import com.ralsator.android.commons.TextUtil;
import com.ralsator.android.controllers.application.ApplicationComponent2;
import com.ralsator.android.controllers.screen.Screen;
import com.ralsator.android.controllers.screen.CatalogScreen;
import com.ralsator.android.models.database.AccountDBModel;
import com.ralsator.android.models.database.AppConfigDBModel;
import com.ralsator.android.models.database.AppDBModel;
import com.ralsator.android.models.database.RewardsCatalogDBModel;
import com.ralsator.android.models.database.ServicesDBModel;
import com.ralsator.android.models.database.StoresDBModel;
import com.ralsator.android.models.domain.ToolbarConfig;
import com.ralsator.android.models.server.RewardsCatalogResponseSM;
import com.ralsator.android.utilities.data.LoadingState;
import com.ralsator.android.utilities.data.RefreshType;
import com.ralsator.android.viewmodels.ServicesViewModel;

import shared.mobile.app.adapters.HowItWorksPagerAdapter;
import com.ralsator.android.facades.ProfileFacade;
import common.app.core.facades.RewardsCatalogFacade;
import com.ralsator.android.facades.AppConfigFacade;
import com.ralsator.android.facades.AppDataFacade;
import com.ralsator.android.utils.Logger;
import shared.app.core.utils.LocationUtil;
import common.framework.android.lib.api.callback.ApiResult;
import common.framework.android.lib.api.callback.ApiCallback;

import tasks.AsyncTaskRunner;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

/**
 * The main body of the browse rewards screen
 */

public class BrowseRewardsVM extends SvelBaseViewModel {

    /**
     * Screen name passed to Logger.logScreen when the screen is created.
     */
    private static final String TAG = "BrowseRewardsVM";

    /** The screen for each individual reward tier */
    private RewardTierScreen[] rewardFragments;

    private ViewPager viewPager;
    private HowItWorksPagerAdapter viewPagerAdapter;

    @Inject RewardsCatalogFacade rewardsCatalogFacade;
    @Inject AppDataFacade appDataFacade;
    @Inject AppConfigFacade appConfigFacade;
    @Inject ProfileFacade profileFacade;

    private Screen screenView;
    /**
     * These four models are fetched once in the constructor and are final; their current contents
     * are read through get() on each use.
     */
    private final RewardsCatalogDBModel.Observable rewardCatalogModel;
    public final AppDBModel appModel;
    public final AccountDBModel.Observable accountDBModel;
    public final AppConfigDBModel.Observable appConfigDBModel;
    public final ObservableField<HowItWorksPagerAdapter> pagerAdapter = new ObservableField<>();
    public final ObservableField<ToolbarConfig> toolbarConfig = new ObservableField<>();
    /**
     * Runs in parallel with rewardFragments and the adapter titles, so index i names the same tier
     * in all three; refreshAdapter() rebuilds it, and it is null before that first run.
     */
    private AppConfigDBModel.CatalogTier[] tiers;
    private int mSelectedPageIndex = 0;     // The index of the currently selected page
    private int mInitialPageIndex = 0;      // The page to scroll to initially (due to adapter change)
    private boolean mShouldAutoScroll = true;       // Whether or not we should scroll to the users available points on first load
    private Observer<ServicesDBModel> servicesObserver;  // The services observer registered by the last refresh

    /**
     * Constructor
     */
    public BrowseRewardsVM() {
        // Injection must happen before the next four lines, because they read the facades to
        // capture the models.
        ApplicationComponent2.getInstance().inject(this);
        rewardCatalogModel = rewardsCatalogFacade.getRewardsCatalogModel();
        appModel = appDataFacade.getAppModel();
        accountDBModel = profileFacade.getAccountModel();
        appConfigDBModel = appConfigFacade.getAppConfigModel();

        // Forwards every loading-state change to all tier pages; a change that arrives before
        // refreshAdapter() has built rewardFragments is dropped.
        loadingState.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if(rewardFragments == null){
                    return;
                }
                for(RewardTierScreen lastScreen : rewardFragments){
                    lastScreen.onLoadingStateChanged(loadingState.get());
                }
            }
        });
    }

    /**
     * Returns the screen's catalog id only when it matches a tier for the user's country, and an
     * empty string otherwise. For example, with tiers t1, t2, t3, an id of t2 is returned, while
     * t9 or null gives an empty string. screenView must be a CatalogScreen, or the cast throws.
     */
    private String getCatalogIDIfExist () {
        String catalogID = "";
        List<AppConfigDBModel.CatalogTier> tiersList = AppConfigDBModel.getCatalogTiersForLocale(appConfigDBModel.get(),getCountryCode(accountDBModel.get()));

        catalogID = ((CatalogScreen)screenView).getCatalogId();

        for (AppConfigDBModel.CatalogTier item: tiersList) {

            if (catalogID != null && catalogID.equals(item.id.get())) {
                return catalogID;
            }
        }
        return "";
    }

    /**
     * Uses the US country code when no account is loaded, so the tier lookup still receives a
     * country.
     */
    private String getCountryCode(AccountDBModel accountDBModel){
        if (accountDBModel != null) {
            return accountDBModel.country.get();
        } else {
            return Locale.US.getCountry();
        }
    }

    /**
     * Lazy load view pager adapter, safe because it's only used on the main thread.
     */
    private HowItWorksPagerAdapter getViewPagerAdapter(){
        // Uses the screen's child fragment manager, so screenView must already be set by
        // onCreate() before the first call.
        if(viewPagerAdapter == null){
            viewPagerAdapter = new HowItWorksPagerAdapter(screenView.getChildFragmentManager());
        }
        return viewPagerAdapter;
    }

    /**
     * Handle having a deep link passed to this screen
     */
    private void handleDeepLinkData() {
        ((CatalogScreen)screenView).handleDeepLink();
    }

    /**
     * Refresh the data in the view pagers adapter
     */
    private void refreshAdapter() {
        // Tiers are filtered by the account country, the same way getCatalogIDIfExist() filters
        // them, so a catalog id it returns always has a matching index here.
        List<AppConfigDBModel.CatalogTier> tiersList = AppConfigDBModel.getCatalogTiersForLocale(appConfigDBModel.get(),
                getCountryCode(accountDBModel.get()));

        // Set titles
        rewardFragments = new RewardTierScreen[tiersList.size()];
        CharSequence[] titles = new CharSequence[tiersList.size()];
        tiers = new AppConfigDBModel.CatalogTier[tiersList.size()];
        String catalogID = getCatalogIDIfExist();

        // Chooses the starting page. With a valid catalog id it is that tier's index. Otherwise,
        // only while auto-scroll is still on, it is the highest index whose points are at or below
        // the balance. Example: tiers at 0, 500 and 1000 points with a balance of 700 give index
        // 1. If nothing matches, both indices keep their earlier values.
        for(int i = 0; i < tiersList.size(); i++) {
            tiers[i] = tiersList.get(i);
            titles[i] = tiers[i].label.get();
            rewardFragments[i] = RewardTierScreen.newInstance(tiers[i]);
            if(!TextUtil.isEmpty(catalogID)){
                if(catalogID.equals(tiers[i].id.get())){
                    mInitialPageIndex = i;
                    mSelectedPageIndex = i;
                }
            }else if(mShouldAutoScroll && this.appModel.rewardsPoints.get() >= tiers[i].points.get()){
                // Find the initial index that the user can select
                mInitialPageIndex = i;
                mSelectedPageIndex = i;
            }
        }
        // The pages are replaced by new RewardTierScreen instances on every call;
        // notifyDataSetChanged() makes the pager read the new fragments and titles.
        getViewPagerAdapter().setFragments(rewardFragments);
        getViewPagerAdapter().setTitles(titles);
        getViewPagerAdapter().notifyDataSetChanged();

    }

    /**
     * Refresh reward data with the current device location
     */
    private void refreshDataWithLocation(FragmentActivity activity){
        // The location lookup runs on a background task, so refreshData() starts the fetch from
        // that thread.
        AsyncTaskRunner.execute(() -> {
            LocationUtil locationUtil = new LocationUtil(activity, null);
            Location currentLocation = locationUtil.getLocation();
            refreshData(currentLocation, null);
        });
    }

    /**
     * Refresh reward data with the available services storeId or location
     */
    private void refreshDataWithStoreIdOrLocation(){
        // If the screen is detached no fetch is started.
        FragmentActivity activityContext = (screenView.getActivity());
        if(activityContext == null){
            return;
        }
        ServicesViewModel servicesViewModel = new ViewModelProvider(activityContext).get(ServicesViewModel.class);
        // The ServicesViewModel belongs to the activity, so the observer from an earlier refresh
        // is removed first; otherwise each refresh would add another observer, and every services
        // update would start one fetch per observer.
        if (servicesObserver != null) {
            servicesViewModel.getServicesData().removeObserver(servicesObserver);
        }
        // Prefers the cached closest store id; when there is none, it falls back to the device
        // location.
        servicesObserver = services -> {
            if(services == null) {
                return;
            }
            StoresDBModel.StoreItemDBModel closestCachedStore = services.closestStore.get();
            if(closestCachedStore != null){
                refreshData(null, closestCachedStore.id.get());
            }else{
                refreshDataWithLocation(activityContext);
            }
        };
        // The observer is tied to the activity lifecycle; refreshServices() then requests new
        // services data, and each delivery passes through the observer above.
        servicesViewModel.getServicesData().observe(activityContext, servicesObserver);
        servicesViewModel.refreshServices();
    }

    /**
     * Derives EMPTY or CONTENT from the cached catalog map; when there is no model at all, the
     * state is left unchanged, for example still LOADING.
     */
    private void updateLoadingState(){
        RewardsCatalogDBModel rewardCatalogModel = this.rewardCatalogModel.get();
        if (rewardCatalogModel == null) {
            return;
        }
        Map rewards = rewardCatalogModel.rewardsCatalog.get();
        if (rewards == null || rewards.isEmpty()) {
            loadingState.set(LoadingState.EMPTY);
        } else {
            loadingState.set(LoadingState.CONTENT);
        }

    }

    @Override
    public void configureToolbar(ToolbarConfig toolbarConfig) {
        // The config is kept so the pager listeners can recolor it later; it is tinted now only if
        // tiers exist and the selected index is within range.
        this.toolbarConfig.set(toolbarConfig);

        // Tint the toolbar appropriately if there is a tier
        if (tiers != null && tiers.length > 0 && mSelectedPageIndex < tiers.length) {
            toolbarConfig.backgroundColor.set(Color.parseColor(tiers[mSelectedPageIndex].color.get()));
        }
    }

    @Override
    public void onCreate(Screen screen) {
        Logger.logScreen(TAG);

        this.screenView = screen;

        pagerAdapter.set(getViewPagerAdapter());


        // Pages are built before the view lookup, so they exist even when getView() returns null
        // and the listeners below are never attached.
        refreshAdapter();

        View view = screenView.getView();
        if (view == null){
            return;
        }

        viewPager = view.findViewById(R.id.viewPager);

        // Blend the toolbar color while scrolling and track the selected tier
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // v is the offset toward page i+1. At 0 there is nothing to blend, and returning
                // early also avoids reading tiers[i+1] when i is the last page. Example: v = 0.25
                // between a red tier and a blue tier gives a color one quarter of the way to blue.
                if(v == 0){
                    return;
                }
                // Calculate and set the background color while scroll between different tiers.
                int fromColor = Color.parseColor(tiers[i].color.get());

                int toColor = Color.parseColor(tiers[i+1].color.get());

                int newColor = ColorUtils.blendARGB(fromColor, toColor, v);

                ToolbarConfig toolbarConfig = BrowseRewardsVM.this.toolbarConfig.get();
                if (toolbarConfig != null){
                    toolbarConfig.backgroundColor.set(newColor);
                }
            }

            @Override
            public void onPageSelected(int i) {
                // The stored index is what configureToolbar() and showItemDetails() use. Tier
                // views are tracked only after auto-scroll has been turned off, so the
                // programmatic jump in onAdapterChanged is not counted.
                mSelectedPageIndex = i;
                int catalogPoint = tiers[i].points.get();

                if (!mShouldAutoScroll) {
                    mixpanelHelper.trackTierViewed(String.valueOf(catalogPoint));
                }

                RewardTierScreen lastRewardFragments = rewardFragments[i];
                // Recomputes the state from the cache and pushes it to the page now shown, then
                // announces that tier's points for accessibility.
                updateLoadingState();
                if (lastRewardFragments != null){
                    lastRewardFragments.onLoadingStateChanged(loadingState.get());

                    View rewardFragmentView = lastRewardFragments.getView();
                    if (rewardFragmentView != null)
                        rewardFragmentView.announceForAccessibility(
                                rewardFragmentView.getContext()
                                        .getString(R.string.accessibility_reward_catalog_viewing_tier_formatted,
                                                catalogPoint));
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {}
        });

        // Runs once, when the pager receives its adapter: it jumps without animation to the
        // preselected tier, turns auto-scroll off for good, tints the toolbar, then removes
        // itself.
        viewPager.addOnAdapterChangeListener(new ViewPager.OnAdapterChangeListener() {
            @Override
            public void onAdapterChanged(@NonNull ViewPager viewPager, @Nullable PagerAdapter oldAdapter, @Nullable PagerAdapter newAdapter) {
                // Set the view pager cursor to appropriate adapter position
                if (mShouldAutoScroll) {
                    viewPager.setCurrentItem(mInitialPageIndex, false);
                }
                mShouldAutoScroll = false;

                ToolbarConfig toolbarConfig = BrowseRewardsVM.this.toolbarConfig.get();
                if (tiers.length != 0 && toolbarConfig != null) {
                    toolbarConfig.backgroundColor.set(Color.parseColor(tiers[mSelectedPageIndex].color.get()));
                }
                viewPager.removeOnAdapterChangeListener(this);
            }
        });
    }
    /**
     * The callback does not rely on the thread it is called on; the work is posted to the main
     * looper because it changes the adapter and the fragments.
     */
    private final Observable.OnPropertyChangedCallback modelChangeCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int propertyId) {

            // Process the change on the main thread
            new Handler(Looper.getMainLooper()).post(() -> {
                updateLoadingState();
                refreshAdapter();
                handleDeepLinkData();
            });

        }
    };


    @Override
    public void onDestroy() {
        // Setting NONE also pushes NONE to every tier page through the callback registered in the
        // constructor.
        loadingState.set(LoadingState.NONE);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Registered here and removed in onStop(), so catalog changes are applied only while the
        // screen is started.
        rewardCatalogModel.addOnPropertyChangedCallback(modelChangeCallback);

        RewardsCatalogDBModel dbModel = rewardCatalogModel.get();
        // Refresh when cached data exists but a refresh is needed
        if (dbModel != null && dbModel.rewardsCatalog.get() != null) {
            if (rewardsCatalogFacade.isRefreshNeeded()) {
                refreshData(RefreshType.AUTOMATIC);
            }
        }

        // A fetch in progress keeps its LOADING state; otherwise the state is recomputed from the
        // cache.
        if (loadingState.get() != LoadingState.LOADING) {
            updateLoadingState();
        }

        // Manually call the first analytics here if no further swiping is performed
        if (appConfigDBModel.get() != null && tiers.length > 0 && viewPager.getCurrentItem() == 0) {
            // Reads mSelectedPageIndex, so the tracked tier is the preselected one even while the
            // pager still reports item 0.
            int cataloguePoint = tiers[mSelectedPageIndex].points.get();
            mixpanelHelper.trackTierViewed(String.valueOf(cataloguePoint));
        }

        // Without a fresh cache the spinner is shown (AUTOMATIC); with one, the fetch runs SILENT
        // and the current content stays on screen.
        if (rewardsCatalogFacade.isRefreshNeeded()){
            if (loadingState.get() != LoadingState.LOADING){
                if (!rewardsCatalogFacade.hasFreshCache()){
                    //Full blown wait cursor
                    refreshData(RefreshType.AUTOMATIC);
                } else {
                    //Background swap the adapter
                    refreshData(RefreshType.SILENT);
                }

            }
        }
    }

    @Override
    public void onStop() {
        rewardCatalogModel.removeOnPropertyChangedCallback(modelChangeCallback);
    }

    @Override
    public void refreshData(RefreshType refreshType){

        // Every type except SILENT switches to LOADING before the fetch begins.
        if (refreshType != RefreshType.SILENT){
            //non silent requires spinning wheel
            loadingState.set(LoadingState.LOADING);
        }

        refreshDataWithStoreIdOrLocation();

    }

    /**
     *  Open the details of the reward with the given id in the selected tier
     *
     */
    public void showItemDetails(String item_id){

        // Searches only the selected tier's rewards. A missing catalog, or an id that is not in
        // that tier, does nothing; the first match is opened through a new RewardVM's clicked().
        RewardsCatalogDBModel rewardsCatalogDBModel = rewardCatalogModel.get();
        if(rewardsCatalogDBModel == null){
            return;
        }
        List<RewardsCatalogDBModel.Reward> catalogItems = rewardsCatalogDBModel.getRewards(tiers[mSelectedPageIndex].id.get());

        if(catalogItems != null){
            for(RewardsCatalogDBModel.Reward item : catalogItems){
                String id = item.id.get();
                if(id != null && id.equals(item_id)){
                    RewardVM rewardVM = new RewardVM(item, tiers[mSelectedPageIndex], null);
                    rewardVM.clicked();
                    break;
                }
            }
        }
    }

    /**
     * Refresh the data associated with the screen
     *
     * @param currentLocation The current location to use, or null
     * @param storeId The cached store id to use or null
     */
    private void refreshData(Location currentLocation, Integer storeId) {

        // Callers pass either a location or a store id, with null for the other, and the facade
        // receives both as given.
        rewardsCatalogFacade.fetchRewardsCatalog(new ApiCallback<RewardsCatalogDBModel, RewardsCatalogResponseSM>() {
            @Override
            public void onCompletion(ApiResult<RewardsCatalogDBModel, RewardsCatalogResponseSM> result) {
                super.onCompletion(result);
                RewardsCatalogDBModel rewardsCatalogDBModel = rewardCatalogModel.get();
                Map rewards = rewardsCatalogDBModel == null  ? null : rewardsCatalogDBModel.rewardsCatalog.get();
                // The state combines the response and the cache. A failed response shows ERROR
                // only when the cache is not fresh or holds no rewards, so a usable cache stays
                // visible. A successful response gives EMPTY or CONTENT depending on its own
                // catalog. A null response leaves the state unchanged.
                boolean isDataStale = rewards == null || rewards.isEmpty();
                //map network errors to UI
                if (result.getResponse() != null && !result.getResponse().isSuccessful() &&
                        (!rewardsCatalogFacade.hasFreshCache() || isDataStale)) {
                    loadingState.set(LoadingState.ERROR);
                } else if (result.getResponse() != null && result.getResponse().isSuccessful() && result.getResponse().rewardsCatalog.isEmpty()) {
                    loadingState.set(LoadingState.EMPTY);
                } else if (result.getResponse() != null && result.getResponse().isSuccessful()) {
                    loadingState.set(LoadingState.CONTENT);
                }
            }
        }, currentLocation, storeId);
    }
}
