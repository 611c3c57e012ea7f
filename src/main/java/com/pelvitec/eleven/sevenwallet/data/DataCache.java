package com.pelvitec.eleven.sevenwallet.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.pelvitec.eleven.sevenwallet.onboarding.Preference;
import com.pelvitec.eleven.sevenwallet.api.SdwAPIHeaderValues;
import com.pelvitec.eleven.sevenwallet.enumerations.WalletDeepLinkEnum;
import com.pelvitec.eleven.sevenwallet.interfaces.OnTokenRefreshed;
import com.pelvitec.eleven.sevenwallet.model.CardDetails;
import com.pelvitec.eleven.selfcheckout.api.SelfCheckoutAPI;
import com.pelvitec.eleven.selfcheckout.model.CustomerProfile;
import com.pelvitec.eleven.selfcheckout.model.SelfCheckoutConfig;
import com.pelvitec.eleven.selfcheckout.model.StripeCardDetails;
import com.pelvitec.eleven.selfcheckout.model.server.CategoryResponseSM;
import com.pelvitec.eleven.selfcheckout.response.BasketResponseWithPromo;
import com.pelvitec.eleven.selfcheckout.response.OrderResponse;
import com.ralsator.android.garretec.model.StripeCard;
import com.ralsator.android.models.database.AppConfigDBModel;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

import lib.mobile.shared.payments.cache.DataCache2;

/**
 * This is the in-memory data cache for the SevenWallet API
 */

public class DataCache implements OnTokenRefreshed, Parcelable {

    public final String TAG = DataCache.class.getSimpleName();
    /**
     * Singleton variables, objects
     */
    volatile public static DataCache mDataCache;
    /**
     * Rebuilds via DataCache(Parcel); the result is a separate object, not the singleton held in
     * mDataCache.
     */
    public static final Creator<DataCache> CREATOR = new Creator<DataCache>() {
        @Override
        public DataCache createFromParcel(Parcel in) {
            return new DataCache(in);
        }

        @Override
        public DataCache[] newArray(int size) {
            return new DataCache[size];
        }
    };
    /**
     * Tokens, profile and flags persist through the storage manager; card lists, selected card,
     * payment mode and balance timestamp live only in memory.
     */
    public SdwStorageManager mspStorageManager;
    public List<CardDetails> cardDetailsList;
    public String mPaymentMode = null;
    public CardDetails mSelectedCard;
    public DateTime balanceTimestamp;
    /** The wallet card's barcode last fetched this session; memory only, null until then. */
    public String barcode;
    public List<StripeCard> stripeCardList;
    /** The self-checkout cards the card list call last fetched, the one picked to pay with, and the basket priced with promotions. */
    private List<com.pelvitec.eleven.selfcheckout.model.CardDetails> cardList;
    private com.pelvitec.eleven.selfcheckout.model.CardDetails cardDetails;
    private BasketResponseWithPromo basketResponseWithPromo;

    /**
     * Read order must match writeToParcel: stripe cards, card details, payment mode, selected
     * card. A parcel carries no field names, so any reordering misreads. The storage manager is
     * not restored here and is recreated on first use.
     */
    public DataCache(Parcel in) {
        stripeCardList = new ArrayList<>();
        in.readList(stripeCardList, StripeCard.class.getClassLoader());
        cardDetailsList = new ArrayList<>();
        in.readList(cardDetailsList, CardDetails.class.getClassLoader());
        mPaymentMode = in.readString();
        mSelectedCard = (CardDetails) in.readSerializable();
    }

    private boolean accountsMerged;
    private OrderResponse orderResponse;
    private boolean startScanningRequested;
    private boolean insideStore;
    private boolean shouldShowFindStores;
    private List<CategoryResponseSM.Subcategory> subCategories;
    private boolean fetchError;

    public DataCache() {
    }

    /**
     * Lazily creates the process-wide instance; synchronized so two first callers cannot each
     * create one. Instances from new DataCache() or CREATOR are distinct from it.
     */
    public static synchronized DataCache getDataCache() {
        if (mDataCache == null) {
            mDataCache = new DataCache();
        }
        return mDataCache;
    }

    /** The wallet's storage opens on the caller's context when no wallet screen opened it yet. */
    public static DataCache getDataCache(Context context) {
        if (Preference.pref == null) {
            Preference.init(context.getApplicationContext());
        }
        return getDataCache();
    }

    public static DataCache getInstance(Context context) {
        return getDataCache();
    }

    /** Set once the member's accounts were combined, for the rest of the session. */
    public boolean getAccountsMerged() {
        return accountsMerged;
    }

    public void setAccountsMerged(boolean accountsMerged) {
        this.accountsMerged = accountsMerged;
    }

    /** Set when the member chose to start scanning from the store-found alert. */
    public void setStartScanningRequested(boolean startScanningRequested) {
        this.startScanningRequested = startScanningRequested;
    }

    /** Set by the location fallback: whether the member stands in a store, for the session. */
    public void setInsideStore(boolean insideStore) {
        this.insideStore = insideStore;
    }

    /** Set by the location fallback when it sends the member to find stores. */
    public void setShouldShowFindStores(boolean shouldShowFindStores) {
        this.shouldShowFindStores = shouldShowFindStores;
    }

    /** The self-checkout session's config, as its session cache holds it. */
    public SelfCheckoutConfig getSelfCheckoutConfig() {
        return DataCache2.getInstance(SelfCheckoutAPI.getApplicationContext()).getUserConfig();
    }

    /** The member has a payment method on the self-checkout session (a card or the wallet). */
    public boolean hasPaymentMethod() {
        return DataCache2.getInstance(SelfCheckoutAPI.getApplicationContext()).isPaymentOnboarded();
    }

    /** The self-checkout session's basket, as synced with the cart. */
    public List<com.pelvitec.eleven.selfcheckout.model.BasketItem> getBasketItems() {
        return DataCache2.getInstance(SelfCheckoutAPI.getApplicationContext()).getBasketItems();
    }

    /** The session's last cart answer, with its promotion lines. */
    public com.pelvitec.eleven.selfcheckout.response.CartResponse getPromoCartResponse() {
        return DataCache2.getInstance(SelfCheckoutAPI.getApplicationContext()).getCartResponse();
    }

    /** The guest's customer id while the session is a guest's; else null. */
    public String getGuestId() {
        CustomerProfile guest = DataCache2.getInstance(SelfCheckoutAPI.getApplicationContext()).getGuestProfile();
        return guest != null ? guest.getCustomerId() : null;
    }

    /** Ends the self-checkout session's cart once its order is placed (the receipt shows it). */
    public void clear() {
        DataCache2.getInstance(SelfCheckoutAPI.getApplicationContext()).clearCart();
    }

    /** The self-checkout session's cards. */
    public List<StripeCardDetails> getPaymentMethods() {
        return DataCache2.getInstance(SelfCheckoutAPI.getApplicationContext()).getStripeCards();
    }


    /**
     * Created on first access; every storage-backed getter and setter goes through here.
     */
    private SdwStorageManager getStorageManager() {
        if (mspStorageManager == null) {
            mspStorageManager = new SdwStorageManager();
        }
        return mspStorageManager;
    }

    /**
     * Stores the refreshed token and updates the shared Authorization header value in one step.
     */
    @Override
    public void tokenRefreshed(String apiToken) {
        setApiToken(apiToken);
    }

    public boolean doesObjectExist(String key) {
        return getStorageManager().doesObjectExist(key);
    }

    public CustomerProfile getCustomerProfile() {
        return getStorageManager().readObject("CustomerProfile", CustomerProfile.class);
    }

    public void setCustomerProfile(CustomerProfile customerProfile) {
        getStorageManager().writeObject("CustomerProfile", customerProfile);
    }

    /** The order the checkout placed last, as the confirmation screen shows it. */
    public OrderResponse getOrderResponse() {
        return orderResponse;
    }

    /** Kept in memory and in the wallet's preference file, from which refresh reads it back. */
    public void setOrderResponse(OrderResponse orderResponse) {
        this.orderResponse = orderResponse;
        Preference.getWalletDefaultPref(SelfCheckoutAPI.getApplicationContext()).edit()
                .putString("OrderResponse", new Gson().toJson(orderResponse)).apply();
    }

    /** Reads the stored order back, so a new screen shows the one placed last. */
    public void refresh() {
        String json = Preference.getWalletDefaultPref(SelfCheckoutAPI.getApplicationContext()).getString("OrderResponse", null);
        orderResponse = json == null ? null : new Gson().fromJson(json, OrderResponse.class);
    }

    /** The member's country ("US", "CA"), from the cached profile; null before one is cached. */
    public String getCountry() {
        CustomerProfile profile = getCustomerProfile();
        return profile != null ? profile.getCountry() : null;
    }

    /** The app configuration's terms page for US members. */
    public String getUsTermsUrl() {
        return AppConfigDBModel.DEFAULT_US_TNC;
    }

    /** The app configuration's terms page for Canadian members. */
    public String getCaTermsUrl() {
        return AppConfigDBModel.DEFAULT_CA_TNC;
    }

    public int getShouldWalletShowTutorial(String key) {
        return getStorageManager().getShouldShowWalletTutorial(key);
    }

    public void setShouldShowWalletTutorial(int showTutorial, String key) {
        getStorageManager().setShouldShowWalletTutorial(showTutorial, key);
    }

    public int getWalletAbandonmentExitFlowCount(String key) {
        return getStorageManager().getWalletAbandonmentExitFlowCount(key);
    }

    public void setWalletAbandonmentExitFlowCount(int count, String key) {
        getStorageManager().setWalletAbandonmentExitFlowCount(count, key);
    }

    public int getWalletLoadPostTransactionCount() {
        return getStorageManager().getWalletLoadPostTransactionCount();
    }

    public void setWalletLoadPostTransactionCount(int count) {
        getStorageManager().setWalletLoadPostTransactionCount(count);
    }

    public String getTNCLink() {
        return getStorageManager().getTNCLink();
    }

    public void setTNCLink(String tncLink) {
        getStorageManager().setTNCLink(tncLink);
    }

    public boolean isTrainingMode() {
        return getStorageManager().getTrainingMode();
    }

    public String getGiftCardId() {
        return getStorageManager().getGiftCardId();
    }

    public void setGiftCardId(String giftCardId) {
        getStorageManager().setGiftCardId(giftCardId);
    }

    /**
     * Reads "dw-shared-preference" directly; returns "" when no customer ID is stored.
     */
    public String getCID(Context mContext) {
        SharedPreferences mPrefs = mContext.getApplicationContext().getSharedPreferences("dw-shared-preference", Context.MODE_PRIVATE);
        return mPrefs.getString("CustomerID", "");
    }

    public synchronized void setCID(String cid) {
        getStorageManager().setCID(cid);
    }

    /**
     * apply() makes the value visible to getCID at once but writes to disk asynchronously.
     */
    public synchronized void setCID(Context context, String customerID) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("dw-shared-preference", Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = prefs.edit();
        ed.putString("CustomerID", customerID).apply();
    }

    /**
     * Reads key "KEY_GIFT_CARD_ID" from the same preferences file; returns "" when absent.
     */
    public String getWalletId(Context context) {
        SharedPreferences mPrefs = context.getApplicationContext().getSharedPreferences("dw-shared-preference", Context.MODE_PRIVATE);
        return mPrefs.getString("KEY_GIFT_CARD_ID", "");
    }

    public boolean getInWalletRegion() {
        return getStorageManager().getWalletRegion();
    }

    public void setInWalletRegion(boolean inWalletRegion) {
        getStorageManager().setWalletRegion(inWalletRegion);
    }

    /**
     * Stamped at call time and kept in memory only; clearBalanceTimestamp resets it to null.
     */
    public void setBalanceTimestamp() {
        balanceTimestamp = DateTime.now();
    }

    public void clearBalanceTimestamp() {
        balanceTimestamp = null;
    }

    public DateTime getBalanceTimestamp() {
        return balanceTimestamp;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public void setAutoReloadState(String enabled) {
        getStorageManager().setAutoReloadState(enabled);
    }

    public String getAutoReloadState() {
        return getStorageManager().getAutoReloadState();
    }

    public int getWalletAutoReloadAlertCount() {
        return getStorageManager().getWalletAutoReloadAlertCount();
    }

    public void setWalletAutoReloadAlertShown(int shown) {
        getStorageManager().setWalletAutoReloadAlertShown(shown);
    }

    public String getStoreId() {
        return getStorageManager().getStoreId();
    }

    public String getInstallUUID() {
        return getStorageManager().getInstallUUID();
    }

    // To Clear all preference data
    public void clearPrefStorage(Context mContext) {

        // Data Cache
        setApiToken("");
        // The API token blanked just above is "", which NetworkInterceptor treats like null, so
        // later requests carry no Authorization. Payment mode becomes "", not "unknown"; only null
        // maps to "unknown".
        setPaymentMode("");
        setSelectedCard(null);
        setGiftCardId("");
        setAccessToken("");
        clearBalanceTimestamp();
        setTNCLink("");
        setGPayAmount(0);
        setStripeToken("");
        setRefreshToken("");
        setCardDetailsList(null);
        setCustomerProfile(null);
        // The tutorial flag is reset to 1 for both the "" key and the onboarding deep link key.
        setShouldShowWalletTutorial(1, "");
        setShouldShowWalletTutorial(1, WalletDeepLinkEnum.LAUNCH_WALLET_ON_BOARDING.getName());
        setCID("");
        setAutoReloadState("");
        setStripeCardList(null);

        // Preference CustomerID is cleared only when a Context is given; with null, everything
        // above is still reset.
        clearID(mContext);
    }

    private void clearID(Context mContext) {
        if (mContext != null) {
            SharedPreferences mSharedPreferences = mContext.getApplicationContext().getSharedPreferences("dw-shared-preference", Context.MODE_PRIVATE);
            mSharedPreferences.edit().putString("CustomerID", "").apply();
        }
    }

    public synchronized String getRefreshToken() {
        return getStorageManager().getRefreshToken();
    }

    public void setRefreshToken(String refreshToken) {
        getStorageManager().setRefreshToken(refreshToken);
    }

    public synchronized String getAccessToken() {
        return getStorageManager().getAccessToken();
    }

    public void setAccessToken(String accessToken) {
        getStorageManager().setAccessToken(accessToken);
    }

    public String getApiToken() {
        return getStorageManager().getJwtToken();
    }

    /**
     * Keeps SdwAPIHeaderValues.AUTHORIZATION_TOKEN in step with the stored token, e.g. "abc" gives
     * "Bearer abc"; clearing with "" leaves "Bearer " with nothing after it.
     */
    public synchronized void setApiToken(String apiToken) {
        getStorageManager().setJwtToken(apiToken);
        SdwAPIHeaderValues.AUTHORIZATION_TOKEN = "Bearer " + apiToken;
    }

    /** Drops the refused service token for the given one (null: none until a new one is stored). */
    public void clearAccessToken(String apiToken) {
        setApiToken(apiToken);
    }

    /** The tap-to-add subcategories last fetched, and whether the last fetch failed. */
    public void setSubCategories(List<CategoryResponseSM.Subcategory> subCategories) {
        this.subCategories = subCategories;
    }

    public void setFetchError(boolean fetchError) {
        this.fetchError = fetchError;
    }

    public String getStripeToken() {
        return getStorageManager().getStripeToken();
    }

    public void setStripeToken(String stripeToken) {
        getStorageManager().setStripeToken(stripeToken);
    }

    public List<StripeCard> getStripeCardList() {
        return stripeCardList;
    }

    public void setStripeCardList(List<StripeCard> stripeCardList) {
        this.stripeCardList = stripeCardList;
    }

    public List<CardDetails> getCardDetailsList() {
        return cardDetailsList;
    }

    public void setCardDetailsList(List<CardDetails> stripeCardList) {
        this.cardDetailsList = stripeCardList;
    }

    /**
     * Never returns null; an unset mode reads as "unknown".
     */
    public String getPaymentMode() {
        return mPaymentMode == null ? "unknown" : mPaymentMode;
    }

    public void setPaymentMode(String paymentMode) {
        this.mPaymentMode = paymentMode == null ? "unknown" : paymentMode;
    }

    public CardDetails getSelectedCard() {
        return mSelectedCard;
    }

    public void setSelectedCard(CardDetails mSelectedCard) {
        this.mSelectedCard = mSelectedCard;
    }

    /** The self-checkout card picked to pay with (the wallet's own selected card is the one above). */
    public com.pelvitec.eleven.selfcheckout.model.CardDetails getCardDetails() {
        return cardDetails;
    }

    public void setCardList(List<com.pelvitec.eleven.selfcheckout.model.CardDetails> cardList) {
        this.cardList = cardList;
    }

    /** The same cards and picked card as the self-checkout wallet screen names them (its default card). */
    public List<com.pelvitec.eleven.selfcheckout.model.CardDetails> getCards() {
        return cardList;
    }

    public void setCards(List<com.pelvitec.eleven.selfcheckout.model.CardDetails> cards) {
        setCardList(cards);
    }

    public com.pelvitec.eleven.selfcheckout.model.CardDetails getDefaultCard() {
        return cardDetails;
    }

    public void setDefaultCard(com.pelvitec.eleven.selfcheckout.model.CardDetails card) {
        this.cardDetails = card;
    }

    public void setBasketResponse(BasketResponseWithPromo basketResponse) {
        this.basketResponseWithPromo = basketResponse;
    }

    public BasketResponseWithPromo getBasketResponseWithPromo() {
        return basketResponseWithPromo;
    }

    /** The service token the card calls send; the same token as getApiToken. */
    public String getAuthToken() {
        return getApiToken();
    }

    public void setAuthToken(String authToken) {
        setApiToken(authToken);
    }

    /** The self-checkout session's member, device id, analytics session id and sign-in token (null for a guest). */
    public CustomerProfile getUser() {
        return DataCache2.getInstance(SelfCheckoutAPI.getApplicationContext()).getUser();
    }

    public String getDeviceId() {
        return DataCache2.getInstance(SelfCheckoutAPI.getApplicationContext()).getDeviceId();
    }

    public String getSessionId() {
        return DataCache2.getInstance(SelfCheckoutAPI.getApplicationContext()).getSessionId();
    }

    public String getUserSession() {
        return DataCache2.getInstance(SelfCheckoutAPI.getApplicationContext()).getUserToken();
    }

    public int getGPayAmount() {
        return getStorageManager().getGPayAmount();
    }

    public void setGPayAmount(int gPayAmount) {
        getStorageManager().setGPayAmount(gPayAmount);
    }

    public boolean isGPayAvailable() {
        return getStorageManager().getIsGPayAvailable();
    }

    public void setGPayAvailable(boolean isGPayAvailable) {
        getStorageManager().setIsGPayAvailable(isGPayAvailable);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only the in-memory fields travel in the parcel; tokens and storage-backed values are not
     * written. Keep the order identical to DataCache(Parcel).
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        try {
            // Same order as read in DataCache(Parcel)
            dest.writeList(stripeCardList);
            dest.writeList(cardDetailsList);
            dest.writeString(mPaymentMode);
            dest.writeSerializable(mSelectedCard);
        } catch (Exception ex) {
        }
    }

}
