// Part of the backend stand-in (see Backend): the state the areas share, held in memory for the
// server's lifetime.
package backend;

import com.google.gson.JsonObject;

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
}
