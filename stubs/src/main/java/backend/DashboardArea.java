// Part of the backend stand-in (see Backend): stands in for the home screen paths (the app's
// UserServicesApi: GET /v4/users/services; HomeFeedApi: GET v4/feeds/home-screen-4x/) and the
// account preferences (PreferencesApi: GET and PATCH v5/accounts/preferences). The feed, the
// preferences a new account starts with and the radii are resources/backend/dashboard.json.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

final class DashboardArea {

    private final Store store;

    DashboardArea(Store store) {
        this.store = store;
    }

    void routes(Router router) {
        router.add("GET", "v4/users/services", this::services);
        router.add("GET", "v4/feeds/home-screen-4x/", this::homeFeed);
        router.add("GET", "v5/accounts/preferences", this::preferences);
        router.add("PATCH", "v5/accounts/preferences", this::updatePreferences);
    }

    /**
     * Which services the caller can use where it is: the closest fuel station within the services
     * radius of lat/lon (none without a location), whether the caller stands at it, and, for a
     * signed-in user, the digital wallet.
     */
    private Reply services(Call call) {
        Tokens.Token token = store.tokens.check(call);
        if (token == null) return Reply.unauthorized();
        Map<String, String> query = call.query();
        JsonObject closest = null;
        double closestMiles = Double.MAX_VALUE;
        if (query.containsKey("lat") && query.containsKey("lon")) {
            double lat = number(query.get("lat"));
            double lon = number(query.get("lon"));
            for (JsonElement element : store.fuel.getAsJsonArray("stations")) {
                JsonObject station = element.getAsJsonObject();
                double miles = miles(lat, lon, station);
                if (miles < closestMiles) {
                    closest = station;
                    closestMiles = miles;
                }
            }
            // In this stub the region and current store come only from the nearest station in the
            // loaded fuel list and the configured radii, not from a live service map; with no
            // lat/lon every service reports out of region.
            if (closestMiles > store.dashboard.get("services_radius_miles").getAsDouble()) closest = null;
        }
        boolean inStore = closest != null && closestMiles <= store.dashboard.get("in_store_radius_miles").getAsDouble();
        Integer storeId = closest == null ? null : closest.get("id").getAsInt();

        JsonObject services = new JsonObject();
        JsonObject fuel = new JsonObject();
        fuel.addProperty("in_mobile_fuel_region", closest != null);
        fuel.addProperty("in_mobile_fuel_store", inStore);
        fuel.addProperty("current_store_id", storeId);
        if (closest != null) fuel.addProperty("discount_amount", closest.get("member_discount").getAsInt());
        services.add("mobile_fuel_pay", fuel);
        JsonObject carWash = new JsonObject();
        boolean washes = closest != null && closest.has("carwash");
        carWash.addProperty("in_mobile_carwash_region", washes);
        carWash.addProperty("in_mobile_carwash_store", washes && inStore);
        carWash.addProperty("current_store_id", washes ? storeId : null);
        services.add("mobile_carwash_pay", carWash);
        JsonObject checkout = new JsonObject();
        boolean scanAndPay = closest != null && checkoutCity(closest.get("city").getAsString());
        checkout.addProperty("in_msp_region", scanAndPay);
        // a mobile checkout store (CheckoutArea) the caller stands at comes first
        JsonObject checkoutStore = scanAndPay ? checkoutStoreAt(number(query.get("lat")), number(query.get("lon"))) : null;
        checkout.addProperty("in_msp_store", scanAndPay && (inStore || checkoutStore != null));
        checkout.addProperty("current_store_id", checkoutStore != null ? Integer.valueOf(checkoutStore.get("store_id").getAsInt()) : scanAndPay ? storeId : null);
        services.add("mobile_checkout", checkout);
        JsonObject wallet = token.isUser() ? wallet(token.userId) : null;
        if (wallet != null) {
            JsonObject digitalWallet = new JsonObject();
            int cents = wallet.get("balance").getAsInt();
            digitalWallet.addProperty("balance", String.format(java.util.Locale.US, "$%d.%02d", cents / 100, cents % 100));
            digitalWallet.addProperty("status", wallet.get("isEnabled").getAsBoolean() ? "active" : "inactive");
            digitalWallet.addProperty("default_card_id", wallet.get("id").getAsString());
            digitalWallet.addProperty("default_card_number", wallet.get("cardNumber").getAsString());
            digitalWallet.addProperty("in_wallet_region", closest != null);
            digitalWallet.addProperty("in_wallet_store", inStore);
            digitalWallet.addProperty("current_store_id", storeId);
            services.add("digital_wallet", digitalWallet);
        }

        JsonObject body = new JsonObject();
        JsonObject payments = new JsonObject();
        payments.addProperty("payments_version", store.dashboard.get("payments_version").getAsString());
        body.add("payment_configuration", payments);
        body.add("services", services);
        // The messages list is always empty in this stub, so no server message ever reaches the
        // app from here.
        body.add("messages", new JsonArray());
        if (closest != null) {
            JsonObject closestStore = new JsonObject();
            for (String field : new String[]{"id", "name", "phone", "address", "city", "state", "country", "zip", "lat", "lon"}) {
                closestStore.add(field, closest.get(field).deepCopy());
            }
            closestStore.addProperty("distance", Math.round(closestMiles * 10) / 10.0);
            closestStore.addProperty("distance_label", String.format(java.util.Locale.US, "%.1f mi", closestMiles));
            body.add("closest_store", closestStore);
        }
        body.addProperty("in_store", inStore);
        return Reply.ok(body);
    }

    /** The hero tiles' image: a plain placeholder, one solid green rectangle (343 x 160 PNG). */
    static final String PLACEHOLDER_IMAGE = "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAVcAAACgCAIAAAA3s7haAAABiUlEQVR42u3UQQ0AAAjEsFOEIbTgHR/QpAr2WGoa+CwSgAuoAC4AuADgAoALAC4AuADgAoALAC4AuADgAoALAC4AuADgAoALAC4AuADgAoALAC4AuADgAoALAC4AuADgAoALAC4AuADgAoALAC4AuADgAoALAC4AuADgAoALAC4AuADgAoALAC4AuADgAoALAC4AuADgAoALAC4AuADgAoALAC4AuADgAoALAC4AuADgAoALAC4AuADgAoALAC4AuADgAoALAC4AuADgAoALAC4AuADgAoALAC4AuADgAoALAC4AuADgAoALAC4AuADgAoALAC4AuADgAoALAC4AuADgAoALAC4AuADgAoALAC4AuADgAoALAC4AuADgAoALAC4AuADgAoALAC4AuADgAoALAC4AuADgAoALAC4AuADgAuACEoALqAAuALgA4AKACwAuALgA4AKACwAuALgA4AKACwAuALgA4AKACwAuALgA4AKACwAuALgA4AKACwAuALgA4AKACwAnLFUZcxY/lEAUAAAAAElFTkSuQmCC";

    /** The home feed: the items for everyone plus those for members (signed in) or guests. */
    private Reply homeFeed(Call call) {
        Tokens.Token token = store.tokens.check(call);
        if (token == null) return Reply.unauthorized();
        JsonArray feed = new JsonArray();
        for (JsonElement element : store.dashboard.getAsJsonArray("home_feed")) {
            JsonObject item = element.getAsJsonObject();
            if (flag(item, "members_only") && !token.isUser()) continue;
            if (flag(item, "guests_only") && token.isUser()) continue;
            JsonObject copy = item.deepCopy();
            copy.remove("members_only");
            copy.remove("guests_only");
            if ("hero_tile".equals(copy.get("type").getAsString())) copy.getAsJsonObject("data").addProperty("image", PLACEHOLDER_IMAGE);
            feed.add(copy);
        }
        JsonObject body = new JsonObject();
        body.add("feed", feed);
        return Reply.ok(body);
    }

    private Reply preferences(Call call) {
        Tokens.Token token = store.tokens.checkUser(call);
        // a guest's (client) token is good but has no preferences
        if (token == null && store.tokens.check(call) != null) return Reply.error(403, "forbidden", "Sign in to see your preferences");
        if (token == null) return Reply.unauthorized();
        synchronized (store.preferences) {
            JsonObject body = new JsonObject();
            body.add("preferences", preferencesOf(token.userId).deepCopy());
            return Reply.ok(body);
        }
    }

    /**
     * Sets each preference the body's map names (a top-level one or one of its categories); a
     * display-only one (set by the server, e.g. age_verified) or an unknown id is refused and nothing
     * changes; so is a second grade turned on.
     */
    private Reply updatePreferences(Call call) {
        Tokens.Token token = store.tokens.checkUser(call);
        if (token == null) return Reply.unauthorized();
        JsonElement sent = call.json().get("preferences");
        if (sent == null || !sent.isJsonObject()) return AuthArea.fieldError("preferences", "No preferences sent");
        synchronized (store.preferences) {
            JsonArray preferences = preferencesOf(token.userId).deepCopy();
            for (Map.Entry<String, JsonElement> entry : sent.getAsJsonObject().entrySet()) {
                JsonObject item = find(preferences, entry.getKey());
                if (item == null || flag(item, "display_only")) {
                    return AuthArea.fieldError("preferences", "Unknown or read-only preference: " + entry.getKey());
                }
                item.addProperty("enabled", entry.getValue().getAsBoolean());
            }
            for (JsonElement element : preferences) {
                JsonObject group = element.getAsJsonObject();
                if (!"radio".equals(UserArea.text(group, "type")) || !group.has("categories")) continue;
                int on = 0;
                for (JsonElement category : group.getAsJsonArray("categories")) {
                    if (flag(category.getAsJsonObject(), "enabled")) on++;
                }
                if (on > 1) return AuthArea.fieldError("preferences", "Choose one " + UserArea.text(group, "title"));
            }
            store.preferences.put(token.userId, preferences);
            JsonObject body = new JsonObject();
            body.add("preferences", preferences.deepCopy());
            return Reply.ok(body);
        }
    }

    /** The user's preferences; a new account starts with dashboard.json's. */
    private JsonArray preferencesOf(String userId) {
        return store.preferences.computeIfAbsent(userId,
                id -> store.dashboard.getAsJsonArray("preferences").deepCopy());
    }

    private static JsonObject find(JsonArray items, String id) {
        for (JsonElement element : items) {
            JsonObject item = element.getAsJsonObject();
            if (id.equals(UserArea.text(item, "id"))) return item;
            for (String nested : new String[]{"categories", "subcategories"}) {
                if (item.has(nested)) {
                    JsonObject found = find(item.getAsJsonArray(nested), id);
                    if (found != null) return found;
                }
            }
        }
        return null;
    }

    private JsonObject wallet(String userId) {
        JsonObject account = store.walletAccounts.get(userId);
        JsonArray wallets = account == null ? null : account.getAsJsonArray("wallet");
        return wallets == null || wallets.size() == 0 ? null : wallets.get(0).getAsJsonObject();
    }

    private JsonObject checkoutStoreAt(double lat, double lon) {
        for (JsonElement element : store.checkout.getAsJsonArray("stores")) {
            if (miles(lat, lon, element.getAsJsonObject()) <= store.dashboard.get("in_store_radius_miles").getAsDouble()) return element.getAsJsonObject();
        }
        return null;
    }

    private boolean checkoutCity(String city) {
        for (JsonElement element : store.checkout.getAsJsonArray("stores")) {
            if (city.equalsIgnoreCase(UserArea.text(element.getAsJsonObject(), "city"))) return true;
        }
        return false;
    }

    private static boolean flag(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value != null && !value.isJsonNull() && value.getAsBoolean();
    }

    private static double number(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            throw new Call.BadRequest("Not a number: " + text);
        }
    }

    /** Great-circle distance in miles from (lat, lon) to the station. */
    private static double miles(double lat, double lon, JsonObject station) {
        double lat2 = station.get("lat").getAsDouble();
        double lon2 = station.get("lon").getAsDouble();
        double dLat = Math.toRadians(lat2 - lat);
        double dLon = Math.toRadians(lon2 - lon);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 3958.8 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
