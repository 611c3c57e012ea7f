/*
 * Prices the cached cart and places the order for the checkout screen, exposing the results as
 * observable state for data binding. CalculateTaxOnCartItems builds a basket request from the
 * DataCache cart and customer profile, then sends it to PhoenixApiClient. The reply becomes
 * subtotal, tax and total rows in a RecyclerView, a formatted total and cached totals.
 * placeOrder_SCO sends an order request built from the same cache and sorts the reply into error
 * dialogs or a success path. On success it records analytics, and once CardLoader reports the
 * clear-cart outcome it clears the cached cart and opens the confirmation or receipt screen. The
 * constructor's context must be a CheckOutActivity that is also a BaseActivity and implements
 * UpdateTaxData.
 */
package com.pelvitec.eleven.selfcheckout.viewmodel;

import android.app.Activity;
import androidx.lifecycle.LifecycleOwner;
import android.content.Context;
import android.content.Intent;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.newrelic.agent.android.NewRelic;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.pelvitec.eleven.common.network.NetworkUtils;
import com.pelvitec.eleven.selfcheckout.AnalyticsController;
import com.pelvitec.eleven.selfcheckout.PropertyIds;
import com.pelvitec.eleven.selfcheckout.R;
import com.pelvitec.eleven.selfcheckout.analytics.AnalyticsKeys;
import com.pelvitec.eleven.selfcheckout.api.PhoenixApiClient;
import com.pelvitec.eleven.selfcheckout.constants.AmountLabels;
import com.pelvitec.eleven.sevenwallet.data.DataCache;
import com.pelvitec.eleven.selfcheckout.listener.CardDialogListener;
import com.pelvitec.eleven.selfcheckout.model.BasketItem;
import com.pelvitec.eleven.selfcheckout.model.CardDetails;
import com.pelvitec.eleven.selfcheckout.model.CustomerProfile;
import com.pelvitec.eleven.selfcheckout.model.ProductDetails;
import com.pelvitec.eleven.selfcheckout.request.BasketRequestWIthPromos;
import com.pelvitec.eleven.selfcheckout.request.OrderRequestWithPromos;
import com.pelvitec.eleven.selfcheckout.request.PlaceOrderWithPromos;
import com.pelvitec.eleven.selfcheckout.response.UserProfile;
import com.pelvitec.eleven.selfcheckout.response.BasketResponseWithPromo;
import com.pelvitec.eleven.selfcheckout.response.CreateCartResponse;
import com.pelvitec.eleven.selfcheckout.response.OrderResponse;
import com.pelvitec.eleven.selfcheckout.response.TaxesappliedItem;
import com.ralsator.android.core.base.BaseActivity;
import com.pelvitec.eleven.selfcheckout.ui.CheckOutActivity;
import com.pelvitec.eleven.selfcheckout.ui.OrderConfirmationActivity;
import com.pelvitec.eleven.selfcheckout.ui.ReceiptActivity;
import com.pelvitec.eleven.selfcheckout.utils.AuthResponseChecker;
import com.pelvitec.eleven.selfcheckout.utils.CardLoader;
import com.pelvitec.eleven.sevenwallet.utils.ProgressViewManager;
import com.pelvitec.eleven.selfcheckout.adapter.AmountsAdapter;

import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Call;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

/**
 * Extends BaseObservable so bound views refresh when notifyPropertyChanged is called with a
 * PropertyIds id or when notifyChange is called.
 */
public class CheckoutFragmentViewModel extends BaseObservable {

    private static final String TAG = CheckoutFragmentViewModel.class.getSimpleName();
    private PhoenixApiClient mPhoenixApiClient;
    /**
     * Order total in dollars, for example 12.34 from a total of 1234. It is set only when a priced
     * basket has both a positive subtotal and a positive total; otherwise it keeps its previous
     * value.
     */
    public double mTotalPriceToChangeInCard;

    private DataCache mDataCache;

    private Activity mActivity;
    private Context context;
    private BasketRequestWIthPromos mBasketRequestWithPromos;
    private AnalyticsController mixPanelController;
    /**
     * Filled from the "message" entry of an order error body. Element 0 is used as the dialog
     * title and element 1 as its body.
     */
    private List<String> error;

    @Bindable
    private String mTotalValue = "";
    @Bindable
    private LinkedHashMap<String, String> amountValues = new LinkedHashMap<>();
    /**
     * The host activity, cast in initFragmentViewModel. It receives the total savings after every
     * priced basket.
     */
    private UpdateTaxData updateListener;
    private boolean isLoading = false;
    private boolean isLoadingPayment = false;
    @Bindable
    private RecyclerView mSubTotalTaxRecyclerView;
    private CardLoader mMspApiUtils;
    private ProgressViewManager progressViewManager;
    private OrderResponse orderResponse;
    /**
     * Show and hide must use the same tag. Pricing and ordering use different tags, so their
     * spinners are tracked separately.
     */
    private static final String PROGRESS_TAG_PLACE_ORDER = "progressTagPlaceOrder";
    private static final String PROGRESS_TAG_CALCULATE_TAX = "calculate_tax";
    /**
     * Key in the JSON error body whose value is read as a list of strings.
     */
    private static final String KEY_ERROR = "message";
    private final String PAYMENT_METHOD_CARD = "Card";
    private final String PAYMENT_METHOD_GOOGLE = "Google";
    /**
     * True only after a pricing failure while NetworkUtils reports no connection. It is reset to
     * false on any pricing reply, and on a failure while connected.
     */
    public final ObservableBoolean showOfflineMode = new ObservableBoolean();

    /**
     * Starts as the confirmation screen. launchOrderConfirmation replaces it based on whether a
     * receipt is required.
     */
    private Intent selfCheckoutIntent;

    public CheckoutFragmentViewModel(Context context, PhoenixApiClient phoenixApiClient, CardLoader mspApiUtils) {
        initFragmentViewModel(context, phoenixApiClient, mspApiUtils);
    }

    /**
     * The supplied RecyclerView is stored first, so createListViewForAmountsField uses it rather
     * than looking one up by id.
     */
    public CheckoutFragmentViewModel(Context context, PhoenixApiClient phoenixApiClient, RecyclerView subTotalTaxRecyclerView, CardLoader mspApiUtils) {
        mSubTotalTaxRecyclerView = subTotalTaxRecyclerView;
        initFragmentViewModel(context, phoenixApiClient, mspApiUtils);
    }

    /**
     * Bound by layouts; setLoading notifies PropertyIds.LOADING so bound views refresh.
     */
    @Bindable
    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
        notifyPropertyChanged(PropertyIds.LOADING);
    }

    /**
     * True only while an order request is in flight. placeOrder_SCO sets it before enqueueing, and
     * both callbacks clear it.
     */
    @Bindable
    public boolean isLoadingPayment() {
        return isLoadingPayment;
    }

    private void setLoadingPayment(boolean loadingPayment) {
        isLoadingPayment = loadingPayment;
        notifyPropertyChanged(PropertyIds.LOADING_PAYMENT);
    }

    public void setmTotalPriceToChangeInCard(double mTotalPriceToChangeInCard) {
        this.mTotalPriceToChangeInCard = mTotalPriceToChangeInCard;
    }

    /**
     * Must be implemented by the activity passed to the constructor, since initFragmentViewModel
     * casts the context to it.
     */
    public interface UpdateTaxData {
        void updateTotalSavings(Double totalValue);
    }

    public String getTotalValue() {
        return mTotalValue;
    }

    /**
     * Converts the total from cents to dollars using the default locale. For example, 1999 becomes
     * "19.99", or "19,99" where the locale uses a decimal comma. notifyChange also refreshes every
     * other bindable.
     */
    public void setTotalValue(Response<BasketResponseWithPromo> response) {
        mTotalValue = String.format(Locale.getDefault(), "%.2f", response.body().getTotal() / 100.0);
        notifyPropertyChanged(PropertyIds.TOTAL_VALUE);
        notifyChange();
    }

    /**
     * Casts the context three ways: to UpdateTaxData, to CheckOutActivity and to BaseActivity. Any
     * other context throws ClassCastException here.
     */
    private void initFragmentViewModel(Context context, PhoenixApiClient phoenixApiClient, CardLoader mspApiUtils) {
        this.context = context;
        updateListener = (UpdateTaxData) context;
        mActivity = ((CheckOutActivity) context);
        // Takes the activity's progress manager. placeOrder_SCO uses it, while pricing uses the
        // one passed to CalculateTaxOnCartItems.
        progressViewManager = ((BaseActivity) mActivity).getProgressViewManager();
        mPhoenixApiClient = phoenixApiClient;
        mDataCache = DataCache.getInstance(context);
        if (mActivity != null && selfCheckoutIntent == null) {
            selfCheckoutIntent = new Intent(mActivity, OrderConfirmationActivity.class);
        }
        mMspApiUtils = mspApiUtils;
        mixPanelController = AnalyticsController.getInstance();
    }


    /**
     * Shows the caller's progress view, builds a new basket request and enqueues it
     * asynchronously. The reply is handled in the callback, and nothing is returned.
     */
    public void CalculateTaxOnCartItems(ProgressViewManager progressViewManager) {
        progressViewManager.show(PROGRESS_TAG_CALCULATE_TAX);
        mBasketRequestWithPromos = getBasketRequestWithPromos();
        mPhoenixApiClient.postRequest("YOUR_API_KEY", mBasketRequestWithPromos).enqueue(new Callback<BasketResponseWithPromo>() {
            @Override
            public void onResponse(Call<BasketResponseWithPromo> call, Response<BasketResponseWithPromo> response) {
                Log.d(TAG, "JG Calculate tax called ");
                // A null reply or body is routed into onFailure with a null throwable, so it gets
                // the same dialog or offline handling as a network error.
                if (response != null && response.body() != null) {
                    showOfflineMode.set(false);
                    // Both branches render rows, set the total, cache the basket response and
                    // report savings. For example, a subtotal of 0, as with an empty basket, skips
                    // only the cached total cents and mTotalPriceToChangeInCard, which keep their
                    // earlier values.
                    if (response.body().getSubtotal() > 0.00) {
                        setAmountValues(response);
                        createListViewForAmountsField();
                        setTotalValue(response);
                        mDataCache.setBasketResponse(response.body());
                        if (response.body().getTotal() > 0.00) {
                            // The cached cent total comes from AuthResponseChecker.toCents applied
                            // to the raw total, narrowed to int.
                            mDataCache.setTotalCents(AuthResponseChecker.toCents(response.body().getTotal()).intValue());
                            setmTotalPriceToChangeInCard(response.body().getTotal() / 100.0);
                        }
                        updateListener.updateTotalSavings(response.body().getTotalSavings());
                    } else {
                        setAmountValues(response);
                        createListViewForAmountsField();
                        setTotalValue(response);
                        mDataCache.setBasketResponse(response.body());
                        updateListener.updateTotalSavings(response.body().getTotalSavings());
                    }
                    // The spinner is hidden here only on the handled path. onFailure hides it
                    // itself, so every reply ends with the spinner hidden.
                    progressViewManager.hide(PROGRESS_TAG_CALCULATE_TAX);
                } else {
                    onFailure(call,null);
                }
            }

            @Override
            public void onFailure(Call<BasketResponseWithPromo> call, Throwable t) {
                // A connected device gets an error dialog. An offline one gets only the offline
                // flag and no dialog.
                if (NetworkUtils.isConnected(context)) {
                    showOfflineMode.set(false);
                    showUnableToProcessOrderDialog();
                } else {
                    showOfflineMode.set(true);
                }
                progressViewManager.hide(PROGRESS_TAG_CALCULATE_TAX);
            }
        });
    }

    /**
     * The listener does nothing, so the dialog simply dismisses and no retry is started.
     */
    private void showUnableToProcessOrderDialog() {
        showDialog("ERROR", mActivity.getResources().getString(R.string.sorry_unable_to_process_order), "OK", new CardDialogListener() {
            @Override
            public void onPositiveBtnClicked() {
            }

            @Override
            public void onNegativeBtnClicked() {
            }
        });
        Log.d(TAG, "Fialed to get repsonse for calculate tax.....");
    }

    /**
     * Builds a new request on each call and also stores it in mBasketRequestWithPromos. Cart
     * fields stay unset when no CreateCartResponse is cached.
     */
    private BasketRequestWIthPromos getBasketRequestWithPromos() {
        CreateCartResponse createCartResponse = mDataCache.getCartResponse();
        mBasketRequestWithPromos = new BasketRequestWIthPromos();
        mBasketRequestWithPromos.setStoreId(mDataCache.getStoreId());
        mBasketRequestWithPromos.setDeliveryFlag("S");
        mBasketRequestWithPromos.setProcessFlag("C");

        if (createCartResponse != null) {
            mBasketRequestWithPromos.setAppName(createCartResponse.getAppName());
            mBasketRequestWithPromos.setCart(createCartResponse.getCart());
            mBasketRequestWithPromos.setCartWithPromoItems(createCartResponse.getCartWithPromoItems());
        }

        // Requires a cached customer profile, because its fields are read without a null check.
        CustomerProfile customerProfile = mDataCache.getCustomerProfile();
        UserProfile userProfile = new UserProfile();
        userProfile.setPhoneNumber(customerProfile.getMobilePhone());
        userProfile.setFirstName(customerProfile.getFirstName());
        userProfile.setLastName(customerProfile.getLastName());
        userProfile.setEmail(customerProfile.getEmailAddress());
        userProfile.setCustomerId(customerProfile.getCustomerId());
        // The flag is "Y" when getGuestId returns null and "N" otherwise.
        userProfile.setIsGuest(mDataCache.getGuestId() == null ? "Y" : "N");

        mBasketRequestWithPromos.setUserProfile(userProfile);
        return mBasketRequestWithPromos;
    }

    /**
     * Rebuilds the rows from the reply, with all amounts in cents formatted as dollars; for
     * example, a subtotal of 500 becomes "$5.00". Label 0 is the subtotal, label 1 a single
     * combined tax and label 2 the total.
     */
    private void setAmountValues(Response<BasketResponseWithPromo> response) {
        amountValues.clear();
        // for subtotal
        amountValues.put(AmountLabels.labels.get(0),
                String.format(Locale.getDefault(), "$%.2f", (response.body().getSubtotal() / 100.0)));

        // For countries other than canada
        if (mDataCache.getCustomerProfile() != null && mDataCache.getCustomerProfile().getCountry() != null && !mDataCache.getCustomerProfile().getCountry().equals("CA")) {
            amountValues.put(AmountLabels.labels.get(1),
                    String.format(Locale.getDefault(), "$%.2f", response.body().getTax() / 100.0));
        } else {
            // This branch is taken for "CA", and also when the profile or its country is null.
            // Each tax type gets its own row, and a repeated tax type overwrites the earlier
            // amount while keeping its position.
            if (response.body().getTaxesapplied() != null && response.body().getTaxesapplied().size() > 0) {
                for (TaxesappliedItem item : response.body().getTaxesapplied()) {
                    if (item != null && item.getTaxtype() != null) {
                        amountValues.put(item.getTaxtype(),
                                String.format(Locale.getDefault(), "$%.2f", item.getTaxamount() / 100.0));
                    }
                }
            }
        }
        // for total
        amountValues.put(AmountLabels.labels.get(2),
                String.format(Locale.getDefault(), "$%.2f", response.body().getTotal() / 100.0));
    }

    /**
     * Writes the same row layout with every amount set to $0.00, then redraws the list. Per-type
     * tax rows come from the last cached basket response; if none is cached, this branch shows no
     * tax rows.
     */
    public void clearAmountValues() {
        amountValues.clear();
        // for subtotal
        amountValues.put(AmountLabels.labels.get(0),
                String.format(Locale.getDefault(), "$%.2f", 0.0));

        // For countries other than canada
        if (mDataCache.getCustomerProfile() != null && mDataCache.getCustomerProfile().getCountry() != null && !mDataCache.getCustomerProfile().getCountry().equals("CA")) {
            amountValues.put(AmountLabels.labels.get(1),
                    String.format(Locale.getDefault(), "$%.2f", 0.0));
        } else {
            if(mDataCache.getBasketResponse() != null){
                List<TaxesappliedItem> taxesappliedItems = mDataCache.getBasketResponse().getTaxesapplied();
                if (taxesappliedItems != null && taxesappliedItems.size() > 0) {
                    for (TaxesappliedItem item : taxesappliedItems) {
                        if (item != null && item.getTaxtype() != null) {
                            amountValues.put(item.getTaxtype(),
                                    String.format(Locale.getDefault(), "$%.2f", 0.0));
                        }
                    }
                }
            }
        }
        // for total
        amountValues.put(AmountLabels.labels.get(2),
                String.format(Locale.getDefault(), "$%.2f", 0.0));
        createListViewForAmountsField();
    }

    /**
     * Attaches a new LinearLayoutManager on every call. The adapter is replaced only when there
     * are rows, so an empty map leaves any old adapter in place.
     */
    private void createListViewForAmountsField() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);

        if (mSubTotalTaxRecyclerView != null) {
            mSubTotalTaxRecyclerView.setLayoutManager(linearLayoutManager);
            if (amountValues.size() > 0) {
                mSubTotalTaxRecyclerView.setAdapter(new AmountsAdapter(context, amountValues));
            }
        } else {
            // Requires the activity's layout to contain subtotal_tax_rv. The view found is kept,
            // so later calls take the first branch.
            mSubTotalTaxRecyclerView = (RecyclerView) mActivity.findViewById(R.id.subtotal_tax_rv);
            mSubTotalTaxRecyclerView.setLayoutManager(linearLayoutManager);
            if (amountValues.size() > 0) {
                mSubTotalTaxRecyclerView.setAdapter(new AmountsAdapter(context, amountValues));
            }
        }
    }

    /**
     * Shows the alert through BaseActivity. Without an activity nothing is shown and the listener
     * is never called.
     */
    private void showDialog(String title, String body, String btnText, CardDialogListener listener) {
        if (mActivity != null) {
            ((BaseActivity) mActivity).showAlert(title, body, btnText, listener);
        }
    }

    private void showErrorDialog(String title, String body, String btnText) {
        showDialog(title, body, btnText, new CardDialogListener() {
            @Override
            public void onPositiveBtnClicked() {

            }

            @Override
            public void onNegativeBtnClicked() {

            }
        });
    }

    /**
     * The two boolean flags and isInitialCard only choose which analytics calls run; the Google
     * Pay JSON goes into the order request. The catch below covers only building and enqueueing
     * the request, not the callbacks.
     */
    public void placeOrder_SCO(boolean isGPayAvailable, boolean isCardChanged, boolean isInitialCard, JSONObject GpayPaymentResponse) {
        try {
            if (progressViewManager != null) {
                progressViewManager.show(PROGRESS_TAG_PLACE_ORDER);
            }
            PlaceOrderWithPromos placeOrderRequestWithPromos = new PlaceOrderWithPromos();
            OrderRequestWithPromos request = new OrderRequestWithPromos(mDataCache, placeOrderRequestWithPromos, true, mActivity.getString(R.string.delivery_note), GpayPaymentResponse);
            setLoadingPayment(true);
            mPhoenixApiClient.postRequest("YOUR_API_KEY", request).enqueue(new Callback<OrderResponse>() {
                @Override
                public void onResponse(Call<OrderResponse> call, Response<OrderResponse> response) {
                    if (progressViewManager != null) {
                        progressViewManager.hide(PROGRESS_TAG_PLACE_ORDER);
                    }
                    setLoadingPayment(false);
                    // Handles a reply that carries an error body. A parsed map always ends with a
                    // dialog and a return. A parse exception, or a map that parses to null, falls
                    // through to the body check below, which for an error reply goes on to
                    // onFailure.
                    if (response != null && response.errorBody() != null) {
                        try {
                            String string = response.errorBody().string();
                            Gson gson = new Gson();
                            HashMap map;
                            if (string != null) {
                                Type type = new TypeToken<HashMap<String, Object>>() {
                                }.getType();
                                if (gson instanceof Gson) {
                                    map = (HashMap) GsonInstrumentation.fromJson(gson, string, type);
                                } else {
                                    map = (HashMap) ((Gson) gson).fromJson(string, type);
                                }
                                if (map != null) {
                                    // Gson turns JSON arrays into Lists, so a "message" array
                                    // arrives here as a List whose first two entries fill the
                                    // dialog.
                                    error = (List<String>) map.get(KEY_ERROR);
                                    if (error != null) {
                                        showErrorDialog(error.get(0), error.get(1), mActivity.getString(R.string.ok));
                                    } else {
                                        showErrorDialog(mActivity.getString(R.string.place_order_error_msg_title)
                                                , mActivity.getString(R.string.place_order_error_msg_desc), mActivity.getString(R.string.ok));
                                    }
                                    return;
                                }

                            } else {
                                showErrorDialog(mActivity.getString(R.string.place_order_error_msg_title)
                                        , mActivity.getString(R.string.place_order_error_msg_desc), mActivity.getString(R.string.ok));
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Sorts the order reply into outcomes. Status "failed" shows an error. A
                    // non-empty order id without "selfcheckedout" is recorded as a failure. A
                    // non-empty id with "selfcheckedout" is the success path. An empty id shows
                    // "not placed". A null id records an "Order is Null" event.
                    if (response != null && response.body() != null) {
                        orderResponse = response.body();
                        if (response.body().getOrder_status() != null && response.body().getOrder_status().equalsIgnoreCase("failed")) {
                            mixPanelController.trackPaymentStatus(false);
                            showErrorDialog("ERROR", mActivity.getString(R.string.sorry_unable_to_process_order), "OK");
                        } else if (orderResponse.getOrderId() != null) {
                            // A null order status makes the "selfcheckedout" comparison false, so
                            // it takes this failure branch. The success branch below is therefore
                            // reached only with a non-null status.
                            if(!orderResponse.getOrderId().isEmpty() && !"selfcheckedout".equalsIgnoreCase(orderResponse.getOrder_status())){
                                mixPanelController.trackPaymentStatus(false);
                                Map<String, Object> attributes = new HashMap<String, Object>();
                                attributes.put("Place Order Failed", true);
                                attributes.put("Order Id", "");
                                attributes.put("Order Status", "");
                                NewRelic.recordCustomEvent(AnalyticsKeys.EVENT_CATEGORY, AnalyticsKeys.EVENT_PLACE_ORDER_FAILED, attributes);
                                new MaterialDialog.Builder(mActivity)
                                        .title("Order Not Placed")
                                        .content("Sorry, but we were unable to complete your transaction at this time. Please try again.")
                                        .positiveText(R.string.ok)
                                        .show();
                            } else if(!orderResponse.getOrderId().isEmpty() && orderResponse.getOrder_status().equalsIgnoreCase("selfcheckedout")){
                                Log.d(TAG, "Order ID is::" + orderResponse.getOrderId());
                                Map<String, Object> attributes = new HashMap<String, Object>();
                                attributes.put("Place Order Succeeded", true);
                                // When the reply has no beacon id, the store id is recorded under
                                // the beacon key instead.
                                if (orderResponse.getBeacon_data() != null && orderResponse.getBeacon_data().getBeaconId() != null) {
                                    attributes.put(AnalyticsKeys.BEACON_ID_KEY, orderResponse.getBeacon_data().getBeaconId());
                                } else {
                                    attributes.put(AnalyticsKeys.BEACON_ID_KEY, orderResponse.getStore_id());
                                }
                                attributes.put("Order Id", orderResponse.getOrderId());
                                attributes.put("Total Amount", orderResponse.getTotal());
                                attributes.put("Tax Amount", orderResponse.getTax());
                                attributes.put("Subtotal Amount", orderResponse.getSubtotal());
                                attributes.put("Order Status", orderResponse.getOrder_status());
                                NewRelic.recordCustomEvent(AnalyticsKeys.EVENT_CATEGORY, AnalyticsKeys.EVENT_PLACE_ORDER_SUCCEEDED, attributes);
                                // The successful order reply is kept in DataCache before the cart
                                // is cleared.
                                mDataCache.setOrderResponse(orderResponse);

                                //Analytics
                                if (!isCardChanged && !isGPayAvailable) { //analytics for default card
                                    mixPanelController.trackEvent("Default card used (no Apple pay/google pay)", "Payment Successful from default card");
                                } else if (isGPayAvailable && isCardChanged) { // analytics for new card but g pay exists
                                    mixPanelController.trackEvent("Checkout", "Payment successful from new card but OneTap eligible");
                                    mixPanelController.trackBooleanProperty("Initial Card?", isInitialCard);
                                }

                                mixPanelController.trackEventWithValue("Checkout", "Purchase Value", orderResponse.getTotal());
                                mixPanelController.trackEventWithFlag("Checkout", "Payment Success", true);
                                mixPanelController.incrementSuperProperty("Super Property Number of checkouts");
                                mixPanelController.incrementCounter(" Purchased Value");
                                mixPanelController.incrementSuperProperty("Lifetime purchased value");
                                mixPanelController.trackNumericProperty("Super Property Cart Value", orderResponse.getTotal());

                                mixPanelController.trackPaymentStatus(true);
                                mixPanelController.setSuperPropertyFlag(true);
                                ArrayList<String> productList = new ArrayList<>();
                                BasketItem item;
                                int appliedPromoItems = 0;
                                // Only items with product details count. For example, three items,
                                // two of them with details and one of those on promo, give two
                                // names and appliedPromoItems of 1.
                                for (int i = 0; i < mDataCache.getBasketItems().size(); i++) {
                                    item = mDataCache.getBasketItems().get(i);
                                    if (item != null) {
                                        ProductDetails productDetails = item.getProductDetails();

                                        if (productDetails != null) {
                                            productList.add(productDetails.getProductName());
                                            if (item.getHasPromo()) {
                                                appliedPromoItems += 1;
                                            }
                                        }
                                    }
                                }

                                CardDetails cardDetails = mDataCache.getCardDetails();
                                String brandName = null;

                                // The method label is Card when card details are cached and Google
                                // otherwise, and the brand is null without a card. isGPayAvailable
                                // picks which tracker receives these values.
                                if (!isGPayAvailable) {
                                    AnalyticsController.getInstance().trackCardPurchase((cardDetails != null) ? PAYMENT_METHOD_CARD : PAYMENT_METHOD_GOOGLE, cardDetails != null ? cardDetails.getBrand() : brandName, orderResponse.getTotal(), appliedPromoItems, orderResponse.getTotalsavings());
                                } else {
                                    AnalyticsController.getInstance().trackGPayPurchase((cardDetails != null) ? PAYMENT_METHOD_CARD : PAYMENT_METHOD_GOOGLE, cardDetails != null ? cardDetails.getBrand() : brandName, orderResponse.getTotal(), appliedPromoItems, orderResponse.getTotalsavings());
                                }

                                mixPanelController.trackEventWithList("Payment Complete", "Product Names", productList);
                                mixPanelController.trackDateProperty("First Item", new Date());
                                mixPanelController.trackDateProperty("Latest Item", new Date());
                                mixPanelController.incrementCounter("Number of Payments");
                                mixPanelController.incrementCounter("Purchased Value");
                                mixPanelController.incrementSuperProperty("Number of Payments");

                                // Navigation happens only inside these callbacks, so the next
                                // screen opens after CardLoader reports the clear-cart outcome.
                                // Success and failure run the same steps.
                                mMspApiUtils.setRefreshEnabled(false);
                                mMspApiUtils.setClearCartListener(new CardLoader.ClearCartListener() {
                                    @Override
                                    public void onClearCartApiSuccess() {
                                        mDataCache.clearCart();
                                        clearUserDetails();
                                        launchOrderConfirmation();
                                    }

                                    @Override
                                    public void onClearCartApiFailure() {
                                        mDataCache.clearCart();
                                        clearUserDetails();
                                        launchOrderConfirmation();
                                    }
                                });
                                mMspApiUtils.bindLifecycle((LifecycleOwner) mActivity);
                            } else if (orderResponse.getOrderId().isEmpty()) {
                                mixPanelController.trackPaymentStatus(false);
                                new MaterialDialog.Builder(mActivity)
                                        .title("Order Not Placed")
                                        .content("Sorry, but we were unable to place your order at this time. Please try again")
                                        .positiveText(R.string.ok)
                                        .show();
                            }
                        } else {
                            Map<String, Object> attributes = new HashMap<String, Object>();
                            attributes.put("Place Order Failed", true);
                            attributes.put("Order Error", "Order is Null");
                            NewRelic.recordCustomEvent(AnalyticsKeys.EVENT_CATEGORY, AnalyticsKeys.EVENT_PLACE_ORDER_FAILED, attributes);
                            mixPanelController.trackPaymentStatus(false);
                            showErrorDialog("Order Not Placed", mActivity.getResources().getString(R.string.sorry_unable_to_process_order), "OK");
                        }
                    } else {
                        onFailure(call, null);
                    }
                }

                // Also reached from onResponse with a null throwable. It hides the spinner, clears
                // the loading state, records the failure by payment method, sends the failure
                // event and shows the error dialog.
                @Override
                public void onFailure(Call<OrderResponse> call, Throwable t) {
                    if (progressViewManager != null) {
                        progressViewManager.hide(PROGRESS_TAG_PLACE_ORDER);
                    }
                    setLoadingPayment(false);
                    mixPanelController.trackPaymentStatus(false);
                    CardDetails cardDetails = mDataCache.getCardDetails();
                    String brandName = null;

                    if (!isGPayAvailable) {
                        AnalyticsController.getInstance().trackCardFailure((cardDetails != null) ? PAYMENT_METHOD_CARD : PAYMENT_METHOD_GOOGLE, cardDetails != null ? cardDetails.getBrand() : brandName);
                    } else {
                        AnalyticsController.getInstance().trackPaymentMethodFailure(cardDetails != null ? PAYMENT_METHOD_CARD : PAYMENT_METHOD_GOOGLE, cardDetails != null ? cardDetails.getBrand() : brandName);
                    }
                    placeOrderFailed();
                    showErrorDialog("ERROR", mActivity.getResources().getString(R.string.sorry_unable_to_process_order), "OK");
                    if (t != null) {
                        String message = t.getMessage();
                        Log.e("CheckoutActivity", String.valueOf(message));
                    }
                }
            });
        } catch (NullPointerException e) {
            e.printStackTrace();
            mixPanelController.trackPaymentStatus(false);
            showErrorDialog("ERROR", mActivity.getResources().getString(R.string.sorry_unable_to_process_order), "OK");
        }
    }

    /**
     * Sets the cache expiry, then opens the receipt screen when DataCache requires a receipt and
     * the confirmation screen otherwise. Finishing the activity removes checkout from the back
     * stack.
     */
    private void launchOrderConfirmation() {
        // 30 minutes
        mDataCache.setExpiryTime(1800000L);

        if (mActivity != null) {
            // The match is case-insensitive on a substring, so any location type containing "micro
            // market" is tracked.
            if (mDataCache.getLocationType() != null && mDataCache.getLocationType().toLowerCase().contains("micro market")) {
                mixPanelController.trackEventWithProperty("Order placed from micro market", "Order from micro market", mDataCache.getLocationType());
            }
            if (mDataCache.isReceiptRequired()) {
                selfCheckoutIntent = new Intent(mActivity, ReceiptActivity.class);
            } else {
                selfCheckoutIntent = new Intent(mActivity, OrderConfirmationActivity.class);
            }
            // Marks the launch as coming from checkout for the receiving screen.
            selfCheckoutIntent.putExtra(AmountLabels.EXTRA_FROM_CHECKOUT, true);
            mActivity.startActivity(selfCheckoutIntent);
            mActivity.finish();
        } else {
            mixPanelController.trackPaymentStatus(false);
            showErrorDialog("ERROR", "Application context not found, please try again..", "OK");
        }
    }

    /**
     * Records a failure event with the order id set to "Empty" and marks the payment as failed.
     */
    private void placeOrderFailed() {
        Map<String, Object> attributes = new HashMap<>();
        mixPanelController.trackPaymentStatus(false);
        attributes.put("Place Order Failed", true);
        attributes.put("Order Id", "Empty");
        NewRelic.recordCustomEvent(AnalyticsKeys.EVENT_CATEGORY, AnalyticsKeys.EVENT_PLACE_ORDER_FAILED, attributes);
    }

    /**
     * Resets the cached total to 0 cents. The customer profile is dropped only when there is no
     * guest id, so the next pricing call needs a profile cached again.
     */
    private void clearUserDetails() {
        mDataCache.setTotalCents(0);
        if (mDataCache.getGuestId() == null) {
            mDataCache.setCustomerProfile(null);
        }
    }
}
