// Part of the backend stand-in (see Backend): the state the areas share, held in memory for the
// server's lifetime.
package backend;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class Store {

    /** The API client the app signs in as (config.ClientConfig in the app holds the same pair). */
    static final String APP_CLIENT_ID = "android-app";
    static final String APP_CLIENT_SECRET = "android-app-secret";

    final Tokens tokens = new Tokens();

    /** Registered API clients: client id to secret. */
    final Map<String, String> clients = new ConcurrentHashMap<>(Map.of(APP_CLIENT_ID, APP_CLIENT_SECRET));

    /** The app config every client gets (ConfigArea); starts as resources/backend/app-config.json. */
    final JsonObject appConfig = ConfigArea.load("app-config.json");

    /**
     * Accounts by user id (AuthArea, UserArea): mobile_number, email, password, first_name, last_name,
     * country, postal_code, accepts_comms, loyalty_id, digital_id, user_type, and the number a texted
     * code confirmed (sms_verified_number).
     */
    final Map<String, JsonObject> users = new ConcurrentHashMap<>();

    /**
     * One-time codes sent and not yet used (AuthArea): "phone:NUMBER" or "email:ADDRESS" to code,
     * purpose and expiry. A code is spent by its first right answer.
     */
    final Map<String, JsonObject> codes = new ConcurrentHashMap<>();

    /** Registered devices by installation id (DeviceArea): push token, location flag, user. */
    final Map<String, JsonObject> devices = new ConcurrentHashMap<>();

    /** Fuel stations with their pumps, grades, prices and car washes, plus the fuel feeds and deals (FuelArea). */
    final JsonObject fuel = ConfigArea.load("fuel.json");

    /** Live pump reservations and authorizations by transaction id (FuelArea). */
    final Map<String, JsonObject> fuelTransactions = new ConcurrentHashMap<>();

    /** Each user's locked fuel price (FuelArea). */
    final Map<String, JsonObject> priceLocks = new ConcurrentHashMap<>();

    /** Bought car washes by transaction id (FuelArea). */
    final Map<String, JsonObject> carWashTransactions = new ConcurrentHashMap<>();

    /** Each user's last pump authorization (FuelArea, the fuel hub's last visit). */
    final Map<String, JsonObject> fuelLastVisit = new ConcurrentHashMap<>();

    /** Each user's payment methods, wallet and default method (WalletArea). */
    final Map<String, JsonObject> walletAccounts = new ConcurrentHashMap<>();

    /** Card tokens issued by v1/tokens and not yet saved as a card, by token id (WalletArea). */
    final Map<String, JsonObject> cardTokens = new ConcurrentHashMap<>();

    /** Gift cards that can be merged into a wallet: card number to balance in cents (WalletArea). */
    final JsonObject giftCards = ConfigArea.load("gift-cards.json");

    /** Each user's transaction history, newest first (WalletArea adds the wallet's entries). */
    final Map<String, List<JsonObject>> history = new ConcurrentHashMap<>();

    /** Deals, deal categories, filters, the rewards catalog and the deal feeds (RewardsArea); starts as resources/backend/rewards.json. */
    final JsonObject rewards = ConfigArea.load("rewards.json");

    /** Each member's rewards points (RewardsArea; starts at rewards.json's start_points). */
    final Map<String, Integer> rewardPoints = new ConcurrentHashMap<>();

    /** Each member's redeemed rewards, oldest first (RewardsArea). */
    final Map<String, com.google.gson.JsonArray> memberRewards = new ConcurrentHashMap<>();

    /** Mobile checkout stores, products, tap-to-add menu and settings (CheckoutArea). */
    final JsonObject checkout = ConfigArea.load("checkout.json");

    /** Each customer's mobile checkout cart: store_id and lines of product_id and quantity (CheckoutArea). */
    final Map<String, JsonObject> carts = new ConcurrentHashMap<>();

    /** Placed mobile checkout orders by order id (CheckoutArea). */
    final Map<String, JsonObject> checkoutOrders = new ConcurrentHashMap<>();

    /** 7NOW stores, categories, products, codes and fees (DeliveryArea); starts as resources/backend/delivery.json. */
    final JsonObject delivery = ConfigArea.load("delivery.json");

    /** Each customer's 7NOW carts, one per mode: "userId/delivery" and "userId/pickup" (DeliveryArea). */
    final Map<String, JsonObject> deliveryCarts = new ConcurrentHashMap<>();

    /** Placed 7NOW orders by order id (DeliveryArea). */
    final Map<String, JsonObject> deliveryOrders = new ConcurrentHashMap<>();

    /** The home feed, the preferences a new account starts with and the services radii (DashboardArea); resources/backend/dashboard.json. */
    final JsonObject dashboard = ConfigArea.load("dashboard.json");

    /** Each user's preferences (DashboardArea; start as dashboard.json's). */
    final Map<String, com.google.gson.JsonArray> preferences = new ConcurrentHashMap<>();

    /** Each customer's recent delivery addresses, newest first (DeliveryArea). */
    final Map<String, com.google.gson.JsonArray> deliveryAddresses = new ConcurrentHashMap<>();
}
