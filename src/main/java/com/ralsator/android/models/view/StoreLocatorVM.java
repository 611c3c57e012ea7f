/*
 * Runs a store-locator screen that pairs a map with a draggable bottom-sheet list of stores. The
 * expected call order is onCreate, then init, then onCreateOptionsMenu, then the lifecycle calls
 * onStart and onStop. init wires the filter dialog and location updates, and asks for the map.
 * Once the map is ready, it either fetches a fixed list of participating stores or starts an
 * initial MapUpdate. Every MapUpdate runs through startMapUpdate, preSearch, doStoreSearch and
 * postSearch, and each step drops its work if a newer update has replaced currentMapUpdate.
 * Results reach onNewSearchResults, which builds row view models off the main thread, sorts them
 * with favorites first and then by distance, and swaps the list adapter's data. Failures replace
 * the list with a single info row.
 */
package com.ralsator.android.models.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.core.view.MenuItemCompat;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.ralsator.android.R;
import com.ralsator.android.controllers.activity.StoreDetailActivity;
import com.ralsator.android.controllers.activity.StoreLocatorActivity;
import com.ralsator.android.controllers.application.ApplicationComponent2;
import com.ralsator.android.controllers.screen.StoreDetailScreen;
import com.ralsator.android.controllers.screen.StoreLocatorScreen;
import com.ralsator.android.databinding.StoreLocatorScreenBinding;
import com.ralsator.android.models.MarkerData;
import com.ralsator.android.models.database.AccountDBModel;
import com.ralsator.android.models.database.StoresDBModel;
import com.ralsator.android.models.server.StoresResponseSM;
import com.ralsator.android.views.bottomsheet.EnhancedBottomSheetBehavior;

import com.ralsator.android.adapters.FilterAdapter;
import com.ralsator.android.facades.AppDataFacade;
import com.ralsator.android.facades.ProfileFacade;
import app.mobile.core.facades.StoresFacade;
import app.main.core.managers.SelectStoreManager;
import com.ralsator.android.managers.navigation.NavigationRequest;
import common.mobile.app.state.MapSizeState;
import common.mobile.app.ui.dialogs.StoreFilterDialog;
import shared.app.core.utils.LocationUtil;
import com.ralsator.android.utils.Logger;
import common.mobile.app.utilities.PermissionUtil;
import common.mobile.app.utilities.storefinder.mapupdate.InitialLocationMapUpdate;
import common.mobile.app.utilities.storefinder.mapupdate.MapUpdate;
import common.mobile.app.utilities.storefinder.mapupdate.PrefixedQueryMapUpdate;
import common.mobile.app.utilities.storefinder.mapupdate.QueryMapUpdate;
import common.mobile.app.utilities.storefinder.mapupdate.UserLocationMapUpdate;
import common.mobile.app.utilities.storefinder.mapupdate.VisibleRegionMapUpdate;
import app.shared.lib.common.analytics.MixpanelCommonHelper;
import common.framework.android.lib.api.callback.ApiResult;
import app.ui.kit.core.network.callback.ResponseCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

/**
 * View model behind the store locator screen. It listens to map camera events, filter dialog
 * changes and row clicks, and exposes observable fields such as mode, isLoading, controlsEnabled
 * and mapSizeState for data binding.
 */
@Instrumented
public class StoreLocatorVM extends SvelBaseViewModel implements
    GoogleMap.OnCameraIdleListener,
    GoogleMap.OnCameraMoveStartedListener,
    StoreFilterDialog.Listener,
    StoreItemVM.StoreRowItemInteractionListener {

  /**
   * Zoom used by animateCameraFitMarkers when exactly one location has to be shown, since a bounds
   * update needs at least two points to frame an area.
   */
  public static final float            SINGLE_STORE_ZOOM_LEVEL = 17f;
  private static final String          TAG                     = "StoreLocatorVM"; //$NON-NLS-1$
  /**
   * Static, so it is shared by every instance. init writes it, and setUpSearchViews reads it once
   * and resets it to false, so the toolbar close icon is applied at most once after each init.
   */
  public static        boolean         shouldDisplayCloseIcon;
  @Inject
  AppDataFacade         appDataFacade;
  /** Current best location.  Null if the user hasn't provided it. */
  private              Location        currentLocation;
  /**
   * The update now in progress or last run. Every async callback compares its own update to this
   * field by identity and returns early on a mismatch, which is how stale results get discarded.
   */
  private              MapUpdate       currentMapUpdate;
  private RelativeLayout filterCountBadgeLayout;
  private TextView       filterCountBadgeTextView;
  /**
   * Created in init. It is the single source of selected feature ids for searches, local
   * filtering, the badge count and the no-results message.
   */
  private StoreFilterDialog       filterDialog;
  /**
   * Mirrors whether the pick-store hint was last faded in, so onSlide starts a fade only when the
   * state flips instead of on every slide tick.
   */
  private              boolean         hintVisible;
  private              LocationUtil         locationUtil;
  // full height of the Map Control buttons, in pixels
  private              int             mapControlSizePx;
  /**
   * Set from the binding in init. Its context is used throughout for strings, resources and the
   * keyboard service.
   */
  private              MapView         mapView;
  @Inject
  MixpanelCommonHelper      mixpanelCommonHelper;
  private              MenuItem        searchMenuItem;
  @Inject
  ProfileFacade   profileFacade;
  @Inject
  StoresFacade storesFacade;
  @Inject
  SelectStoreManager   selectStoreManager;
  private StoreLocatorScreenBinding viewBinding;
  private EnhancedBottomSheetBehavior<RecyclerView> bottomSheetBehavior;
  /**
   * Sorts favorites first, then by ascending distance, with unknown distances last. Example: a
   * favorite 5 km away sorts before a non-favorite 1 km away. Two non-favorites at 2.0 and null
   * sort 2.0 first. With no signed-in account, no store counts as a favorite.
   */
  final   Comparator<StoreItemVM>  storeComparator =
      (storeItemVM1, storeItemVM2) -> {
        final AccountDBModel account = StoreLocatorVM.this.user.get();
        final boolean f1 = account != null && account.favoriteStoreIds.contains(storeItemVM1.storeItem.get().id.get());
        final boolean f2 = account != null && account.favoriteStoreIds.contains(storeItemVM2.storeItem.get().id.get());

        if (f1 && !f2) {
          return -1;
        } else if (!f1 && f2) {
          return 1;
        }

        final Double d1 = storeItemVM1.storeItem.get().distance.get();
        final Double d2 = storeItemVM2.storeItem.get().distance.get();

        if (d1 == null && d2 == null) {
          return 0;

        } else if (d1 == null) {
          return 1;

        } else if (d2 == null) {
          return -1;

        } else {
          return d1.compareTo(d2);
        }
      };
  /**
   * Picked in init from the mode and handed to each StoreItemVM built in onNewSearchResults, so
   * every row takes the layout variant that fits the mode.
   */
  StoreItemVM.ViewType listItemType = StoreItemVM.ViewType.StoreLocator;

  /**
   * One adapter whose whole data model is swapped each time: a single loading row, a single info
   * row, or one row per store.
   */
  public final ObservableField<FilterAdapter> listAdapter = new ObservableField<>(new FilterAdapter());

  public final ObservableField<Mode> mode = new ObservableField<>(Mode.BROWSE);

  /**
   * True only after a user gesture has moved the camera. onCameraIdle then starts a visible-region
   * search. Programmatic camera animations clear it, so the screen's own camera moves never
   * trigger a new search.
   */
  private ObservableBoolean panSearchEnabled = new ObservableBoolean(false);

  GoogleMap map;

  /**
   * Besides driving loading UI through binding, changes here are forwarded by
   * loadingChangedCallback to lock or unlock dragging of the bottom sheet.
   */
  public ObservableBoolean isLoading        = new ObservableBoolean(false);
  /**
   * Goes false while a programmatic camera animation runs and back to true when the camera is idle
   * or the map first becomes ready.
   */
  public ObservableBoolean controlsEnabled  = new ObservableBoolean(false);
  public          ObservableField<MapSizeState> mapSizeState                       = new ObservableField<>(MapSizeState.MINIMIZED);
  /**
   * Cleared by startMapUpdate, so onMapReady starts its initial location search only if no update
   * was started earlier.
   */
  private         boolean                           needsInitialLocationSearch      = true;
   /**
    * Replaced as a whole in onNewSearchResults. It is sorted in place by refreshList, and its
    * items are updated in place by onLocationUpdated when distances change.
    */
   List<StoreItemVM>                 currentSearchResults            = Collections.emptyList();
   /**
    * Marker bookkeeping keyed by integer id. animateCameraFitMarkers reads it to frame the visible
    * markers, and clearMarkers empties it together with the map.
    */
   Map<Integer, MarkerData>          currentMarkers                  = new HashMap<>(101);
  private         AccountDBModel.Observable         user;
  /**
   * Registered in onStart and removed in onStop, so dragging the sheet is disabled while isLoading
   * is true, and only while the screen is started.
   */
  Observable.OnPropertyChangedCallback loadingChangedCallback = new Observable.OnPropertyChangedCallback() {
    @Override
    public void onPropertyChanged(final Observable sender, final int propertyId) {
      bottomSheetBehavior.setDraggable(!isLoading.get());
    }
  };
  /**
   * Kept so that a newer batch of results cancels a task that is still building rows for an older
   * batch before the new one starts.
   */
  private         AsyncTask<Void, Void, Pair<List<FilterAdapter.AdapterItem>, List<StoreItemVM>>> onNewResultsTask;
  /**
   * Kept so that each refreshList call cancels the previous background rebuild and only the newest
   * ordering reaches the adapter.
   */
  private AsyncTask<Void, Void, List<FilterAdapter.AdapterItem>> refreshListTask;
  /**
   * The full fetched participating list. Filter changes are applied locally against it through
   * filteredParticipatingStores instead of fetching again.
   */
  private List<StoresDBModel.StoreItemDBModel>     participatingStores;
  /**
   * Used after participating-store results are applied, and after a refresh that asks for marker
   * rendering, to frame all visible markers with no extra center point.
   */
  private final ResultsHandledListener participatingLocationsResultsHandler = new ResultsHandledListener() {
    @Override
    public void onHandleResultsCompleted(final int numMapMarkers, final int numListRows) {
      animateCameraFitMarkers(null, null);
    }
  };
  private StoreLocatorScreen                          screenView;
  private SearchView                               searchActionView;

  /**
   * Injection must run first, because the following line reads the injected profileFacade to get
   * the observable user.
   */
  public StoreLocatorVM() {
    ApplicationComponent2.getAppComponent().inject(this);
    user = profileFacade.getUserObservable();
  }

  /**
   * Cancels any running fade, resets alpha to 0 and fades to 0.6, so the dim always starts from
   * clear. While dimmed, the overlay consumes every touch to clear the dim and collapse the search
   * action view.
   */
  private void applyDim() {
    viewBinding.dimmingOverlay.animate().cancel();
    viewBinding.dimmingOverlay.setAlpha(0f);
    viewBinding.dimmingOverlay.animate().alpha(0.6f).start();
    viewBinding.dimmingOverlay.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(final View view, final MotionEvent motionEvent) {
        clearDim();
        StoreLocatorVM.this.searchMenuItem.collapseActionView();
        return true;
      }
    });
  }

  /**
   * Fades the overlay out from its current alpha and removes the touch listener, so touches reach
   * the map and list again.
   */
  private void clearDim() {
    viewBinding.dimmingOverlay.animate().cancel();
    viewBinding.dimmingOverlay.animate().alpha(0f).start();
    viewBinding.dimmingOverlay.setOnTouchListener(null);
  }

  /** Call this when the mapUpdate returns location data to perform the store search operation. */
  private void doStoreSearch(final MapUpdate mapUpdate) {
    if (mapUpdate != currentMapUpdate) {
      // An update has started since we started this task, so don't do anything with the
      // results.
      return;
    }
    // Searches with the last known location and the current filter selection. Success moves on to
    // postSearch. An error shows an info row and ends loading without running postSearch.
    Log.d(TAG, String.format("  --> doStoreSearch [%s]", mapUpdate.toString()));
    mapUpdate.search(this.currentLocation, getSelectedFeatureIds(), new MapUpdate.SearchListener() {
      @Override
      public void onSearchCompleted() {
        Log.d(TAG, String.format("  <-- onSearchCompleted [%s]", mapUpdate.toString()));
        postSearch(mapUpdate);
      }

      @Override
      public void onSearchError(final MapUpdate.MapUpdateError error, final Bundle extraInfo) {
        Log.d(TAG,
              String.format("  *!* onSearchError [%s], error = [%s], extraInfo = [%s]", mapUpdate.toString(), error.name(), extraInfo));
        StoreLocatorVM.this.setExInfoFromMapUpdateError(error, extraInfo);
        isLoading.set(false);
      }
    });
  }

  /**
   * Keeps a store only when its features include every selected feature id. With no features
   * selected, containsAll of an empty list is true and all stores are kept. Example: selected [a,
   * b] keeps a store with [a, b, c] but drops one with [a]. A null or empty source gives an empty
   * list.
   */
  private List<StoresDBModel.StoreItemDBModel> filteredParticipatingStores() {
    if (participatingStores != null && !participatingStores.isEmpty()) {
      final List<StoresDBModel.StoreItemDBModel> result = new ArrayList<>();
      for (StoresDBModel.StoreItemDBModel store : participatingStores) {
        if (store.features.containsAll(getSelectedFeatureIds())) {
          // The store has all of the selected features
          result.add(store);
        }
      }
      return result;
    } else {
      return Collections.emptyList();
    }
  }

  /**
   * Hides the soft keyboard using the map view's window token, so it works no matter which view
   * currently has focus.
   */
  private void hideKeyboard() {
    final InputMethodManager imm = (InputMethodManager) mapView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    imm.hideSoftInputFromWindow(mapView.getWindowToken(), 0);
  }

  /**
   * Called once from onMapReady. It registers this object for camera idle and move-started events,
   * applies the raw style resource, and switches off toolbar, compass, rotation and the built-in
   * my-location button.
   */
  private void initializeMapSettings() {
    map.setOnCameraIdleListener((GoogleMap.OnCameraIdleListener) this);
    map.setOnCameraMoveStartedListener((GoogleMap.OnCameraMoveStartedListener) this);
    map.setMapStyle(MapStyleOptions.loadRawResourceStyle(mapView.getContext(), R.raw.map_style));
    // Change the return value to consume the click event. (Don't display the info window)
    map.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
      @Override
      public boolean onMarkerClick(final Marker marker) {
        marker.showInfoWindow();
        return false;
      }
    });

    map.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
      @Override
      public void onInfoWindowClick(final Marker marker) {
        // The marker tag must hold a MarkerData. Tapping its info window opens the store the same
        // way a list row click does.
        onStoreSelected(((MarkerData) marker.getTag()).getStore().storeItem.get());
      }
    });
    map.getUiSettings().setMapToolbarEnabled(false);
    map.getUiSettings().setCompassEnabled(false);
    map.getUiSettings().setRotateGesturesEnabled(false);
    map.getUiSettings().setMyLocationButtonEnabled(false);
  }

  /** Sets up the data for the adapter to indicate that the load is in progress. */
  private void onLoadStarted() {
    isLoading.set(true);
    // The fixed id string identifies this single placeholder row in the adapter, and the null
    // extras mean the row binds no view model.
    final FilterAdapter.AdapterItem item = new FilterAdapter.AdapterItem("store-locator-loading-row", R.layout.store_locator_loading_row_item, null, null);
    listAdapter.get().setDataModel(Collections.singletonList(item));
  }

  /**
   * The first fix is only stored, and no distances are updated. Later fixes are dropped in
   * participating mode, where order must stay fixed, and while an update is missing or still
   * running, so the list is never re-sorted mid-search.
   */
  private void onLocationUpdated(final Location currentLocation) {
    if (this.currentLocation == null) {
      this.currentLocation = currentLocation;
      return;

    }
    if (participatingStoresMode()) {
      // The distances and order of the list should not change
      return;
    }

    if (this.currentMapUpdate == null || !this.currentMapUpdate.isComplete()) {
      Log.d(TAG, "onLocationUpdated: *** No current map update, or the map update is in progress.  Ignoring location change");
      return;
    }
    this.currentLocation = currentLocation;

    //Update map
    if (this.currentMapUpdate instanceof UserLocationMapUpdate) {
      final LatLng mapUpdateLocation = new LatLng(this.currentLocation.getLatitude(),
                                                  this.currentLocation.getLongitude());
      map.animateCamera(CameraUpdateFactory.newLatLng(mapUpdateLocation));
    }

    //Update distances
    for (final StoreItemVM storeVM : currentSearchResults) {
      final float[] result = new float[1];
      android.location.Location
          .distanceBetween(currentLocation.getLatitude(), currentLocation.getLongitude(), storeVM.storeItem.get().latitude.get(), storeVM.storeItem.get().longitude.get(), result);
      // Converts metres to kilometres, then to miles for the US. Example: 1609 m becomes 1.609 km,
      // times 0.62137 is about 1.0, giving the label "1.0 mi". The stored distance uses the same
      // unit as the label, so the comparator stays consistent.
      double distance = result[0] / 1000.0f;
      String distUnit = "km";
      final String country;
      // The profile's country takes precedence over the device locale, so a signed-in user sees
      // the units of their account country.
      if (user.get() != null) {
        country = user.get().country.get();

      } else {
        country = Locale.getDefault().getCountry();

      }
      if (country.equals(Locale.US.getCountry())) {
        distance = distance * 0.62137;
        distUnit = "mi";
      }

      storeVM.storeItem.get().distanceLabel.set(String.format("%.1f %s", distance, distUnit));
      storeVM.storeItem.get().distance.set(distance);
    }
    // Re-sorts by the new distances and rebuilds rows, without the camera refit that a
    // marker-render refresh would trigger.
    refreshList(false);
  }

  /**
   * After the sheet reaches the state mapped to maximize, padding is recomputed. A visible-region
   * search starts only if the current update has finished or failed, so a search already in flight
   * is not restarted.
   */
  private void onMaximize() {
    mapSizeState.set(MapSizeState.MAXIMIZED);
    updateMapPadding();

    if (currentMapUpdate != null && (currentMapUpdate.isFailed() || currentMapUpdate.isComplete())) {
      startMapUpdate(new VisibleRegionMapUpdate());
    }
  }

  /**
   * Refits the camera to the visible markers, but not while loading, when the marker set is still
   * changing.
   */
  private void onMinimize() {
    mapSizeState.set(MapSizeState.MINIMIZED);
    updateMapPadding();

    if (!isLoading.get()) {
      animateCameraFitMarkers(null, null);
    }
  }

  /**
   * The chosen store is attached as a parcelable extra keyed by its class name. The two picker
   * modes return it to the caller and finish. Browse and participating modes record analytics and
   * open the detail screen.
   */
  private void onStoreSelected(final StoresDBModel.StoreItemDBModel selectedStore) {
    final Bundle extras = new Bundle();
    extras.putParcelable(StoresDBModel.StoreItemDBModel.class.getName(), selectedStore);
    final Activity activity = screenView.getActivity();
    switch (mode.get()) {
      case PICKER:
        if (activity != null) {
          activity.setResult(Activity.RESULT_OK, new Intent().putExtras(extras));
          activity.finish();
        }
        break;

      case DEALS_STORE_PICKER:
        final AccountDBModel user = this.user.get();

        // Resets the manager before the region check, so each selection is judged from a fresh
        // state.
        selectStoreManager.reset();

        // When the store is in a different region from the account's country, the region-change
        // dialog is shown and the activity stays open. Without an account, the store is returned
        // directly.
        if (user != null && selectStoreManager.isRegionChange(user.country.get(), selectedStore.zip.get())) {
          selectStoreManager.showRegionChangeDialog(screenView.getContext(), user.country.get(), null, null);

        } else {
          if (activity != null) {
            activity.setResult(Activity.RESULT_OK, new Intent().putExtras(extras));
            activity.finish();
          }
        }
        break;
      case BROWSE:
      case PARTICIPATING_STORES:
        trackParticipatingStoreSelected(selectedStore);
        final NavigationRequest.NavigationRequestBuilder builder =
            new NavigationRequest.NavigationRequestBuilder(StoreDetailActivity.class, StoreDetailScreen.class);
        builder.setExtras(extras);
        navigationManager.navigate(builder.build());
    }
  }

  /**
   * Many entry points return early when this is true, because the participating list is fixed
   * except for local filtering.
   */
  private boolean participatingStoresMode() {
    return Mode.PARTICIPATING_STORES.equals(mode.get());
  }

  /**
   * Final phase. Success marks the update complete, which lets onLocationUpdated and onMaximize
   * act again, and ends loading. NEEDS_RETRY reruns the same instance through startMapUpdate. Any
   * other error shows an info row.
   */
  private void postSearch(final MapUpdate mapUpdate) {
    if (mapUpdate != currentMapUpdate) {
      return;
    }
    Log.d(TAG, String.format(" <-- postSearch [%s]", mapUpdate.toString()));
    mapUpdate.postSearch(this, map, new MapUpdate.PostsearchListener() {
      @Override
      public void onPostsearchCompleted() {
        Log.d(TAG, String.format(" <-- onPostsearchCompleted [%s]", mapUpdate.toString()));
        // The search is now complete
        mapUpdate.setComplete(true);
        isLoading.set(false);
      }

      @Override
      public void onPostsearchError(final MapUpdate.MapUpdateError error, final Bundle extraInfo) {
        Log.d(TAG,
              String.format(" *!* onPostsearchError [%s], error = [%s], extraInfo = [%s]", mapUpdate.toString(), error.name(), extraInfo));
        if (error == MapUpdate.MapUpdateError.NEEDS_RETRY) {
          startMapUpdate(mapUpdate);

        } else {
          isLoading.set(false);
          setExInfoFromMapUpdateError(error, extraInfo);
        }
      }
    });
  }

  /**
   * First phase of an update. It runs after startMapUpdate sets currentMapUpdate, so the identity
   * check passes unless another update has started since. Success moves on to doStoreSearch.
   */
  private void preSearch(final MapUpdate mapUpdate) {
    if (mapUpdate != currentMapUpdate) {
      return;
    }
    Log.d(TAG, String.format(" --> preSearch [%s] ", mapUpdate));
    mapUpdate.preSearch(this, map, new MapUpdate.PresearchListener() {
      @Override
      public void onPresearchCompleted() {
        Log.d(TAG, String.format(" --> onPresearchCompleted [%s]", mapUpdate.toString()));
        doStoreSearch(mapUpdate);
      }

      @Override
      public void onPresearchError(final MapUpdate.MapUpdateError error, final Bundle extraInfo) {
        Log.d(TAG,
              String.format(" *!* onPresearchError [%s], error = [%s], extraInfo = [%s]", mapUpdate.toString(), error.name(), extraInfo));
        StoreLocatorVM.this.setExInfoFromMapUpdateError(error, extraInfo);
        isLoading.set(false);
      }
    });
  }

  /**
   * Cancels the previous rebuild, sorts the shared list in place, then copies it, so the
   * background task iterates a snapshot that later sorts or replacements cannot change. Rows reach
   * the adapter in onPostExecute on the main thread.
   */
  private void refreshList(final boolean renderMarkers) {
    if (this.refreshListTask != null) {
      this.refreshListTask.cancel(true);
    }
    Collections.sort(currentSearchResults, storeComparator);
    final List<StoreItemVM> sortedResults = new ArrayList<>(currentSearchResults);
    this.refreshListTask = new AsyncTask<Void, Void, List<FilterAdapter.AdapterItem>>() {

      @Override
      protected List<FilterAdapter.AdapterItem> doInBackground(final Void... params) {
        final List<FilterAdapter.AdapterItem> newData = new ArrayList<>(sortedResults.size());
        for (final StoreItemVM store : sortedResults) {
          newData.add(new FilterAdapter.AdapterItem(String.valueOf(store.storeItem.get()
                                           .id
                                           .get()), R.layout.store_locator_item,
                                   store, null));
        }
        return newData;
      }

      @Override
      protected void onPostExecute(final List<FilterAdapter.AdapterItem> results) {
        listAdapter.get().setDataModel(results);
        // Only callers that ask for it trigger the results handler, which refits the camera to the
        // markers.
        if (renderMarkers) {
          participatingLocationsResultsHandler.onHandleResultsCompleted(currentMarkers.size(), results.size());
        }
      }
    };
    this.refreshListTask.execute(new Void[0]);
  }

  /**
   * A query starting with "?" clears all selected filters and hides the badge before running a
   * prefixed query. Any other text runs a plain query with the current filters.
   */
  private void searchQuerySubmitted(final String query) {
    clearDim();
    if (query.startsWith("?")) {
      filterDialog.clearSelectedFeatures();
      updateFilterBadge(0);
      startMapUpdate(new PrefixedQueryMapUpdate(query));

    } else {
      startMapUpdate(new QueryMapUpdate(query));
    }
  }

  /**
   * Replaces the whole list with one info row that carries the title, message and error, so the
   * row can present the error. A null error means a plain no-results message.
   */
  private void setExInfo(String title, String msg, final MapUpdate.MapUpdateError error) {
    final StoreItemExInfoVM vm = new StoreItemExInfoVM(title,
                                                       msg,
                                                       error);
    final FilterAdapter.AdapterItem item = new FilterAdapter.AdapterItem("store-locator-exinfo-row", R.layout.store_locator_exinfo_row_item, vm, null);
    listAdapter.get().setDataModel(Collections.singletonList(item));
  }

  /** Based on the error type, sets the ex info message and title and sets the error data model list to the UI. */
  private void setExInfoFromMapUpdateError(MapUpdate.MapUpdateError error, final Bundle extraInfo) {
    String exInfoTitle = null;
    String exInfoMsg   = null;
    switch (error) {
      case LOCATION_UNAVAILABLE:
        exInfoTitle = mapView.getContext().getString(R.string.location_off);
        exInfoMsg = mapView.getContext().getString(R.string.location_off_message);

        // When the settings shortcut applies, the error is swapped for its prompt variant and the
        // message changes with it. Because the swapped error is passed to setExInfo, the row
        // receives the prompt variant.
        if (shouldDisplayOpenSettingsCTA()) {
          error = MapUpdate.MapUpdateError.LOCATION_UNAVAILABLE_PROMPT_OPEN_SETTINGS;
          exInfoMsg = mapView.getContext().getString(R.string.location_off_message_for_settings);
        }

        break;

      // Both not-found cases reuse the no-results row, which already chooses its message from the
      // filter state, and return so setExInfo is not called twice.
      case LOCATION_MAX_RADIUS_EXCEEDED:
        setExInfoNoResults();
        return;

      case GEOCODE_ERROR:
        // For the geocode, single-store and search errors, title and message come from extraInfo
        // under fixed keys, so extraInfo must not be null for these cases. A missing key leaves
        // that text null.
        exInfoTitle = extraInfo.getString("com.ralsator.android.utilities.storefinder.mapupdate.GeocodeMapUpdate.EXINFO_GEOCODE_ERROR_TITLE");
        exInfoMsg = extraInfo.getString("com.ralsator.android.utilities.storefinder.mapupdate.GeocodeMapUpdate.EXINFO_GEOCODE_ERROR_MESSAGE");
        break;

      case GEOCODE_EMPTY:
        exInfoTitle = mapView.getContext().getString(R.string.oops);
        exInfoMsg = mapView.getContext().getString(R.string.couldnt_find_location);
        break;

      case SINGLE_STORE_ERROR:
        exInfoTitle = extraInfo.getString("com.ralsator.android.utilities.storefinder.mapupdate.SingleStoreMapUpdate.EXINFO_SINGLESTORE_ERROR_TITLE");
        exInfoMsg = extraInfo.getString("com.ralsator.android.utilities.storefinder.mapupdate.SingleStoreMapUpdate.EXINFO_SINGLESTORE_ERROR_MESSAGE");
        break;

      case SINGLE_STORE_NOT_FOUND:
        setExInfoNoResults();
        return;

      case SEARCH_ERROR:
        exInfoTitle = extraInfo.getString("com.ralsator.android.utilities.storefinder.mapupdate.MapUpdate.EXINFO_SEARCH_ERROR_TITLE");
        exInfoMsg = extraInfo.getString("com.ralsator.android.utilities.storefinder.mapupdate.MapUpdate.EXINFO_SEARCH_ERROR_MESSAGE");
        break;

    }
    setExInfo(exInfoTitle, exInfoMsg, error);
  }

  /**
   * Title is fixed. The message depends on whether any filter is selected, pointing the user
   * toward loosening filters when results are empty.
   */
  final void setExInfoNoResults() {
    final String exInfoTitle = mapView.getContext().getString(R.string.time_for_a_road_trip);
    final String exInfoMsg;
    if (filterDialog.getSelectedFeatureCount() > 0) {
      exInfoMsg = mapView.getContext().getString(R.string.no_stores_near_you_match_filters);

    } else {
      exInfoMsg = mapView.getContext().getString(R.string.no_stores_near_you);
    }
    setExInfo(exInfoTitle, exInfoMsg, null);
  }

  /**
   * Needs searchActionView from onCreateOptionsMenu and the screen from onCreate. It styles the
   * search text, shows the close icon once if requested, blanks the search plate and badge
   * backgrounds, and wires dimming and query submission.
   */
  private void setUpSearchViews() {
    final EditText editText = (EditText) searchActionView.findViewById(R.id.search_src_text);

    editText.setHighlightColor(ContextCompat.getColor(editText.getContext(), R.color.dark_gray));
    editText.setTextColor(Color.BLACK);
    editText.setHintTextColor(Color.BLACK);
    editText.setLinkTextColor(Color.BLACK);
    editText.setHighlightColor(Color.BLACK);

    final FragmentActivity activity = screenView.getActivity();
    if (activity instanceof StoreLocatorActivity) {
      final StoreLocatorActivity storeLocatorActivity = (StoreLocatorActivity) activity;

      // The static flag is consumed here, so a later menu rebuild does not reapply the icon until
      // init sets the flag again.
      if (shouldDisplayCloseIcon) {
        showToolbarCloseIcon(storeLocatorActivity);
        shouldDisplayCloseIcon = false;
      }
    }

    searchActionView.setQueryHint(editText.getContext()
                                          .getString(R.string.store_query_hint));

    ((LinearLayout) searchActionView.findViewById(R.id.search_plate)).setBackgroundResource(R.drawable.empty_drawable);

    searchActionView.findViewById(R.id.search_badge)
            .setBackgroundResource(R.drawable.empty_drawable);

    final ImageView closeIcon = (ImageView) searchActionView.findViewById(R.id.search_close_btn);
    closeIcon.setImageResource(2131231299);
    // Dims when the close button is pressed. Returning false leaves the touch unconsumed, so the
    // button's own click handling still runs.
    closeIcon.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(final View view, final MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
          applyDim();
        }
        return false;
      }
    });

    // Gaining focus dims the map. Losing focus clears the dim and collapses the search view, so
    // leaving the field always restores the normal screen.
    editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(final View view, final boolean b) {
        if (b) {
          applyDim();

        } else {
          clearDim();
          StoreLocatorVM.this.searchMenuItem.collapseActionView();
        }
      }
    });
    editText.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(final View view) {
        applyDim();
      }
    });

    // Submit returns true to mark the query handled. Text changes return false, so typing does not
    // search until the user submits.
    searchActionView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
      @Override
      public boolean onQueryTextSubmit(final String query) {
        searchQuerySubmitted(query);
        return true;
      }

      @Override
      public boolean onQueryTextChange(final String newText) {
        return false;
      }
    });
  }

  /**
   * Executes the map operations for rendering the list of participating store locations centered on the given location.
   */
  private void setupParticipatingStores(final List<Integer> participatingStoreIds,
                                        final Location location) {
    // Shows the loading row before the fetch, so the list is never empty while the request is
    // pending.
    onLoadStarted();
    storesFacade.fetchStores(participatingStoreIds,
                          location,
                          new ResponseCallback<StoresDBModel, StoresResponseSM>() {
                            @Override
                            public void onCompletion(final ApiResult<StoresDBModel, StoresResponseSM> result) {
                              isLoading.set(false);
                              // A null result, null data or an empty list all lead to the
                              // no-results row. Otherwise the full list is kept for local
                              // filtering and shown with a camera refit.
                              if (result == null || result.getData() == null || result.getData().stores.size() <= 0) {
                                setExInfoNoResults();

                              } else {
                                participatingStores = result.getData().stores;
                                onNewSearchResults(participatingStores, participatingLocationsResultsHandler);
                              }
                            }
                          });
  }

  /**
   * Without an attached activity the permission check cannot run, so the plain location-off
   * message is used.
   */
  private boolean shouldDisplayOpenSettingsCTA() {
    if (screenView.getActivity() != null) {
      return PermissionUtil.shouldOpenSettings(screenView.getActivity());
    }

    return false;
  }

  private void showToolbarCloseIcon(final StoreLocatorActivity storeLocatorActivity) {
    storeLocatorActivity.setToolbarIcon(2131231299);
  }

  /**
   * Starts the given map update operation.
   */
  private void startMapUpdate(final MapUpdate newUpdate) {
    // In participating mode this does nothing. A different previous update is stopped first.
    // Passing the same instance again, as for a retry, a filter change or onStart, does not stop
    // it but still resets it. Setting currentMapUpdate before preSearch makes callbacks from any
    // older update see a mismatch and stop.
    Log.d(TAG, String.format("startMapUpdate: %s", newUpdate.toString()));
    if (participatingStoresMode()) {
      // The list of stores does not need to change.
      return;
    }
    if (this.currentMapUpdate != newUpdate) {
      // A new type of update is requested, so stop the current update (if any)
      if (this.currentMapUpdate != null) {
        Log.d(TAG, String.format("startMapUpdate: Stopping old mapUpdate [%s]", this.currentMapUpdate.toString()));
        this.currentMapUpdate.stop(map);
      }
    }
    newUpdate.reset();
    onLoadStarted();

    hideKeyboard();

    // Any started update counts as the initial search, so onMapReady will not start a second one.
    this.needsInitialLocationSearch = false;
    this.currentMapUpdate = newUpdate;
    preSearch(this.currentMapUpdate);
  }

  /**
   * The control grade is the first fuel grade's price label, or "NA" when the store has no fuel
   * data. Categories list every grade name in order.
   */
  private void trackParticipatingStoreSelected(final StoresDBModel.StoreItemDBModel selectedStore) {
    final List<String> categories = new ArrayList<>();
    String controlGrade = "NA";
    final StoresDBModel.FuelDataDBModel fuelData = selectedStore.fuelData.get();
    if (fuelData != null) {
      controlGrade = fuelData.grades.get(0).priceLabel.get();
      for (StoresDBModel.FuelGradeDBModel grade : fuelData.grades) {
        categories.add(grade.name.get());
      }
    }

    mixpanelCommonHelper.trackStoreSelected(selectedStore.distanceLabel.get(),
                                          controlGrade,
                                          selectedStore.id.get(),
                                          selectedStore.heartState.get(),
                                          categories,
                                          "Fuels Store Locator -  Store Details");
  }

  /**
   * Does nothing until onCreateOptionsMenu has found the badge views. A count of zero or less
   * hides the badge. 1 to 9 uses the circle background and tight margins. 10 and above use wider
   * margins and a different background. Example: 12 takes the wide branch.
   */
  private void updateFilterBadge(final int badgeCount) {
    if ( (filterCountBadgeLayout != null) && (filterCountBadgeTextView != null) ) {
      if (badgeCount > 0) {
        final RelativeLayout.LayoutParams textViewLayoutParams = (RelativeLayout.LayoutParams)filterCountBadgeTextView.getLayoutParams();
        final RelativeLayout.LayoutParams layoutViewLayoutParams = (RelativeLayout.LayoutParams)filterCountBadgeLayout.getLayoutParams();
        filterCountBadgeTextView.setText(String.valueOf(badgeCount));
        filterCountBadgeLayout.setVisibility(View.VISIBLE);
        final Resources resources = filterCountBadgeLayout.getContext().getResources();
        if (badgeCount > 9) {
          // wider badge for two-digit counts
          layoutViewLayoutParams.setMargins(resources.getDimensionPixelSize(R.dimen.spacing_negative_14),
                                            resources.getDimensionPixelSize(R.dimen.spacing_6),
                                            resources.getDimensionPixelSize(R.dimen.spacing_4),
                                            resources.getDimensionPixelSize(R.dimen.spacing_0));

          textViewLayoutParams.setMargins(resources.getDimensionPixelSize(R.dimen.spacing_1),
                                          resources.getDimensionPixelSize(R.dimen.spacing_2),
                                          resources.getDimensionPixelSize(R.dimen.spacing_1),
                                          resources.getDimensionPixelSize(R.dimen.spacing_2));

          filterCountBadgeTextView.setLayoutParams(textViewLayoutParams);
          filterCountBadgeLayout.setLayoutParams(layoutViewLayoutParams);
          filterCountBadgeLayout.setBackground(ContextCompat.getDrawable(filterCountBadgeLayout.getContext(), 2131231673));
        } else {

          layoutViewLayoutParams.setMargins(resources.getDimensionPixelSize(R.dimen.spacing_negative_20),
                                            resources.getDimensionPixelSize(R.dimen.spacing_8),
                                            resources.getDimensionPixelSize(R.dimen.spacing_6),
                                            resources.getDimensionPixelSize(R.dimen.spacing_0));

          textViewLayoutParams.setMargins(resources.getDimensionPixelSize(R.dimen.spacing_1),
                                          resources.getDimensionPixelSize(R.dimen.spacing_1),
                                          resources.getDimensionPixelSize(R.dimen.spacing_1),
                                          resources.getDimensionPixelSize(R.dimen.spacing_1));

          filterCountBadgeTextView.setLayoutParams(textViewLayoutParams);
          filterCountBadgeLayout.setLayoutParams(layoutViewLayoutParams);
          filterCountBadgeLayout.setBackground(ContextCompat.getDrawable(filterCountBadgeLayout.getContext(), R.drawable.circle_indicator));

        }
      } else {
        filterCountBadgeLayout.setVisibility(View.GONE);
      }
    }
  }

  /**
   * Bottom padding equals the map's bottom edge minus the list container's top, so map content and
   * framing end where the sheet begins. Example: map bottom 1800 px and list top 1200 px give 600
   * px.
   */
  private void updateMapPadding() {
    int listTop;
    listTop = viewBinding.storeLocatorListWidgetContainer.getTop();
    final int handleHeight = mapView.getBottom() - listTop;
    map.setPadding(mapView.getContext().getApplicationContext().getResources().getDimensionPixelSize(R.dimen.spacing_8),
                     mapView.getContext().getApplicationContext().getResources().getDimensionPixelSize(R.dimen.spacing_20),
                     mapView.getContext().getApplicationContext().getResources().getDimensionPixelSize(R.dimen.spacing_8),
                     handleHeight);
  }

  /**
   * Animates the camera so all of the markers are visible.
   * @param locationToCenter the location to center on, or null if there isn't
   */
  public void animateCameraFitMarkers(final LatLng locationToCenter, final GoogleMap.CancelableCallback onAnimateFinishedCallback) {
    // Collects the optional center point and every visible marker. One point gets a fixed-zoom
    // camera, several get a padded bounds camera, and none skip the animation but still call the
    // callback, so callers waiting on it always continue.
    final List<LatLng> storeLocations = new ArrayList<>();

    if (locationToCenter != null) {
      storeLocations.add(locationToCenter);
    }
    for (final Map.Entry<Integer, MarkerData> entry : this.currentMarkers.entrySet()) {
      final MarkerData data = entry.getValue();
      if (data.getMarker().isVisible()) {
        storeLocations.add(data.getMarker().getPosition());
      }
    }

    final CameraUpdate update;
    if (storeLocations.size() == 1) {
      update = CameraUpdateFactory.newLatLngZoom(storeLocations.get(0), SINGLE_STORE_ZOOM_LEVEL);

    } else if (storeLocations.size() > 1) {
      final LatLngBounds.Builder bounds = LatLngBounds.builder();
      for (final LatLng locationToFit : storeLocations) {
        bounds.include(locationToFit);
      }
      final int padding = mapView.getResources().getDimensionPixelSize(R.dimen.spacing_24);
      update = CameraUpdateFactory.newLatLngBounds(bounds.build(), padding);

    } else {
      // There are no locations -- nothing to animate
      if (onAnimateFinishedCallback != null) {
        onAnimateFinishedCallback.onFinish();
      }
      return;
    }

    if (onAnimateFinishedCallback == null) {
      map.animateCamera(update);

    } else {
      map.animateCamera(update, onAnimateFinishedCallback);
    }
  }

  /**
   * Removes everything drawn on the map and forgets the marker bookkeeping together, so
   * animateCameraFitMarkers never reads markers that are no longer shown.
   */
  public void clearMarkers() {
    map.clear();
    this.currentMarkers.clear();
  }

  @Override
  public Context getContextForStoreRowItem() {
    // Gives each StoreItemVM the screen's context, so it needs the screen set by onCreate.
    return screenView.getContext();
  }

  public List<String> getSelectedFeatureIds() {
    // Reads the live selection from the filter dialog, so it must not be called before init
    // creates the dialog.
    return filterDialog.getSelectedFeatureIds();
  }

  /**
   * Returns true when the back press was used to minimize the map. Picker modes and an
   * already-minimized map return false, leaving the back press to the caller.
   */
  public boolean handleBackPress() {
    if (mode.get() != Mode.PICKER && mode.get() != Mode.DEALS_STORE_PICKER) {
      // Handle the back event by returning the list
      return minimizeMap();
    }
    return false;
  }

  public void init(final StoreLocatorScreenBinding b,
                   final EnhancedBottomSheetBehavior<RecyclerView> behavior,
                   final List<String> initialFeatures,
                   final List<Integer> participatingStoreIds,
                   final Location participatingStoresLocation,
                   final boolean shouldDisplayCloseIcon,
                   final Mode mode) {
    StoreLocatorVM.shouldDisplayCloseIcon = shouldDisplayCloseIcon;
    if (participatingStoresMode() && participatingStoreIds == null) {
      throw new IllegalStateException("Participating store ids cannot be null when the mode is " + mode);
    }
    // The binding and map view are stored before any resource lookups, since the control size and
    // the dialog both use the map view's context.
    viewBinding = b;
    mapView = viewBinding.storeLocatorMap;
    // Full height of the locate and resize controls. onSlide scales this value down as the sheet
    // is dragged.
    mapControlSizePx = mapView.getContext().getResources().getDimensionPixelSize(R.dimen.spacing_48);
    this.mode.set(mode);
    switch (mode) {
      case BROWSE:
        this.listItemType = StoreItemVM.ViewType.StoreLocator;
        break;

      case PARTICIPATING_STORES:
        this.listItemType = StoreItemVM.ViewType.ParticipatingStores;
        break;

      case PICKER:
      case DEALS_STORE_PICKER:
        this.listItemType = StoreItemVM.ViewType.StorePicker;
        break;
    }
    bottomSheetBehavior = behavior;
    // Starts the sheet in state 4, the state that onStateChanged maps to onMinimize.
    bottomSheetBehavior.setState(4);

    filterDialog = new StoreFilterDialog(mapView.getContext());
    filterDialog.setListener(this);
    if (initialFeatures != null) {
      filterDialog.setSelectedFeatureIds(initialFeatures);
    }

    // Uses screenView, so onCreate must have run before init. Each location result goes to
    // onLocationUpdated and turns on the map's my-location layer once the map exists.
    this.locationUtil = new LocationUtil(screenView.getContext(), screenView);
    this.locationUtil.setRequestCode(134);
    this.locationUtil.setLocationResultListener(new LocationUtil.LocationResultListener() {
      @Override
      public void onLocationResult(final LocationResult result) {
        final android.location.Location userLocation = result.getLastLocation();
        onLocationUpdated(userLocation);
        if (map != null) {
          map.setMyLocationEnabled(true);
        }
      }
    });

    // Balanced-power updates, requested every 10 seconds and delivered no more often than every 5
    // seconds.
    final LocationRequest locationRequest = new LocationRequest();
    locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
    locationRequest.setInterval(10000L);
    locationRequest.setFastestInterval(5000L);
    this.locationUtil.setLocationRequest(locationRequest);

    // Everything that needs the map happens in this callback. controlsEnabled stays false until
    // the map is ready.
    this.mapView.getMapAsync(new OnMapReadyCallback() {
      @Override
      public void onMapReady(final GoogleMap googleMap) {
        StoreLocatorVM.this.map = googleMap;
        StoreLocatorVM.this.controlsEnabled.set(true);
        StoreLocatorVM.this.bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
          @Override
          public void onSlide(final View view, final float slideOffset) {
            // Below -0.5 the hint fades out. From there up it is shown. At 0.5 and above, the
            // control scale falls linearly as 2.66 minus 3.33 times the offset, clamped at 0.
            // Example: 0.5 gives 0.995, 0.7 gives about 0.33, 0.8 gives 0. The scale sets the
            // controls' height, not their alpha.
            float mapControlOpacity = 1f;

            if (slideOffset < -0.5f) {
              if (hintVisible) {
                viewBinding.storeLocatorPickStoreHint.animate()
                        .alpha(0f)
                        .setDuration(200L)
                        .start();
                hintVisible = false;
              }
            } else {
              if (slideOffset >= 0.5f) {
                mapControlOpacity = 2.66f - 3.33f * slideOffset;
                if (mapControlOpacity < 0f) {
                  mapControlOpacity = 0f;
                }
              }
              if (!hintVisible) {
                viewBinding.storeLocatorPickStoreHint.animate()
                        .alpha(1f)
                        .setDuration(200L)
                        .start();
                hintVisible = true;
              }
            }

            final ViewGroup.LayoutParams locateUserLayoutParams = viewBinding.storeLocatorListWidgetLocateUser.getLayoutParams();
            locateUserLayoutParams.height = (int) (mapControlSizePx * mapControlOpacity);
            viewBinding.storeLocatorListWidgetLocateUser.setLayoutParams(locateUserLayoutParams);

            final ViewGroup.LayoutParams resizeMapLayoutParams = viewBinding.storeLocatorListWidgetResizeMap.getLayoutParams();
            resizeMapLayoutParams.height = (int) (mapControlSizePx * mapControlOpacity);
            viewBinding.storeLocatorListWidgetResizeMap.setLayoutParams(resizeMapLayoutParams);

            // While the offset is negative, the camera position is captured before the padding is
            // recomputed and then applied again, so the map keeps its target as the visible area
            // changes.
            if (slideOffset < 0f) {
              final CameraPosition pos = StoreLocatorVM.this.map.getCameraPosition();
              updateMapPadding();
              StoreLocatorVM.this.map.moveCamera(CameraUpdateFactory.newCameraPosition(pos));
            }
          }

          @Override
          public void onStateChanged(final View view, final int newState) {
            // Only states 4 and 5 are handled. They map to minimize and maximize, and other states
            // leave the map as it is.
            switch (newState) {
              case 4:
                onMinimize();
                break;
              case 5:
                onMaximize();
                break;
            }
          }
        });

        initializeMapSettings();
        StoreLocatorVM.this.mapSizeState.set(MapSizeState.MINIMIZED);
        updateMapPadding();
        // Center on the US before beginning the next map update operation
        StoreLocatorVM.this.map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(46, -102), 2.8f));
        // Participating mode fetches its fixed store list. Otherwise the initial search runs only
        // if nothing has started yet. It uses the current fix when that is usable, and otherwise
        // builds the update from the screen.
        if (participatingStoresMode()) {
          setupParticipatingStores(participatingStoreIds, participatingStoresLocation);

        } else if (needsInitialLocationSearch) {
          final MapUpdate mapUpdate;
          if (UserLocationMapUpdate.isUsableLocation(currentLocation)) {
            mapUpdate = new InitialLocationMapUpdate(currentLocation);

          } else {
            mapUpdate = new InitialLocationMapUpdate(screenView);
          }
          startMapUpdate(mapUpdate);

        }
      }

    });
  }

  /**
   * Reuses the stored fix when one exists, and otherwise builds the update from the screen. The
   * update runs through the same pipeline as every other search.
   */
  public void locateUserClicked() {
    final MapUpdate mapUpdate;
    if (currentLocation != null) {
      mapUpdate = new UserLocationMapUpdate(currentLocation);

    } else {
      mapUpdate = new UserLocationMapUpdate(screenView);
    }
    startMapUpdate(mapUpdate);
  }

  public boolean maximizeMap() {
    // Returns whether a change to state 5 was requested. It is false when the sheet is already in
    // that state.
    if (bottomSheetBehavior.getState() != 5) {
      bottomSheetBehavior.setState(5);
      return true;
    }

    return false;
  }

  public boolean minimizeMap() {
    if (bottomSheetBehavior.getState() != 4) {
      // Scrolls the list to the top before changing state, so the minimized list starts at its
      // first row.
      viewBinding.storeLocatorRecycler.scrollToPosition(0);
      bottomSheetBehavior.setState(4);
      return true;
    }

    return false;
  }

  @Override
  public void onCameraIdle() {
    // Re-enables controls after any camera move. The visible-region search runs only if the move
    // came from a user gesture.
    controlsEnabled.set(true);
    if (panSearchEnabled.get()) {
      startMapUpdate(new VisibleRegionMapUpdate());

    }
  }

  @Override
  public void onCameraMoveStarted(final int i) {
    // A gesture moves the sheet to state 5 unless the map is already maximized, and enables pan
    // search. Programmatic animations disable pan search and controls until the camera is idle.
    // Other reasons change nothing.
    switch (i) {
      case GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE:
        if (mapSizeState.get() != MapSizeState.MAXIMIZED) {
          bottomSheetBehavior.setState(5);
        }

        panSearchEnabled.set(true);

        break;

      case GoogleMap.OnCameraMoveStartedListener.REASON_API_ANIMATION:
      case GoogleMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION:
        panSearchEnabled.set(false);
        controlsEnabled.set(false);
        break;
    }
  }

  public void onCreate(final StoreLocatorScreen screenView) {
    Logger.trace(TAG);
    // Stores the screen, which init, the search view setup and row clicks all depend on, so this
    // must run before init.
    this.screenView = screenView;
  }

  public void onCreateOptionsMenu(final Menu menu) {
    // The search item is optional and its view setup is skipped when it is absent. The filter item
    // is always looked up, and its action view opens the filter dialog.
    this.searchMenuItem = menu.findItem(R.id.search);

    if (this.searchMenuItem != null) {
      this.searchActionView = (SearchView) MenuItemCompat.getActionView(this.searchMenuItem);
    }

    final View filterView = MenuItemCompat.getActionView(menu.findItem(R.id.filter));
    filterCountBadgeLayout = (RelativeLayout) filterView.findViewById(R.id.filter_badge_layout);
    filterCountBadgeTextView = (TextView) filterView.findViewById(R.id.filter_badge_text);
    filterView.setOnClickListener(v -> filterDialog.show());
    // Syncs the badge with the filters already selected, including any initial features passed to
    // init.
    updateFilterBadge(filterDialog.getSelectedFeatureCount());

    if (this.searchMenuItem != null) {
      setUpSearchViews();
    }
  }

  /** Called from the view interface when a result list is downloaded.  Processes the given model into map markers and rows. */
  public void onNewSearchResults(final List<StoresDBModel.StoreItemDBModel> searchResultsModel, final ResultsHandledListener listener) {
    // Rejects a null list at once, so a null never reaches the background task. A batch still
    // being built is cancelled before the new one starts.
    if (searchResultsModel == null) {
      throw new IllegalArgumentException("searchResultsModel is null");
    }
    if (this.onNewResultsTask != null) {
      this.onNewResultsTask.cancel(true);
    }
    this.onNewResultsTask = new AsyncTask<Void, Void, Pair<List<FilterAdapter.AdapterItem>, List<StoreItemVM>>>() {
      @Override
      protected Pair<List<FilterAdapter.AdapterItem>, List<StoreItemVM>> doInBackground(final Void... voids) {
        // Only view models are built in the background. Rows are added on the main thread after
        // sorting, so each row's position matches the sorted order.
        final List<StoreItemVM> viewModels = new ArrayList<>(searchResultsModel.size());
        final List<FilterAdapter.AdapterItem> newData    = new ArrayList<>(searchResultsModel.size());
        for (final StoresDBModel.StoreItemDBModel store : searchResultsModel) {
          final StoreItemVM storeVM = new StoreItemVM(store,
                                                      listItemType,
                                                      StoreLocatorVM.this);
          viewModels.add(storeVM);
        }
        return new Pair<>(newData, viewModels);
      }

      @Override
      protected void onPostExecute(final Pair<List<FilterAdapter.AdapterItem>, List<StoreItemVM>> dataResult) {
        currentSearchResults = dataResult.second;
        Collections.sort(currentSearchResults, storeComparator);
        int listPosition = 0;
        for (final StoreItemVM viewModel : currentSearchResults) {
          // Stores each row's sorted index in its view model.
          viewModel.listPosition.set(listPosition);
          dataResult.first.add(new FilterAdapter.AdapterItem(String.valueOf(viewModel.storeItem.get().id.get()), R.layout.store_locator_item, viewModel, null));
          listPosition++;
        }
        listAdapter.get().setDataModel(dataResult.first);
        // Locations need to reload, in case the filter changed
        clearMarkers();
        // The listener, when given, is told the marker and row counts after the list and markers
        // have been replaced.
        if (listener != null) {
          listener.onHandleResultsCompleted(currentMarkers.size(), dataResult.first.size());
        }
      }
    };
    this.onNewResultsTask.execute(new Void[0]);
  }

  public boolean onOptionsItemSelected(final MenuItem item) {
    switch (item.getItemId()) {
      case R.id.search:
        MenuItemCompat.expandActionView(item);
        // Requesting focus triggers the focus listener from setUpSearchViews, which dims the map.
        MenuItemCompat.getActionView(item).requestFocus();
        return true;

      case R.id.filter:

        // Consumed without action here, because the filter's action view opens the dialog through
        // its own click listener.
        return true;

      default:
        return false;
    }
  }

  // START StoreFilterDialog.Listener INTERFACE METHODS
  @Override
  public void onSelectedFeatureSetChanged(final int numFeatures) {
    // Participating mode filters the stored list locally and shows the no-results row on an empty
    // result. Otherwise any cached user-location results are dropped so the new filters apply, and
    // the current update is rerun as the same instance.
    updateFilterBadge(numFeatures);
    if (participatingStoresMode()) {
      final List<StoresDBModel.StoreItemDBModel> results = filteredParticipatingStores();
      if (!results.isEmpty()) {
        onNewSearchResults(results, participatingLocationsResultsHandler);

      } else {
        clearMarkers();
        setExInfoNoResults();
      }
    } else {
      if (currentMapUpdate instanceof UserLocationMapUpdate) {
        ((UserLocationMapUpdate) currentMapUpdate).clearCachedResults();
      }
      if (currentMapUpdate != null) {
        startMapUpdate(currentMapUpdate);
      }
    }
  }
  // END StoreFilterDialog.Listener INTERFACE METHODS

  @Override
  public void onStart() {
    super.onStart();
    // Registers the loading callback, resumes an update that did not finish before onStop, and
    // restarts location updates. Leaving out this pairing with onStop would leave sheet dragging
    // and location updates out of step with the lifecycle.
    isLoading.addOnPropertyChangedCallback(loadingChangedCallback);
    if (currentMapUpdate != null && !currentMapUpdate.isComplete()) {
      startMapUpdate(currentMapUpdate);
    }
    locationUtil.startLocationUpdates();
  }

  @Override
  public void onStop() {
    // Mirrors onStart: location updates and the running map update are stopped, and the loading
    // callback is removed.
    locationUtil.stopLocationUpdates();

    if (currentMapUpdate != null) {
      Log.d(TAG, String.format("onPause: Stopping mapUpdate [%s]", currentMapUpdate.toString()));
      currentMapUpdate.stop(map);
    }
    isLoading.removeOnPropertyChangedCallback(loadingChangedCallback);
  }

  @Override
  public void onStoreRowItemClicked(final StoreItemVM itemVM) {
    // Row clicks follow the same path as info-window clicks, so the mode decides the outcome.
    onStoreSelected(itemVM.storeItem.get());
  }

  /** Manipulates the list size.  Call on the main thread. */
  public void resizeMapClicked() {
    // Toggles between the two sheet states based on the last state reported to onMinimize or
    // onMaximize.
    switch (mapSizeState.get()) {
      case MAXIMIZED:
        minimizeMap();
        break;

      case MINIMIZED:
        maximizeMap();
        break;
    }
  }

  /**
   * Callback run after a batch of results has been applied to the list and markers, with the
   * counts of each.
   */
  public interface ResultsHandledListener {
    void onHandleResultsCompleted(final int numMarkers, final int numListRows);
  }

  /** Controls which markers the user can interact with, their appearance, and the bottom sheet list items. */
  public enum Mode {
    /** Shows the normal list of stores. */
    BROWSE,
    /** Display a list of participating stores for the user. */
    PARTICIPATING_STORES,
    /** Exclusively for selecting a store. */
    PICKER,
    /** Exclusively for selecting a different deals store. */
    DEALS_STORE_PICKER
  }

}
