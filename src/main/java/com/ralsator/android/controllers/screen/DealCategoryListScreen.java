/*
 * Shows the items of one deal category. setupViewModel gives DealCategoryItemsVM the category id
 * from the arguments, binds it, and then creates it with the screen; the view model's onStart,
 * onStop and onDestroy follow the screen's. fetchClosestStoreLiveData looks up the nearest store
 * off the main thread and delivers it to the view model on the UI thread. handleBackPressed passes
 * a back press on to the view model.
 */
package com.ralsator.android.controllers.screen;

import android.app.Activity;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsator.android.R;
import com.ralsator.android.databinding.DealCategoryItemsScreenBinding;
import com.ralsator.android.models.database.ClosestStoreDBModel;
import com.ralsator.android.models.database.StoresDBModel;
import com.ralsator.android.models.view.DealCategoryItemsVM;

import app.main.core.utils.SelectStoreUtil;
import app.mobile.core.facades.StoresFacade;
import shared.app.core.utils.LocationUtil;
import tasks.AsyncTaskRunner;

/**
 * The items of one deal category, as DealCategoryVM opens it (the category's path under
 * DEALCATEGORY_ITEMS_URL). When its view model needs the store closest to the user, the screen
 * finds it from the device's last location; a back press first lets the view model put its coach
 * mark away.
 */
public class DealCategoryListScreen extends BaseBindingScreen<DealCategoryItemsScreenBinding> {

    public static final String DEALCATEGORY_ITEMS_URL = "com.ralsator.android.controllers.screen.DealCategoryListScreen.DEALCATEGORY_ITEMS_URL";

    private DealCategoryItemsVM viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return initView(inflater, container, R.layout.deal_category_items_screen);
    }

    @Override
    public void setupViewModel() {
        viewModel = new DealCategoryItemsVM();
        // Without arguments, the category id is never set on the view model.
        if (getArguments() != null) {
            viewModel.setDealCategoryId(getArguments().getString(DEALCATEGORY_ITEMS_URL));
        }
        mViewDataBinding.setVm(viewModel);
        viewModel.onCreate(this);
    }

    public void fetchClosestStoreLiveData(boolean forceRefresh) {
        final LocationUtil locationUtil = new LocationUtil(requireContext(), this);
        // The location lookup and the store search run in the background runner; the view model is
        // touched only inside runOnUiThread.
        AsyncTaskRunner.execute(() -> {
            Location location = locationUtil.getLocation();
            StoresDBModel.StoreItemDBModel store = new SelectStoreUtil(new StoresFacade()).findNearestStore(this, location);
            // The activity is read after the search has finished. If the screen has lost its
            // activity by then, or no store was found, nothing is delivered.
            final Activity activity = getActivity();
            if (store == null || activity == null) {
                return;
            }
            // The store is wrapped in a new ClosestStoreDBModel, the form that
            // onClosestStoreDataLoaded takes.
            ClosestStoreDBModel closest = new ClosestStoreDBModel();
            closest.setStore(store);
            activity.runOnUiThread(() -> viewModel.onClosestStoreDataLoaded(closest));
        });
    }

    public void handleBackPressed() {
        viewModel.onBackPressed();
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
