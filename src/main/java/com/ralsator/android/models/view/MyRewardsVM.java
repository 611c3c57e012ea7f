/*
 * Backs the redeemed-rewards list: it builds the rows of a FilterAdapter from the rewards model,
 * tracks loading states for rewards and coupons, and handles manual refresh, retries, navigation
 * and the barcode sheet. The constructor injects dependencies, reads the models from the facades,
 * draws a first set of rows and starts a fetch. rewardsState steers which rows newDataModel
 * builds, and newDataModel in turn corrects that state from the current list. Model changes reach
 * the rows only between onStart and onStop, while modelChangeCallback is registered.
 */
package com.ralsator.android.models.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentActivity;

import com.ralsator.android.R;
import com.ralsator.android.controllers.activity.DashboardActivity;
import com.ralsator.android.controllers.application.ApplicationComponent2;
import com.ralsator.android.controllers.screen.Screen;
import com.ralsator.android.controllers.screen.CatalogScreen;
import com.ralsator.android.models.database.AccountDBModel;
import com.ralsator.android.models.database.AppDBModel;
import com.ralsator.android.models.database.CouponsDBModel;
import com.ralsator.android.models.database.MyRewardsDBModel;
import com.ralsator.android.models.domain.ToolbarConfig;
import com.ralsator.android.models.server.MyRewardsResponseSM;
import com.ralsator.android.models.server.CouponsResponseSM;
import com.ralsator.android.utilities.data.LoadingState;

import com.ralsator.android.adapters.FilterAdapter;
import common.app.core.facade.MyRewardsFacade;
import com.ralsator.android.facades.ProfileFacade;
import com.ralsator.android.facades.AppDataFacade;
import shared.app.base.facade.CouponsFacade;
import com.ralsator.android.managers.LoadingSpinnerDialogManager;
import com.ralsator.android.managers.AlertDialogManager;
import com.ralsator.android.managers.navigation.NavigationRequest;
import com.ralsator.android.utils.MixpanelHelper;
import com.ralsator.android.utils.Logger;
import core.app.base.util.barcode.BarcodeViewUtil;
import shared.app.core.utils.LocationUtil;
import core.data.remote.api.model.base.ApiError;
import common.framework.android.lib.api.callback.ApiCallback;
import common.framework.android.lib.api.callback.ApiResult;

import java.util.ArrayList;
import java.util.List;

public class MyRewardsVM extends SvelBaseViewModel implements RedeemedRewardVM.RedeemedRewardInteractionListener {
    public static final String REDEEMED_REWARDS_HEADER = "redeemed-rewards-header";
    AlertDialogManager alertDialogManager;
    AppDataFacade appDataFacade;
    BarcodeViewUtil barcodeViewUtil;
    CouponsFacade couponsFacade;
    LoadingSpinnerDialogManager loadingSpinnerDialogManager;
    private LocationUtil locationUtil;
    public MixpanelHelper mMixpanelHelper;
    MyRewardsFacade myRewardsFacade;
    ProfileFacade profileFacade;
    /**
     * Set false when manualRefresh starts and true when its callback sees no result, no error or a
     * successful one; updateRefreshingStatus reads it to decide on the error dialog.
     */
    private boolean refreshRewardsSuccess;
    /**
     * True while a manualRefresh fetch is outstanding; its value is copied into isRefreshing when
     * the fetch completes.
     */
    private boolean refreshingMyRewards;
    private Screen screenView;
    /**
     * Starts at NONE; the constructor, retries and fetch callbacks move it through LOADING, ERROR,
     * EMPTY and CONTENT, and newDataModel also rewrites it from the list.
     */
    public final ObservableField<LoadingState> rewardsState = new ObservableField<>(LoadingState.NONE);
    public final ObservableField<LoadingState> couponsState = new ObservableField<>(LoadingState.NONE);
    /**
     * One adapter for the view model's whole life; rebuilds replace its data model instead of the
     * adapter.
     */
    public final ObservableField<FilterAdapter> myRewardsAdapter = new ObservableField<>(new FilterAdapter());
    public final ObservableField<ToolbarConfig> toolbarConfig = new ObservableField<>();
    public final ObservableBoolean isRefreshing = new ObservableBoolean();
    public int[] colorSchemeColors = {R.color.mtl_dark_green};
    /**
     * Posts the rebuild to the main looper, so the adapter is updated on the main thread whatever
     * thread reports the change; registered in onStart and removed in onStop.
     */
    private Observable.OnPropertyChangedCallback modelChangeCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    MyRewardsVM.this.setDataFromModel();
                }
            });
        }
    };
    public final AppDBModel appModel;
    /**
     * Assigned in the constructor only after injection, because it is read from the injected
     * facades.
     */
    public final MyRewardsDBModel.Observable myRewardsModel;
    public final AccountDBModel.Observable accountModel;

    /**
     * Row kinds of the rewards list; each layoutId is the view type passed to FilterAdapter for
     * that row.
     */
    enum ViewType {
        RedeemedRewardsHeader(R.layout.redeemed_rewards_header_view),
        RedeemedReward(R.layout.redeemed_reward_view),
        RedeemedRewardsEmpty(R.layout.redeemed_rewards_empty_view),
        RedeemedRewardsError(R.layout.redeemed_rewards_error_view),
        RedeemedRewardsLoading(R.layout.rewards_loading_row);
        
        public final int layoutId;

        ViewType(int layoutId) {
            this.layoutId = layoutId;
        }
    }

    public MyRewardsVM() {
        // Dependencies must be injected before the models are read from the facades
        ApplicationComponent2.get().inject(this);
        this.appModel = this.appDataFacade.getAppModel();
        this.myRewardsModel = this.myRewardsFacade.getMyRewardsModel();
        this.accountModel = this.profileFacade.getAccountModel();
        // Both branches rebuild the rows; the uncached case first sets LOADING so that, with an
        // empty list, newDataModel keeps that state and shows the loading row, while a cached
        // non-empty list becomes CONTENT and shows at once.
        if (!this.myRewardsFacade.isRewardsCached()) {
            this.rewardsState.set(LoadingState.LOADING);
            setDataFromModel();
        } else {
            setDataFromModel();
        }
        // The fetch runs on every construction, cached or not, so the state is updated from a
        // fresh result.
        loadRewardsDataAndSetStateWhenCompleted();
    }

    /**
     * True when the facade reports no cached rewards or the list is empty; only then does an ERROR
     * state get the error row.
     */
    private boolean isRewardsCacheEmptyOrNull(List<MyRewardsDBModel.RedeemedReward> list) {
        return !this.myRewardsFacade.isRewardsCached() || list.isEmpty();
    }

    private void loadRewardsDataAndSetStateWhenCompleted() {
        this.myRewardsFacade.fetchRewards(new ApiCallback<MyRewardsDBModel, MyRewardsResponseSM>() {
            @Override
            public void onCompletion(ApiResult<MyRewardsDBModel, MyRewardsResponseSM> apiResult) {
                super.onCompletion(apiResult);
                // An error counts only when present and not successful. On error the rows are
                // rebuilt so the error row can appear; the success branches only set the state, so
                // rows follow new data only through modelChangeCallback or a later
                // setDataFromModel.
                if (apiResult.getError() != null && !apiResult.getError().isSuccessful()) {
                    MyRewardsVM.this.rewardsState.set(LoadingState.ERROR);
                    MyRewardsVM.this.setDataFromModel();
                } else if (apiResult.getData().redeemedRewards.isEmpty()) {
                    MyRewardsVM.this.rewardsState.set(LoadingState.EMPTY);
                } else {
                    MyRewardsVM.this.rewardsState.set(LoadingState.CONTENT);
                }
            }
        });
    }

    /**
     * Example: state LOADING with two cached rewards; setRewardsState turns it into CONTENT, so
     * the list is the header plus two reward rows. With an empty list, state ERROR and no cache
     * reported, it is the header plus the error row.
     */
    private List<FilterAdapter.AdapterItem> newDataModel(MyRewardsVM myRewardsVM) {
        // Corrects the state from the list first: a non-empty list always gives CONTENT, an empty
        // one gives EMPTY unless the state is LOADING or ERROR.
        setRewardsState(myRewardsVM.myRewardsModel.get().redeemedRewards);
        ArrayList arrayList = new ArrayList();
        arrayList.add(new FilterAdapter.HeaderAdapterItem(REDEEMED_REWARDS_HEADER, ViewType.RedeemedRewardsHeader.layoutId, myRewardsVM, myRewardsVM.getRedeemedRewardsHeaderComparableData()));
        List<MyRewardsDBModel.RedeemedReward> list = myRewardsVM.myRewardsModel.get().redeemedRewards;
        // Runs on every rebuild, so each model change, onStart and retry reports the current list
        // to the analytics helper.
        this.mMixpanelHelper.trackRedeemedRewards(list);
        if (this.rewardsState.get() == LoadingState.LOADING) {
            arrayList.add(new FilterAdapter.AdapterItem("loading-redeemed-rewards", ViewType.RedeemedRewardsLoading.layoutId, null, null));
        } else if (this.rewardsState.get() == LoadingState.ERROR && isRewardsCacheEmptyOrNull(list)) {
            this.rewardsState.set(LoadingState.ERROR);
            arrayList.add(new FilterAdapter.AdapterItem("error-redeemed-rewards", ViewType.RedeemedRewardsError.layoutId, myRewardsVM, null));
        } else if (list == null || list.size() == 0) {
            this.rewardsState.set(LoadingState.EMPTY);
            arrayList.add(new FilterAdapter.AdapterItem("no-redeemed-rewards", ViewType.RedeemedRewardsEmpty.layoutId, null, null));
        } else {
            for (MyRewardsDBModel.RedeemedReward redeemedReward : list) {
                String rewardId = redeemedReward.id.get();
                RedeemedRewardVM redeemedRewardVM = new RedeemedRewardVM(redeemedReward, null, this);
                arrayList.add(new FilterAdapter.AdapterItem("redeemedReward-" + rewardId, ViewType.RedeemedReward.layoutId, redeemedRewardVM, redeemedRewardVM.getComparableData()));
            }
        }
        return arrayList;
    }

    /**
     * Needs screenView from onCreate; does nothing while the screen has no activity.
     */
    private void openBarcodeBottomSheet() {
        FragmentActivity activity = this.screenView.getActivity();
        if (activity != null) {
            this.barcodeViewUtil.showBarcodeBottomSheet(activity);
        }
    }

    private void setDataFromModel() {
        List<FilterAdapter.AdapterItem> newDataModel = newDataModel(this);
        FilterAdapter filterAdapter = this.myRewardsAdapter.get();
        filterAdapter.setDataModel(newDataModel);
    }

    /**
     * Example: an empty list while LOADING stays LOADING so the loading row shows; an empty list
     * while CONTENT becomes EMPTY; any non-empty list becomes CONTENT.
     */
    private void setRewardsState(ArrayList<MyRewardsDBModel.RedeemedReward> arrayList) {
        if (arrayList.isEmpty()) {
            if (this.rewardsState.get() != LoadingState.LOADING && this.rewardsState.get() != LoadingState.ERROR) {
                this.rewardsState.set(LoadingState.EMPTY);
            }
        } else {
            this.rewardsState.set(LoadingState.CONTENT);
        }
    }

    /**
     * The dialog appears only after the refresh finished unsuccessfully while the rows show
     * content or the empty view; LOADING and ERROR have their own rows. refreshRewardsSuccess is
     * false only when the callback got a present unsuccessful error, so that error is the one
     * passed to the dialog.
     */
    private void updateRefreshingStatus(ApiError apiError) {
        this.isRefreshing.set(this.refreshingMyRewards);
        if (!this.isRefreshing.get() && (this.rewardsState.get() == LoadingState.CONTENT || this.rewardsState.get() == LoadingState.EMPTY)) {
            if (!this.refreshRewardsSuccess) {
                this.alertDialogManager.showApiErrorDialog(this.screenView.getContext(), apiError);
            }
        }
    }

    public void addItemsClicked() {
        NavigationRequest.NavigationRequestBuilder navigationRequestBuilder = new NavigationRequest.NavigationRequestBuilder();
        navigationRequestBuilder.setActivity(DashboardActivity.class);
        navigationRequestBuilder.setScreen(CatalogScreen.class);
        this.navigationManager.navigate(navigationRequestBuilder.build());
    }

    @Override
    public void configureToolbar(ToolbarConfig toolbarConfig) {
        this.toolbarConfig.set(toolbarConfig);
    }

    /**
     * Comes from the screen stored in onCreate; each reward row gets this view model as its
     * listener.
     */
    @Override
    public Context getContextForRedeemedRewardRowItem() {
        return this.screenView.getContext();
    }

    /**
     * Retry for the rewards: LOADING makes an empty list show the loading row while the fetch
     * runs.
     */
    public void getMyRewardsManually() {
        this.rewardsState.set(LoadingState.LOADING);
        setDataFromModel();
        loadRewardsDataAndSetStateWhenCompleted();
    }

    /**
     * The coupons' retry (CouponsEmptyViewBinding): loads the coupons again and sets couponsState
     * from the answer, as getMyRewardsManually does for the rewards.
     */
    public void getCouponsManually() {
        this.couponsState.set(LoadingState.LOADING);
        this.couponsFacade.loadCoupons(new ApiCallback<CouponsDBModel, CouponsResponseSM>() {
            @Override
            public void onCompletion(ApiResult<CouponsDBModel, CouponsResponseSM> apiResult) {
                super.onCompletion(apiResult);
                if (apiResult.getError() != null && !apiResult.getError().isSuccessful()) {
                    MyRewardsVM.this.couponsState.set(LoadingState.ERROR);
                } else if (apiResult.getData() == null || apiResult.getData().coupons.isEmpty()) {
                    MyRewardsVM.this.couponsState.set(LoadingState.EMPTY);
                } else {
                    MyRewardsVM.this.couponsState.set(LoadingState.CONTENT);
                }
            }
        }, null);
    }

    public Object getRedeemedRewardsHeaderComparableData() {
        return Integer.valueOf(this.myRewardsModel.get().redeemedRewards.size());
    }

    /**
     * Leaves rewardsState untouched; only isRefreshing and the two refresh flags change, and the
     * outcome is reported through updateRefreshingStatus.
     */
    public void manualRefresh() {
        this.refreshingMyRewards = true;
        this.refreshRewardsSuccess = false;
        this.isRefreshing.set(true);
        this.myRewardsFacade.fetchRewards(new ApiCallback<MyRewardsDBModel, MyRewardsResponseSM>() {
            @Override
            public void onCompletion(ApiResult<MyRewardsDBModel, MyRewardsResponseSM> apiResult) {
                MyRewardsVM.this.refreshingMyRewards = false;
                // A null result, a null error or a successful error all count as success, so only
                // a present unsuccessful error can lead to the dialog.
                if (apiResult == null || apiResult.getError() == null || apiResult.getError().isSuccessful()) {
                    MyRewardsVM.this.refreshRewardsSuccess = true;
                } else {
                    MyRewardsVM.this.refreshRewardsSuccess = false;
                }
                if (apiResult != null) {
                    MyRewardsVM.this.updateRefreshingStatus(apiResult.getError());
                } else {
                    MyRewardsVM.this.updateRefreshingStatus(null);
                }
            }
        });
        LocationUtil locationUtil = this.locationUtil;
        if (locationUtil != null) {
            locationUtil.stopLocationUpdates();
        }
    }

    /**
     * Ignores the request and result codes and reports the permission as it stands now.
     */
    public void onActivityResult(int requestCode, int resultCode, Context context) {
        this.mMixpanelHelper.trackLocationPermission(LocationUtil.hasLocationPermission(context) ? "while using app" : "denied");
    }

    @Override
    public void onCreate(Screen screen) {
        Logger.log("MyRewardsVM");
        // Kept for context, activity and dialogs; the methods that use it must not run before
        // onCreate.
        this.screenView = screen;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered before the rebuild so any model change after this point also reaches the
        // rows.
        this.myRewardsModel.addOnPropertyChangedCallback(this.modelChangeCallback);
        setDataFromModel();
        this.mMixpanelHelper.trackMyRewardsScreenView();
        // Opens the barcode sheet when barcodeViewUtil reports one pending.
        if (this.barcodeViewUtil.isBarcodeSheetPending()) {
            openBarcodeBottomSheet();
        }
    }

    @Override
    public void onStop() {
        LocationUtil locationUtil = this.locationUtil;
        if (locationUtil != null) {
            locationUtil.stopLocationUpdates();
            this.locationUtil = null;
        }
        // Removing the callback stops rebuilds while stopped; isRefreshing is cleared here, and a
        // refresh completing later still runs updateRefreshingStatus.
        this.myRewardsModel.removeOnPropertyChangedCallback(this.modelChangeCallback);
        this.isRefreshing.set(false);
    }

    public void scanHintClicked() {
        openBarcodeBottomSheet();
    }
}
