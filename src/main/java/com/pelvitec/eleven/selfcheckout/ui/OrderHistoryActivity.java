/*
 * Lists the user's past transactions in a paged RecyclerView. onCreate reads optional extras,
 * builds the data binding and view model, looks up the list views, fills the toolbar config,
 * attaches the adapter and a pagination scroll listener, then loads the first page, signing in
 * first when the token is invalid and login is required. The view model hands pages back through
 * updateAdapter and notifies this activity as an Observer, which rebuilds the list setup. Visits
 * and time on screen are logged through CleverTapEvents.
 */
package com.pelvitec.eleven.selfcheckout.ui;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.newrelic.agent.android.NewRelic;
import com.pelvitec.eleven.selfcheckout.model.domain.MSPToolbarConfig;
import com.pelvitec.eleven.selfcheckout.response.OrderHistoryResponse;
import com.pelvitec.eleven.selfcheckout.response.TransactionHistoryItem;
import com.pelvitec.eleven.selfcheckout.utils.AppUtils;
import com.pelvitec.eleven.selfcheckout.utils.AuthRequest;
import com.pelvitec.eleven.selfcheckout.utils.PaginationLinearLayoutManager;
import com.pelvitec.eleven.selfcheckout.viewmodel.OrderHistoryViewModel;

import app.shared.main.checkout.R;
import app.shared.main.checkout.adapter.OrderHistoryAdapter;
import app.shared.main.checkout.databinding.FragmentOrderHistoryBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import retrofit2.Response;

public class OrderHistoryActivity extends BaseActivity implements Observer, OrderHistoryViewModel.OnResponseFromServer
{
    FragmentOrderHistoryBinding binding;

    private List<TransactionHistoryItem> orders = new ArrayList<>();
    private RecyclerView ordersList;
    private OrderHistoryAdapter adapter;
    OrderHistoryViewModel viewModel;
    private View noOrdersView;

    Long resumeTime;
    Long  pauseTime;
    private boolean showPointsInfo;

    /**
     * Paging state: lastKey keeps the key from the latest response that was not the final page,
     * and reachedEnd mirrors the latest response's end flag.
     */
    private int lastKey = 0;
    boolean loadingMore = false;
    boolean reachedEnd = false;

    private Integer timeSpent = 0;
    /**
     * Default 3 matches the fallback in readIntentExtras; it is passed to the view model, so
     * extras must be read before setupViewModel runs.
     */
    private int filterType = 3;

    private void setToolBar()
    {
        MSPToolbarConfig toolbarConfig = getToolbarConfig();
        toolbarConfig.title.set(R.string.purchase_history);
        toolbarConfig.backEnabled.set(true);
        toolbarConfig.titleColor.set(getResources().getColor(R.color.toolbar_text_color));
        toolbarConfig.whiteToolbarSupport.set(true);
        toolbarConfig.dividerEnabled.set(true);
    }

    private void checkAuthAndLoad()
    {
        // The sign-in branch shows progress and waits on loginStatus: a success status loads the
        // first page, a token failure or a null status hides progress and shows the fetch-failed
        // dialog, and any other status is ignored, leaving progress shown.
        if (!AppUtils.isTokenValid(this) && authPreferences.isLoginRequired())
        {
            getProgressHandler().showProgress("progressTagDoAuth");
            authPreferences.setLoginStarted(true);
            new AuthRequest.Builder().build().execute();
            loginStatus.observe(this, status ->
            {
                if (status != null)
                {
                    switch (status)
                    {
                        case "msp_login_succeeded":
                            getProgressHandler().hideProgress("progressTagDoAuth");
                            viewModel.loadItems(true);
                            break;
                        case "msp_token_failed":
                            showAuthFailure();
                            break;
                    }
                }
                else
                    showAuthFailure();
            });
        }
        else
        {
            viewModel.loadItems(true);
        }
    }

    private void bindViews(){
        ordersList = findViewById(R.id.order_list_rv);
        noOrdersView = findViewById(R.id.no_orders);
    }

    private void setupViewModel()
    {
        // Sets the content view, so bindViews and any other findViewById calls must come after
        // this method.
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_order_history);
        binding.setActivity(this);
        binding.setToolbarConfig(getToolbarConfig());
        setSupportActionBar(binding.toolbar);
        viewModel = new OrderHistoryViewModel(this, apiClient, filterType);
        binding.setViewModel(viewModel);
        observeViewModel(viewModel);
    }

    private void readIntentExtras()
    {
        if (getIntent() != null)
        {
            // Extras arrive nested in a bundle under key_extras; when that bundle is absent,
            // showPointsInfo stays false and filterType stays 3.
            Bundle extras = getIntent().getBundleExtra("key_extras");
            if (extras != null)
            {
                showPointsInfo = extras.getBoolean("key_fuel_show_points_info", false);
                filterType = extras.getInt("filter_key_transaction", 3);
            }
        }
    }

    private void setupRecyclerView()
    {
        // Each call creates a new layout manager and adapter wrapping the same orders list,
        // carrying the current showPointsInfo flag.
        PaginationLinearLayoutManager linearLayoutManager = new PaginationLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        ordersList.setLayoutManager(linearLayoutManager);
        ordersList.setItemAnimator(new DefaultItemAnimator());
        adapter = new OrderHistoryAdapter(orders);
        adapter.setShowPointsInfo(showPointsInfo);
        ordersList.setAdapter(adapter);

        ordersList.addOnScrollListener(new PaginationScrollListener(this, linearLayoutManager));


    }

    private void showAuthFailure()
    {
        getProgressHandler().hideProgress("progressTagDoAuth");
        viewModel.showFailedToFetchRecordDialog();
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        NewRelic.setInteractionName(OrderHistoryActivity.class.getSimpleName());

        CleverTapEvents.logEvent("Checking history", "History accessed");
        CleverTapEvents.logCount("Number of history checks");
        CleverTapEvents.logUserCount("Number of History Checks");

        // Order matters: extras feed the view model and adapter, setupViewModel sets the content
        // view that bindViews searches, and the adapter must exist before loading so results have
        // somewhere to go.
        readIntentExtras();
        setupViewModel();
        bindViews();
        setToolBar();
        setupRecyclerView();
        checkAuthAndLoad();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Sends any queued events before the activity goes away.
        CleverTapEvents.getInstance().flush();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Respond to the action bar's Up/Home button
        if (id == android.R.id.home)
            finish();
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        pauseTime = System.currentTimeMillis();
        // Whole seconds since the last resume, truncated: a 12,750 ms visit gives 12; logged on
        // every pause.
        timeSpent = Long.valueOf((pauseTime - resumeTime) / 1000L).intValue();
        CleverTapEvents.logValue("Time spend on screen(s)", "History Time", timeSpent);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        resumeTime = System.currentTimeMillis();
    }

    public void showEmptyState()
    {
        noOrdersView.setVisibility(View.VISIBLE);
        ordersList.setVisibility(View.GONE);
    }

    @Override
    public void update(Observable observable, Object arg)
    {
        // Every Observable update reaches the superclass; only view-model notifications rebuild
        // the list setup.
        super.update(observable, arg);
        if (observable instanceof OrderHistoryViewModel)
        {
            setupRecyclerView();
        }
    }


    @Override
    public void updateAdapter(Response<OrderHistoryResponse> orderHistoryResponse, Boolean isFirstLoad)
    {
        // The end flag is taken from every response, but lastKey only changes while more pages
        // remain, so the previous page's key survives the final one.
        reachedEnd = orderHistoryResponse.body().isReachedEnd();
        if (!reachedEnd)
        {
            lastKey = orderHistoryResponse.body().getLastKey();
        }
        final List<TransactionHistoryItem> list = orderHistoryResponse.body().getOrders();
        // With isFirstLoad true the page is appended to what the adapter holds; otherwise the
        // adapter is cleared first and loadingMore is reset. Either way a loading footer is added
        // only when more pages remain.
        if (isFirstLoad)
        {
           adapter.addOrders(list);
           if (!reachedEnd)
            {
                adapter.addLoadingFooter();
            }
        }
        else
        {
            adapter.clear();
            loadingMore = false;
            adapter.addOrders(list);
            if (!reachedEnd)
            {
                adapter.addLoadingFooter();
            }
        }

        // The empty state follows the orders list handed to the adapter in setupRecyclerView,
        // using the same toggle as showEmptyState.
        if (orders.isEmpty())
        {
            noOrdersView.setVisibility(View.VISIBLE);
            ordersList.setVisibility(View.GONE);
        }
        else
        {
            noOrdersView.setVisibility(View.GONE);
            ordersList.setVisibility(View.VISIBLE);
        }
    }

    public void observeViewModel(OrderHistoryViewModel viewModel)
    {
        viewModel.addObserver(this);
    }
}
