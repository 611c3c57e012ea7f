/*
 * Drives the checkout screen. It prices the cart through a basket request and exposes subtotal,
 * tax, discount and total as bindable fields. It then places the order and moves to the receipt or
 * cart screen. It also replays a saved list of basket items after a store switch, one item at a
 * time: getItemData searches a UPC, the search callback syncs the item through CartSyncHelper, and
 * the sync callbacks onCartApiSuccess and onCartApiFailure call getItemData again until the index
 * passes the end of the list. State is shared through the DataCache2 singleton (cart response,
 * basket items, profiles, last basket response) and the host CheckOutActivity, which must also
 * implement UpdateTaxData; connectivity failures raise the bound offline flag instead of showing a
 * dialog.
 */
package com.pelvitec.eleven.selfcheckout.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.pelvitec.eleven.selfcheckout.model.BasketItem;
import com.pelvitec.eleven.selfcheckout.model.CustomerProfile;
import com.pelvitec.eleven.selfcheckout.model.ProductDetails;
import com.pelvitec.eleven.selfcheckout.request.BasketRequest;
import com.pelvitec.eleven.selfcheckout.request.BeaconData;
import com.pelvitec.eleven.selfcheckout.request.OrderRequest;
import com.pelvitec.eleven.selfcheckout.request.SearchUPCSRequest;
import com.ralsator.android.mco.response.SearchUPCSResponse;
import com.pelvitec.eleven.selfcheckout.request.UserProfile;
import com.pelvitec.eleven.selfcheckout.response.BasketDiscount;
import com.pelvitec.eleven.selfcheckout.response.BasketResponse;
import com.pelvitec.eleven.selfcheckout.response.CartResponse;
import com.pelvitec.eleven.selfcheckout.response.OrderResponse;
import com.pelvitec.eleven.selfcheckout.utils.CartDealsMerger;
import com.pelvitec.eleven.selfcheckout.utils.CartSyncHelper;
import com.pelvitec.eleven.selfcheckout.utils.CheckoutUtils;
import com.pelvitec.eleven.selfcheckout.utils.MspApiUtils;
import app.basket.PriceFormatter;
import com.pelvitec.eleven.selfcheckout.view.activity.CheckOutActivity;
import com.pelvitec.eleven.selfcheckout.view.activity.ReceiptActivity;

import core.network.lib.android.helpers.ConnectivityChecker;
import shared.platform.base.core.monitoring.NewRelicEventProperties;
import lib.app.core.analytics.Analytics;
import com.ralsator.android.BR;
import lib.mobile.core.res.ColorResources;
import com.pelvitec.eleven.selfcheckout.DateConverter;
import app.res.Strings;
import app.res.Styles;
import analytics.AnalyticsTracker;
import com.ralsator.android.controllers.application.AppInjector;
import com.pelvitec.eleven.selfcheckout.api.PhoenixApiClient;
import lib.mobile.shared.payments.cache.DataCache2;
import shared.platform.base.app.ui.AlertDialogManager;
import com.pelvitec.eleven.selfcheckout.utils.ProgressHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@Instrumented
public class CheckoutViewModel extends BaseObservable implements CartSyncHelper.CartSyncListener {
    /**
     * Bound flag set true only when a request fails while the device has no connection, and reset
     * to false when a response or an online failure arrives.
     */
    public final ObservableBoolean showOfflineMode = new ObservableBoolean();
    private static final String TAG = CheckoutViewModel.class.getSimpleName();
    private static final String PROGRESS_TAG_CALCULATE_TAX = "calculate_tax";
    /**
     * Emits true each time the update-payment action is chosen, so an observer can open payment
     * editing; setValue must be called on the main thread.
     */
    public final MutableLiveData<Boolean> editPaymentMethodClicked = new MutableLiveData<>();
    /** Order status of a successfully placed order */
    private static final String KEY_SELFCHECKEDOUT = "selfcheckedout";
    /** Tag for place order progressbar */
    private static final String PROGRESS_TAG_PLACE_ORDER = "progressTagPlaceOrder";
    /**
     * Screen codes passed to handleClearCartResponse; any other value clears the cart without
     * opening a screen.
     */
    private static final int RECEIPT_SCREEN = 2;
    private static final int CART_SCREEN = 1;
    /**
     * Properties of the store-switch monitoring event; only the cart reload duration is filled in
     * here, just before trackStoreSwitchNewRelicEvent sends it.
     */
    public NewRelicEventProperties storeSwitchNewRelicEventProperties = new NewRelicEventProperties();
    /**
     * Start time in milliseconds of the store-switch replay; getItemData subtracts it from the
     * current time once the list is done, so it has to be set before the first getItemData call.
     */
    public long cartReloadStartTimeOnStoreSwitch;
    /**
     * Formatted basket total read through getTotalValue for the totalValue binding; stays empty
     * until a basket response is applied.
     */
    @Bindable
    private String mTotalValue = "";
    private DataCache2 mDataCache;
    private PhoenixApiClient mPhoenixApiClient;
    private Context context;
    private CheckOutActivity mActivity;
    /**
     * Basket total divided by 100, updated only when both subtotal and total are positive;
     * otherwise it keeps its earlier value, starting from zero.
     */
    public double mTotalPriceToChangeInCard = 0;
    private UpdateTaxData updateListener;
    /**
     * Last request built by getBasketRequestWithPromos; replaced on every tax calculation.
     */
    private BasketRequest mBasketRequest;
    /**
     * Not assigned within this class, so it must be set from outside before any path that shows a
     * dialog runs.
     */
    public AlertDialogManager alertDialogManager;
    private boolean isProductSearched;
    private Analytics mixPanelController;
    /**
     * Set from the place-order response body or the parsed error body, and read later by success
     * tracking and the receipt intent.
     */
    private OrderResponse orderResponse;
    public ObservableField<String> subTotal = new ObservableField<>();
    public ObservableField<String> salesTax = new ObservableField<>();
    public ObservableField<String> discountAmount = new ObservableField<>();
    public ObservableField<String> totalAmount = new ObservableField<>();
    public ObservableBoolean shouldDisplayDiscountAmount = new ObservableBoolean(false);
    private MspApiUtils mMspApiUtils;
    private ProgressHelper progressViewManager;
    /**
     * Position of the next item to replay in basketItemListForStoreIdSwitches; getItemData reads
     * the item at this index and increments it before the UPC search.
     */
    public int basketListIndexForStoreSwitch = 0;
    /**
     * Items to re-add after a store switch; each supplies the UPC to search and a counter used as
     * the product quantity.
     */
    public List<BasketItem> basketItemListForStoreIdSwitches = new ArrayList<>();

    /**
     * Constructor for class initialization
     *
     * @param context        activity context
     * @param phoenixService api client
     * @param mspApiUtils    helper for MSP api calls
     */
    public CheckoutViewModel(Context context, PhoenixApiClient phoenixService, MspApiUtils mspApiUtils) {
        // Registration happens before the casts in initFragmentViewModel, which throw
        // ClassCastException unless context is a CheckOutActivity that also implements
        // UpdateTaxData.
        DateConverter.getInstance().register(this);
        initFragmentViewModel(context, phoenixService, mspApiUtils);
    }

    /**
     * Method to initialize the view model
     *
     * @param context        activity context
     * @param phoenixService api client
     * @param mspApiUtils    helper for MSP api calls
     */
    private void initFragmentViewModel(Context context, PhoenixApiClient phoenixService, MspApiUtils mspApiUtils) {
        this.context = context;
        updateListener = (UpdateTaxData) context;
        mActivity = (CheckOutActivity) context;
        // The progress helper comes from the activity, so showLoader and hideLoader use the
        // activity's progress views; the tax calculation instead uses the helper passed to it.
        progressViewManager= mActivity.getProgressHandler();
        this.mPhoenixApiClient = phoenixService;
        mDataCache = DataCache2.getInstance(context);
        mMspApiUtils = mspApiUtils;
        mixPanelController = Analytics.getInstance();
    }

    /**
     * Method to calculate the tax on the cart items through the basket API call
     */
    public void CalculateTaxOnCartItems(ProgressHelper progressViewManager) {
        // The parameter shadows the field of the same name, so this call and both callbacks show
        // and hide progress on the helper passed in. A response counts as usable only with a
        // non-null body, a non-empty store id and a non-empty item list; every other response goes
        // to onFailure with a null throwable, so one handler covers both network errors and
        // unusable data.
        progressViewManager.showProgress(PROGRESS_TAG_CALCULATE_TAX);
        // The built request is kept in the field as well as sent.
        mBasketRequest = getBasketRequestWithPromos();
        mPhoenixApiClient.sendRequest(mBasketRequest).enqueue(new Callback<BasketResponse>() {
            @Override
            public void onResponse(Call<BasketResponse> call, Response<BasketResponse> response) {
                if (response != null && response.body() != null) {
                    showOfflineMode.set(false);
                    if (!TextUtils.isEmpty(response.body().getStoreId())) {
                        if (response !=null &&  response.body().getItems() != null && !response.body().getItems().isEmpty()) {
                            // Both branches bind the amounts, cache the response and pass total
                            // savings to the activity; only a positive subtotal together with a
                            // positive total updates the card amount, so subtotal 0 with total 500
                            // leaves mTotalPriceToChangeInCard unchanged.
                            if (response.body().getSubtotal() > 0) {
                                setAmountValues(response.body());
                                setTotalValue(response.body());
                                mDataCache.setBasketResponse(response.body());
                                if (response.body().getTotal() > 0)
                                    setTotalPriceToChangeInCard(response.body().getTotal() / 100);
                                updateListener.updateTotalSavings(response.body().getTotalSavings());
                            } else {
                                setAmountValues(response.body());
                                setTotalValue(response.body());
                                mDataCache.setBasketResponse(response.body());
                                updateListener.updateTotalSavings(response.body().getTotalSavings());
                            }
                            // Progress is hidden here only on the usable path; every other path
                            // hides it at the end of onFailure.
                            progressViewManager.hideProgress(PROGRESS_TAG_CALCULATE_TAX);
                        } else {
                            onFailure(call, null);
                        }
                    } else {
                        onFailure(call, null);
                    }
                } else {
                    onFailure(call, null);
                }
            }

            @Override
            public void onFailure(Call<BasketResponse> call, Throwable throwable) {
                // Clearing the cached basket response and refreshing the pay-with UI happen on
                // every failure, online or offline, before the dialog choice.
                mDataCache.setBasketResponse(null);
                updateListener.updatePayWithUI();
                // Online failures get the transaction-failed dialog; offline ones only raise the
                // offline flag.
                if (ConnectivityChecker.isConnected(context)){
                    showOfflineMode.set(false);
                    showUnableToProcessOrderDialog();
                } else {
                    showOfflineMode.set(true);
                }
                progressViewManager.hideProgress(PROGRESS_TAG_CALCULATE_TAX);
            }
        });

    }

    private void setAmountValues(BasketResponse basketResponse) {
        // Subtotal and tax go to formatPrice as they are, while the total further down is divided
        // by 100 and passed to formatTotal.
        subTotal.set(new PriceFormatter().formatPrice(basketResponse.getSubtotal()));
        salesTax.set(new PriceFormatter().formatPrice(basketResponse.getTax()));
        // The discount line uses the first basket discount only; when no discount applies,
        // discountAmount keeps whatever it held and only the display flag hides it.
        shouldDisplayDiscountAmount.set(CheckoutUtils.isDiscountApplied(basketResponse));
        if (shouldDisplayDiscountAmount.get()) {
            BasketDiscount basketDiscount = basketResponse.getPromoDetails().getPromosV2().getBasketDiscount().get(0);
            discountAmount.set("- " + new PriceFormatter().formatPrice(Double.valueOf(basketDiscount.getAmount())));
        }
        totalAmount.set(PriceFormatter.formatTotal(basketResponse.getTotal() / 100));
    }

    /**
     * Resets the four amount strings to "0"; the discount display flag and mTotalValue are left as
     * they are.
     */
    public void clearAmountValues() {
        subTotal.set("0");
        salesTax.set("0");
        discountAmount.set("0");
        totalAmount.set("0");
    }

    /**
     * Update the total amount shown in the place order cta
     */
    private void setTotalValue(BasketResponse mBasketResponse) {
        mTotalValue = new PriceFormatter().formatPrice(mBasketResponse.getTotal());
        // notifyPropertyChanged refreshes the totalValue binding, and notifyChange then refreshes
        // every binding on this observable.
        notifyPropertyChanged(BR.totalValue);
        notifyChange();
    }

    public String getTotalValue() {
        return mTotalValue;
    }

    /**
     * @param totalPriceToChangeInCard set amount in double
     */
    private void setTotalPriceToChangeInCard(double totalPriceToChangeInCard) {
        this.mTotalPriceToChangeInCard = totalPriceToChangeInCard;
    }

    /**
     * Method to check whether an alert dialog fragment is currently shown
     *
     * @return true if alert is showing else false
     */
    public boolean isAlertShowing() {
        // Detects an open dialog only by the fragment tag "AlertDialog"; a dialog added under
        // another tag is not seen.
        return this.mActivity.getSupportFragmentManager().findFragmentByTag("AlertDialog") != null;
    }

    /**
     * Method to get product details from UPC
     *
     * @param upcID UPC to be searched
     */
    private void callProductSearchV2(final String upcID, final int productQuantityForStoreSwitch) {
        // Starts one asynchronous UPC search. An empty item list and an online failure both call
        // getItemData directly to move on. A found product continues through delayedCartSync,
        // whose listener callbacks call getItemData. An offline failure ends the replay with the
        // offline flag set.
        SearchUPCSRequest searchUPCSRequest = new SearchUPCSRequest(upcID);
        mPhoenixApiClient.sendRequest(searchUPCSRequest).enqueue(new Callback<SearchUPCSResponse>() {
            @Override
            public void onResponse(Call<SearchUPCSResponse> call,
                                   Response<SearchUPCSResponse> response) {
                Log.d(TAG, "Scanned Item UPC response is  ::" + response.toString());
                showOfflineMode.set(false);
                // A body whose item list is null is treated like a missing body: it is tracked,
                // then passed to onFailure.
                if (response.body() != null && response.body().getItems() != null) {
                    if (response.body().getItems().size() == 0) {
                        // Scenario 1: Barcode is not configured in the system
                        AnalyticsTracker.trackBarcodeScan(upcID,
                                "Barcode Error", 0, mDataCache.getStoreId());
                        // It means the barcode scanned is not valid. Fetch the next item
                        getItemData();
                        return;
                    }

                    // Copies the first item into ProductDetails by serialising it to JSON and
                    // parsing it back, so fields are matched by their JSON names; any further
                    // items are ignored.
                    ProductDetails productDetails = new Gson().fromJson(new Gson().toJson(
                            response.body().getItems().get(0)), ProductDetails.class);
                    if (productDetails != null) {
                        mDataCache.addProductDetails(productDetails);
                        // set Item count
                        mDataCache.setProductQuantity(productDetails, productQuantityForStoreSwitch);
                        // May be null when no cart basket item has the same product id;
                        // delayedCartSync then chooses its path by the cached basket items.
                        BasketItem basketItem = getBasketItem(productDetails);
                        delayedCartSync(basketItem, false);
                        AnalyticsTracker.trackBarcodeScan(upcID,
                                "Successfully detected Barcode", 1, mDataCache.getStoreId());
                    }
                } else {
                    AnalyticsTracker.trackBarcodeScan(upcID,
                            "response is null", 1, mDataCache.getStoreId());
                    onFailure(call, null);
                }

            }

            @Override
            public void onFailure(Call<SearchUPCSResponse> call, Throwable t) {
                // Online, the error dialog is not forced, so if a dialog is already open only the
                // product-searched flag is cleared, and the replay moves on. Offline, the replay
                // stops here.
                if (ConnectivityChecker.isConnected(context)){
                    showOfflineMode.set(false);
                    AnalyticsTracker.trackBarcodeScan(upcID,
                            "Product Not Found for UPC", 0, mDataCache.getStoreId());
                    showStoreSwitchApiFailureErrorDialog(false);
                    // It means the barcode scanned is not valid. Fetch the next item
                    getItemData();
                } else {
                    showOfflineMode.set(true);
                }
            }
        });
    }

    public void showStoreSwitchApiFailureErrorDialog(boolean forceShow) {
        // With forceShow false, an already open dialog suppresses a second one and only the
        // product-searched flag is reset; the dialog that is shown reloads the basket through the
        // activity when its action is chosen.
        if (isAlertShowing() && !forceShow) {
            setProductSearched(false);
        } else {
            alertDialogManager.showMessageDialog(mActivity, this.mActivity.getString(Strings.alert_title_oops), mActivity.getString(Strings.alert_message_during_store_switch_api_failure), dialog -> mActivity.refreshBasket(), alertDialogManager.createDismissListener(false, false));
            mixPanelController.trackAction("Empty cart on store switch", "Checkout Screen");
        }
    }

    /**
     * Finds the cart basket item matching the given product
     *
     * @param productDetails product to look for
     * @return the matching basket item, or null if there is none
     */
    private BasketItem getBasketItem(ProductDetails productDetails) {
        // Searches the cart basket items, not the basket items used elsewhere; the first item
        // whose product id equals the given one is returned, so any later duplicate is never
        // returned.
        List<BasketItem> basketItems = mDataCache.getCartBasketItems();
        if (basketItems == null) {
            return null;
        }
        for (BasketItem item : basketItems) {
            if (item.getProductDetails().getProductID().equals(productDetails.getProductID())) {
                return item;
            }
        }
        return null;
    }
    public void getItemData() {
        // The replay ends when the index passes the last position. With three items, indexes 0, 1
        // and 2 are searched, and the call at index 3 finishes because 3 > 3 - 1. An empty or null
        // list finishes at once because 0 > -1.
        if (basketListIndexForStoreSwitch > getBasketItemListForStoreSwitchSize() - 1) {
            long endTime = System.currentTimeMillis();
            long timeInterval = (endTime - cartReloadStartTimeOnStoreSwitch);
            // Milliseconds become whole seconds by long division, so 4500 ms is reported as 4.
            timeInterval = timeInterval/1000;
            trackStoreSwitchNewRelicEvent(timeInterval);

            // All progress views are hidden before choosing between a basket refresh and the
            // failure dialog.
            progressViewManager.hideAll();
            //if basket items is not empty, refresh basket function will present the cart fragment.
            // otherwise show the store switch failure dialog.
            if (mDataCache.getBasketItems() != null && !mDataCache.getBasketItems().isEmpty()) {
                mActivity.refreshBasket();
            } else {
                showStoreSwitchApiFailureErrorDialog(false);
            }
        } else {
            // UPC and counter are read before the index is incremented, so a callback that
            // re-enters getItemData gets the following item.
            String upc = basketItemListForStoreIdSwitches.get(basketListIndexForStoreSwitch).getUpc();
            int productQuantityForStoreSwitch = basketItemListForStoreIdSwitches.get(basketListIndexForStoreSwitch).getCounter();
            basketListIndexForStoreSwitch++;
            mixPanelController.incrementCounter("Number of Scans");
            mixPanelController.incrementSuperProperty("Number of Scans");
            callProductSearchV2(upc, productQuantityForStoreSwitch);
        }

    }

    public void trackStoreSwitchNewRelicEvent(long timeInterval) {
        storeSwitchNewRelicEventProperties.setCartReloadDuration(timeInterval);
        AnalyticsTracker.trackStoreSwitch(storeSwitchNewRelicEventProperties);
    }

    public int getBasketItemListForStoreSwitchSize() {
        // A null list counts as size 0, which makes getItemData finish immediately.
        return basketItemListForStoreIdSwitches != null ?basketItemListForStoreIdSwitches.size():0;
    }

    public boolean isProductSearched() {
        return isProductSearched;
    }

    public void setProductSearched(boolean productSearched) {
        isProductSearched = productSearched;
    }


    @Override
    public void onCartApiFailure(String errorMessage, final BasketItem basketItem, final boolean isFromDelayedSync, final boolean shouldReload) {
        // While items remain, a failed sync does not stop the replay; only after the last item
        // does it hide progress and show the store-switch failure alert. Offline, the replay stops
        // with the offline flag set.
        if (ConnectivityChecker.isConnected(context)){
            showOfflineMode.set(false);
            if (basketListIndexForStoreSwitch > getBasketItemListForStoreSwitchSize() - 1) {
                progressViewManager.hideAll();
                alertDialogManager.showAlert(mActivity, null, mActivity.getString(Strings.alert_message_during_store_switch_api_failure));
                mixPanelController.trackAction("Store Switch failure", "Checkout Screen");
            } else {
                getItemData();
            }
        } else {
            showOfflineMode.set(true);
        }
    }

    @SuppressWarnings("UnusedParameters")
    @Override
    public void onCartApiSuccess(CartResponse cartResponse, List<BasketItem> removedBasketItemList, BasketItem scannedBasketItem, boolean shouldReload) {
        // A null cart response ends the replay, since getItemData is not called on that path.
        if (cartResponse != null) {
            // Only when both the cart items and the promo items are non-empty is the response
            // cached and deals merged into the basket items; otherwise the scanned item, if any,
            // is added to the basket directly.
            if (!CollectionUtils.isEmpty(cartResponse.getCartItems()) && !CollectionUtils.isEmpty(cartResponse.getCartWithPromoItems())) {
                // Stores back the same basket list the cache returns, before the cart response is
                // stored and merged into it.
                mDataCache.setBasketItems(mDataCache.getBasketItems());
                mDataCache.setCartResponse(cartResponse);
                //Merge deals data into the basket items
                CartDealsMerger.mergeDeals(mDataCache.getBasketItems(),
                        mDataCache.getCartResponse().getCartWithDeals(), mDataCache,
                        false);
                getItemData();
            } else {
                if (scannedBasketItem != null) {
                    mDataCache.addBasketItem(scannedBasketItem);
                }
                getItemData();
            }
        }
    }

    @Override
    public void alertOnCartApiFailure(int cartItemEntitlementsCount) {

    }

    /**
     * Method to clear customer and other user details
     */
    private void clearUserDetails() {
        // Only the guest profile is cleared; the customer profile stays cached.
        if (mDataCache.getGuestProfile() != null) {
            mDataCache.setGuestProfile(null);
        }
    }

    /**
     * Making basket request object with promotional items
     *
     * @return Basket request object
     */
    private BasketRequest getBasketRequestWithPromos() {
        // Store id, the fixed delivery and process flags and the device id are always set; app
        // name and cart lists are set only when a cart response is cached, so without one the
        // request carries no cart.
        CartResponse cartResponse = mDataCache.getCartResponse();
        mBasketRequest = new BasketRequest();
        mBasketRequest.setStoreId(mDataCache.getStoreId());
        mBasketRequest.setDeliveryFlag("S");
        mBasketRequest.setProcessFlag("C");
        mBasketRequest.setDeviceId(mDataCache.getDeviceId());

        if (cartResponse != null) {
            mBasketRequest.setAppName(cartResponse.getAppName());
            mBasketRequest.setCart(cartResponse.getCartItems());
            mBasketRequest.setCartWithPromoItems(cartResponse.getCartWithPromoItems());
        }

        CustomerProfile customerProfile = mDataCache.getCustomerProfile();
        UserProfile userProfile = new UserProfile();
        // A user profile object is attached even without a customer profile, with all its fields
        // left empty.
        if (customerProfile != null) {
            try {
                userProfile.setPhoneNumber(customerProfile.getMobilePhone());
                userProfile.setFirstName(customerProfile.getFirstName());
                userProfile.setLastName(customerProfile.getLastName());
                userProfile.setEmail(customerProfile.getEmailAddress());
                userProfile.setCustomerId(customerProfile.getCustomerId());
                // IsGuest is "Y" when no guest profile is cached and "N" when one is.
                userProfile.setIsGuest((mDataCache.getGuestProfile() == null) ? "Y" : "N");
                userProfile.setLoyaltyId(customerProfile.getLoyaltyId());
            } catch (Exception ignored) {

            }
        }
        mBasketRequest.setUserProfile(userProfile);
        return mBasketRequest;
    }

    /**
     * Fire place order call to API
     */
    public void makePlaceOrderApiCall(boolean isGPayAvailable, boolean isCardChanged, boolean isInitialCard, 
                                      BeaconData beaconData) {
        // The order is sent only when the cached basket items are non-empty; otherwise the
        // price-not-supported alert is shown and no request is made.
        if (mDataCache != null && (mDataCache.getBasketItems() != null && !mDataCache.getBasketItems().isEmpty())) {

            // Show progress dialog
            showLoader();

            // The request carries only the beacon data; isCardChanged and isInitialCard affect
            // success tracking alone.
            OrderRequest orderRequest = new OrderRequest(beaconData);
            mPhoenixApiClient.sendRequest(orderRequest).enqueue(new Callback<OrderResponse>() {
                @Override
                public void onResponse(Call<OrderResponse> call, Response<OrderResponse> response) {
                    hideLoader();
                    // A response counts when it has a body or an error body; the error body is
                    // checked first, so a response with both takes the error path.
                    if (response != null && (response.body() != null || response.errorBody() != null)) {
                        if (response.errorBody() != null) {
                            // parse the error body when response is not successful
                            handleOrderApiErrorResponse(response, isGPayAvailable);
                        } else {
                            // handle successful api response
                            orderResponse = response.body();
                            // The eco fee name is copied from the cached cart response onto the
                            // order response before it reaches the receipt screen.
                            orderResponse.setEcoFeeName(DataCache2.getInstance(AppInjector.getAppContext())
                                    .getCartResponse().getEcoFeesName());
                            if (orderResponse.getError() != null) {
                                int code = orderResponse.getError().getCode();
                                String type = orderResponse.getError().getType();

                                // Codes 423 and 424 are payment failures. Types incorrect_zip and
                                // expired_card, compared ignoring case, offer to update the
                                // payment method; other types show the payment-not-processed
                                // alert. Any other code, for example 500, falls through to
                                // onFailure.
                                if (code == 423 || code == 424) {
                                    if (type != null && !type.isEmpty()
                                            && (type.equalsIgnoreCase("incorrect_zip") || type.equalsIgnoreCase("expired_card"))) {
                                        showUpdatePaymentAlert(type);
                                        return;
                                    } else {
                                        trackMixpanelForPaymentFailed(isGPayAvailable);
                                        alertDialogManager.showAlert(mActivity, mActivity.getString(Strings.payment_not_processed_msg));
                                        mixPanelController.trackAction("Stripe payment error / Blacklisted customer","Checkout Screen");
                                    }

                                } else {
                                    onFailure(call, null);
                                }
                            } else {

                                // Success is only the order status selfcheckedout, ignoring case;
                                // tracking runs before the cart clear because it reads the cached
                                // basket items that handleClearCartResponse later removes.
                                if (orderResponse.getOrderStatus().equalsIgnoreCase(KEY_SELFCHECKEDOUT)) {

                                    // Order placed successfully, clear the cart
                                    trackMixpanelOnOrderApiSuccess(isCardChanged, isGPayAvailable, isInitialCard);
                                    makeClearCartApiCall();

                                } else {

                                    // Unexpected order status
                                    onFailure(call, null);
                                }
                            }
                        }
                    } else {

                        // Null response received
                        onFailure(call, null);
                    }
                }

                @Override
                public void onFailure(Call<OrderResponse> call, Throwable t) {
                    // Used for network errors and for every unexpected body, so all of them get
                    // the same unable-to-process alert and payment-failed tracking.
                    hideLoader();
                    trackMixpanelForPaymentFailed(isGPayAvailable);
                    alertDialogManager.showAlertDialog((AppCompatActivity) mActivity, mActivity.getResources().getString(Strings.alert_unable_to_process_order_id_empty), null, null, null);
                    mixPanelController.trackAction("Empty Cart/Parsing Error","Checkout Screen");
                }
            });
        } else {
            // Something went wrong with the basket.
            alertDialogManager.showAlert(mActivity, mActivity.getString(Strings.place_order_error_msg_title), mActivity.getString(Strings.alert_order_price_not_supported));
            mixPanelController.trackAction("Basket API Error","Checkout Screen");
        }
    }

    private void showUpdatePaymentAlert(final String type) {
        // The label defaults to the expired-card case and changes only for incorrect_zip; it names
        // the analytics event for the update action, the cancel action and the shown alert.
        String alertType = "Expiration Date";

        if (type.equalsIgnoreCase("incorrect_zip")) {
            alertType = "Incorrect Zip Code";
        }
        final String finalAlertType = alertType;

        alertDialogManager.showAlertWithOptions(mActivity, mActivity.getString(Strings.payment_error_cap),
                mActivity.getString(Strings.payment_error_description),mActivity.getString(Strings.payment_error_cta),
                (dialog, which) -> {
                    Analytics.getInstance().trackEvent(finalAlertType, "Checkout Screen","Update Payment CTA");
                    // Fires editPaymentMethodClicked so an observer can open payment editing.
                    onEditPaymentMethodClicked();
                },
                mActivity.getString(Strings.cancel),(dialog, which) -> Analytics.getInstance().trackEvent(finalAlertType, "Checkout Screen","Dismissed"),
                "",null,null,Styles.AlertDialogTheme,false,null,mActivity.getResources().getColor(ColorResources.mtl_dark_green),mActivity.getResources().getColor(ColorResources.mtl_dark_green),0);

        mixPanelController.trackAction(alertType, "Checkout Screen");
    }

    private void trackMixpanelForPaymentFailed(boolean isGoogleWallet) {
        // Records payment type and method with the wallet flag, and sets the analytics flag to
        // false; the success path sets it to true.
        Analytics.getInstance().trackEvent(Analytics.getPaymentType(),Analytics.getPaymentMethod(),isGoogleWallet);
        mixPanelController.setFlag(false);
    }

    private void trackMixpanelOnOrderApiSuccess(boolean isCardChanged, boolean isGoogleWallet, boolean isInitialCard) {
        // Only two card cases get an extra event: default card with no wallet, and a changed card
        // while the wallet is available. A changed card without the wallet, or the wallet with the
        // default card, adds nothing here.
        if (!isCardChanged && !isGoogleWallet) {
            mixPanelController.trackEvent("Default card used (no Apple pay/google pay)", "Payment Successful from default card");
        }else if (isGoogleWallet && isCardChanged) {
            mixPanelController.trackEvent("Checkout", "Payment successful from new card but OneTap eligible");
            mixPanelController.setSuperProperty("Initial Card?", Boolean.valueOf(isInitialCard));
        }

        // Reads orderResponse, so this must run after the response body has been stored.
        mixPanelController.trackEvent("Checkout", "Purchase Value", orderResponse.getTotal());
        mixPanelController.trackEvent("Checkout", "Payment Success", Boolean.valueOf(true));
        mixPanelController.incrementSuperProperty("Super Property Number of checkouts");
        mixPanelController.incrementCounter(" Purchased Value");
        mixPanelController.incrementSuperProperty("Lifetime purchased value");
        mixPanelController.setSuperProperty("Super Property Cart Value", orderResponse.getTotal());
        mixPanelController.setFlag(true);

        ArrayList<String> productNameList = new ArrayList<>();
        int numberPromoApplied = 0;
        // Counts products and promotions from the cached basket items; null items and items
        // without product details are skipped, and each item with a promo counts once whatever its
        // quantity.
        for (int index = 0; index < mDataCache.getBasketItems().size(); index++) {
            BasketItem item = mDataCache.getBasketItems().get(index);

            if (item != null) {
                ProductDetails productDetails = item.getProductDetails();
                if (productDetails != null) {
                    productNameList.add(productDetails.getProductName());
                    if (item.getHasPromo()) {
                        numberPromoApplied ++;
                    }
                }
            }
        }

        Analytics.getInstance().trackEvent(Analytics.getPaymentType(), Analytics.getPaymentMethod(),orderResponse.getTotal(),
                numberPromoApplied,orderResponse.getTotalSavings(),isGoogleWallet,
                CheckoutUtils.getCartSavingsLabel(orderResponse,mDataCache),
                CheckoutUtils.getCartSummaryLabel(mDataCache),"Confirmation Station");


        mixPanelController.trackEvent("Payment Complete", "Product Names", productNameList);
        mixPanelController.setDateProperty("First Item", new Date());
        mixPanelController.setDateProperty("Latest Item", new Date());
        //For Counters Tracking
        mixPanelController.incrementCounter("Number of Payments");
        mixPanelController.incrementCounter("Purchased Value");
        mixPanelController.incrementSuperProperty("Number of Payments");
    }

    /**
     * This method is used to handle api error response from api call
     * @param response api error response
     */
    private void handleOrderApiErrorResponse(Response<OrderResponse> response, boolean isGPayAvailable) {
        try {
            // The error body is consumed when read as a string, then parsed into OrderResponse and
            // kept in orderResponse.
            String jsonString = response.errorBody().string();
            orderResponse = GsonInstrumentation.fromJson(new Gson(), jsonString, OrderResponse.class);
            mixPanelController.trackAction("Basket API Error","Checkout Screen");

            // Error code 422 in the error details leads to an alert whose action clears the cart
            // and user details and opens the cart screen; any other parsed error shows the same
            // message with no follow-up.
            if (orderResponse != null && (orderResponse.getErrorDetails() != null
                    && orderResponse.getErrorDetails().getCode() == 422)) {
                trackMixpanelForPaymentFailed(isGPayAvailable);
                alertDialogManager.showAlert(mActivity, mActivity.getString(Strings.place_order_error_msg_title), mActivity.getString(Strings.alert_order_price_not_supported),
                        dialog -> {
                            handleClearCartResponse(CART_SCREEN);
                        });
            } else {
                alertDialogManager.showAlert(mActivity, mActivity.getString(Strings.place_order_error_msg_title), mActivity.getString(Strings.alert_order_price_not_supported));
            }
        } catch (Exception e) {
            e.printStackTrace();
            alertDialogManager.showAlert(mActivity, mActivity.getString(Strings.place_order_error_msg_title), mActivity.getString(Strings.alert_order_price_not_supported));
        }
    }

    /**
     * Clears the cached cart and user details, then shows the given screen.
     * @param backScreen the screen to be shown after the response. (Cart/Receipt)
     */
    private void handleClearCartResponse(int backScreen) {
        // The local cart and guest profile are cleared before navigation, whichever screen
        // follows.
        mDataCache.clearCart();
        clearUserDetails();
        if (backScreen == CART_SCREEN) {
            launchCartScreen();
        } else if (backScreen == RECEIPT_SCREEN){
            launchOrderConfirmation();
        }
    }

    /**
     * Making the api call to clear the cart after the order is placed
     */
    private void makeClearCartApiCall() {

        // Hiding the progress dialog for clear cart
        mMspApiUtils.setProgressVisible(false);

        // Setting the clear cart call back listener to handle the response
        mMspApiUtils.setClearCartListener(new MspApiUtils.ClearCartListener() {
            // Failure and success both lead to the receipt, since the order has already been
            // placed by then; the listener is installed before clearCart is called so neither
            // result is missed.
            @Override
            public void onClearCartApiFailure() {
                handleClearCartResponse(RECEIPT_SCREEN);
            }

            @Override
            public void onClearCartApiSuccess() {
                handleClearCartResponse(RECEIPT_SCREEN);
            }
        });

        // Api call for clear cart
        mMspApiUtils.clearCart(mActivity);
    }

    /**
     * Opens the shopping cart screen.
     */
    private void launchCartScreen() {
        if (mActivity != null) {
            mActivity.openShoppingCart();
        }
    }

    /**
     * Takes the user to the receipt screen with the placed order.
     */
    private void launchOrderConfirmation() {
        // The order response is handed to the receipt screen as the orderResponse extra, and this
        // activity is finished, so going back does not return to checkout.
        mDataCache.setCacheExpiry(1800000L);
        if (mActivity != null) {

            // Sending the order source to mixpanel when it is present
            if (mDataCache.getOrderSource() != null)
                mixPanelController.trackEvent("Order placed from micro market", "Order from micro market", mDataCache.getOrderSource());

            // Sending the order confirmation response to receipt screen and launching
            // receipt screen
            Intent startOrderStatusIntent = new Intent(mActivity, ReceiptActivity.class);
            startOrderStatusIntent.putExtra("orderResponse",
                    orderResponse);
            mActivity.startActivity(startOrderStatusIntent);
            mActivity.finish();
        } else {
            mixPanelController.setFlag(false);
            alertDialogManager.showAlert(mActivity, mActivity.getString(Strings.alert_title_error), mActivity.getString(Strings.app_context_not_found));
        }
    }

    /**
     * Show progress dialog while api call is in progress
     */
    private void showLoader() {
        // Uses its own tag, distinct from the tax calculation tag, and does nothing when no
        // progress helper was obtained.
        if (progressViewManager != null)
            progressViewManager.showProgress(PROGRESS_TAG_PLACE_ORDER);
    }

    /**
     * Hide progress dialog.
     */
    private void hideLoader() {
        if (progressViewManager != null)
            progressViewManager.hideProgress(PROGRESS_TAG_PLACE_ORDER);
    }

    private void showUnableToProcessOrderDialog() {
        // Shown when the basket call fails while the device is online.
        String message = mActivity.getResources().getString(Strings.alert_transaction_failed_no_charges_made);
        alertDialogManager.showAlertDialog((AppCompatActivity) mActivity, message, null, null, null);
        mixPanelController.trackAction("BasketProductCountZero API failure", "Checkout Screen");
    }

    /**
     * Method to trigger click event for edit payment method
     */
    public void onEditPaymentMethodClicked() {
        editPaymentMethodClicked.setValue(true);
    }

    /**
     * Contract methods to communicate with the current Activity
     */
    public interface UpdateTaxData {
        /**
         * Implemented by the host activity, which initFragmentViewModel casts to this type.
         */
        void updateTotalSavings(Double saving);

        void updatePayWithUI();
    }

    public void updateTaxInformation(BasketResponse response) {
        // Applies a basket response the caller already has, with the same amount and total binding
        // as the tax callback, but it neither caches the response nor updates total savings; a
        // null response is ignored.
        if(response == null) return;

        if (response.getSubtotal() > 0) {
            setAmountValues(response);
            setTotalValue(response);
            if (response.getTotal() > 0)
                setTotalPriceToChangeInCard(response.getTotal() / 100);

        } else {
            setAmountValues(response);
            setTotalValue(response);
        }
    }

    /**
     * This method syncs the given basket item with the cart using the cart sync helper class.
     */
    public void delayedCartSync(BasketItem basketItem, boolean forceUpdate) {
        // A new CartSyncHelper with this view model as listener is made per call, so results
        // return to onCartApiSuccess or onCartApiFailure. With cached basket items the whole cart
        // is synced; with none, only this item is sent with its counter plus one, so a counter of
        // 2 sends 3. A null item with an empty basket sends nothing, and no callback follows.
        CartSyncHelper cartSyncHelper = new CartSyncHelper(this);
        if (mDataCache.getBasketItems() != null && mDataCache.getBasketItems().size() > 0) {
            cartSyncHelper.syncCart(mPhoenixApiClient, mActivity, mDataCache, basketItem, forceUpdate, true);
        } else {
            if (basketItem != null) {
                cartSyncHelper.syncCartItem(mPhoenixApiClient, mActivity, basketItem.getProductDetails(),
                        basketItem.getProductDetails().getCounter() + 1, mDataCache.getGuestProfile(), mDataCache.getStoreId());
            }
        }
    }

}
