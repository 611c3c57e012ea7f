/*
 * Drives the deals screen: it settles which store the user is on, loads deal categories,
 * promotions and Just for You offers through their facades, and turns the cached models and a
 * loading state per section into rows for a sticky two-column grid and an inner horizontal list.
 * onCreate wires the views and the deep-link handler, and each onStart runs setupDealsPage. That
 * method may stop at a select-store overlay or a location-off screen; otherwise it attaches a
 * model callback and initializes the store and deal sections. Store events raise three refresh
 * flags that refreshDealsData uses on a background task, with the device's last location or the
 * cached store's coordinates. Each fetch callback then sets its section state and rebuilds the
 * list through updateUI.
 */
package com.ralsator.android.models.view;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.ralsator.android.R;
import com.ralsator.android.controllers.activity.FeatureNotAvailableActivity;
import com.ralsator.android.controllers.activity.PreferencesActivity;
import com.ralsator.android.controllers.application.Application;
import com.ralsator.android.controllers.application.AppInjector;
import com.ralsator.android.controllers.application.ApplicationComponent2;
import com.ralsator.android.controllers.screen.ActivityScreen;
import com.ralsator.android.controllers.screen.FeatureNotAvailableScreen;
import com.ralsator.android.controllers.screen.PreferencesFragment;
import com.ralsator.android.controllers.screen.Screen;
import com.ralsator.android.databinding.DealsScreenBinding;
import com.ralsator.android.models.database.AppConfigDBModel;
import com.ralsator.android.models.database.ClosestStoreDBModel;
import com.ralsator.android.models.database.DealCategoriesDBModel;
import com.ralsator.android.models.database.JustForYouDBModel;
import com.ralsator.android.models.database.PromotionsDBModel;
import com.ralsator.android.models.database.SelectAStoreDBModel;
import com.ralsator.android.models.database.SelectStoreOverlayStatusDBModel;
import com.ralsator.android.models.database.StoresDBModel;
import com.ralsator.android.models.server.DealCategoriesResponseSM;
import com.ralsator.android.models.server.JustForYouResponseSM;
import com.ralsator.android.models.server.PromotionsResponseSM;
import com.ralsator.android.models.server.SurveyResponseSM;
import com.ralsator.android.utilities.data.LoadingState;
import com.ralsator.android.views.stickyheaders.StickyAdapter;
import com.ralsator.android.views.stickyheaders.StickyLayoutManager;

import com.ralsator.android.adapters.FilterAdapter;
import app.ui.common.binding.adapters.ImageBindingAdapter;
import app.main.core.facades.DealCategoriesFacade;
import app.main.core.facades.JustForYouFacade;
import app.main.core.facades.PromotionsFacade;
import com.ralsator.android.facades.AppConfigFacade;
import app.main.core.managers.DynamicOverlayManager;
import com.ralsator.android.managers.AlertDialogManager;
import com.ralsator.android.managers.navigation.NavigationRequest;
import core.app.base.utils.DeepLinkParsingUtility;
import modules.app.core.utilities.DeepLinker;
import app.main.core.utils.LocationSettingsHelper;
import common.mobile.app.utilities.PermissionUtil;
import shared.app.core.utils.LocationUtil;
import com.ralsator.android.utils.Logger;
import base.app.core.helpers.StoreLocatorNavigator;
import core.network.lib.android.helpers.ConnectivityChecker;
import app.platform.sdk.base.helpers.LocationPermissions;
import common.framework.android.lib.api.callback.ApiCallback;
import common.framework.android.lib.api.callback.ApiResult;
import app.common.core.base.prefs.Prefs;
import tasks.AsyncTaskRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

/**
 * Registers itself as the promotion items' event listener, so a tap on any promotion reaches
 * onPromoItemClicked. Store selection state and helpers such as selectStoreManager, locationUtil,
 * mixpanelHelper and the dealsAreLoaded flags are not declared here and come from SelectAStoreVM.
 */
public class DealsVM extends SelectAStoreVM implements PromotionItemVM.EventListener  {

    /**
     * Serves as the log tag and as the key this view model registers under with the shared
     * component in onStart; updateUI unregisters the same key.
     */
    private final String TAG = DealsVM.class.getSimpleName();

    private static final int DEEPLINKER_DELAY_MILLISECONDS = 100;
    /**
     * Set as the item type on every Just for You item view model, and reported when the
     * refer-a-friend deep link is opened.
     */
    static final String RECOMMENDED_DEALS_TYPE = "Deals";

    /**
     * These are filled in by ApplicationComponent2 in the constructor, so none of them can be used
     * before that call.
     */
    @Inject DealCategoriesFacade dealCategoriesFacade;
    @Inject PromotionsFacade promotionsFacade;
    @Inject JustForYouFacade justForYouFacade;
    @Inject DeepLinkParsingUtility deepLinkParsingUtility;
    @Inject DynamicOverlayManager dynamicOverlayManager;
    @Inject AppConfigFacade appConfigFacade;
    @Inject AlertDialogManager alertDialogManager;
    @Inject Prefs prefs;
    /**
     * Its value decides whether the Just for You section shows, which overlay id is fetched and
     * how the refer-a-friend banner is built; a null value turns off all three.
     */
    public final AppConfigDBModel.Observable appConfigModel;

    /**
     * Injection has to run first because every model below is read from an injected facade. Both
     * adapters are created here so that onCreate can hand the outer one to the grid layout
     * manager. firstLanding starts true so the first store-fetch completion shows no toast.
     */
    public DealsVM() {
        Log.d(TAG, "DEBUG - DealsVM()");
        ApplicationComponent2.getInstance().inject(this);

        //initialize the appConfigModel.
        appConfigModel = appConfigFacade.getModel();

        categoriesModel = dealCategoriesFacade.getModel();
        promotionsModel = promotionsFacade.getModel();
        justForYouFacade.initialize();
        justForYouModel = justForYouFacade.getModel();
        recyclerAdapter.set(new FilterAdapter());
        justForYouRecyclerAdapter.set(new FilterAdapter());
        firstLanding = true;
    }

    private static final int  GRID_LAYOUT_SPAN_COUNT = 2;

    /**
     * Each layout id doubles as the adapter view type. DealsSpanSizeLookup, the recycle hook and
     * the deep-link search compare getItemViewType or an item's layoutId against these values to
     * tell rows apart.
     */
    enum DealsViewType {
        JustForYouItemView(R.layout.just_for_you_item_view),
        DealCategoriesHeaderView(R.layout.deal_categories_header_view),
        DealCategoriesLoadingView(R.layout.deal_categories_loading_view),
        DealCategoriesEmptyView(R.layout.deal_categories_empty_view),
        DealCategoriesItemView(R.layout.deal_category_view),
        PromotionsHeaderView(R.layout.promotions_header_view),
        PromotionsLoadingView(R.layout.promotions_loading_view),
        PromotionsEmptyView(R.layout.promotions_empty_view),
        PromotionsItemView(R.layout.promotion_item_view);

        public final int layoutId;

        DealsViewType(int layoutId) {
            this.layoutId = layoutId;
        }
    }

    /**
     * Set in onCreate; most methods dereference it without a null check, so onCreate must run
     * before them.
     */
    private ActivityScreen screen;
    /**
     * Built in onCreate and asked to handle pending deep links after each model-driven rebuild of
     * the rows.
     */
    private DeepLinker deeplinker;
    private RecyclerView justForYouRecyclerView;

    // The core data models
    private final PromotionsDBModel.Observable promotionsModel;
    private final DealCategoriesDBModel.Observable categoriesModel;
    private final JustForYouDBModel.Observable justForYouModel;

    // These field is for binding the inner recycler view and the outer view of JustForYou cards.
    public final ObservableField<FilterAdapter> justForYouRecyclerAdapter = new ObservableField<>();
    /**
     * Outer sticky list: one header per section, each followed by a loading row, an empty row or
     * the items. The Just for You adapter above feeds only the inner horizontal list.
     */
    public final ObservableField<FilterAdapter> recyclerAdapter = new ObservableField<>();
    /**
     * True while a pull-to-refresh is running. Each fetch callback and each loader's no-fetch
     * branch set it back to false. While it is true, the loaders force a fetch whenever a location
     * is known.
     */
    public final ObservableBoolean isRefreshing = new ObservableBoolean(false);

    public final int[] swipeRefreshIndicatorColors = new int[] { R.color.mtl_dark_green };

    /**
     * The section states start at NONE, and in that state updateUI shows only the section headers.
     * LOADING, EMPTY and CONTENT choose the row added under each header.
     */
    public final ObservableField<LoadingState> categoriesLoadingState = new ObservableField<>(LoadingState.NONE);
    public final ObservableField<LoadingState> promosLoadingState = new ObservableField<>(LoadingState.NONE);
    public final ObservableField<LoadingState> justForYouLoadingState = new ObservableField<>(LoadingState.NONE);



    /**
     * Shown when location is off and no store is cached. The settings CTA flag switches the
     * primary button from the system prompt to opening settings.
     */
    public final ObservableBoolean shouldDisplayLocationOffScreen = new ObservableBoolean ();
    public final ObservableBoolean shouldDisplayLocationOffSettingsCTA = new ObservableBoolean ();
    /**
     * All three are set together by onNewStoreAvailable. Each loader clears only its own flag
     * after it fetches, so refreshDealsDataNeededOnStoreChange stays true only until the first
     * section fetch after a store change.
     */
    private ObservableBoolean refreshJFYNeededOnStoreChange = new ObservableBoolean(false);
    private ObservableBoolean refreshDealsNeededOnStoreChange = new ObservableBoolean(false);
    private ObservableBoolean refreshPromosNeededOnStoreChange = new ObservableBoolean(false);
    /**
     * Becomes true only after showReferAFriendBanner has added a banner image to the container.
     */
    public final ObservableBoolean enableReferAFriendBanner = new ObservableBoolean(false);

    /**
     * Registered on all three models in setupDealsPage and removed in onStop. Posting to the main
     * looper lets a model change arrive from any thread. The deep link is handled after updateUI
     * so it can search the rows just built.
     */
    private Observable.OnPropertyChangedCallback modelChangedCallback =
            new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    new Handler(Looper.getMainLooper()).post(() -> {
                        updateUI();
                        deeplinker.handleDeepLink(screen);
                    });
                }
            };

    /**
     * Pull-to-refresh entry point. The branches are tried in order, so the two checks on selection
     * type 101 win over the generic selected-store case. For example, type 101 with network but
     * location off falls through to the third branch and reloads deals for the cached store. Any
     * case that matches no branch just stops the spinner.
     */
    public void doManualRefresh() {
        isRefreshing.set(true);

        Context context = screen.getContext();

        if (context == null) {
            return;
        }

        SelectAStoreDBModel model = selectStoreManager.getStoreSelection();

        // Case 1 - Current Selected store is closest store but no network
        // connectivity available.
        // Update closest store data
        if (!(ConnectivityChecker.isNetworkAvailable(context)) && model != null && model.getStoreSelectionType() == 101) {


            fetchClosestStoreData(true);

            // Offline, nothing further will answer, so the spinner is stopped right away instead
            // of waiting for a callback.
            isRefreshing.set(false);
        }
        // Case 2 - Current Selected store is closest store and location is enabled.
        // Update closest store data
        else if ((LocationUtil.isLocationEnabled(context)) && model != null && model.getStoreSelectionType() == 101) {

            fetchClosestStoreData(true);

        }
        // Case 3 - A store is selected
        // Update deal categories, promos and Just for You
        else if (model != null && model.getSelectedStore() != null && model.getStoreSelectionType() != 0) {
            refreshDealsData();

        }
        else {
            isRefreshing.set(false);
        }

    }

    @Override
    public void getClosestStoreLiveDataFromServices(boolean shouldUpdateStoreData) {
        // Closest-store requests from the superclass go through the screen rather than through a
        // facade.
        screen.fetchClosestStores(shouldUpdateStoreData);
    }

    /**
     * A null result is ignored. Otherwise the store inside it goes to the superclass's
     * nearest-store handling, together with the screen's context.
     */
    public void onClosestStoreDataLoaded(ClosestStoreDBModel closestStoreDBModel) {
        if (closestStoreDBModel == null) {
            return;
        }

        StoresDBModel.StoreItemDBModel selectedStoreModel = closestStoreDBModel.getStore();
        onNearestStoreFetched(selectedStoreModel,screen.getContext());
    }

    @Override
    public String getSelectStoreHeadlineText() {
        // Reads from the application context, so it does not depend on onCreate having stored the
        // screen.
        return AppInjector.getAppContext().getString(R.string.select_store_headline_deals);
    }

    /**
     * Order matters here. The screen must be stored before the binding casts below. The outer
     * adapter must already exist, which the constructor ensures, because the grid layout manager
     * takes it as its sticky adapter. The deep linker must exist before setupDealsPage in onStart
     * attaches the callback that uses it.
     */
    @Override
    public void onCreate(Screen screen) {
        super.onCreate(screen);
        Logger.logScreen("DealsVM");
        this.screen = (ActivityScreen) screen;
        this.svelBaseScreen = screen;

        locationUtil.start();
        mixpanelHelper.trackScreenView();

        // The grid has two spans. The lookup lets deal category tiles sit two to a row while
        // headers and all other rows fill the width.
        DealsGridLayoutManager gridLayoutManager = new DealsGridLayoutManager(screen.getContext(), GRID_LAYOUT_SPAN_COUNT, recyclerAdapter.get());
        gridLayoutManager.setSpanSizeLookup(new DealsSpanSizeLookup());
        ((DealsScreenBinding) this.screen.getViewDataBinding()).categoriesRecyclerView.setLayoutManager(gridLayoutManager);
        ((DealsScreenBinding) this.screen.getViewDataBinding()).categoriesRecyclerView.setFocusable(false);

        LinearLayoutManager justForYouLinearLayoutManager = new LinearLayoutManager(this.screen.getContext(), LinearLayoutManager.HORIZONTAL, false);
        this.justForYouRecyclerView = ((DealsScreenBinding) this.screen.getViewDataBinding()).justForYouRecyclerView;
        this.justForYouRecyclerView.setLayoutManager(justForYouLinearLayoutManager);
        this.justForYouRecyclerView.setFocusable(false);
        // Reports only the first horizontal scroll of the Just for You list. A non-zero x delta
        // tracks the event and then clears every scroll listener on that view, so later scrolls
        // are not tracked.
        this.justForYouRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int x, int y) {
                super.onScrolled(recyclerView, x, y);
                if (x != 0) {
                    mixpanelHelper.trackScroll(true,"Deals");
                    recyclerView.clearOnScrollListeners();
                }
            }
        });

        // Sends deep-link paths to showDetailsForDeepLink, which searches the current outer rows.
        this.deeplinker = new DeepLinker() {
            @Override
            public void showDetailsForDeepLinkPath(String deepLinkPath) {
                showDetailsForDeepLink(deepLinkPath);
            }
        };
        this.deeplinker.setHandlerDelay(DEEPLINKER_DELAY_MILLISECONDS);

        // Called only here, so the banner reflects the config value present when the screen is
        // created.
        showReferAFriendBanner();
    }

    /**
     * With GRID_LAYOUT_SPAN_COUNT at 2, SINGLE_COLUMN_SPAN is 2 (one item per row) and
     * DOUBLE_COLUMN_SPAN is 2 / 2 = 1 (two items per row). Only DealCategoriesItemView rows get
     * span 1. With no adapter set, the view type stays 0 and the row spans the full width.
     */
    public class DealsSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

        private final int SINGLE_COLUMN_SPAN = 2;
        private final int DOUBLE_COLUMN_SPAN = GRID_LAYOUT_SPAN_COUNT / SINGLE_COLUMN_SPAN;

        @Override
        public int getSpanSize(int position) {
            FilterAdapter filterAdapter = recyclerAdapter.get();
            int viewType = 0;

            if (filterAdapter != null) {
                viewType = filterAdapter.getItemViewType(position);
            }

            if (viewType == DealsViewType.DealCategoriesItemView.layoutId) {
                return DOUBLE_COLUMN_SPAN;
            } else {
                return SINGLE_COLUMN_SPAN;
            }
        }
    }

    /**
     * Adds no behaviour to StickyLayoutManager. Its constructor is package-private, so only code
     * in this package can build one.
     */
    public static class DealsGridLayoutManager extends StickyLayoutManager {

        DealsGridLayoutManager(Context context, int spanCount, StickyAdapter stickyAdapter) {
            super(context, spanCount, stickyAdapter);
        }
    }

    /**
     * Registers with the shared component before the superclass start runs. The page is then set
     * up again on every start, so returning to the screen re-runs the overlay, location and
     * refresh checks.
     */
    @Override
    public void onStart() {
        Application.getSharedComponent().register(TAG);
        super.onStart();
        this.setupDealsPage();
    }

    /**
     * Undoes what starting set up. It stops and drops the location helper, detaches the model
     * callback so no rebuild or deep link runs while stopped, and ends any spinner.
     * showDealsSelectStoreOverlay creates a new helper when it finds this field null.
     */
    @Override
    public void onStop() {
        if (locationUtil != null) {
            locationUtil.stop();
            locationUtil = null;
        }
        this.justForYouModel.removeOnPropertyChangedCallback(modelChangedCallback);
        this.categoriesModel.removeOnPropertyChangedCallback(modelChangedCallback);
        this.promotionsModel.removeOnPropertyChangedCallback(modelChangedCallback);
        isRefreshing.set(false);
    }

    /**
     * Releases the deep linker and the inner list's scroll listeners; both null checks cover the
     * case where onCreate never ran.
     */
    @Override
    public void onDestroy() {
        if (this.deeplinker != null) {
            this.deeplinker.cleanup();
        }
        if (this.justForYouRecyclerView != null) {
            this.justForYouRecyclerView.clearOnScrollListeners();
        }
    }

    /**
     * Called when the location permission can no longer be asked for through the system prompt, so
     * the primary button switches to opening settings.
     */
    public void onPermissionNeededButCanNoLongerBeRequested() {
        shouldDisplayLocationOffSettingsCTA.set(true);
    }

    /**
     * When a promotion row is recycled, its item's pending user transfer is cancelled. A null item
     * is skipped, and only promotion rows are cast to PromotionItemVM.
     */
    public static class DealsRecyclerDataItemAdapter extends FilterAdapter {

        @Override
        public void onViewRecycled(@NonNull FilterAdapter.BindingHolder holder) {
            super.onViewRecycled(holder);
            FilterAdapter.AdapterItem adapterItem = getItemAtPosition(holder.getAdapterPosition());
            if (adapterItem != null && adapterItem.layoutId == DealsViewType.PromotionsItemView.layoutId) {
                PromotionItemVM dataModel = (PromotionItemVM) adapterItem.data;
                dataModel.cancelUserTransfer();
            }
        }
    }

    /**
     * Walks every outer row and cancels the pending transfer on each promotion; it does nothing
     * when no adapter or data model is set.
     */
    private void cancelUserTransfersOnPromos() {
        FilterAdapter filterAdapter = recyclerAdapter.get();
        List<FilterAdapter.AdapterItem> dataModel = (filterAdapter != null) ? filterAdapter.getDataModel() : null;
        if (dataModel == null) {
            return;
        }
        for (FilterAdapter.AdapterItem adapterItem : dataModel) {
            if (adapterItem.layoutId == DealsViewType.PromotionsItemView.layoutId) {
                PromotionItemVM dataModel1 = (PromotionItemVM) adapterItem.data;
                dataModel1.cancelUserTransfer();
            }
        }
    }

    @Override
    public void onSelectedStoreChangeButtonTapped() {
        navigateToMapOrShowBottomActionSheet(screen.getActivity());
    }

    /**
     * Rebuilds all rows from the current models and loading states and replaces both adapters'
     * data. It returns quietly when the activity is gone. The work runs on the UI thread because
     * fetch callbacks also reach this method. Row keys are the item ids, "justForYou" plus the
     * offer id for inner items, and fixed strings for headers and placeholder rows.
     */
    private void updateUI() {
        if (screen.getActivity() == null) {
            return;
        }

        screen.getActivity().runOnUiThread(() -> {
            List<FilterAdapter.AdapterItem> adapterItems = new ArrayList<>();

            // Add Just for You data model.  This is slightly different from the rest because it needs a second layer of Adapters to
            // support the inner RecyclerView.
            JustForYouDBModel justForYouDBModel = justForYouModel.get();
            // The inner list is replaced only when the section is enabled in the app config and
            // its state is CONTENT; otherwise the inner adapter keeps the items it last received.
            if (justForYouDBModel != null && justForYouSectionIsEnabled() && justForYouLoadingState.get() == LoadingState.CONTENT) {
                List<FilterAdapter.AdapterItem> jfyAdapterItems = new ArrayList<>();

                List<BonusOfferItemVM> justForYouItemVms = JustForYouDBModel.convertToVms(justForYouDBModel.bonusOffers);
                // Positions start at 1 and count only offers that made it into the list. An offer
                // whose id lookup throws is skipped before the position is incremented, so with
                // three offers and the second failing, the others get positions 1 and 2.
                int position = 0;
                for (BonusOfferItemVM justForYouItemVM : justForYouItemVms) {
                    try {
                        String itemId = Objects.requireNonNull(justForYouItemVM.bonusOffer.get()).id.get();
                        FilterAdapter.AdapterItem jfyAdapterItem = new FilterAdapter.AdapterItem("justForYou" + itemId,
                                DealsViewType.JustForYouItemView.layoutId, justForYouItemVM, justForYouItemVM.getComparableData());

                        justForYouItemVM.setItemType(RECOMMENDED_DEALS_TYPE);
                        jfyAdapterItems.add(jfyAdapterItem);
                        justForYouItemVM.setItemPosition(++position);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                FilterAdapter justForYouAdapter = justForYouRecyclerAdapter.get();
                if (justForYouAdapter != null) {
                    justForYouAdapter.setDataModel(jfyAdapterItems);
                }
            }

            // DEAL CATEGORIES
            FilterAdapter.HeaderAdapterItem categoriesHeaderAdapterItem = new FilterAdapter.HeaderAdapterItem("deal-categories-header", DealsViewType.DealCategoriesHeaderView.layoutId, this, null);
            // Headers are always added, so even in the NONE state both section headers show. The
            // categories header gets this view model as its data, while the promotions header gets
            // null.
            adapterItems.add(categoriesHeaderAdapterItem);

            // At most one kind of row follows each header: a loading row, an empty row or the
            // items; NONE adds nothing.
            if (categoriesLoadingState.get() == LoadingState.LOADING) {
                FilterAdapter.AdapterItem dealCategoriesLoadingItem = new FilterAdapter.AdapterItem("loading-deal-categories",
                        DealsViewType.DealCategoriesLoadingView.layoutId, null, null);
                adapterItems.add(dealCategoriesLoadingItem);
            } else if (categoriesLoadingState.get() == LoadingState.EMPTY) {
                FilterAdapter.AdapterItem dealCategoriesEmptyItem = new FilterAdapter.AdapterItem("no-deal-categories",
                        DealsViewType.DealCategoriesEmptyView.layoutId, null, null);
                adapterItems.add(dealCategoriesEmptyItem);
            } else if (categoriesLoadingState.get() == LoadingState.CONTENT) {
                List<DealCategoryVM> dealCategoryVms = DealCategoriesDBModel.convertToDealCategoryVms(categoriesModel.get());
                for (DealCategoryVM dealCategoryVm : dealCategoryVms) {
                    try {
                        // A category whose model or id is missing throws here and is left out. The
                        // id becomes the row key that deep links match against.
                        String dealCategoryId = Objects.requireNonNull(dealCategoryVm.dealCategoryModel.get()).id.get();
                        FilterAdapter.AdapterItem categoryAdapterItem;
                        dealCategoryVm.setScreen(screen);
                        categoryAdapterItem = new FilterAdapter.AdapterItem(dealCategoryId, DealsViewType.DealCategoriesItemView.layoutId, dealCategoryVm, dealCategoryVm.getComparableData());

                        adapterItems.add(categoryAdapterItem);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }

            // PROMOTIONS
            FilterAdapter.HeaderAdapterItem promotionsHeaderAdapterItem = new FilterAdapter.HeaderAdapterItem("promotions-header", DealsViewType.PromotionsHeaderView.layoutId, null, null);
            adapterItems.add(promotionsHeaderAdapterItem);

            if (promosLoadingState.get() == LoadingState.LOADING) {
                FilterAdapter.AdapterItem promosLoadingItem = new FilterAdapter.AdapterItem("promotions-loading", DealsViewType.PromotionsLoadingView.layoutId, null, null);
                adapterItems.add(promosLoadingItem);
            } else if (promosLoadingState.get() == LoadingState.EMPTY) {
                FilterAdapter.AdapterItem promosEmptyItem = new FilterAdapter.AdapterItem("no-promotions", DealsViewType.PromotionsEmptyView.layoutId, null, null);
                adapterItems.add(promosEmptyItem);
            } else if (promosLoadingState.get() == LoadingState.CONTENT) {
                // Each promotion item gets this view model as its listener, which is how a tap
                // reaches onPromoItemClicked.
                List<PromotionItemVM> promotionItemVms = PromotionsDBModel.convertToItemVms(promotionsModel.get(), this);
                for (PromotionItemVM promotionItemVm : promotionItemVms) {
                    try {
                        // As with categories, the promotion id is the row key that
                        // showDetailsForDeepLink compares with the first path segment.
                        String promotionId = Objects.requireNonNull(promotionItemVm.promotion.get()).id.get();
                        FilterAdapter.AdapterItem promoAdapterItem = new FilterAdapter.AdapterItem(promotionId, DealsViewType.PromotionsItemView.layoutId, promotionItemVm, promotionItemVm.getComparableData());
                        adapterItems.add(promoAdapterItem);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }

            FilterAdapter filterAdapter = recyclerAdapter.get();
            if (filterAdapter != null) {
                filterAdapter.setDataModel(adapterItems);
            }

            // Once the rows are set, a location retry flagged by the superclass runs.
            if (retryLocationFetch) retryLocationFetch(screen.getContext());

        });

        // Pairs with the registration made in onStart. It runs on every updateUI call that finds
        // an activity, not only the first.
        Application.getSharedComponent().unregister(TAG);
    }

    /**
     * Decides what the page shows, in this order. With location on and the overlay never shown,
     * only the select-store overlay is fetched. With location off and no cached store, the
     * location-off screen shows. Otherwise the model callback is attached and the store and deal
     * sections are initialized. The first two paths return before any callback is attached, so
     * model changes do not rebuild the list until a later start takes the third path.
     */
    public void setupDealsPage() {

        FragmentActivity activity = screen.getActivity();

        if (activity == null) {
            return;
        }

        if (LocationUtil.isLocationEnabled(activity) && !selectStoreOverlayWasShown()) {
            showDealsSelectStoreOverlay();
            return;
        }

        if (!shouldDisplayLocationOffScreen()) {
            shouldDisplayLocationOffScreen.set(false);
            shouldDisplayLocationOffSettingsCTA.set(false);
            // The post-verification prompt appears only on this path.
            // resetAgeVerificationPromptKeyIfNecessary then clears the flag at the end, so the
            // prompt shows once each time the flag is written.
            if (userHasAgeVerifiedFromDeals()) {
                promptToSetPreferencesAfterAgeVerification();
            }
        } else {
            shouldDisplayLocationOffScreen.set(true);

            // The settings CTA is only switched on here; a leftover true value is cleared on the
            // normal path above.
            if (PermissionUtil.shouldOpenSettings(activity)) {
                shouldDisplayLocationOffSettingsCTA.set(true);
            }
            return;
        }

        this.justForYouModel.addOnPropertyChangedCallback(modelChangedCallback);
        this.categoriesModel.addOnPropertyChangedCallback(modelChangedCallback);
        this.promotionsModel.addOnPropertyChangedCallback(modelChangedCallback);
        initializeSelectAStoreSection();

        // Deals load straight away only when a store is cached; otherwise they wait for a
        // store-fetch completion callback.
        boolean hasStore = getStoreFromCache() != null && getStoreFromCache().getSelectedStore() != null;
        if (hasStore) {
            initializeDealSections();
        }

        resetAgeVerificationPromptKeyIfNecessary();
    }

    /**
     * True only when location is off and no store is cached. For example, location off with a
     * cached store returns false, and the page loads deals for that store. Each call with a
     * context also sends the location state to analytics; without a context it returns false and
     * tracks nothing.
     */
    private boolean shouldDisplayLocationOffScreen() {
        boolean shouldDisplay = false;

        Context context = screen.getContext();

        if (context == null) {
            return false;
        }

        boolean locationIsOff = !LocationUtil.isLocationEnabled(context);

        boolean userSelectedStoreExists = getStoreFromCache()!= null && getStoreFromCache().getSelectedStore() != null;
        boolean shouldShowLocationOffPrompt = !userSelectedStoreExists;

        this.mixpanelHelper.trackEvent(null,!locationIsOff);
        shouldDisplay = locationIsOff && shouldShowLocationOffPrompt;

        return shouldDisplay;
    }

    /**
     * Without the settings CTA, the system location prompt is requested. With the CTA, location
     * settings open if permission is already granted, otherwise app settings.
     */
    private void requestLocationPermissions() {
        Context context = AppInjector.getAppContext();
        if (!shouldDisplayLocationOffSettingsCTA.get()) {
            LocationSettingsHelper.requestLocationSettings(context, screen);
            return;
        }

        if (LocationPermissions.hasPermission(context)) {
            LocationSettingsHelper.openLocationSettings(context);
            return;
        }

        LocationSettingsHelper.openAppSettings(context);
    }
    /**
     * Reads the flag stored under the model's class name; a missing entry counts as not shown.
     */
    private boolean selectStoreOverlayWasShown() {
        SelectStoreOverlayStatusDBModel selectStoreOverlayStatusDBModel =
                prefs.get(
                        SelectStoreOverlayStatusDBModel.class.getName(),
                        TypeToken.get(SelectStoreOverlayStatusDBModel.class)
                );
        return selectStoreOverlayStatusDBModel != null && selectStoreOverlayStatusDBModel.wasShown.get();
    }

    /**
     * Starts the location helper, creating it first if onStop dropped it, then fetches the overlay
     * whose id is in the app config. Without a config value nothing is fetched. The overlay is
     * marked shown only after a successful response, so a failed fetch lets the next start try
     * again. When the activity is gone, the flag is still written but nothing is shown.
     */
    private void showDealsSelectStoreOverlay() {
        if (locationUtil == null) {
            initLocationUtil();
        }
        locationUtil.start();

        AppConfigDBModel selectAStoreOverlay = appConfigModel.get();
        if (selectAStoreOverlay != null) {
            String overlayId = selectAStoreOverlay.newDealsOverlayId.get();
            dynamicOverlayManager.fetchOverlay(
                    result -> {
                        SurveyResponseSM response = result.getResponse();
                        if (response != null && response.isSuccessful()) {
                            FragmentActivity activity = this.screen.getActivity();
                            if (activity != null) {
                                dynamicOverlayManager.show(activity);
                            }
                            markSelectStoreOverlayAsShown();
                        }
                    },
                    overlayId);
        }
    }

    private void markSelectStoreOverlayAsShown() {
        SelectStoreOverlayStatusDBModel selectStoreOverlayStatusDBModel =
                new SelectStoreOverlayStatusDBModel(true);
        // Written under the same key that selectStoreOverlayWasShown reads.
        prefs.put(
                SelectStoreOverlayStatusDBModel.class.getName(),
                selectStoreOverlayStatusDBModel
        );
    }

    /**
     * A new store was found. The toast flag is set, then on the UI thread the store UI refreshes,
     * the three refresh flags go up and the deal sections reload. firstLanding is cleared only
     * after showToastIfNeeded, so the completion that follows construction shows no toast and
     * later ones do. Without an activity, only the toast flag changes.
     */
    @Override
    public void onSelectAStoreFetchingComplete() {
        shouldDisplayToast.set(true);
        Activity activity = screen.getActivity();

        if (activity != null) {
            activity.runOnUiThread(() -> {
                shouldFindAnotherStore.set(false);
                offlineMode.set(false);
                updateSelectStoreUI();
                onNewStoreAvailable();
                initializeDealSections();
                showToastIfNeeded();
                firstLanding = false;
            });
        }
    }

    /**
     * Both conditions must hold: an update toast is wanted, and this is not the first landing.
     */
    private void showToastIfNeeded() {
        if (shouldDisplayToast.get() && !firstLanding) {
            showToastAsStoreUpdatedSuccessfully();
        }
    }

    /**
     * Same store as before, so there is no toast and no refresh flag is raised.
     * initializeDealSections then refetches only what its facades report as stale, and quietly.
     * firstLanding is cleared up front here, unlike in onSelectAStoreFetchingComplete.
     */
    @Override
    public void onSelectAStoreFetchingCompleteWithSameStore() {
        shouldDisplayToast.set(false);
        firstLanding = false;
        Activity activity = screen.getActivity();

        if (activity != null) {
            activity.runOnUiThread(() -> {
                shouldFindAnotherStore.set(false);
                updateSelectStoreUI();
                dealsShouldBeLoadedSilently.set(true); // The store did not change, so the full loading view is not shown
                initializeDealSections();
            });
        }
    }

    /**
     * In offline mode the flags are left alone, so the find-another-store prompt is not raised.
     */
    @Override
    public void onSelectAStoreFetchingCompleteWithNoStoresFound() {
        if (!offlineMode.get()) {
            shouldDisplayToast.set(false);
            shouldFindAnotherStore.set(true);
        }
    }

    /**
     * Raises the refresh flags without loading anything here; the next initializeDealSections run,
     * such as the one setupDealsPage makes on start, picks them up. firstLanding is cleared after
     * the toast check, so a map selection that is the first event shows no toast.
     */
    @Override
    public void onStoreSelectedFromMap() {
        onNewStoreAvailable();
        shouldDisplayToast.set(true);
        showToastIfNeeded();
        firstLanding = false;
    }

    /**
     * Picking the same store marks deals as loaded with no fetch; the UI refresh is skipped when
     * the activity is gone.
     */
    @Override
    public void onSelectSameStoreFromMap() {
        shouldDisplayToast.set(false);
        firstLanding = false;
        dealsAreLoaded.set(true);
        if (screen.getActivity() != null){
            updateSelectStoreUI();
        }
    }

    @Override
    public void resetManualRefreshState() {
        isRefreshing.set(false);
    }

    /**
     * Marks all three sections for a forced refetch and deals as not loaded; each loader clears
     * its own flag once it fetches.
     */
    private void onNewStoreAvailable() {
        refreshDealsNeededOnStoreChange.set(true);
        refreshJFYNeededOnStoreChange.set(true);
        refreshPromosNeededOnStoreChange.set(true);
        dealsAreLoaded.set(false);
    }

    /**
     * True only while all three flags are still set, that is, after a store change and before any
     * section has fetched.
     */
    private boolean refreshDealsDataNeededOnStoreChange() {
        return refreshJFYNeededOnStoreChange.get() && refreshDealsNeededOnStoreChange.get() && refreshPromosNeededOnStoreChange.get();
    }

    /**
     * Compares the in-memory selection with the cached one to decide on the toast, then either
     * refreshes the store or reuses the cache. With no cached store, it asks for the closest store
     * and returns. With selection type 101, a new fetch happens only when there is a context,
     * network and location; otherwise the cached selection is used and deals count as loaded, to
     * be refreshed quietly. Any other type always uses the cache.
     */
    private void initializeSelectAStoreSection() {
        SelectAStoreDBModel lastSelectedStore = selectAStoreDBModel.get();
            SelectAStoreDBModel selectedStore = getStoreFromCache();

            Context context = screen.getContext();

            if (selectedStore == null || selectedStore.getSelectedStore() == null) {
                fetchClosestStoreData(false);
                shouldDisplayToast.set(false);
                return;
            } else if (lastSelectedStore != null && userSelectsADifferentStore(lastSelectedStore.getSelectedStore())) {
                shouldDisplayToast.set(true);
            } else {
                shouldDisplayToast.set(false);
            }

            if (selectedStore.getStoreSelectionType() == 101) {
                // Case 1 : Network connectivity available and Location enabled
                // Update closest store data from server.
                if (context != null && ConnectivityChecker.isNetworkAvailable(context) && LocationUtil.isLocationEnabled(context)) {
                    fetchClosestStoreData(false);
                }

                // Case 2 : Network connectivity not available or location is not enabled
                // Do not update the closest store information. Use the cached closest store data.
                else {
                    storeDataIsAvailable.set(true);
                    dealsAreLoaded.set(true);
                    dealsShouldBeLoadedSilently.set(true);
                    selectAStoreDBModel.set(selectedStore);
                    updateSelectStoreUI();
                }

            } else {
                selectAStoreDBModel.set(getStoreFromCache());
                storeDataIsAvailable.set(true);
                updateSelectStoreUI();
            }

    }

    /**
     * If any of the three caches is empty, each section's state comes from its cache and from
     * whether it is due. For example, empty categories that are due show LOADING, empty promotions
     * that are not due show EMPTY, and filled caches show CONTENT. The list is drawn and a refresh
     * always follows. With all caches full, every section shows CONTENT, and a refresh runs only
     * if a section is stale or a store change is pending; otherwise deals are marked loaded.
     */
    private void initializeDealSections() {
        boolean shouldRefreshCategories = dealCategoriesRefreshIsNeeded();
        boolean shouldRefreshPromotions = promotionsRefreshIsNeeded();
        justForYouRefreshIsNeeded();
        boolean dealCategoryDataIsEmptyOrNull = dealCategoryCacheIsEmptyOrNull();
        boolean promotionsDataEmptyOrNull = promotionsCacheIsEmptyOrNull();
        boolean justForYouDataEmptyOrNull = justForYouCacheIsEmptyOrNull();

        if (dealCategoryDataIsEmptyOrNull || promotionsDataEmptyOrNull || justForYouDataEmptyOrNull) {
            if (shouldRefreshCategories) {
                categoriesLoadingState.set(dealCategoryDataIsEmptyOrNull ? LoadingState.LOADING : LoadingState.CONTENT);
            } else {
                categoriesLoadingState.set(dealCategoryDataIsEmptyOrNull ? LoadingState.EMPTY : LoadingState.CONTENT);
            }

            if (shouldRefreshPromotions) {
                promosLoadingState.set(promotionsDataEmptyOrNull ? LoadingState.LOADING : LoadingState.CONTENT);
            } else {
                promosLoadingState.set(promotionsDataEmptyOrNull ? LoadingState.EMPTY : LoadingState.CONTENT);
            }

            // Just for You ignores whether it is due here; its state is EMPTY or CONTENT from the
            // cache alone.
            justForYouLoadingState.set(justForYouDataEmptyOrNull ? LoadingState.EMPTY : LoadingState.CONTENT);

            updateUI();

            // The refresh stays quiet unless a store change is still pending on all three
            // sections.
            if (!refreshDealsDataNeededOnStoreChange()) {
                dealsShouldBeLoadedSilently.set(true);
            }
            refreshDealsData();
        } else {
            justForYouLoadingState.set(LoadingState.CONTENT);
            categoriesLoadingState.set(LoadingState.CONTENT);
            promosLoadingState.set(LoadingState.CONTENT);
            dealsShouldBeLoadedSilently.set(false);
            updateUI();

            // Only categories and promotions decide whether cached deals get refreshed
            if (shouldRefreshCategories || shouldRefreshPromotions || refreshDealsDataNeededOnStoreChange()) {
                refreshDealsData();
            } else {
                dealsAreLoaded.set(true);
            }
        }
    }

    /**
     * Counts as empty when the model or its offers list is null, when the facade reports no cached
     * data, or when the list is empty. The null check comes first, so isEmpty is never called on
     * null.
     */
    private boolean justForYouCacheIsEmptyOrNull() {
        JustForYouDBModel justForYouDBModel = this.justForYouModel.get();
        List<?> bonusOffers = null;

        if (justForYouDBModel != null) {
            bonusOffers = justForYouDBModel.bonusOffers;
        }

        return bonusOffers == null || !justForYouFacade.hasCachedData() || bonusOffers.isEmpty();
    }

    private boolean justForYouRefreshIsNeeded() {
        return justForYouFacade.isRefreshNeeded() || refreshDealsNeededOnStoreChange.get();
    }

    /**
     * Same emptiness rule as the Just for You check, applied to the deal categories list.
     */
    private boolean dealCategoryCacheIsEmptyOrNull() {
        DealCategoriesDBModel dealCategoriesDBModel = this.categoriesModel.get();
        List<DealCategoriesDBModel.DealCategoryDBModel> categories = null;
        if (dealCategoriesDBModel != null) {
            categories = dealCategoriesDBModel.dealCategories;
        }
        return categories == null || !dealCategoriesFacade.hasCachedData() || categories.isEmpty();
    }

    /**
     * All three refresh checks read refreshDealsNeededOnStoreChange, so after a store change every
     * section counts as due until the categories loader clears that flag.
     */
    private boolean dealCategoriesRefreshIsNeeded() {
        return dealCategoriesFacade.isRefreshNeeded() || refreshDealsNeededOnStoreChange.get();
    }

    private boolean promotionsCacheIsEmptyOrNull() {
        PromotionsDBModel promotionsDBModel = this.promotionsModel.get();
        List<?> promotions = null;
        if (promotionsDBModel != null) {
            promotions = promotionsDBModel.promotions;
        }
        return promotions == null || !promotionsFacade.hasCachedData() || promotions.isEmpty();
    }

    private boolean promotionsRefreshIsNeeded() {
        return promotionsFacade.isRefreshNeeded() || refreshDealsNeededOnStoreChange.get();
    }

    /**
     * Sets categories and promotions to LOADING, and Just for You too when its cache is empty,
     * then builds one callback per section. A background task then finds a location and asks each
     * loader to fetch. The location is the device's last known one, else the cached store's
     * coordinates, else null. A null location still lets a loader fetch when its refresh check
     * reports it due.
     */
    private void refreshDealsData() {
        
        if (!justForYouCacheIsEmptyOrNull()) {
            justForYouLoadingState.set(LoadingState.CONTENT);
        } else {
            justForYouLoadingState.set(LoadingState.LOADING);
        }

        promosLoadingState.set(LoadingState.LOADING);
        categoriesLoadingState.set(LoadingState.LOADING);

        // Each callback ends the spinner and redraws. A response that exists but is unsuccessful
        // keeps cached items visible if there are any. Otherwise, including when there is no
        // response object, the state follows the returned data, with null or empty data meaning
        // EMPTY.
        final ApiCallback<DealCategoriesDBModel, DealCategoriesResponseSM> categoriesCallback = new ApiCallback<DealCategoriesDBModel, DealCategoriesResponseSM>() {
            @Override
            public void onCompletion(ApiResult<DealCategoriesDBModel, DealCategoriesResponseSM> result) {
                isRefreshing.set(false);
                if (result.getResponse() != null && !result.getResponse().isSuccessful()) {
                    mixpanelHelper.trackDealCategories("[]", false);
                    categoriesLoadingState.set(dealCategoryCacheIsEmptyOrNull() ? LoadingState.EMPTY : LoadingState.CONTENT);
                } else {
                    if (result.getData() != null) {
                        // Analytics get the category ids as a bracketed list and whether any id
                        // contains "rebate". For example, ids dairy and rebate-1 give "[dairy,
                        // rebate-1]" and true.
                        String generateDealCategoriesString = generateDealCategoriesString(result.getData());
                        boolean hasRebate = generateDealCategoriesString.contains("rebate");
                        mixpanelHelper.trackDealCategories(generateDealCategoriesString, hasRebate);
                    } else {
                        mixpanelHelper.trackDealCategories("[]", false);
                    }
                    categoriesLoadingState.set(dealCategoriesAreEmpty(result.getData()) ? LoadingState.EMPTY : LoadingState.CONTENT);                }
                // Loaded status is worked out again after the redraw, and the quiet-load flag is
                // cleared last, as soon as any section has answered.
                updateUI();
                updateDealsLoadingStatus();
                dealsShouldBeLoadedSilently.set(false);
            }
        };

        final ApiCallback<PromotionsDBModel, PromotionsResponseSM> promotionsCallback = new ApiCallback<PromotionsDBModel, PromotionsResponseSM>() {
            @Override
            public void onCompletion(ApiResult<PromotionsDBModel, PromotionsResponseSM> result) {
                isRefreshing.set(false);
                if (result.getResponse() != null && !result.getResponse().isSuccessful()) {
                promosLoadingState.set(promotionsCacheIsEmptyOrNull() ? LoadingState.EMPTY : LoadingState.CONTENT);
                } else {
                promosLoadingState.set(promotionsAreEmpty(result.getData()) ? LoadingState.EMPTY : LoadingState.CONTENT);
                }
                updateUI();
                updateDealsLoadingStatus();
                dealsShouldBeLoadedSilently.set(false);
            }

        };

        final ApiCallback<JustForYouDBModel, JustForYouResponseSM> justForYouCallback = new ApiCallback<JustForYouDBModel, JustForYouResponseSM>() {
            @Override
            public void onCompletion(ApiResult<JustForYouDBModel, JustForYouResponseSM> result) {
                isRefreshing.set(false);
                if (result.getResponse() != null && !result.getResponse().isSuccessful()) {
                    justForYouLoadingState.set(justForYouCacheIsEmptyOrNull() ? LoadingState.EMPTY : LoadingState.CONTENT);
                } else {
                    justForYouLoadingState.set(justForYouItemsAreEmpty(result.getData()) ? LoadingState.EMPTY : LoadingState.CONTENT);
                }

                updateUI();
                updateDealsLoadingStatus();
                dealsShouldBeLoadedSilently.set(false);
            }

        };

        // Runs off the UI thread so the location lookup does not block it. All three loaders are
        // called every time, and each decides on its own whether to fetch.
        AsyncTaskRunner.run(() -> {
            Location location = null;

            Context appContext = AppInjector.getAppContext();

            // A new LocationUtil is built for this one lookup; the shared locationUtil field is
            // not used here.
            location = new LocationUtil(appContext, screen).getLastLocation();
            if (location != null) {
                // Loaded status is worked out from the states set above, so a Just for You cache
                // already in CONTENT counts as loaded.
                updateDealsLoadingStatus();
            } else {

                SelectAStoreDBModel cachedStore = this.selectAStoreDBModel.get();

                if (cachedStore != null) {
                    StoresDBModel.StoreItemDBModel storeItem = cachedStore.getSelectedStore();

                    if (storeItem != null) {
                        // Fallback: the cached store's coordinates stand in for the device
                        // position, and the provider name is only a label.
                        location = new Location("CacheDataLocation");

                        location.setLatitude(storeItem.latitude.get());
                        location.setLongitude(storeItem.longitude.get());
                        updateDealsLoadingStatus();
                    }
                }
            }
            loadDealCategoriesFromWebIfNeeded(categoriesCallback, location);
            loadPromotionsFromWebIfNeeded(promotionsCallback, location);
            loadJustForYouItemsFromWebIfNeeded(justForYouCallback, location);

        });

    }

    /**
     * Builds "[id1, id2]" by appending each id followed by ", " and then cutting the last two
     * characters. For ids a and b, the builder holds "[a, b, " and ends as "[a, b]". With no
     * categories the builder stays empty and "[]" is returned.
     */
    private String generateDealCategoriesString(DealCategoriesDBModel dealCategoriesDBModel) {

        StringBuilder dealCategoriesString = new StringBuilder();

        for (DealCategoriesDBModel.DealCategoryDBModel dealCategory : dealCategoriesDBModel.dealCategories) {
            if (dealCategoriesString.length() == 0) {
                dealCategoriesString.append("[").append(dealCategory.id.get()).append(", ");
            } else {
                dealCategoriesString.append(dealCategory.id.get()).append(", ");
            }
        }
        if (dealCategoriesString.length() == 0) {
            return "[]";
        }
        dealCategoriesString.delete(dealCategoriesString.length()-2, dealCategoriesString.length());
        dealCategoriesString.append("]");

        return dealCategoriesString.toString();
    }

    /**
     * Only the model is checked for null; isEmpty is then called on its list directly.
     */
    private boolean dealCategoriesAreEmpty(@Nullable DealCategoriesDBModel dealCategoriesDBModel) {

        return dealCategoriesDBModel == null || dealCategoriesDBModel.dealCategories.isEmpty();
    }

    /**
     * A missing config counts as disabled, which hides the inner list and skips the Just for You
     * fetch.
     */
    private boolean justForYouSectionIsEnabled() {
        AppConfigDBModel appConfigDBModel = appConfigModel.get();

        return appConfigDBModel != null && appConfigDBModel.justForYouEnabled.get();

    }
    /**
     * Fetches when a store change is pending and a location is known, when the refresh check says
     * so, or during a pull-to-refresh with a location. A fetch clears the store-change flag and
     * stops and drops the location helper. Otherwise the spinner stops and the section shows as
     * CONTENT from cache, with no fetch.
     */
    private void loadDealCategoriesFromWebIfNeeded(final ApiCallback<DealCategoriesDBModel, DealCategoriesResponseSM> callback, @Nullable Location location) {

        if ((refreshDealsNeededOnStoreChange.get() && location != null) || dealCategoriesRefreshIsNeeded() || (isRefreshing.get() && location != null)) {
                dealCategoriesFacade.fetch(callback, location, getCurrentStoreId());
                refreshDealsNeededOnStoreChange.set(false);
                if (locationUtil != null) {
                    locationUtil.stop();
                    locationUtil = null;
                }
            } else {
                isRefreshing.set(false);
                dealsAreLoaded.set(true);
                categoriesLoadingState.set(LoadingState.CONTENT);
            }
    }

    /**
     * Returns at once when the section is disabled in config. Unlike the other loaders, the
     * no-fetch path keeps EMPTY when the cache holds no offers.
     */
    private void loadJustForYouItemsFromWebIfNeeded(final ApiCallback<JustForYouDBModel, JustForYouResponseSM> callback, @Nullable Location location) {

        if (!justForYouSectionIsEnabled()) {
            return;
        }

        if ((refreshJFYNeededOnStoreChange.get() && location != null) || justForYouRefreshIsNeeded() || (isRefreshing.get() && location != null)) {
                justForYouFacade.fetch(callback, location, getCurrentStoreId());
                refreshJFYNeededOnStoreChange.set(false);
                if (locationUtil != null) {
                    locationUtil.stop();
                    locationUtil = null;
                }
            }
             else {
                isRefreshing.set(false);
                dealsAreLoaded.set(true);
                justForYouLoadingState.set(justForYouCacheIsEmptyOrNull() ? LoadingState.EMPTY : LoadingState.CONTENT);
            }
    }

    /**
     * Same rule as the category loader, using the promotions flag; the no-fetch path marks
     * promotions as CONTENT.
     */
    private void loadPromotionsFromWebIfNeeded(final ApiCallback<PromotionsDBModel, PromotionsResponseSM> callback, @Nullable Location location) {

        if ((refreshPromosNeededOnStoreChange.get() && location != null) || promotionsRefreshIsNeeded() || (isRefreshing.get() && location != null)) {
                promotionsFacade.fetch(callback, location, getCurrentStoreId());
                refreshPromosNeededOnStoreChange.set(false);
                if (locationUtil != null) {
                    locationUtil.stop();
                    locationUtil = null;
                }
            }
             else {
                isRefreshing.set(false);
                dealsAreLoaded.set(true);
                promosLoadingState.set(LoadingState.CONTENT);
            }
    }

    private boolean promotionsAreEmpty(@Nullable PromotionsDBModel promotionsDBModel) {
        return promotionsDBModel == null || promotionsDBModel.promotions.isEmpty();
    }

    private boolean justForYouItemsAreEmpty(@Nullable JustForYouDBModel justForYouDBModel) {
        return justForYouDBModel == null || justForYouDBModel.bonusOffers.isEmpty();
    }

    /**
     * Deals count as loaded as soon as any one section is in CONTENT. For example, promotions in
     * CONTENT with categories still LOADING gives true.
     */
    private void updateDealsLoadingStatus() {
        dealsAreLoaded.set(justForYouLoadingState.get() == LoadingState.CONTENT || categoriesLoadingState.get() == LoadingState.CONTENT || promosLoadingState.get() == LoadingState.CONTENT);
    }

    /**
     * An empty link is tracked as invalid and opens the feature-not-available screen. A link that
     * cannot be parsed is dropped without a message, and a parsed one is tracked and opened.
     */
    private void handleDeepLinkInviteFriends(String deepLinkString) {
        if (!TextUtils.isEmpty(deepLinkString)) {
            final DeepLinkParsingUtility.DeepLinkData deepLinkData =
                    deepLinkParsingUtility.parse(deepLinkString);
            if (deepLinkData == null) {
                return;
            }
            mixpanelHelper.trackDeepLink(RECOMMENDED_DEALS_TYPE);
            deepLinkParsingUtility.open(deepLinkData);

        } else {
            mixpanelHelper.trackInvalidDeepLink(deepLinkString);
            NavigationRequest request = new NavigationRequest.NavigationRequestBuilder(
                    FeatureNotAvailableActivity.class, FeatureNotAvailableScreen.class)
                    .build();
            navigationManager.navigate(request);
        }
    }

    /**
     * Each missing piece of config returns early and leaves the banner flag as it was; only a
     * disabled flag or an empty image URL hides the banner on purpose. With an image and an
     * activity, a full-width ImageView is added to the container. The container then gets the
     * description and a click handler for the configured deep link.
     */
    private void showReferAFriendBanner() {
        AppConfigDBModel appConfigModel = this.appConfigModel.get();
        if (appConfigModel == null) {
            return;
        }
        AppConfigDBModel.ReferAFriendConfigDBModel referAFriendConfigDBModel = appConfigModel.referAFriend.get();
        if (referAFriendConfigDBModel == null) {
            return;
        }
        if (!referAFriendConfigDBModel.enabled.get()) {
            enableReferAFriendBanner.set(false);
            return;
        }
        AppConfigDBModel.DealsConfigurationDBModel dealsConfiguration = referAFriendConfigDBModel.dealsConfiguration.get();
        if (dealsConfiguration == null) {
            return;
        }
        String referAFriendImage = dealsConfiguration.imageUrl.get();
        if (!TextUtils.isEmpty(referAFriendImage)) {
            Activity activity = screen.getActivity();
            if (activity != null) {
                ImageView imageView = new ImageView(screen.getContext());
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                imageView.setLayoutParams(layoutParams);
                imageView.setFocusable(false);
                ImageBindingAdapter.loadImage(imageView, referAFriendImage, true);
                enableReferAFriendBanner.set(true);
                ((DealsScreenBinding) this.screen.getViewDataBinding()).referAFriendContainer.addView(imageView);

                String contentDescription = dealsConfiguration.contentDescription.get();
                if (!TextUtils.isEmpty(contentDescription)) {
                    ((DealsScreenBinding) this.screen.getViewDataBinding()).referAFriendContainer.setContentDescription(contentDescription);
                }

                String deeplinkReferAFriend = dealsConfiguration.deeplink.get();
                ((DealsScreenBinding) this.screen.getViewDataBinding()).referAFriendContainer.setOnClickListener(view -> handleDeepLinkInviteFriends(deeplinkReferAFriend));
            }
        } else {
            enableReferAFriendBanner.set(false);
        }
    }

    private boolean userHasAgeVerifiedFromDeals() {
        // Show Verified alert prompt if the user verifies from the Deals page
        Boolean shouldShowAgeVerifiedAlert = prefs.get("showAgeVerifiedPromptForPreferences", new TypeToken<Boolean>(){});
        return shouldShowAgeVerifiedAlert != null && shouldShowAgeVerifiedAlert;
    }

    /**
     * The positive button opens preferences; the negative button has an empty handler.
     */
    private void promptToSetPreferencesAfterAgeVerification() {
        AlertDialogManager.DialogHeader header = new AlertDialogManager.DialogHeader(R.string.age_verification_did_verify, R.string.age_verification_set_preferences_message);

        AlertDialogManager.DialogButton positiveButton = new AlertDialogManager.DialogButton(R.string.age_verification_preferences_dialog_positive_button_text, (dialog, which) -> {
            NavigationRequest request = new NavigationRequest.NavigationRequestBuilder(
                    PreferencesActivity.class, PreferencesFragment.class)
                    .build();
            navigationManager.navigate(request);
        });

        AlertDialogManager.DialogButton negativeButton = new AlertDialogManager.DialogButton(R.string.age_verification_preferences_dialog_negative_button_text, (dialog, which) -> {
        });

        AlertDialogManager.DialogButtons buttons = new AlertDialogManager.DialogButtons(positiveButton, negativeButton);
        alertDialogManager.show(screen.getContext(), header, buttons);
    }

    private void resetAgeVerificationPromptKeyIfNecessary() {
        // Called on every pass through setupDealsPage's normal path, so the prompt shows at most
        // once each time the flag is written.
        prefs.remove("showAgeVerifiedPromptForPreferences");
    }

    /**
     * Called by a promotion item; the pending transfer is cancelled on every promotion, not only
     * the one that was tapped.
     */
    @Override
    public void onPromoItemClicked() {
        cancelUserTransfersOnPromos();
    }

    /**
     * Matching is by the whole first path segment, and the first match wins. Categories
     * precede promotions in the list. For example, "abc/123" looks for the id "abc" and
     * passes "123" as the second segment. A path without "/" passes null instead.
     */
    public void showDetailsForDeepLink(String deeplinkPath) {
        if (TextUtils.isEmpty(deeplinkPath)) {
            return;
        }

        // Only outer rows are searched, so Just for You offers in the inner list never match. With
        // no adapter or an empty list, the link is ignored.
        FilterAdapter filterAdapter = recyclerAdapter.get();
        List<FilterAdapter.AdapterItem> dataModel =  filterAdapter != null ? filterAdapter.getDataModel() : null;
        if (dataModel == null || dataModel.isEmpty()) {
            return;
        }

        String[] pathSegments = deeplinkPath.split("/");

        for (FilterAdapter.AdapterItem adapterItem : dataModel) {
            // Category rows get the first and second segments. A matching promotion row is treated
            // as tapped, and any further segments are ignored.
            if (adapterItem.layoutId == DealsViewType.DealCategoriesItemView.layoutId && pathSegments[0].equals(adapterItem.key)) {
                DealCategoryVM dealCategoryVM = (DealCategoryVM) adapterItem.data;
                dealCategoryVM.showDetailsForDealCategoryDeeplinkPath(pathSegments[0], pathSegments.length > 1 ? pathSegments[1] : null);
                return;
            } else if (adapterItem.layoutId == DealsViewType.PromotionsItemView.layoutId && pathSegments[0].equals(adapterItem.key)) {
                PromotionItemVM promotionItemVM = (PromotionItemVM) adapterItem.data;
                promotionItemVM.itemClicked();
                return;
            }
        }
    }

    /**
     * Asks for location in the way the settings CTA state selects, then tracks whether location is
     * on straight after that request.
     */
    public void primaryCTATapped() {
        requestLocationPermissions();
        mixpanelHelper.trackEvent("Enable Location", LocationUtil.isLocationEnabled(context));
    }

    /**
     * Opens the store locator in deals picker mode, then tracks the tap along with the current
     * location state.
     */
    public void secondaryCTATapped() {
        StoreLocatorNavigator.open(navigationManager, StoreLocatorVM.Mode.DEALS_STORE_PICKER);
        mixpanelHelper.trackEvent("Select a Store", LocationUtil.isLocationEnabled(context));
    }
}
