/*
 * Backs the store detail screen. It shows one store item on a small map, and a bottom sheet lists
 * its features, hours, hour warnings, brand and fuel grades. setStoreItem fills the bindable
 * fields and the three list adapters, and it may start a second store-detail fetch for fuel data;
 * checkIfWeHaveDistance can start a third fetch once a device location arrives. The map is built
 * asynchronously after init, and from then on bottom-sheet state changes and map touches resize a
 * minimize control and reset the map padding. onCreate must run before anything that uses
 * screenView, and setStoreItem must run before the map becomes ready, because onMapReady reads the
 * store's coordinates. Favorite toggles update the cached profile at once, then send the change to
 * the server and undo it locally if the call fails.
 */
package com.ralsator.android.models.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.telephony.PhoneNumberUtils;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ralsator.android.R;
import com.ralsator.android.controllers.application.ApplicationComponent2;
import com.ralsator.android.controllers.screen.Screen;
import com.ralsator.android.controllers.screen.StoreDetailScreen;
import com.ralsator.android.databinding.StoreDetailScreenBinding;
import com.ralsator.android.models.database.AccountDBModel;
import com.ralsator.android.models.database.FullAccountDBModel;
import com.ralsator.android.models.database.StoresDBModel;
import com.ralsator.android.models.server.AccountResponseSM;
import com.ralsator.android.models.server.StoreItemResponseSM;
import com.ralsator.android.utilities.data.LoadingState;
import com.ralsator.android.views.bottomsheet.EnhancedBottomSheetBehavior;

import com.ralsator.android.adapters.FilterAdapter;
import com.ralsator.android.facades.AppDataFacade;
import com.ralsator.android.facades.ProfileFacade;
import app.mobile.core.facades.StoresFacade;
import common.mobile.app.state.MapSizeState;
import com.ralsator.android.managers.AlertDialogManager;
import shared.app.core.utils.LocationUtil;
import com.ralsator.android.utils.Logger;
import com.ralsator.android.utils.MixpanelHelper;
import com.pelvitec.eleven.sevenwallet.binding.ObservableString;
import app.platform.sdk.base.helpers.LocationPermissions;
import common.framework.android.lib.api.callback.ApiCallback;
import core.data.remote.api.model.base.ApiError;
import common.framework.android.lib.api.callback.ApiResult;
import app.ui.kit.core.network.callback.ResponseCallback;
import app.shared.lib.common.analytics.MixpanelCommonHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import javax.inject.Inject;

/**
 * Acts as the map's camera-move-started and map-click listener; both are registered on the map in
 * onMapReady, so neither fires before init's map callback has run.
 */
public class StoreDetailVM extends FuelGradesBaseViewModel implements GoogleMap.OnCameraMoveStartedListener, GoogleMap.OnMapClickListener {

    /**
     * Used as the log tag and as the screen name passed to Logger.logScreen.
     */
    public static final String TAG = "StoreItemVM";
    /**
     * Set only by setStoreItem. Most methods below read it without a null check, so that call must
     * come before them.
     */
    public final ObservableField<StoresDBModel.StoreItemDBModel> storeItem;
    /**
     * The three adapters are created once in the constructor; later updates replace their contents
     * through setDataModel rather than replacing the adapters.
     */
    public final ObservableField<FilterAdapter> hoursRecyclerAdapter = new ObservableField<>();
    public final ObservableField<FilterAdapter> hoursWarningsRecyclerAdapter = new ObservableField<>();
    public final ObservableField<FilterAdapter> featuresRecyclerAdapter = new ObservableField<>();
    public final ObservableString storeHours = new ObservableString();
    public final ObservableBoolean noFeatures = new ObservableBoolean(false);
    public final ObservableBoolean showHours = new ObservableBoolean(false);
    public final ObservableBoolean showHoursWarnings = new ObservableBoolean(false);
    /**
     * Set true each time a location fix arrives and set back to false when the distance request
     * answers.
     */
    public final ObservableBoolean loadingDistance = new ObservableBoolean(false);
    /**
     * Only ever set to true, and only when both the logo URL and the title are non-empty.
     */
    public final ObservableBoolean brandDataIsAvailable = new ObservableBoolean(false);
    public final ObservableString brandTitle = new ObservableString();
    public final ObservableString brandImageUrl = new ObservableString();
    public AccountDBModel.Observable user;
    /**
     * A non-null value here is what onFavoriteClicked treats as a full account.
     */
    public FullAccountDBModel.Observable fullProfile;
    @Inject
    StoresFacade storesFacade;
    @Inject
    AlertDialogManager alertDialogManager;
    @Inject
    ProfileFacade profileFacade;
    @Inject
    AppDataFacade appDataFacade;
    @Inject
    MixpanelHelper mixpanelHelper;
    @Inject
    MixpanelCommonHelper mixpanelCommonHelper;
    private EnhancedBottomSheetBehavior bottomSheetBehavior;
    private StoreDetailScreenBinding viewBinding;
    private GoogleMap map;
    private StoreDetailScreen screenView;
    private MapView mapView;
    private LocationUtil locationUtil;
    /**
     * Full pixel height of the minimize control (spacing_48), which setMinimizeWidgetHeightPercent
     * scales by a fraction.
     */
    private int mapControlSizePx;
    /**
     * Compared by onUserTouchedMap; it changes only through setMapSizeState from onMinimize,
     * onMaximize and onMapReady.
     */
    private MapSizeState mapSizeState = MapSizeState.MINIMIZED;
    /**
     * Copied from the store item in setStoreItem before loadStoreFuelData reads it.
     */
    private int storeId;

    // Detail specific
    private StoresDBModel.StoreItemDBModel storeFuelDBModel;

    // Prevents issue with duplicate alert dialogs being shown
    private static boolean showingAlertDialog;

    public StoreDetailVM() {
        // Injection has to come first, because profileFacade is read a few lines later.
        ApplicationComponent2.getAppComponent().inject(this);
        storeItem = new ObservableField<>();
        hoursRecyclerAdapter.set(new FilterAdapter());
        hoursWarningsRecyclerAdapter.set(new FilterAdapter());
        featuresRecyclerAdapter.set(new FilterAdapter());
        user = profileFacade.getUser();
        fullProfile = profileFacade.getFullProfile();
    }

    /**
     * Undoes a failed removal by appending the store id, and for a full account also the item,
     * straight back onto the live profile lists. The restored entries go to the end of each list,
     * not back to their old position.
     */
    private void addRemovedItemsAfterFailedCall(boolean isFullAccount) {
        AccountDBModel account = user.get();
        account.favoriteStoreIds.add(storeItem.get().id.get());
        if (isFullAccount) {
            FullAccountDBModel fullAccount = fullProfile.get();
            fullAccount.favoriteStoreIds.add(storeItem.get().id.get());
            fullAccount.favoriteStores.add(storeItem.get());
        }
    }

    /**
     * Fetches the store detail again by id with a null location, to get its fuel data.
     */
    private void loadStoreFuelData() {
        storesFacade.getStoreDetail(
                String.valueOf(storeId),
                null,
                result -> {
                    // Set before the data check, so a failed response moves the state to CONTENT
                    // and then straight to ERROR.
                    storeDetailLoadingState.set(LoadingState.CONTENT);
                    if (result != null && result.getData() != null) {
                        storeFuelDBModel = result.getData();
                        if (storeFuelDBModel != null) {
                            setStoreItemFuelData();
                        }
                    } else {
                        storeDetailLoadingState.set(LoadingState.ERROR);
                        isFuelDataAvailable.set(false);
                    }
                }
        );
    }

    private void makePhoneCall() {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        Intent dial = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + storeItem.get().phone.get()));
        navigationManager.navigate(dial);
    }

    /**
     * Returns true only when it actually changed the sheet state. State 4 is BottomSheetBehavior's
     * collapsed value, and the sheet callback in init answers it with onMinimize.
     */
    private boolean minimizeMap() {
        if (bottomSheetBehavior.getState() != 4) {
            bottomSheetBehavior.setState(4);
            return true;
        }
        return false;
    }

    /**
     * Reached when the sheet becomes hidden. The control gets its full height (percent 1), then
     * the map padding is recomputed from the control's new top edge.
     */
    private void onMaximize() {
        setMinimizeWidgetHeightPercent(1);
        setMapSizeState(MapSizeState.MAXIMIZED);
        updateMapPadding();
    }

    private void onMinimize() {
        setMinimizeWidgetHeightPercent(0);
        setMapSizeState(MapSizeState.MINIMIZED);
        updateMapPadding();
    }

    /**
     * Hiding the sheet (state 5) makes the callback in init call onMaximize. When the map is
     * already maximized the call is skipped.
     */
    private void onUserTouchedMap() {
        if (mapSizeState != MapSizeState.MAXIMIZED) {
            bottomSheetBehavior.setState(5);
        }
    }

    /**
     * Undoes a failed save. It copies the current lists, strips the store id (and the item, for a
     * full account) and writes them back through saveProfileData. For a plain account
     * favoriteItems stays null, so saveProfileData leaves the full profile alone.
     */
    private void removeAddedItemsAfterFailedCall(boolean isFullAccount) {
        ArrayList<Integer> favoriteStores = null;
        ArrayList<StoresDBModel.StoreItemDBModel> favoriteItems = null;
        if (isFullAccount) {
            FullAccountDBModel fullAccount = fullProfile.get();
            favoriteStores = new ArrayList<>(fullAccount.favoriteStoreIds);
            favoriteItems = new ArrayList<>(fullAccount.favoriteStores);
        } else {
            AccountDBModel account = user.get();
            favoriteStores = new ArrayList<>(account.favoriteStoreIds);
        }
        removeStoreId(favoriteStores, storeItem.get().id.get());
        if (isFullAccount) {
            removeStore(favoriteItems, storeItem.get().id.get());
        }
        saveProfileData(isFullAccount, favoriteStores, favoriteItems);
    }

    /**
     * Removes every item whose id matches, not just the first. Removing through the iterator
     * avoids a ConcurrentModificationException during the loop.
     */
    private void removeStore(ArrayList<StoresDBModel.StoreItemDBModel> favoriteItems, int itemId) {
        Iterator<StoresDBModel.StoreItemDBModel> iterator = favoriteItems.iterator();
        while (iterator.hasNext()) {
            StoresDBModel.StoreItemDBModel storeItem = iterator.next();
            if (storeItem.id.get() == itemId) {
                iterator.remove();
            }
        }
    }

    /**
     * Unboxing to int before the == check makes it a value comparison; comparing two Integer
     * objects with == would compare references.
     */
    private void removeStoreId(ArrayList<Integer> favoriteStores, int itemId) {
        Iterator<Integer> iterator = favoriteStores.iterator();
        while (iterator.hasNext()) {
            int item = iterator.next();
            if (item == itemId) {
                iterator.remove();
            }
        }
    }

    /**
     * Undoes the local change that the failed call was meant to confirm. The heart is set to the
     * opposite of the attempted action, so a failed save shows an empty heart and a failed removal
     * a filled one. Then the error dialog is shown.
     */
    private void respondToFailedApiCall(boolean savingItem, boolean isFullAccount, ApiError error) {
        if (savingItem) {
            removeAddedItemsAfterFailedCall(isFullAccount);
        } else {
            addRemovedItemsAfterFailedCall(isFullAccount);
        }
        storeItem.get().heartState.set(!savingItem);
        showUnableToCompleteCallDialog(error);
    }

    /**
     * Replaces the contents of the existing profile lists (clear then addAll) instead of assigning
     * new lists. The basic account's id list is always rewritten when an account exists. The full
     * profile changes only for a full account with a non-null item list: given ids [3, 7] and two
     * items, both lists end up with exactly those entries.
     */
    private void saveProfileData(boolean isFullAccount, ArrayList<Integer> favoriteStores, ArrayList<StoresDBModel.StoreItemDBModel> favoriteItems) {
        AccountDBModel account = user.get();
        if (account != null) {
            account.favoriteStoreIds.clear();
            account.favoriteStoreIds.addAll(favoriteStores);
        }
        FullAccountDBModel fullAccount = fullProfile.get();
        if (fullAccount != null && isFullAccount && favoriteItems != null) {
            fullAccount.favoriteStoreIds.clear();
            fullAccount.favoriteStoreIds.addAll(favoriteStores);
            fullAccount.favoriteStores.clear();
            fullAccount.favoriteStores.addAll(favoriteItems);
        }
    }

    /**
     * Sends a screen-reader announcement of the add or remove, only when an accessibility service
     * is enabled and the screen still has a context.
     */
    private void sendFavoriteAccessibilityEvent(boolean savingItem) {
        Context context = screenView.getContext();
        if (context != null) {
            String text = savingItem ? context.getString(R.string.added_favorite_store) : context.getString(R.string.removed_favorite_store);
            AccessibilityManager manager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
            if (manager != null && manager.isEnabled()) {
                AccessibilityEvent accessibilityEvent = AccessibilityEvent.obtain();
                accessibilityEvent.setEventType(AccessibilityEvent.TYPE_ANNOUNCEMENT);
                accessibilityEvent.getText().add(text);
                manager.sendAccessibilityEvent(accessibilityEvent);
            }
        }
    }

    /**
     * Returns quietly at each missing level: the item, its brand holder, or the brand value.
     * Nothing changes unless both the logo URL and the title are non-empty.
     */
    private void setBrandInfo(StoresDBModel.StoreItemDBModel storeItem) {
        if (storeItem == null) return;
        if (storeItem.brandInfo == null) return;

        StoresDBModel.BrandInfoDBModel brandInfo = storeItem.brandInfo.get();

        if (brandInfo == null) return;

        String imageUrl = brandInfo.brandLogoImageUrl.get();
        String title = brandInfo.title.get();

        if (!TextUtils.isEmpty(imageUrl) && !TextUtils.isEmpty(title)) {
            brandDataIsAvailable.set(true);
            brandImageUrl.set(imageUrl);
            // Html.fromHtml drops markup and decodes entities, so a title of "A &amp; B" is shown
            // as "A & B".
            brandTitle.set(Html.fromHtml(title).toString());
        }
    }

    private void setFeaturesData(List<FeatureItemVM> featureItems) {

        List<FilterAdapter.AdapterItem> features = new ArrayList<>();

        for (FeatureItemVM feature : featureItems) {
            // Each row is keyed by its feature id and uses the feature row layout, with the
            // feature VM as its model.
            features.add(new FilterAdapter.AdapterItem(feature.featureId.get(), R.layout.feature_item_row, feature, feature.getComparableData()));
        }
        featuresRecyclerAdapter.get().setDataModel(features);
    }

    private void setHoursData(List<HourVM> hourItems) {

        List<FilterAdapter.AdapterItem> hours = new ArrayList<>();

        for (HourVM hour : hourItems) {
            // Hours have no separate id, so their comparable data serves as both the key and the
            // compare value; warnings below do the same.
            hours.add(new FilterAdapter.AdapterItem(hour.getComparableData(), R.layout.hours_item_row, hour, hour.getComparableData()));
        }
        hoursRecyclerAdapter.get().setDataModel(hours);
    }

    private void setHoursWarnings(List<HoursWarningVM> warningItems) {

        List<FilterAdapter.AdapterItem> warnings = new ArrayList<>();

        for (HoursWarningVM warning : warningItems) {
            warnings.add(new FilterAdapter.AdapterItem(warning.getComparableData(), R.layout.hours_warnings_item_row, warning, warning.getComparableData()));
        }
        hoursWarningsRecyclerAdapter.get().setDataModel(warnings);
    }

    private void setMapSizeState(MapSizeState mapSizeState) {
        this.mapSizeState = mapSizeState;
    }

    private void setMinimizeWidgetHeightPercent(float percent) {
        ViewGroup.LayoutParams layoutParams = viewBinding.storeDetailsWidgetMinimizeMap.getLayoutParams();
        // The float product is cut to an int, so a mapControlSizePx of 144 and a percent of 0.4
        // give 57 (from 57.6). A percent of 0 collapses the control to zero height.
        layoutParams.height = (int) (mapControlSizePx * percent);
        viewBinding.storeDetailsWidgetMinimizeMap.setLayoutParams(layoutParams);
    }

    private void setStoreItemFuelData() {

        StoresDBModel.FuelDataDBModel fuelData = storeFuelDBModel.fuelData.get();
        // Hands the freshly fetched fuel data to the base class, which builds the grade list and
        // the discount.
        loadFuelGrades(fuelData);
        setDiscountAmount(fuelData);
    }

    /**
     * Does nothing when the item has no hours info. The message is set even when both lists are
     * empty. An adapter is refilled only when its flag is true, so otherwise it keeps its earlier
     * rows.
     */
    private void setStoreItemHours() {
        StoresDBModel.HoursInfoDBModel storeHours = storeItem.get().hoursInfo.get();
        if (storeHours == null) {
            return;
        }
        showHours.set(!storeHours.hours.isEmpty());
        showHoursWarnings.set(!storeHours.warnings.isEmpty());

        this.storeHours.set(storeHours.message.get());

        if (showHours.get()) {
            setHoursData(HourVM.convert(storeHours.hours));
        }
        if (showHoursWarnings.get()) {
            setHoursWarnings(HoursWarningVM.convert(storeHours.warnings));
        }
    }

    private void showUnableToCompleteCallDialog(ApiError error) {
        // The static flag allows only one error dialog at a time, across instances. Either closing
        // path clears it, so the next failure can show a dialog again.
        if (!showingAlertDialog) {
            showingAlertDialog = true;
            alertDialogManager.showErrorDialog(
                    screenView.getContext(),
                    error,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            showingAlertDialog = false;
                        }

                    },
                    new DialogInterface.OnDismissListener() {

                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            showingAlertDialog = false;
                        }
                    }
            );
        }
    }

    @SuppressLint("MissingPermission")
    // Location permission is checked before this method is called
    private void showUserLocation(GoogleMap map) {
        // The map parameter may be null; then neither the location layer nor the toolbar setting
        // is applied.
        if (map != null) {
            map.setMyLocationEnabled(true);
            map.getUiSettings().setMapToolbarEnabled(false);
        }
    }

    private void trackFuelStoreLocator(String event) {
        StoresDBModel.StoreItemDBModel storeItem = this.storeItem.get();

        if (storeItem == null) return;

        // Stays "NA" when the item has no fuel data or no grades. Otherwise it takes the first
        // grade's price label.
        String gradeUnleadedPrice = "NA";
        List<String> allGrades = new ArrayList<>();
        StoresDBModel.FuelDataDBModel fuelData = storeItem.fuelData.get();

        if (fuelData != null) {
            if (!fuelData.grades.isEmpty()) {
                gradeUnleadedPrice = fuelData.grades.get(0).priceLabel.get();
            }
            // Collects every grade name, in list order, for the analytics event.
            for (StoresDBModel.FuelGradeDBModel grade : fuelData.grades)
                allGrades.add(grade.name.get());
        }

        mixpanelCommonHelper.trackFuelStoreLocator(
                storeItem.distanceLabel.get(),
                gradeUnleadedPrice,
                storeItem.id.get(),
                storeItem.heartState.get(),
                allGrades,
                event
        );
    }

    /**
     * Toggles the store as a favorite. It decides add or remove by whether the id is already in a
     * copy of the favorites, applies the change to the cached profile right away, then sends the
     * new id list to the server. It uses the full profile's lists for a full account and the basic
     * account's list otherwise.
     */
    private void updateFavoriteStoresProfileData(boolean isFullAccount, final LottieAnimationView animation) {
        ArrayList<Integer> favoriteStores = null;
        ArrayList<StoresDBModel.StoreItemDBModel> favoriteItems = null;
        if (isFullAccount) {
            FullAccountDBModel fullAccount = fullProfile.get();
            favoriteStores = new ArrayList<>(fullAccount.favoriteStoreIds);
            favoriteItems = new ArrayList<>(fullAccount.favoriteStores);
        } else {
            AccountDBModel account = user.get();
            favoriteStores = new ArrayList<>(account.favoriteStoreIds);
        }
        // Read from the current item; this local hides the storeId field.
        final int storeId = storeItem.get().id.get();
        final boolean savingItem = !favoriteStores.contains(storeId);
        // Final aliases so the anonymous classes below can capture them.
        final ArrayList<StoresDBModel.StoreItemDBModel> finalFavoriteItems = favoriteItems;
        final ArrayList<Integer> finalFavoriteStores = favoriteStores;

        // Used only when saving: the heart is marked filled once the animation finishes, and the
        // listener removes itself so later animations don't run it again.
        Animator.AnimatorListener animationListenerLight = new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                storeItem.get().heartState.set(true);
                animation.removeAnimatorListener(this);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        };

        // Adding waits for the animation before the heart state turns on; removal turns it off at
        // once with no animation.
        if (savingItem) {
            animation.addAnimatorListener(animationListenerLight);
            animation.playAnimation();
        } else {
            storeItem.get().heartState.set(false);
        }
        // For example, with favorites [3, 7] and store 7 the click is a removal and the list
        // becomes [3]. With store 9 it is a save and the list becomes [3, 7, 9].
        if (savingItem) {
            finalFavoriteStores.add(storeId);
            if (isFullAccount) {
                finalFavoriteItems.add(storeItem.get());
            }
        } else {
            removeStoreId(finalFavoriteStores, storeId);
            if (isFullAccount) {
                removeStore(finalFavoriteItems, storeId);
            }
        }
        // Tracking
        mixpanelHelper.trackFavoriteStore(savingItem, storeId, "Store Detail");
        sendFavoriteAccessibilityEvent(savingItem);

        // The local profile is updated before the server answers. A failure is undone afterwards
        // in respondToFailedApiCall.
        saveProfileData(isFullAccount, finalFavoriteStores, finalFavoriteItems);

        profileFacade.updateFavoriteStores(finalFavoriteStores, new ApiCallback<AccountDBModel, AccountResponseSM>() {
            @Override
            public void onCompletion(ApiResult<AccountDBModel, AccountResponseSM> result) {
                super.onCompletion(result);
                // Only failures are handled here; on success the local change made above already
                // matches the server.
                if (!result.getError().isSuccessful()) {
                    // A rejected save must not leave the heart filling in as its animation ends.
                    animation.removeAnimatorListener(animationListenerLight);
                    animation.cancelAnimation();
                    // Resets the animation to its first frame after cancelling it, so a
                    // half-played heart is not left on screen.
                    animation.setProgress(0f);
                    respondToFailedApiCall(savingItem, isFullAccount, result.getError());
                }
            }
        });
    }

    private void updateMapPadding() {
        // Bottom padding equals the distance from the control's top to the map's bottom, which
        // keeps the map's center and its controls above the control. A map bottom of 1800 and a
        // control top of 1700 give 100 px. This needs map to be set, so it only works after
        // onMapReady.
        int controlHeight = mapView.getBottom() - viewBinding.storeDetailsWidgetMinimizeMap.getTop();
        map.setPadding(
                mapView.getContext().getApplicationContext().getResources().getDimensionPixelSize(R.dimen.spacing_8),
                mapView.getContext().getApplicationContext().getResources().getDimensionPixelSize(R.dimen.spacing_20),
                mapView.getContext().getApplicationContext().getResources().getDimensionPixelSize(R.dimen.spacing_8),
                controlHeight);
    }

    /**
     * Replaces the first favorite with the same id in the full profile and stops there. Nothing
     * happens when there is no full profile or the store is not a favorite.
     */
    private void updateStoreItemData(StoresDBModel.StoreItemDBModel updatedItem) {
        FullAccountDBModel fullAccount = fullProfile.get();
        if (fullAccount != null) {
            for (int i = 0; i < fullAccount.favoriteStores.size(); i++) {
                StoresDBModel.StoreItemDBModel each = fullAccount.favoriteStores.get(i);
                if (each.id.get() == updatedItem.id.get()) {
                    fullAccount.favoriteStores.set(i, updatedItem);
                    return;
                }
            }
        }
    }

    public void checkIfWeHaveDistance() {
        Log.d(TAG, "DEBUG ** checkIfWeHaveDistance() distance = " + String.valueOf(storeItem.get().distance.get()));
        // A location is requested only when the item has no distance yet. Each fix then leads to a
        // store-detail request sent with that location.
        if (storeItem.get().distance.get() == null) {

            Log.d(TAG, "DEBUG ** checkIfWeHaveDistance() request location");

            LocationRequest locationRequest = new LocationRequest();

            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            locationRequest.setInterval(5000);
            // 5000 * 1.5f makes the fastest interval 7500 ms.
            locationRequest.setFastestInterval((long) (5000 * 1.5f));
            // The util is kept in a field so onStop can stop its updates.
            locationUtil = new LocationUtil(screenView.getContext(), screenView);
            locationUtil.setTimeout(30000);
            locationUtil.setRequestCode(925);
            locationUtil.setLocationRequest(locationRequest);
            locationUtil.setLocationListener(new LocationUtil.LocationListener() {
                @Override
                public void onLocationResult(LocationResult locationResult) {
                    loadingDistance.set(true);
                    Location location = locationResult.getLastLocation();
                    Log.d(TAG, "DEBUG ** checkIfWeHaveDistance() location = " + location.getLatitude() + ", " + location.getLongitude());
                    // Every location update triggers a new detail request, until onStop stops the
                    // updates.
                    getStoreDetailInfo(location);
                }
            });
            locationUtil.startLocationUpdates();
        }
    }

    /**
     * Can return null before setStoreItem has been called.
     */
    @Nullable
    public Object getComparableData() {
        return storeItem.get();
    }

    public void getStoreDetailInfo(Location location) {
        // Sends the current item's id together with the device location to get a fresh distance.
        storesFacade.getStoreDetail(String.valueOf(storeItem.get().id.get()), location, new ResponseCallback<StoresDBModel.StoreItemDBModel, StoreItemResponseSM>() {
            @Override
            public void onCompletion(ApiResult<StoresDBModel.StoreItemDBModel, StoreItemResponseSM> result) {
                loadingDistance.set(false);
                if (result.getData() != null) {
                    // Only the distance and its label are copied into the shown item. The whole
                    // fresh item replaces the matching full-profile favorite through
                    // updateStoreItemData.
                    storeItem.get().distance.set(result.getData().distance.get());
                    storeItem.get().distanceLabel.set(result.getData().distanceLabel.get());
                    updateStoreItemData(result.getData());
                }
            }
        });
    }

    @Override
    Object getStoreFuelDBModel() {
        return storeFuelDBModel;
    }

    @Override
    public void gradesButtonCommand() {
        // Toggles between the collapsed and the full grade list. The casts require the screen's
        // binding to be a StoreDetailScreenBinding.
        if (isAllGradesShown.get()) {
            hideGrades(((StoreDetailScreenBinding) screenView.getViewDataBinding()).rlMainContainer);
        } else {
            showAllGrades(((StoreDetailScreenBinding) screenView.getViewDataBinding()).rlMainContainer,
                    ((StoreDetailScreenBinding) screenView.getViewDataBinding()).rlBottomPanel.rlPumpList);
        }
    }

    /**
     * Returns true when back was used to collapse the sheet; the detail list is then scrolled back
     * to the top. Returns false when the sheet was already collapsed, so the caller handles back.
     */
    public boolean handleBackPress() {
        boolean minimized = minimizeMap();
        if (minimized) {
            viewBinding.storeDetailInfoContainer.scrollTo(0, 0);
        }
        return minimized;
    }

    public void init(final StoreDetailScreenBinding binding, EnhancedBottomSheetBehavior behavior) {
        bottomSheetBehavior = behavior;
        // Starts the sheet collapsed (state 4) before the map exists.
        bottomSheetBehavior.setState(4);
        viewBinding = binding;
        mapView = viewBinding.storeDetailMap;
        mapControlSizePx = mapView.getContext().getResources().getDimensionPixelSize(R.dimen.spacing_48);
        // Everything that needs the GoogleMap waits for this callback.
        mapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                map = googleMap;
                map.getUiSettings().setCompassEnabled(false);

                map.setMapStyle(
                        MapStyleOptions.loadRawResourceStyle(
                                screenView.getContext(),
                                R.raw.map_style));

                bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                    @Override
                    public void onStateChanged(View bottomSheet, int newState) {
                        // Collapsed (4) means the map is minimized and hidden (5) means it is
                        // maximized. Dragging, settling and expanded states are ignored.
                        switch (newState) {
                            case 4:
                                onMinimize();
                                break;
                            case 5:
                                onMaximize();
                                break;
                        }
                    }

                    @Override
                    public void onSlide(View bottomSheet, float slideOffset) {
                        // Between collapsed and expanded (offset 0 to 1) the control stays hidden.
                        // Between hidden and collapsed (offset -1 to 0) its height follows the
                        // absolute offset, so -0.25 gives 25% of its full height.
                        if (slideOffset >= 0) {
                            setMinimizeWidgetHeightPercent(0);
                            return;
                        }
                        setMinimizeWidgetHeightPercent(Math.abs(slideOffset));

                        // The camera position is captured before the padding change and applied
                        // again after it, so the map's target does not shift as the padding
                        // changes.
                        CameraPosition pos = map.getCameraPosition();
                        updateMapPadding();
                        map.moveCamera(CameraUpdateFactory.newCameraPosition(pos));
                    }
                });
                map.setOnMapClickListener((GoogleMap.OnMapClickListener) StoreDetailVM.this);
                map.setOnCameraMoveStartedListener((GoogleMap.OnCameraMoveStartedListener) StoreDetailVM.this);
                // Starts from the minimized layout that matches the collapsed sheet set in init.
                setMapSizeState(MapSizeState.MINIMIZED);
                updateMapPadding();

                StoresDBModel.StoreItemDBModel theStoreItem = storeItem.get();
                LatLng storeLocation = new LatLng(theStoreItem.latitude.get(), theStoreItem.longitude.get());
                // Returning true consumes marker taps, so the map does not run its default marker
                // behaviour, such as moving the camera or opening an info window.
                map.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                    @Override
                    public boolean onMarkerClick(Marker marker) {
                        return true;
                    }
                });
                GoogleMap currentMap = map;
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(storeLocation);
                markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.single_store_marker));
                currentMap.addMarker(markerOptions);
                // Builds a box 0.005 degrees each way around the store. A store at latitude 40.000
                // gives bounds from 39.995 to 40.005, and the camera fits that box with no extra
                // padding.
                double lat1 = storeLocation.latitude + 0.005;
                double lon1 = storeLocation.longitude + 0.005;
                LatLng corner1 = new LatLng(lat1, lon1);
                double lat2 = storeLocation.latitude - 0.005;
                double lon2 = storeLocation.longitude - 0.005;
                LatLng corner2 = new LatLng(lat2, lon2);
                LatLngBounds.Builder builderBounds = LatLngBounds.builder();
                builderBounds.include(corner1);
                builderBounds.include(corner2);
                map.moveCamera(CameraUpdateFactory.newLatLngBounds(builderBounds.build(), 0));

                // Fades the placeholder background out over 750 ms, then sets it to GONE so it no
                // longer takes part in layout or drawing.
                viewBinding.storeDetailTempMapBgrd.animate().alpha(0.0f).setDuration(750).setInterpolator(new AccelerateDecelerateInterpolator()).setListener(
                        new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                viewBinding.storeDetailTempMapBgrd.setVisibility(View.GONE);
                            }
                        });

                // The my-location layer is switched on only when location permission has been
                // granted.
                if (LocationPermissions.hasLocationPermission(screenView.getContext())) {
                    showUserLocation(googleMap);
                }
            }
        });
    }

    @Override
    public void onCameraMoveStarted(int reason) {
        // Only gesture moves are handled, so camera moves made in code (from init and onSlide)
        // never hide the sheet.
        switch (reason) {
            // The camera move was started by a user gesture
            case 1:
                onUserTouchedMap();
                break;
        }
    }

    @Override
    public void onCreate(Screen storeDetailScreen) {
        super.onCreate(storeDetailScreen);
        Logger.logScreen(TAG);
        // Dialogs, location updates, the map style and accessibility all read screenView, so
        // onCreate has to run before them.
        screenView = (StoreDetailScreen) storeDetailScreen;
    }

    public void onDirectionsClicked() {
        mixpanelHelper.trackStoreAction("Get Store Directions", storeItem.get().id.get());
        trackFuelStoreLocator("Fuels Store Locator -  Get Directions");
        // Address, city, state and zip are joined with '+'. When the store has a name it is added
        // in parentheses after the destination as a label.
        String destination = storeItem.get().address.get() + "+" + storeItem.get().city.get() + "+" + storeItem.get().state.get() + "+" + storeItem.get().zip.get();
        Uri gmmIntentUri;
        if (TextUtils.isEmpty(storeItem.get().name.get())) {
            gmmIntentUri = Uri.parse(String.format(Locale.ENGLISH, "http://maps.google.com/maps?daddr=%s", destination));
        } else {
            gmmIntentUri = Uri.parse(String.format(Locale.ENGLISH, "http://maps.google.com/maps?daddr=%s (%s)", destination, storeItem.get().name.get()));
        }
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        // First tries the Google Maps app. If navigate throws ActivityNotFoundException, it
        // retries with no package set, and shows an alert when no app can open the link at all.
        mapIntent.setPackage("com.google.android.apps.maps");
        try {
            navigationManager.navigate(mapIntent);
        } catch (ActivityNotFoundException ex) {
            try {
                Intent unrestrictedIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                navigationManager.navigate(unrestrictedIntent);
            } catch (ActivityNotFoundException innerEx) {
                alertDialogManager.showAlert(
                        screenView.getContext(),
                        screenView.getString(R.string.oops),
                        screenView.getString(R.string.no_maps),
                        (String) null,
                        (DialogInterface.OnClickListener) null);
            }
        }
    }

    public void onFavoriteClicked(LottieAnimationView animation) {
        // Clicks while the heart is still animating are ignored, so a second toggle cannot start
        // before the first one's animation ends.
        if (!animation.isAnimating()) {
            // A non-null full profile selects the full-account path.
            updateFavoriteStoresProfileData(fullProfile.get() != null, animation);
        }
    }

    @Override
    public void onMapClick(LatLng latLng) {
        onUserTouchedMap();
    }

    public void onMinimizeMapClicked() {
        minimizeMap();
    }

    public void onPhoneClicked() {

        // Tracking and dialing happen only when the user confirms the dialog; cancel does nothing.
        AlertDialogManager.DialogButton confirmButton = new AlertDialogManager.DialogButton(R.string.call, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mixpanelHelper.trackStoreAction("Call Store", storeItem.get().id.get());
                trackFuelStoreLocator("Fuels Store Locator -  Call Store");
                makePhoneCall();
            }
        });
        AlertDialogManager.DialogButton cancelButton = new AlertDialogManager.DialogButton(R.string.cancel);
        AlertDialogManager.DialogButtons buttons = new AlertDialogManager.DialogButtons(confirmButton, cancelButton);
        alertDialogManager.showAlert(
                screenView.getContext(),
                screenView.getString(R.string.call_now),
                PhoneNumberUtils.formatNumber(storeItem.get().phone.get()),
                buttons
        );
    }

    @Override
    public void onStop() {
        // locationUtil exists only if checkIfWeHaveDistance has requested a location.
        if (locationUtil != null) {
            locationUtil.stopLocationUpdates();
        }
    }

    @Override
    public int getFuelGradeItemRowLayout() {
        return R.layout.fuel_grade_item_row;
    }

    public void setStoreItem(StoresDBModel.StoreItemDBModel storeItem) {
        // The item has to be stored first, because setStoreItemHours and loadStoreFuelData read it
        // through the field.
        this.storeItem.set(storeItem);
        if (storeItem.features.size() == 0) {
            noFeatures.set(true);
        } else {
            noFeatures.set(false);
            setFeaturesData(FeatureItemVM.convert(storeItem.features));
        }
        // The heart starts filled when the store id is in the basic account's favorite ids.
        storeItem.heartState.set(user.get().favoriteStoreIds.contains(storeItem.id.get()));
        setStoreItemHours();
        // storeId must be set before loadStoreFuelData below, which fetches by it.
        storeId = Objects.requireNonNull(this.storeItem.get()).id.get();
        // The extra fuel fetch runs only when the item already lists at least one grade. Otherwise
        // the fuel section is marked unavailable and the state is set to EMPTY.
        if (storeItem.fuelData.get() != null && storeItem.fuelData.get().grades.size() > 0) {
            storeDetailLoadingState.set(LoadingState.LOADING);
            loadStoreFuelData();
        } else {
            isFuelDataAvailable.set(false);
            storeDetailLoadingState.set(LoadingState.EMPTY);
        }
        setBrandInfo(storeItem);
    }
}
