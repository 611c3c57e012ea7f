/*
 * Hosts DealsVM on the deals layout and passes the screen's lifecycle to it: onCreate during
 * setup, then onStart, onStop and onDestroy, with stop and destroy reaching the view model before
 * the superclass. fetchClosestStores reads the location and searches for the nearest store on a
 * background task. It then hands a ClosestStoreDBModel back to the view model on the activity's UI
 * thread.
 */
package com.ralsator.android.controllers.screen;

import android.app.Activity;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsator.android.R;
import com.ralsator.android.databinding.DealsScreenBinding;
import com.ralsator.android.models.database.ClosestStoreDBModel;
import com.ralsator.android.models.database.StoresDBModel;
import com.ralsator.android.models.view.DealsVM;

import app.main.core.utils.SelectStoreUtil;
import app.mobile.core.facades.StoresFacade;
import shared.app.core.utils.LocationUtil;
import tasks.AsyncTaskRunner;

/**
 * The dashboard's deals tab: the deal categories, promotions and just-for-you offers of the
 * selected store. When its view model needs the store closest to the user, the screen finds it
 * from the device's last location.
 */
public class DealsScreen extends ActivityScreen {

    private DealsVM viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return initView(inflater, container, R.layout.deals_screen);
    }

    @Override
    public void setupViewModel() {
        viewModel = new DealsVM();
        ((DealsScreenBinding) mViewDataBinding).setVm(viewModel);
        viewModel.onCreate(this);
    }

    @Override
    public void fetchClosestStores(boolean shouldUpdateStoreData) {
        // LocationUtil is built on the calling thread, where requireContext() throws if the screen
        // is not attached; the background task only reads the location from it.
        final LocationUtil locationUtil = new LocationUtil(requireContext(), this);
        AsyncTaskRunner.execute(() -> {
            Location location = locationUtil.getLocation();
            StoresDBModel.StoreItemDBModel store = new SelectStoreUtil(new StoresFacade()).findNearestStore(this, location);
            // The activity is fetched after the search, since the screen may have been detached
            // while it ran; if no store was found or there is no activity, the view model hears
            // nothing.
            final Activity activity = getActivity();
            if (store == null || activity == null) {
                return;
            }
            ClosestStoreDBModel closest = new ClosestStoreDBModel();
            closest.setStore(store);
            // The result is posted to the UI thread because views bound to the view model may only
            // be touched there.
            activity.runOnUiThread(() -> viewModel.onClosestStoreDataLoaded(closest));
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        viewModel.onStart();
    }

    @Override
    public void onStop() {
        viewModel.onStop();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        viewModel.onDestroy();
        super.onDestroy();
    }
}
