/*
 * Keeps the nearest store for the UI as LiveData and rebuilds the store list held on the shared
 * app model. loadClosestStore serves a cached store while the cache is fresh. Otherwise it posts
 * null and, when given an activity, reads the device location on a background task and asks the
 * closest-store repository for a result. updateMspStores records the location accuracy on the app
 * model and either clears the store list or requests stores around the location. Dependencies are
 * injected in the constructor, and they must be in place before appModel is read.
 */
package com.ralsator.android.controllers.viewmodel;

import android.location.Location;

import androidx.databinding.ObservableArrayList;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ralsator.android.controllers.application.ApplicationComponent2;
import com.ralsator.android.models.database.AppDBModel;
import com.ralsator.android.models.database.ClosestStoreDBModel;
import com.ralsator.android.models.database.StoresDBModel;

import java.util.HashMap;

import javax.inject.Inject;

import com.ralsator.android.facades.AppDataFacade;
import shared.mobile.core.facade.HowItWorksUiState;
import app.mobile.core.facades.StoresFacade;
import shared.app.core.utils.LocationUtil;
import com.ralsator.android.utils.Logger;
import tasks.AsyncTaskRunner;

public class StoreViewModel extends ViewModel {
    @Inject
    AppDataFacade appRepository;

    /**
     * Read once in the constructor; this class writes its mspStores and locationAccuracy fields.
     */
    private AppDBModel appModel;

    @Inject
    HowItWorksUiState closestStoreRepository;

    /**
     * The same instance is returned by every loadClosestStore call, so observers stay attached
     * across reloads.
     */
    private MutableLiveData<ClosestStoreDBModel> closestStore = new MutableLiveData<>();

    @Inject
    StoresFacade mspStoreRepository;

    public StoreViewModel() {
        Logger.log("StoreViewModel");
        // Injection has to run first, because appRepository is still null until it does.
        ApplicationComponent2.getComponent().inject(this);
        appModel = appRepository.getAppModel();
    }


    /**
     * Reads the location on a task started by AsyncTaskRunner. If there is no location, nothing is
     * posted and closestStore keeps the null set by loadClosestStore.
     */
    private void requestLocation(final FragmentActivity fragment) {
        AsyncTaskRunner.execute(() -> {
            Location location = new LocationUtil(fragment, null).getLocation();
            if (location != null) {
                fetchClosestStore(location.getLatitude(), location.getLongitude());
            }
        });
    }


    public LiveData<ClosestStoreDBModel> loadClosestStore(final FragmentActivity fragment) {
        // The cache is used only when an activity is given, the cache is not expired and it holds
        // a store. A null activity skips the cache, posts null and starts no lookup.
        if (fragment != null && (!closestStoreRepository.isCacheExpired() && closestStoreRepository.hasCachedStore())) {
            closestStore.setValue(closestStoreRepository.getCachedStore().get());
            return closestStore;
        } else {
            // Posts null so observers see an empty value while the new lookup runs.
            closestStore.setValue(null);
        }

        if (fragment != null) {
            requestLocation(fragment);
        }

        return closestStore;
    }

    private void fetchClosestStore(double latitude, double longitude) {

        // A null callback value posts an empty, non-null ClosestStoreDBModel. This lets a finished
        // lookup with no data be told apart from the null posted before the lookup.
        closestStoreRepository.fetchClosestStore(value -> {
            if (value != null) {
                closestStore.setValue(value.getData());
            } else {
                ClosestStoreDBModel closestStoreDBModel = new ClosestStoreDBModel();
                closestStore.setValue(closestStoreDBModel);
            }
        }, latitude, longitude);

    }

    public void clearMspStores() {
        // A null list is left as null; only a non-empty list is replaced.
        if (appModel.mspStores != null && !appModel.mspStores.isEmpty()) {
            appModel.mspStores = new ObservableArrayList<>();
        }
    }

    public void updateMspStores(Location location) {

        if (appModel == null) {
            return;
        }

        // location must be non-null; only appModel is null-checked.
        float accuracy = location.getAccuracy();
        appModel.locationAccuracy.set(accuracy);

        // A fix accurate to 75 or better empties the list and makes no request. For example, 50
        // clears the list, while 200 goes on with a request.
        if (accuracy <= 75f) {
            appModel.mspStores = new ObservableArrayList<>();
            return;
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("lat", location.getLatitude());
        params.put("lon", location.getLongitude());
        // The radius is accuracy × 0.001, so an accuracy of 200 gives a radius of 0.2.
        params.put("radius", ((double) accuracy) * .001d);
        params.put("features", "self_checkout");

        // Earlier outstanding requests are cancelled before the new fetch is issued.
        mspStoreRepository.cancelPendingRequests();
        mspStoreRepository.fetchStores(params, result -> {
            // A failed response, missing data or an empty list all reset mspStores to a fresh
            // empty list rather than null.
            if (result.getResponse() != null && result.getResponse().isSuccessful()) {
                StoresDBModel stores = result.getData();
                if (stores != null && (stores.stores != null && !stores.stores.isEmpty())) {
                    appModel.mspStores = stores.stores;
                } else {
                    appModel.mspStores = new ObservableArrayList<>();
                }
            } else {
                appModel.mspStores = new ObservableArrayList<>();
            }
        });
    }
}
