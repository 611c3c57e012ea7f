package com.pelvitec.eleven.selfcheckout.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModelProviders;

import com.pelvitec.eleven.selfcheckout.request.RecentOrderRequest;
import com.pelvitec.eleven.selfcheckout.response.OrderHistoryResponse;
import com.pelvitec.eleven.selfcheckout.utils.E;
import com.pelvitec.eleven.selfcheckout.utils.Q;
import com.pelvitec.eleven.selfcheckout.utils.S;
import com.pelvitec.eleven.selfcheckout.utils.p_2;
import com.pelvitec.eleven.selfcheckout.view.activity.OrderHistoryActivity;

import f.j.a.a.h.F;
import f.j.a.c.a_2;
import f.j.a.c.b.c_2;
import f.j.a.c.f.b_2;
import f.j.a.c.o_2;

import java.util.Observable;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

/**
 * Requests order history pages and passes each response to the activity through
 * OnResponseFromServer.
 */
public class OrderHistoryViewModel extends Observable {

    private static final String PROGRESS_TAG_GET_ORDER_HISTORY = "progressTagGetOrderHistory";
    public static final String TAG = "OrderHistoryViewModel";
    final public ObservableBoolean showOfflineMode = new ObservableBoolean();
    public p_2 alertDialogManager;
    private Context context;
    private c_2 mPhoenixAPIClient;
    private b_2 mDataCache;
    private OrderHistoryActivity mActivity;
    private E progressViewManager;
    private boolean isLoading = false;
    private boolean isLastPage = false;
    private int lastKey = 0;
    private OnResponseFromServer onResponseFromServer;
    private int orderHistoryLimit = 30;
    private int filterKeyTransaction;

    /**
     * context must be an OrderHistoryActivity: it is cast to both that and OnResponseFromServer,
     * so any other Context throws ClassCastException. alertDialogManager is not set here;
     * OrderHistoryViewModel_MembersInjector assigns it.
     */
    public OrderHistoryViewModel(Context context, c_2 mPhoenixAPIClient, int filterKeyTransaction) {
        a_2.a().a(this);
        this.context = context;
        mActivity = (OrderHistoryActivity) context;
        if (mActivity != null) {
            progressViewManager = mActivity.n();
        }
        mDataCache = b_2.c(context);
        this.mPhoenixAPIClient = mPhoenixAPIClient;
        this.filterKeyTransaction = filterKeyTransaction;
        onResponseFromServer = (OnResponseFromServer) context;
    }

    /**
     * Retries with the same isLoadingFromStart only when a non-empty token arrives. A null or
     * empty token means no retry, and the progress stays hidden.
     */
    private void refreshTokenAndRetry(boolean isLoadingFromStart) {
        JwtAuthTokenViewModel jwtAuthTokenViewModel = ViewModelProviders.of(mActivity).get((JwtAuthTokenViewModel.class));
        jwtAuthTokenViewModel.getToken(mActivity, mPhoenixAPIClient).observe(
                mActivity,
                s -> {
                    if (!TextUtils.isEmpty(s)) {
                        mDataCache.c(s);
                        loadItems(isLoadingFromStart);
                    }
                });
    }

    /**
     * The page size comes from the cache when it is positive, else the previous value (initially
     * 30). The offset grows by that size after each handled page: 0, 30, 60. A failed call
     * re-requests the same offset.
     */
    public void loadItems(boolean isLoadingFromStart) {
        mDataCache.e();
        if (isLoadingFromStart && progressViewManager != null) {
            progressViewManager.c(PROGRESS_TAG_GET_ORDER_HISTORY);
        }
        this.isLoading = true;
        if (mDataCache.O() != null && mDataCache.O().getOrderHistoryLimit() > 0) {
            orderHistoryLimit = mDataCache.O().getOrderHistoryLimit();
        }
        mPhoenixAPIClient.a(new RecentOrderRequest(orderHistoryLimit, lastKey, Q.a(filterKeyTransaction)))
                .a(new Callback<OrderHistoryResponse>() {
                    @Override
                    public void onFailure(Call<OrderHistoryResponse> call, Throwable t) {
                        // Both branches show the empty view. Only when F.a(context) is true does
                        // the dialog appear, and it finishes the screen.
                        mActivity.showNoOrders();
                        progressViewManager.a(PROGRESS_TAG_GET_ORDER_HISTORY);
                        if (F.a(context)) {
                            showOfflineMode.set(false);
                            showFailedToFetchRecordDialog();
                        } else {
                            showOfflineMode.set(true);
                        }
                        isLoading = false;
                    }

                    @Override
                    public void onResponse(Call<OrderHistoryResponse> call, Response<OrderHistoryResponse> response) {
                        showOfflineMode.set(false);
                        try {
                            // A flagged response is retried after a token refresh. The finally
                            // block still hides the progress for this call.
                            if (S.a(response, mActivity)) {
                                refreshTokenAndRetry(isLoadingFromStart);
                                return;
                            }
                            // A null body or order list shows the empty view and leaves the offset
                            // unchanged.
                            if (response == null || response.a() == null || response.a().getOrders() == null) {
                                mActivity.showNoOrders();
                                isLoading = false;
                                return;
                            }
                            onResponseFromServer.updateAdapter(response, isLoadingFromStart);
                            // Runs after updateAdapter, so the offset stays put if updateAdapter
                            // throws.
                            lastKey += orderHistoryLimit;
                        } catch (Exception e) {
                            e.printStackTrace();
                            mActivity.showNoOrders();
                            showFailedToFetchRecordDialog();
                        } finally {
                            progressViewManager.a(PROGRESS_TAG_GET_ORDER_HISTORY);
                            isLoading = false;
                        }
                    }
                });
    }

    public interface OnResponseFromServer {
        void updateAdapter(Response<OrderHistoryResponse> response, Boolean isLoadingFromStart);
    }

    /**
     * Both the button and dismissal finish the activity. A null context shows nothing.
     */
    public void showFailedToFetchRecordDialog() {
        if (context == null) {
            return;
        }
        String msg = context.getResources().getString(o_2.unable_to_display_purchase_history);
        alertDialogManager.b(mActivity,
                msg,
                null,
                (dialog, which) -> ((Activity) context).finish(),
                dialog -> ((Activity) context).finish());
        f.j.a.c.d_2.g().b("GetOrderHistory API failure", "Order history Screen");
    }
}
