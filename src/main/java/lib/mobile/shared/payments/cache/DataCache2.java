package lib.mobile.shared.payments.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.pelvitec.eleven.selfcheckout.model.BasketItem;
import com.pelvitec.eleven.selfcheckout.request.BeaconData;
import com.pelvitec.eleven.selfcheckout.ui.Session;
import com.pelvitec.eleven.sevenwallet.utils.payment.PaymentConstants;
import com.pelvitec.eleven.selfcheckout.model.CentralCardsList;
import com.pelvitec.eleven.selfcheckout.model.CustomerProfile;
import com.pelvitec.eleven.selfcheckout.model.GenericCardDetails;
import com.pelvitec.eleven.selfcheckout.model.ProductDetails;
import com.pelvitec.eleven.selfcheckout.model.SelfCheckoutConfig;
import com.pelvitec.eleven.selfcheckout.model.StripeCardDetails;
import com.pelvitec.eleven.selfcheckout.model.WalletCardDetails;
import com.pelvitec.eleven.selfcheckout.response.BasketResponse;
import com.pelvitec.eleven.selfcheckout.response.CartResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Session cache of the self-checkout flow: the customer, config and token of the session, the
 * scanned products and the basket synced with the cart, the cards and the chosen payment mode.
 * The device id, the payment mode and the account flags outlive the session (SharedPreferences).
 */
public class DataCache2 {
    private static final String PREFS = "sco_data_cache";
    private static final String KEY_DEVICE_ID = "device_id";
    private static final String KEY_PAYMENT_MODE = "payment_mode";
    private static final String KEY_TRANSACTIONS_PLACED = "transactions_placed";
    private static final String KEY_BAG_PAYMENT_REQUIRED = "msp_bag_payment_required";
    private static final String PAYMENT_MODE_UNKNOWN = "unknown";

    private static volatile DataCache2 instance;

    private final SharedPreferences prefs;
    private final String sessionId = UUID.randomUUID().toString();

    private String jwt;
    private SelfCheckoutConfig config;
    private CustomerProfile customerProfile;
    private CustomerProfile guestProfile;
    private String storeId;
    private String orderSource;
    private String source;
    private boolean trainingMode;
    private boolean enabled;
    private boolean scanAndPayFlowStarted;
    private boolean googlePayAvailable;
    private boolean googlePayChecked;
    private boolean walletAutoSelected;
    private long cacheExpiresAt;

    private final List<BasketItem> cartBasketItems = new ArrayList<>();
    private List<BasketItem> basketItems = new ArrayList<>();
    private BasketResponse basketResponse;
    private CartResponse cartResponse;

    private CentralCardsList cards;
    private StripeCardDetails selectedCard;
    private boolean cardsRefreshRequired;
    private long lastCartUpdateTime;

    private DataCache2(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static DataCache2 getInstance(Context context) {
        if (instance == null) {
            synchronized (DataCache2.class) {
                if (instance == null) {
                    instance = new DataCache2(context);
                }
            }
        }
        return instance;
    }

    // Session token (JWT) of the self-checkout API, replaced after each refresh.
    public void setUserToken(String jwt) {
        this.jwt = jwt;
    }

    // The session token; null while none was fetched (a guest's order).
    public String getUserToken() {
        return jwt;
    }

    public SelfCheckoutConfig getUserConfig() {
        return config;
    }

    public CustomerProfile getCustomerProfile() {
        return customerProfile != null ? customerProfile : Session.getUserProfile();
    }

    public CustomerProfile getUser() {
        return customerProfile != null ? customerProfile : Session.getUserProfile();
    }

    public CustomerProfile getGuestProfile() {
        return guestProfile;
    }

    public void setGuestProfile(CustomerProfile guestProfile) {
        this.guestProfile = guestProfile;
    }

    // The customer's country ("US", "CA"); null until a profile is held.
    public String getCountryCode() {
        return customerProfile != null ? customerProfile.getCountry() : null;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getOrderSource() {
        return orderSource;
    }

    public String getDeviceUniqueIdentifier() {
        return getDeviceId();
    }

    // One id per install, made on first use.
    public String getDeviceId() {
        String deviceId = prefs.getString(KEY_DEVICE_ID, null);
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_DEVICE_ID, deviceId).apply();
        }
        return deviceId;
    }

    // Session id sent with each analytics event.
    public String getSessionId() {
        return sessionId;
    }

    // Training mode flag sent with the card requests.
    public boolean isTrainingMode() {
        return trainingMode;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setScanAndPayFlowStarted(boolean scanAndPayFlowStarted) {
        this.scanAndPayFlowStarted = scanAndPayFlowStarted;
    }

    // After an order the cached cart is kept for the given time only (see getBasketItems).
    public void setCacheExpiry(long millis) {
        cacheExpiresAt = System.currentTimeMillis() + millis;
    }

    public boolean getTransactionsPlaced() {
        return prefs.getBoolean(KEY_TRANSACTIONS_PLACED, false);
    }

    public void setTransactionsPlaced(boolean transactionsPlaced) {
        prefs.edit().putBoolean(KEY_TRANSACTIONS_PLACED, transactionsPlaced).apply();
    }

    public boolean isMspBagPaymentRequired() {
        return prefs.getBoolean(KEY_BAG_PAYMENT_REQUIRED, false);
    }

    public void setMspBagPaymentRequired(boolean mspBagPaymentRequired) {
        prefs.edit().putBoolean(KEY_BAG_PAYMENT_REQUIRED, mspBagPaymentRequired).apply();
    }

    // Products scanned in this session, one basket item each, found by product id.
    public List<BasketItem> getCartBasketItems() {
        return cartBasketItems;
    }

    public void addProductDetails(ProductDetails productDetails) {
        BasketItem item = findItem(cartBasketItems, productDetails.getProductID());
        if (item == null) {
            item = new BasketItem();
            item.setProductID(productDetails.getProductID());
            item.setUpc(productDetails.getUpc());
            cartBasketItems.add(item);
        }
        item.setProductDetails(productDetails);
        item.setUpdatedTime(System.currentTimeMillis());
    }

    public void setProductQuantity(ProductDetails productDetails, int quantity) {
        productDetails.setCounter(quantity);
        BasketItem item = findItem(cartBasketItems, productDetails.getProductID());
        if (item != null) {
            item.setCounter(quantity);
        }
    }

    // The basket as synced with the cart; an expired cache starts empty again.
    public List<BasketItem> getBasketItems() {
        if (cacheExpiresAt > 0 && System.currentTimeMillis() > cacheExpiresAt) {
            clearCart();
        }
        return basketItems;
    }

    public void setBasketItems(List<BasketItem> basketItems) {
        this.basketItems = basketItems != null ? basketItems : new ArrayList<>();
        lastCartUpdateTime = System.currentTimeMillis();
    }

    public void addBasketItem(BasketItem basketItem) {
        BasketItem item = findItem(basketItems, basketItem.getProductID());
        if (item != null) {
            basketItems.remove(item);
        }
        basketItems.add(basketItem);
        lastCartUpdateTime = System.currentTimeMillis();
    }

    public BasketResponse getBasketResponse() {
        return basketResponse;
    }

    public void setBasketResponse(BasketResponse basketResponse) {
        this.basketResponse = basketResponse;
    }

    public CartResponse getCartResponse() {
        return cartResponse;
    }

    public void setCartResponse(CartResponse cartResponse) {
        this.cartResponse = cartResponse;
    }

    public void clearCart() {
        cartBasketItems.clear();
        basketItems = new ArrayList<>();
        basketResponse = null;
        cartResponse = null;
        cacheExpiresAt = 0;
    }

    private static BasketItem findItem(List<BasketItem> items, String productId) {
        for (BasketItem item : items) {
            if (productId != null && productId.equals(item.getProductID())) {
                return item;
            }
        }
        return null;
    }

    // Cards: the list fetched last, and the Stripe card selected in it.
    public void setCardsList(CentralCardsList cards) {
        this.cards = cards;
        selectedCard = cards != null ? cards.getSelectedStripeCard() : null;
    }

    public void setStripeCard(StripeCardDetails card) {
        if (cards != null) {
            cards.setSelectedStripeCard(card);
        }
        selectedCard = card;
    }

    public void setCardsListAndStripeCard(CentralCardsList cards, StripeCardDetails card) {
        setCardsList(cards);
        setStripeCard(card);
    }

    public StripeCardDetails getSelectedStripeCard() {
        StripeCardDetails selected = cards != null ? cards.getSelectedStripeCard() : null;
        return selected != null ? selected : selectedCard;
    }

    public StripeCardDetails getStripeCard() {
        return getSelectedStripeCard();
    }

    public List<StripeCardDetails> getStripeCards() {
        return cards != null ? cards.getStripeCards() : Collections.emptyList();
    }

    // Selects the first Stripe card when none is selected yet.
    public void selectFirstStripeCard() {
        if (cards != null) {
            cards.setFirstStripeCardAsSelected();
            selectedCard = cards.getSelectedStripeCard();
        }
    }

    // The default wallet card, paid with in "digitalwallet" mode.
    public GenericCardDetails getCard() {
        return cards != null ? cards.getDefaultWalletCard() : null;
    }

    // The customer has a wallet card.
    public boolean isDefaultWalletCardAvailable() {
        return cards != null && cards.isDefaultWalletCardAvailable();
    }

    // The wallet balance does not cover the basket total (both in cents).
    public boolean isWalletBalanceInsufficient() {
        WalletCardDetails walletCard = cards != null ? cards.getDefaultWalletCard() : null;
        return walletCard != null && basketResponse != null && basketResponse.getTotal() != null
                && walletCard.getBalance() < basketResponse.getTotal();
    }

    // The wallet was already chosen automatically once in this session.
    public boolean isWalletAutoSelected() {
        return walletAutoSelected;
    }

    public void markWalletAutoSelected() {
        walletAutoSelected = true;
    }

    public boolean isPaymentOnboarded() {
        return getSelectedStripeCard() != null || !getStripeCards().isEmpty() || isDefaultWalletCardAvailable();
    }

    // Google Pay ("pay" mode) is ready on this device.
    public boolean isGooglePayAvailable() {
        return googlePayAvailable;
    }

    public void setGooglePayAvailable(boolean googlePayAvailable) {
        this.googlePayAvailable = googlePayAvailable;
        googlePayChecked = true;
    }

    public boolean isGooglePayReady() {
        return googlePayAvailable;
    }

    // Google Pay is offered here: in Canada it needs Android 7.0 (see PaymentApiUtils2.requestPayment).
    public boolean isGooglePayEnabled() {
        return !Locale.CANADA.getCountry().equals(getCountryCode()) || Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    // "GPayAvailable": whether Google Pay was asked this session (its answer is isGooglePayReady).
    public boolean getFlag(String name) {
        return "GPayAvailable".equals(name) && googlePayChecked;
    }

    // The cards fetched last; null before the first fetch.
    public CentralCardsList getCardsList() {
        return cards;
    }

    // The Google Pay payment token of the current order.
    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    // Last chosen payment mode: "card", "pay", "digitalwallet" or "unknown" (never null).
    public String getPaymentMode() {
        return prefs.getString(KEY_PAYMENT_MODE, PAYMENT_MODE_UNKNOWN);
    }

    public void setPaymentMode(String paymentMode) {
        prefs.edit().putString(KEY_PAYMENT_MODE, paymentMode != null ? paymentMode : PAYMENT_MODE_UNKNOWN).apply();
    }

    // When the basket last changed (0: never, or reset after it timed out).
    public long getLastCartUpdateTime() {
        return lastCartUpdateTime;
    }

    public void setLastCartUpdateTime(long lastCartUpdateTime) {
        this.lastCartUpdateTime = lastCartUpdateTime;
    }

    public void clearBasketItems() {
        basketItems = new ArrayList<>();
    }

    // The basket's value before tax and savings: the items' totals, in cents.
    public double getCartTotal() {
        double total = 0;
        for (BasketItem item : getBasketItems()) {
            total += item.getTotalPrice();
        }
        return total;
    }

    // The cart's settings (its deletion timeout) are the user's self-checkout config.
    public SelfCheckoutConfig getCartConfig() {
        return config;
    }

    // The member's wallet card, paid with in "digitalwallet" mode.
    public WalletCardDetails getDigitalWallet() {
        return cards != null ? cards.getDefaultWalletCard() : null;
    }

    public StripeCardDetails getDefaultCard() {
        return getSelectedStripeCard();
    }

    public boolean isFlagEnabled(String name) {
        return getFlag(name);
    }

    // Google Pay can pay here: it is ready on the device and offered in the member's country.
    public boolean isGooglePayEligible() {
        return isGooglePayReady() && isGooglePayEnabled();
    }

    // The Google Pay token of the current order (its payment source).
    public String getPaymentToken() {
        return getSource();
    }

    // The gateway key a Google Pay request is made with (the checkout's are in training mode).
    public String getPaymentRequestData() {
        return PaymentConstants.GATEWAY_TOKENIZATION_PARAMETERS_TRAINING_MODE.get(1).second;
    }

    // Where the order is placed: the session's store and the beacon it was resolved at.
    public BeaconData getCheckoutData() {
        BeaconData beaconData = new BeaconData();
        beaconData.setStoreNumber(getStoreId());
        beaconData.setBeaconId(Session.getBeaconId());
        return beaconData;
    }

    // Set when the member's cards may have changed and must be fetched again.
    public boolean isCardsRefreshRequired() {
        return cardsRefreshRequired;
    }

    public void setCardsRefreshRequired(boolean cardsRefreshRequired) {
        this.cardsRefreshRequired = cardsRefreshRequired;
    }

    // What the checkout's events carry: the session, its store and the device.
    public Map<String, Object> getTrackingAttributes() {
        Map<String, Object> attributes = new HashMap<>();
        attributes.put("session_id", sessionId);
        attributes.put("store_id", getStoreId());
        attributes.put("device_id", getDeviceId());
        return attributes;
    }
}
