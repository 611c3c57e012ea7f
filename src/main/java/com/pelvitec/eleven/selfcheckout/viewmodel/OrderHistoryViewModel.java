/*
 * Loads order history one page at a time through PhoenixApiClient and hands each page to the
 * activity through OnResponseFromServer. The page size comes from the user config when it is
 * positive, otherwise 30, and the offset lastKey grows by that size after each delivered page.
 * Failures show the empty state and then either a dialog that closes the screen or the offline
 * flag. A response that handleResponse flags triggers a token refresh and the same load again.
 */
package com.pelvitec.eleven.selfcheckout.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModelProviders;

import com.pelvitec.eleven.selfcheckout.R;
import com.pelvitec.eleven.selfcheckout.api.PhoenixApiClient;
import com.pelvitec.eleven.selfcheckout.request.RecentOrderRequest;
import com.pelvitec.eleven.selfcheckout.response.OrderHistoryResponse;
import com.pelvitec.eleven.selfcheckout.ui.OrderHistoryActivity;
import shared.platform.base.app.ui.AlertDialogManager;
import com.pelvitec.eleven.selfcheckout.utils.AppUtils;
import com.pelvitec.eleven.selfcheckout.utils.ProgressHelper;
import com.pelvitec.eleven.sevenwallet.viewmodel.JwtAuthTokenViewModel;

import lib.app.core.analytics.Analytics;
import lib.mobile.shared.payments.cache.DataCache2;

import java.util.Observable;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public class OrderHistoryViewModel extends Observable {

    private static final String PROGRESS_TAG_GET_ORDER_HISTORY = "progressTagGetOrderHistory";
    public static final String TAG = "OrderHistoryViewModel";
    /**
     * Bound to the layout; it is true only after a failure while the network is down, and any
     * response clears it.
     */
    final public ObservableBoolean showOfflineMode = new ObservableBoolean();
    public AlertDialogManager alertDialogManager;
    private Context context;
    private PhoenixApiClient mPhoenixAPIClient;
    private DataCache2 mDataCache;
    private OrderHistoryActivity mActivity;
    private ProgressHelper progressViewManager;
    /**
     * Set at the start of each load and cleared on every completion path.
     */
    private boolean isLoading = false;
    private boolean isLastPage = false;
    /**
     * Offset sent with each request, starting at 0: with the default limit the offsets run 0, 30,
     * 60.
     */
    private int lastKey = 0;
    private OnResponseFromServer onResponseFromServer;
    private int orderHistoryLimit = 30;
    private int filterKeyTransaction;

    /**
     * context must be an activity that implements OnResponseFromServer, or the casts throw
     * ClassCastException.
     */
    public OrderHistoryViewModel(Context context, PhoenixApiClient mPhoenixAPIClient, int filterKeyTransaction) {
        // Injection runs first so alertDialogManager is set before any dialog can be shown.
        OrderHistoryViewModel_MembersInjector.create(AlertDialogManager::new).injectMembers(this);
        this.context = context;
        mActivity = (OrderHistoryActivity) context;
        if (mActivity != null) {
            progressViewManager = mActivity.getProgressHandler();
        }
        mDataCache = DataCache2.getInstance(context);
        this.mPhoenixAPIClient = mPhoenixAPIClient;
        this.filterKeyTransaction = filterKeyTransaction;
        onResponseFromServer = (OnResponseFromServer) context;
    }

    private void refreshTokenAndRetry(boolean isLoadingFromStart) {
        // Fetches a fresh token, stores it in the cache, and repeats the same load; an empty token
        // does nothing.
        JwtAuthTokenViewModel jwtAuthTokenViewModel = ViewModelProviders.of(mActivity).get((JwtAuthTokenViewModel.class));
        jwtAuthTokenViewModel.getToken(mActivity, mPhoenixAPIClient).observe(
                mActivity,
                s -> {
                    if (!TextUtils.isEmpty(s)) {
                        mDataCache.setUserToken(s);
                        loadItems(isLoadingFromStart);
                    }
                });
    }

    public void loadItems(boolean isLoadingFromStart) {
        // Only the first page shows the progress indicator; later pages load without it.
        if (isLoadingFromStart && progressViewManager != null) {
            progressViewManager.showProgress(PROGRESS_TAG_GET_ORDER_HISTORY);
        }
        this.isLoading = true;
        // Keeps the current limit when there is no config or its limit is zero or negative.
        if (mDataCache.getUserConfig() != null && mDataCache.getUserConfig().getOrderHistoryLimit() > 0) {
            orderHistoryLimit = mDataCache.getUserConfig().getOrderHistoryLimit();
        }
        // The request carries the current offset, which moves forward only after onResponse
        // delivers a page.
        mPhoenixAPIClient.getOrderHistory(new RecentOrderRequest(orderHistoryLimit, lastKey, AppUtils.orderStatuses(filterKeyTransaction)))
                .enqueue(new Callback<OrderHistoryResponse>() {
                    @Override
                    public void onFailure(Call<OrderHistoryResponse> call, Throwable t) {
                        // Both branches show the empty view. Only when the network is up does
                        // the dialog appear, and it finishes the screen.
                        mActivity.showEmptyState();
                        progressViewManager.hideProgress(PROGRESS_TAG_GET_ORDER_HISTORY);
                        if (AppUtils.isNetworkAvailable(context)) {
                            showOfflineMode.set(false);
                            showFailedToFetchRecordDialog();
                        } else {
                            // Offline case: no dialog is shown, so the screen stays open with the
                            // offline flag set.
                            showOfflineMode.set(true);
                        }
                        isLoading = false;
                    }

                    @Override
                    public void onResponse(Call<OrderHistoryResponse> call, Response<OrderHistoryResponse> response) {
                        // Any response, even an error, shows the network is reachable, so offline
                        // mode is cleared first.
                        showOfflineMode.set(false);
                        try {
                            // When this returns true the load is retried after a token refresh;
                            // the finally block still hides progress and clears isLoading before
                            // the retry.
                            if (AppUtils.handleResponse(response, mActivity)) {
                                refreshTokenAndRetry(isLoadingFromStart);
                                return;
                            }
                            // A missing body or order list shows the empty state and leaves
                            // lastKey unchanged.
                            if (response == null || response.body() == null || response.body().getOrders() == null) {
                                mActivity.showEmptyState();
                                isLoading = false;
                                return;
                            }
                            onResponseFromServer.updateAdapter(response, isLoadingFromStart);
                            // Skipped if updateAdapter throws, so the same offset would be
                            // requested again.
                            lastKey += orderHistoryLimit;
                        } catch (Exception e) {
                            e.printStackTrace();
                            mActivity.showEmptyState();
                            showFailedToFetchRecordDialog();
                        } finally {
                            progressViewManager.hideProgress(PROGRESS_TAG_GET_ORDER_HISTORY);
                            isLoading = false;
                        }
                    }
                });
    }

    /**
     * Implemented by the activity passed as context; it receives each response with a non-null
     * order list and whether that response was the first page.
     */
    public interface OnResponseFromServer {
        void updateAdapter(Response<OrderHistoryResponse> response, Boolean isLoadingFromStart);
    }

    /**
     * Does nothing without a context; otherwise both the button and dismissal finish the activity,
     * and the failure is tracked.
     */
    public void showFailedToFetchRecordDialog() {
        if (context == null) {
            return;
        }
        String msg = context.getResources().getString(R.string.unable_to_display_purchase_history);
        alertDialogManager.showAlert(mActivity,
                msg,
                null,
                (dialog, which) -> ((Activity) context).finish(),
                dialog -> ((Activity) context).finish());
        Analytics.getInstance().trackAlert("GetOrderHistory API failure", "Order history Screen");
    }
}
