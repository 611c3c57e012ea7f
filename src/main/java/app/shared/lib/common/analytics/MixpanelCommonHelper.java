/*
 * Sends named analytics events through Mixpanel, building each event's properties from key-value
 * pairs, a map, or a store's details. The public methods pass through track or the private send
 * overloads, which build a JSONObject with props or storeProps and hand it to mixpanel.track.
 * Every path that reaches Mixpanel first checks that the injected MixpanelAPI is not null. Each
 * property value goes through put, so a Java null still shows up as a JSON null key.
 * incrementProperty reads a super property back and registers the sum, so later events carry the
 * running total.
 */
package app.shared.lib.common.analytics;

import android.text.TextUtils;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import base.shared.core.common.analytics.StoreInfo;
import core.shared.common.base.models.StoreDetails;

/**
 * The screens' own Mixpanel events (fuel, car wash, stores, deals): each call names the event and
 * builds its properties here and sends them through Mixpanel. A null MixpanelAPI (no token) sends
 * nothing.
 */
@Singleton
public class MixpanelCommonHelper {

    /**
     * May be null; every method that reaches Mixpanel checks it first and otherwise does nothing.
     */
    private final MixpanelAPI mixpanel;

    @Inject
    public MixpanelCommonHelper(MixpanelAPI mixpanel) {
        this.mixpanel = mixpanel;
    }

    /** "a, b, c" for a list of values, "" for none. */
    public static String toCommaSeparated(List<?> values) {
        // TextUtils.join uses each element's toString, so ["Regular", "Plus"] gives "Regular,
        // Plus" and an empty list gives "".
        return values == null ? "" : TextUtils.join(", ", values);
    }

    // ---- plain events ----

    public void track(String eventName, Map<String, ?> properties) {
        // Only a null event name is dropped here; an empty name still goes to Mixpanel, whereas
        // the send overloads drop it too.
        if (mixpanel == null || eventName == null) return;
        mixpanel.track(eventName, json(properties));
    }

    public void trackEvent(String eventName, Map<String, ?> properties) {
        // Same checks and conversion as track, since it only forwards.
        track(eventName, properties);
    }

    public void trackEvent(String eventName, String propertyName, String value) {
        // Goes through send, so unlike the map form an empty event name is also dropped.
        send(eventName, propertyName, value);
    }

    public void trackScreen(String screenName) {
        send("Screen View", "Screen Name", screenName);
    }

    public void trackClick(String ctaName, String section) {
        // Both values go into one event as two properties.
        send("Click", "CTA Name", ctaName, "Section", section);
    }

    public void trackCarImageTouch(boolean touched) {
        // The boolean is stored as a JSON boolean, not as text.
        send("Car Image Touch", "Touched", touched);
    }

    // ---- people and super properties ----

    public void incrementPeopleProperty(String name, double by) {
        // Increments a people-profile property, not an event property; nothing happens when
        // mixpanel is null.
        if (mixpanel != null) mixpanel.getPeople().increment(name, by);
    }

    /** Adds to a super property, so every later event carries the running total. */
    public void incrementProperty(String name, double by) {
        if (mixpanel == null) return;
        // optDouble falls back to 0 when the super property is missing or not numeric. For
        // example, a current 2.0 with by 1.5 registers 3.5, and a first call with by 1 registers
        // 1.
        double current = mixpanel.getSuperProperties().optDouble(name, 0d);
        mixpanel.registerSuperProperties(props(name, current + by));
    }

    // ---- fuel ----

    public void trackPayForFuelScreen(StoreInfo store, String entryPoint, int pumpsCount, int pumpsOutOfOrder,
                                      String listOfPumpsOutOfOrder) {
        // storeProps puts these pairs first and then the store fields, so a store field would
        // overwrite a pair with the same key.
        send("Pay for Fuel Screen", storeProps(store, "Entry Point", entryPoint, "Number of Pumps", pumpsCount,
                "Pumps Out of Order", pumpsOutOfOrder, "List of Pumps Out of Order", listOfPumpsOutOfOrder));
    }

    public void trackExpandPumpInfo(StoreInfo store, String pumpNumber, boolean pumpOutOfOrder, List<String> fuelGrades,
                                    String currentScreen) {
        // A null fuel-grade list becomes "" rather than a JSON null.
        send("Expand Pump Info", storeProps(store, "Pump Number", pumpNumber, "Pump Out of Order", pumpOutOfOrder,
                "Fuel Grades", toCommaSeparated(fuelGrades), "Current Screen", currentScreen));
    }

    public void trackOutOfOrderPump(StoreInfo store, String pumpNumber, int pumpsCount, int pumpsOutOfOrder) {
        send("Out of Order Pump", storeProps(store, "Pump Number", pumpNumber, "Number of Pumps", pumpsCount,
                "Pumps Out of Order", pumpsOutOfOrder));
    }

    public void trackProximityStores(int numberOfStores, String closestStoreDistance, String closestStoreGradePrice,
                                     List<String> storeDistances, List<String> gradePrices) {
        // Sends no store block; both lists are flattened to comma-separated text.
        send("Proximity Stores", "Number of Stores", numberOfStores, "Closest Store Distance", closestStoreDistance,
                "Closest Store Grade Price", closestStoreGradePrice, "Store Distances", toCommaSeparated(storeDistances),
                "Grade Prices", toCommaSeparated(gradePrices));
    }

    public void trackProximityStoreClicked(int storeCount, int storeId, String distance, String cheapestPrice, int position) {
        send("Proximity Store Clicked", "Number of Stores", storeCount, "Store ID", storeId, "Distance", distance,
                "Cheapest Price", cheapestPrice, "Position", position);
    }

    public void trackTransactionCancelled(StoreDetails store, String entryPoint, String pumpNumber, String cardBrand,
                                          boolean hasDiscount, String transactionId) {
        // Uses the StoreDetails overload of storeProps, which reports proximity under "Proximity
        // to Store" and always includes it.
        send("Transaction Cancelled", storeProps(store, "Entry Point", entryPoint, "Pump Number", pumpNumber,
                "Card Type", cardBrand, "Discount", hasDiscount, "Transaction ID", transactionId));
    }

    public void trackFraudLimitReached(String error, int storeNumber, String address, String city, String state,
                                       String cardBrand) {
        send("Fraud Limit Reached", "Error", error, "Store Number", storeNumber, "Store Address", address,
                "Store City", city, "Store State", state, "Card Type", cardBrand);
    }

    // ---- stores ----

    public void trackFuelStoreLocator(String distance, String unleadedPrice, int storeId, boolean favorite,
                                      List<String> grades, String event) {
        // The event name comes from the caller, so a null or empty event sends nothing.
        send(event, storeLocatorProps(distance, unleadedPrice, storeId, favorite, grades));
    }

    public void trackStoreSelected(String distance, String controlGradePrice, int storeId, boolean favorite,
                                   List<String> grades, String screenName) {
        // The shared store-locator properties are built first so that the screen name can be added
        // before sending.
        JSONObject props = storeLocatorProps(distance, controlGradePrice, storeId, favorite, grades);
        put(props, "Screen Name", screenName);
        send("Store Selected", props);
    }

    // ---- helpers ----

    private JSONObject storeLocatorProps(String distance, String price, int storeId, boolean favorite, List<String> grades) {
        // A null grade list becomes "" through toCommaSeparated.
        return props("Distance", distance, "Fuel Price", price, "Store ID", storeId, "Favorite", favorite,
                "Fuel Grades", toCommaSeparated(grades));
    }

    /**
     * With a null store, only the extra pairs are sent; a null proximity is left out here instead
     * of being sent as JSON null.
     */
    private static JSONObject storeProps(StoreInfo store, Object... more) {
        JSONObject props = props(more);
        if (store != null) {
            put(props, "Store Number", store.storeNumber);
            put(props, "Store Address", store.address);
            put(props, "Store City", store.city);
            put(props, "Store State", store.state);
            if (store.proximity != null) {
                put(props, "Store Proximity", store.proximity);
            }
        }
        return props;
    }

    /**
     * Unlike the StoreInfo variant, this one always puts proximity, which is sent as JSON null
     * when missing.
     */
    private static JSONObject storeProps(StoreDetails store, Object... more) {
        JSONObject props = props(more);
        if (store != null) {
            put(props, "Store Number", store.storeNumber);
            put(props, "Store Address", store.address);
            put(props, "Store City", store.city);
            put(props, "Store State", store.state);
            put(props, "Proximity to Store", store.proximity);
        }
        return props;
    }

    /**
     * A caller that passes a single JSONObject reaches the other overload, because Java tries
     * non-varargs matches first.
     */
    private void send(String eventName, Object... keyValues) {
        send(eventName, props(keyValues));
    }

    private void send(String eventName, JSONObject props) {
        // Both null and empty event names are dropped here.
        if (mixpanel == null || TextUtils.isEmpty(eventName)) return;
        mixpanel.track(eventName, props);
    }

    private static JSONObject json(Map<String, ?> properties) {
        // A null map gives an empty property object, so the event is still sent.
        JSONObject json = new JSONObject();
        if (properties != null) {
            for (Map.Entry<String, ?> entry : properties.entrySet()) {
                put(json, entry.getKey(), entry.getValue());
            }
        }
        return json;
    }

    private static JSONObject props(Object... keyValues) {
        JSONObject json = new JSONObject();
        // Keys sit at even indexes and values at the following index. A trailing key without a
        // value is skipped: for a length of 5, pairs (0,1) and (2,3) are read and index 4 is
        // ignored. A key that is not a String fails the cast with ClassCastException.
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            put(json, (String) keyValues[i], keyValues[i + 1]);
        }
        return json;
    }

    private static void put(JSONObject json, String key, Object value) {
        try {
            // In org.json, putting a plain null removes the key, so null is mapped to
            // JSONObject.NULL to keep the property present with a null value.
            json.put(key, value == null ? JSONObject.NULL : value);
        } catch (JSONException e) {
            // Only a null key or a non-finite number fails; that property is left out.
        }
    }
}
