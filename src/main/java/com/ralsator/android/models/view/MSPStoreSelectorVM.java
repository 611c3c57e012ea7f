package com.ralsator.android.models.view;

import android.annotation.SuppressLint;
import android.location.Location;
import android.os.AsyncTask;

import androidx.databinding.ObservableBoolean;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.ralsator.android.controllers.application.AppInjector;
import com.ralsator.android.controllers.application.ApplicationComponent2;
import com.ralsator.android.controllers.screen.MapScreenFragment;
import com.ralsator.android.controllers.screen.Screen;
import com.ralsator.android.models.database.AppDBModel;
import com.ralsator.android.models.database.ScanAndPayDBModel;
import com.ralsator.android.models.database.ServicesDBModel;
import com.ralsator.android.models.database.StoresDBModel;

import lib.app.core.adapters.MarkerInfoWindowAdapter;
import com.ralsator.android.facades.AppDataFacade;
import com.ralsator.android.managers.LoadingSpinnerDialogManager;
import com.ralsator.android.mco.manager.SelfCheckoutManager;
import lib.app.core.network.ServicesRestClient;
import com.ralsator.android.utils.Logger;
import shared.app.core.utils.LocationUtil;
import core.network.lib.android.helpers.ConnectivityChecker;
import core.lib.common.base.location.LocationTracker;
import lib.app.core.analytics.Analytics;
import lib.mobile.shared.payments.cache.DataCache2;
import core.platform.modules.checkout.network.NetworkStatus;

import java.util.List;
import java.util.Objects;

/**
 * View model of the screen where the user selects a store on a map.
 */
@Instrumented
public class MSPStoreSelectorVM extends SvelBaseViewModel implements GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveStartedListener {

    /**
     * Holds only the latest request so onStop can cancel it. Each marker click replaces the
     * previous reference.
     */
    private AsyncTask scanPayBackgroundTask;
    private float zoomLevel;
    private float previousZoomValue;
    private LocationUtil locationUtil;
    private GoogleMap googleMap;
    /**
     * Set in onCreate by casting the hosting Screen.
     */
    MapScreenFragment screen;
    LoadingSpinnerDialogManager loadingSpinnerDialogManager;
    ServicesRestClient servicesRestClient;

    private final AppDBModel appDBModel;
    AppDataFacade appDataFacade;
    ServicesDBModel servicesModel;

    public final ObservableBoolean showOfflineMode = new ObservableBoolean();

    /**
     * Injects the dependencies and loads the app data model.
     */
    public MSPStoreSelectorVM() {
        //Injecting dependencies
        ApplicationComponent2.getInstance().inject(this);
        servicesModel = new ServicesDBModel();
        // Relies on the inject call above having set appDataFacade first.
        this.appDBModel = appDataFacade.getAppDB();
    }

    /**
     * Cancels the task that is getting the services of the selected store
     */
    private void cancelBackgroundTask() {
        if (Objects.nonNull(this.scanPayBackgroundTask)) {
            // After cancel(true), AsyncTask does not call onPostExecute for that task.
            this.scanPayBackgroundTask.cancel(true);
        }
    }

    @SuppressLint("StaticFieldLeak")
    private void getServices(double lat, double lng) {
        // The fragment has no context when detached, so no request is made.
        if (screen.getContext() == null) {
            return;
        }
        if (!ConnectivityChecker.isConnected(screen.getContext())) {
            // No request while offline. The flag is cleared on the next connected attempt below.
            showOfflineMode.set(true);
            return;
        }
        showOfflineMode.set(false);
        // doInBackground runs off the main thread. onPreExecute and onPostExecute run on it, where
        // the spinner and navigation are handled.
        this.scanPayBackgroundTask = AsyncTaskInstrumentation.execute(new AsyncTask<Void, Void, List<ServicesDBModel>>() {
            @Override protected void onPreExecute() {
                loadingSpinnerDialogManager.start();
            }

            @Override protected List<ServicesDBModel> doInBackground(Void... voids) {
                return servicesRestClient.getMspStoresServices(lat, lng);
            }

            @Override protected void onCancelled() {
                loadingSpinnerDialogManager.stop();
            }

            @Override protected void onPostExecute(List<ServicesDBModel> services) {
                loadingSpinnerDialogManager.stop();
                // A null or empty result only stops the spinner. Otherwise the first item decides:
                // a zip code shows a dialog with the whole list, anything else starts Scan and Pay
                // with that item.
                if (services != null && !services.isEmpty()) {
                    ServicesDBModel servicesDBModel = services.get(0);
                    boolean isZip = servicesDBModel.isZipCode();

                    if (isZip) {
                        screen.showAlertDialog(services);
                    } else {
                        navigateToScanAndPayFlow(servicesDBModel);
                    }
                }
            }
        }, new Void[0]);
    }

    /**
     * Gets the zoom level that fits the given circle on the map.
     *
     * @param circle circle drawn around the last known location
     */
    private void getZoomLevel(Circle circle) {
        if (circle != null) {
            double radius = circle.getRadius();
            // Worked numbers: radius 500 gives scale 1, zoom 16. Radius 1000 gives 15, 250 gives
            // 17. Radius 700 gives 15.51, cast down to 15. Radius 0 gives log 0 = -Infinity, and
            // the cast yields Integer.MAX_VALUE.
            double scale = radius / 500;
            zoomLevel = (int) (16 - Math.log(scale) / Math.log(2));
            // Reset so onCameraIdle reports nothing until onCameraMoveStarted stores a value.
            previousZoomValue = 0.0f;
        }
    }

    /**
     * Sets up the given services in the self checkout manager, closes the
     * current activity and starts the Scan and Pay flow.
     *
     * @param services - is the set up for a service selected for the user.
     */
    public final void navigateToScanAndPayFlow(ServicesDBModel services) {
        //Setting up model in the scan and pay flow
        SelfCheckoutManager.setServices(services);
        //Starting scan and pay
        SelfCheckoutManager.startScanAndPay(services);
        // Finishes the current activity only if the fragment is still attached.
        if (screen.getActivity() != null) {
            screen.getActivity().finish();
        }
        // Cache flags are written before the next flow is launched.
        updatePaperBagFlagOnCacheIfNeeded(services);
        NetworkStatus.setFlag(true);
        DataCache2.getInstance(AppInjector.getAppContext()).setScanAndPayFlowStarted(true);
        SelfCheckoutManager.getNavigator().launch(screen.getActivity(), false);
    }

    /**
     * Displays all the markers of the stores in the map
     *
     * @param googleMap to add to it the markers of the stores
     */
    private void showStoreMarkersOnGoogleMap(GoogleMap googleMap) {
        // A null store list draws no markers.
        if (appDBModel.mspStores == null) {
            return;
        }
        for (StoresDBModel.StoreItemDBModel mspItem : appDBModel.mspStores) {
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(new LatLng(mspItem.latitude.get(), mspItem.longitude.get()));
            markerOptions.title(mspItem.address.get());
            // Snippet format is "city, state zip", e.g. "Austin, TX 78701".
            markerOptions.snippet(String.format("%s, %s %s", mspItem.city.get(), mspItem.state.get(),
                    mspItem.zip.get()));
            googleMap.setInfoWindowAdapter(new MarkerInfoWindowAdapter(screen.getContext()));
            // Each click requests services for the clicked marker and logs "Store Selection".
            googleMap.setOnInfoWindowClickListener((GoogleMap.OnInfoWindowClickListener) marker -> {
                LatLng position = marker.getPosition();
                getServices(position.latitude, position.longitude);
                Analytics.getInstance().trackEvent("Store Selection");
            });
            googleMap.addMarker(markerOptions);
        }
    }

    /**
     * Updates the cached paper bag flag when it differs from the one of the given services
     *
     * @param services - is the set of services that the user selected
     */
    private void updatePaperBagFlagOnCacheIfNeeded(ServicesDBModel services) {
        DataCache2 dataCache = DataCache2.getInstance(AppInjector.getAppContext());
        // A null services or scanAndPay leaves the cache untouched. The cache is also only written
        // when the value differs.
        ScanAndPayDBModel scanAndPayDBModel = services != null ? services.scanAndPay.get() : null;
        if (Objects.nonNull(scanAndPayDBModel) &&
                dataCache.isMspBagPaymentRequired() != scanAndPayDBModel.isMspBagPaymentRequired.get()) {
            dataCache.setMspBagPaymentRequired(scanAndPayDBModel.isMspBagPaymentRequired.get());
        }
    }

    /**
     * Tracks whether the user pinched in or out once the camera stops moving.
     */
    @Override
    public void onCameraIdle() {
        // Works just when previousZoomValue has been assigned when the move started.
        if (previousZoomValue > 0) {
            // Equal values log nothing.
            if (googleMap.getCameraPosition().zoom > previousZoomValue) {
                Analytics.getInstance().trackEvent("Pinch in");
            } else if (googleMap.getCameraPosition().zoom < previousZoomValue) {
                Analytics.getInstance().trackEvent("Pinch out");
            }
        }
    }

    /**
     * Stores the current zoom value when the camera starts moving with reason 1,
     * otherwise resets it.
     *
     * @param i - reason why the camera started moving
     */
    @Override
    public void onCameraMoveStarted(int i) {
        // Only reason 1 stores a value. Any other reason stores 0, which onCameraIdle treats as
        // unset.
        if (i == 1) {
            previousZoomValue = googleMap.getCameraPosition().zoom;
        } else {
            previousZoomValue = 0.0f;
        }
    }

    /**
     * Moves the camera of the map to the current location of the user.
     */
    public void onClickLocation() {
        Analytics.getInstance().trackEvent("Current Location");
        // A new LocationUtil per click. onStop stops only the latest one.
        locationUtil = new LocationUtil(screen.getContext(), screen);
        locationUtil.requestLocation(new LocationUtil.LocationCallback() {
            @Override public void onSuccess(Location location) {
                // A null location leaves the camera where it is. Failures are ignored.
                if (location != null) {
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(),
                            location.getLongitude()), zoomLevel));
                }
            }

            @Override public void onFailure(Exception e) {
            }
        });
    }

    /**
     * Called when the hosting screen is created.
     *
     * @param baseScreen - the screen that hosts this part
     */
    @Override public void onCreate(Screen baseScreen) {
        super.onCreate(baseScreen);
        Logger.log("MSPStoreSelectorVM");
        // Assumes the host is a MapScreenFragment. Any other Screen throws ClassCastException.
        this.screen = (MapScreenFragment) baseScreen;
    }

    /**
     * Sets up the map once it is ready to show up to the user.
     */
    @SuppressLint("MissingPermission")
    public void onMapReady(GoogleMap map) {
        this.googleMap = map;

        //Getting the location accuracy
        final float locationAccuracy = this.appDBModel.locationAccuracy.get();
        //Getting the last known location
        Location lastKnownLocation = LocationTracker.instance.getLastLocation();
        //Getting the coordinates from the last known location
        double latitude = lastKnownLocation.getLatitude();
        double longitude = lastKnownLocation.getLongitude();

        //Drawing a circle on the map
        CircleOptions circleOptions = new CircleOptions();
        circleOptions.strokeColor(0x00000000);
        // Passes locationAccuracy + 150. Example: 50 gives 200.0.
        circleOptions.radius(locationAccuracy + 150.0F);
        //Location targeted to draw the circle
        circleOptions.center(new LatLng(latitude, longitude));

        //Getting the zoom level from the last created circle
        getZoomLevel(googleMap.addCircle(circleOptions));

        //Updating the camera with the last location
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), this.zoomLevel));
        googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        googleMap.setMyLocationEnabled(true);

        //Displaying markers on the map for every store
        showStoreMarkersOnGoogleMap(googleMap);
        // Camera callbacks are registered last, after the markers are added.
        googleMap.setOnCameraIdleListener(this);
        googleMap.setOnCameraMoveStartedListener(this);
    }

    /**
     * Stops the observation of the location tracker
     */
    @Override public void onStop() {
        if (Objects.nonNull(locationUtil)) {
            locationUtil.stop();
        }
        // Stops location updates and cancels any pending services request.
        cancelBackgroundTask();
    }
}
