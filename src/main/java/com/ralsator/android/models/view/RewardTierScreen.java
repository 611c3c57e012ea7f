/*
 * Fragment that shows the rewards of one catalog tier and drives their refresh. newInstance stores
 * the tier in the arguments, and onCreateView hands it to RewardTierVM and wires two observers.
 * When the view model posts true on its pull-to-refresh event, the screen fetches services data
 * through ServicesViewModel. The services observer then passes the last location and the closest
 * store id back to the view model, which reloads the catalog. onStart and onStop forward to the
 * view model so it listens to catalog changes only while the screen is started.
 */
package com.ralsator.android.models.view;

import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.ralsator.android.R;
import com.ralsator.android.controllers.application.ApplicationComponent2;
import com.ralsator.android.controllers.screen.BaseBindingScreen;
import com.ralsator.android.databinding.RewardTierScreenBinding;
import com.ralsator.android.models.database.AppConfigDBModel;
import com.ralsator.android.models.database.ServicesDBModel;
import com.ralsator.android.models.database.StoresDBModel;
import com.ralsator.android.utilities.data.LoadingState;
import com.ralsator.android.viewmodels.ServicesViewModel;

import com.ralsator.android.managers.navigation.NavigationManager;
import com.ralsator.android.utils.Logger;
import com.ralsator.android.utils.MixpanelHelper;
import com.pelvitec.eleven.sevenwallet.managers.PermissionHelper;
import core.lib.common.base.location.LocationTracker;

public class RewardTierScreen extends BaseBindingScreen<RewardTierScreenBinding> implements SvelBaseViewModel.LoadingStateListener {
    public RewardTierVM mViewModel;
    public MixpanelHelper mixpanelHelper;
    public NavigationManager navigationManager;
    public PermissionHelper permissionsHelper;
    private static final String TAG = "RewardTierScreen";
    private static final String EXTRA_KEY_TIER_DATA = "com.ralsator.android.models.view.RewardTierScreen.EXTRA_KEY_TIER_DATA";

    private ServicesViewModel servicesViewModel;



    /**
     * A null model is ignored; a missing closest store yields a null store id rather than a
     * failure.
     */
    private Observer<ServicesDBModel> servicesObserver = dataModel -> {
        if (dataModel != null) {
            StoresDBModel.StoreItemDBModel store = dataModel.closestStore.get();
            Location location = LocationTracker.instance.getLastLocation();
            Integer storeId = store != null ? Integer.valueOf(store.id.get()) : null;

            mViewModel.onServicesDataLoaded(location, storeId);
        }
    };

    /**
     * Only true triggers a fetch, so the initial false value and the reset after loading do
     * nothing.
     */
    private Observer<Boolean> servicesTriggerEventObserver = dataLoadingEvent -> {
        if (dataLoadingEvent) {
            getServicesData();
        }
    };

    private void getServicesData() {
        // Skips the fetch once the fragment is no longer added to its activity.
        if(!isAdded()) return;
        if (servicesViewModel == null) {
            initServicesViewModel();
        }
        servicesViewModel.fetchServices("L-Redeem-PTR");
    }

    private void initServicesViewModel() {
        // The view model is created lazily and scoped to this fragment, so later calls reuse the
        // same instance.
        if (servicesViewModel == null) {
            servicesViewModel = new ViewModelProvider(this).get(ServicesViewModel.class);
        }
        // Registers the observer once per view, since it ends with the view that observed. A
        // second registration would call onServicesDataLoaded twice for each load.
        if (!servicesViewModel.getServicesData().hasObservers()) {
            servicesViewModel.getServicesData().observe(getViewLifecycleOwner(), servicesObserver);
        }
    }

    /**
     * The tier travels as a Serializable argument so it survives the fragment being recreated.
     */
    public static RewardTierScreen newInstance(AppConfigDBModel.CatalogTier tier) {
        RewardTierScreen f = new RewardTierScreen();
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_KEY_TIER_DATA, tier);
        f.setArguments(args);
        return f;
    }


    public RewardTierScreen() {
        ApplicationComponent2.getAppComponent().inject(this);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.logScreen(TAG);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Assumes the fragment was made through newInstance; without arguments getArguments()
        // returns null and this line throws.
        AppConfigDBModel.CatalogTier tier = (AppConfigDBModel.CatalogTier) getArguments().getSerializable(EXTRA_KEY_TIER_DATA);

        View view = initView(inflater, container, R.layout.reward_tier_screen);
        if(tier != null) {
            mViewModel.setTierData(tier);
        }

        initServicesViewModel();
        // Same guard as for services data: one observer per view, otherwise each event would fetch
        // twice.
        if (!mViewModel.isPullToRefreshEvent().hasObservers()) {
            mViewModel.isPullToRefreshEvent().observe(getViewLifecycleOwner(), servicesTriggerEventObserver);
        }


        return view;
    }

    /**
     * Binds the tier's view model to the layout and hands it the screen.
     */
    @Override
    public void setupViewModel() {
        mViewDataBinding.setVm(mViewModel);
        mViewModel.onCreate(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        mViewModel.onStart();
    }

    @Override
    public void onStop() {
        // The view model detaches its catalog callback before the fragment itself stops.
        mViewModel.onStop();
        super.onStop();
    }

    @Override
    public void onLoadingStateChanged(LoadingState state) {
        // Loading states reported to this listener go straight into the view model's bound
        // observable.
        mViewModel.loadingState.set(state);
    }
}
