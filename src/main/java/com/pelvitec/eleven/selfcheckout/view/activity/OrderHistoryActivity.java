/*
 * Shows a paged list of past orders, fetched by OrderHistoryViewModel and added to the adapter as
 * each page arrives. onCreate reads the launch extras, builds the binding and view model, sets up
 * the list with a pagination listener, then loads the first page either at once or after an
 * observed login result succeeds. The view model reports each page through updateAdapter, which
 * maintains the isLoading and isLastPage flags that the scroll listener reads. onResume and
 * onPause time each visit and report the whole seconds spent on screen.
 */
package com.pelvitec.eleven.selfcheckout.view.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.t;

import com.pelvitec.eleven.selfcheckout.model.domain.MSPToolbarConfig;
import com.pelvitec.eleven.selfcheckout.response.OrderHistoryResponse;
import com.pelvitec.eleven.selfcheckout.response.TransactionHistoryItem;
import com.pelvitec.eleven.selfcheckout.utils.PaginationLinearLayoutManager;
import com.pelvitec.eleven.selfcheckout.utils.S;
import com.pelvitec.eleven.selfcheckout.utils.u;
import com.pelvitec.eleven.selfcheckout.view.a.a.v;
import com.pelvitec.eleven.selfcheckout.viewmodel.OrderHistoryViewModel;

import f.j.a.c.g.y;
import f.j.a.c.g_2;
import f.j.a.c.k_2;
import f.j.a.c.l_2;
import f.j.a.c.o_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import retrofit2.Response;

public class OrderHistoryActivity extends wa implements Observer, OrderHistoryViewModel.OnResponseFromServer {


    /**
     * Set in onResume and read in onPause; onResume always runs first, so onPause never sees null.
     */
    Long resumeTimeMillis;
    Long pauseTimeMillis;

    y binding;

    private List<TransactionHistoryItem> orders = new ArrayList<>();
    private v adapter;
    private RecyclerView recyclerView;
    private View noOrdersView;
    private boolean showFuelPointsInfo;
    /**
     * Taken from each page that is not the last; the requests themselves send the view model's own
     * lastKey.
     */
    private int lastKey = 0;
    /**
     * isLoading and isLastPage are read by the scroll listener to decide whether to ask for
     * another page.
     */
    boolean isLoading = false;
    boolean isLastPage = false;
    OrderHistoryViewModel viewModel;

    private Integer timeOnScreenSeconds = 0;

    /**
     * Stays 3 unless the extras supply filter_key_transaction; the view model turns it into the
     * requested order statuses.
     */
    private int filterKeyTransaction = 3;

    /**
     * The flags come from a bundle nested under key_extras; without that bundle the defaults stay:
     * fuel points hidden and filter 3.
     */
    private void readIntentExtras() {
        if (getIntent() != null) {
            Bundle extras = getIntent().getBundleExtra("key_extras");
            if (extras != null) {
                showFuelPointsInfo = extras.getBoolean("key_fuel_show_points_info", false);
                filterKeyTransaction = extras.getInt("filter_key_transaction", 3);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        f.j.a.a.g.a_2.a(OrderHistoryActivity.class.getSimpleName());
        c_4.d("Checking history", "History accessed");
        c_4.b("Number of history checks");
        c_4.c("Number of History Checks");

        // Order matters: extras feed the view model and adapter, setContentView in the binding
        // step must run before findViewById, recyclerView must be bound before setup, and the view
        // model must exist before the first load.
        readIntentExtras();
        initializeDataBinding();
        bindViews();
        setToolBar();
        setupRecyclerView();
        loadOrdersWithAuth();
    }

    private void setupRecyclerView() {
        PaginationLinearLayoutManager recyclerViewLayoutManager = new PaginationLinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(recyclerViewLayoutManager);
        recyclerView.setItemAnimator(new t());
        adapter = new v(orders);
        adapter.a(showFuelPointsInfo);
        recyclerView.setAdapter(adapter);

        // loadMoreItems sets isLoading and requests the next page with false, so no progress
        // indicator appears; updateAdapter clears the flag when that page arrives.
        recyclerView.a(new PaginationScrollListener(recyclerViewLayoutManager) {
            @Override
            protected void loadMoreItems() {
                isLoading = true;
                viewModel.loadItems(false);
            }

            @Override
            public boolean isLastPage() {
                return isLastPage;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }
        });
    }

    private void showFetchFailedDialog() {
        // Uses the same progressTagDoAuth tag as loadOrdersWithAuth, then shows the view model's
        // dialog, which finishes this activity.
        n().a("progressTagDoAuth");
        viewModel.showFailedToFetchRecordDialog();
    }

    private void initializeDataBinding() {
        binding = DataBindingUtil.setContentView(this, l_2.fragment_order_history);
        binding.a(this);
        binding.a(getToolbarConfig());
        setSupportActionBar(binding.b);
        // this is passed as the Context; the view model casts it to OnResponseFromServer, which
        // this class implements.
        viewModel = new OrderHistoryViewModel(this, a, filterKeyTransaction);
        binding.a(viewModel);
        observeViewModel(viewModel);
    }


    private void setToolBar() {
        MSPToolbarConfig toolbarConfig = getToolbarConfig();
        toolbarConfig.title.set(o_2.purchase_history);
        toolbarConfig.backEnabled.set(true);
        toolbarConfig.titleColor.set(getResources().getColor(g_2.toolbar_text_color));
        toolbarConfig.whiteToolbarSupport.set(true);
        toolbarConfig.dividerEnabled.set(true);
    }

    private void loadOrdersWithAuth() {
        // Loads immediately when either check passes; otherwise the first load waits for the
        // string result observed below.
        if (S.f(this) || !d.C()) {
            viewModel.loadItems(true);
        } else {
            n().c("progressTagDoAuth");
            d.j(true);
            new u.a_2()
                    .a()
                    .a();
            // Only the two listed strings act; any other non-null value leaves the screen waiting.
            i.observe(this, s -> {
                if (s != null) {
                    switch (s) {
                        case "msp_token_failed":
                            showFetchFailedDialog();
                            break;
                        case "msp_login_succeeded":
                            n().a("progressTagDoAuth");
                            viewModel.loadItems(true);
                            break;
                    }
                } else {
                    // A null result is treated as a failure.
                    showFetchFailedDialog();
                }
            });
        }
    }

    private void bindViews() {
        recyclerView = findViewById(k_2.order_list_rv);
        noOrdersView = findViewById(k_2.no_orders);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        c_4.k().c();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        pauseTimeMillis = System.currentTimeMillis();
        // Truncates to whole seconds: resuming at 10000 ms and pausing at 12999 ms gives 2.
        timeOnScreenSeconds = java.lang.Long.valueOf((pauseTimeMillis - resumeTimeMillis) / 1000L).intValue();
        c_4.a("Time spend on screen(s)", "History Time", timeOnScreenSeconds);
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumeTimeMillis = System.currentTimeMillis();
    }

    @Override
    public void update(Observable o, Object arg) {
        super.update(o, arg);
        if (o instanceof OrderHistoryViewModel) {
            // A notification from the view model rebuilds the adapter over the same orders list.
            setupRecyclerView();
        }
    }

    @Override
    public void updateAdapter(Response<OrderHistoryResponse> response, Boolean isLoadingFromStart) {
        isLastPage = response.a().isReachedEnd();
        // lastKey advances only while more pages remain, so it keeps the last real offset once the
        // end is reached.
        if (!isLastPage) {
            lastKey = response.a().getLastKey();
        }
        List<TransactionHistoryItem> data = response.a().getOrders();
        // A first load adds the data directly; a later page first calls adapter.b() and clears
        // isLoading so the listener can fire again. In both paths the no-argument adapter call is
        // made only while more pages remain.
        if (isLoadingFromStart) {
            adapter.a(data);
            if (!isLastPage) {
                adapter.a();
            }
        } else {
            adapter.b();
            isLoading = false;
            adapter.a(data);
            if (!isLastPage) {
                adapter.a();
            }
        }

        // Visibility follows the orders list handed to the adapter, so an empty result shows
        // noOrdersView instead of the list.
        if (orders.isEmpty()) {
            noOrdersView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            noOrdersView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    public void showNoOrders() {
        noOrdersView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    public void observeViewModel(OrderHistoryViewModel viewModel) {
        // Notifications from the view model arrive in update.
        viewModel.addObserver(this);
    }
}
