// Part of the backend stand-in (see Backend): stands in for the deals, rewards and store paths (the
// app's app.api DealsFeedApi, BrowseByCategoryApi, BarcodeFeedApi, RewardsApi,
// RewardsCatalogItemsApi, TobaccoApi, JustForYouApi, AccountApi's member prices and the Apollo
// stores query): a store's fuel member prices, the deals and
// barcode feeds, deal categories, punch cards and point streaks, the rewards catalog, each
// member's points and redeemed rewards (each redemption is also a points entry in the member's
// transaction history), and the store list. Deals and the catalog start as
// resources/backend/rewards.json; the stores are the fuel stations of fuel.json.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Map;

/**
 * Serves the rewards, deals, fuel-price and store-locator routes that routes() registers on the
 * Router, from the seed JSON and per-member maps held in the shared Store. Each handler first
 * checks the call's token and returns 401 when it is missing, and several also need a signed-in
 * user and return 403 otherwise. Seed data is sent as deep copies or as freshly built objects, so
 * no reply changes it. Only redeem() changes state: inside the memberRewards lock, the same one
 * myRewards() takes, it checks and deducts points, appends the reward and writes a history entry.
 */
final class RewardsArea {

    /** A redeemed reward can be used for this many days. */
    static final long REWARD_DAYS = 30;

    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'");

    private final Store store;

    RewardsArea(Store store) {
        this.store = store;
    }

    void routes(Router router) {
        router.add("GET", "v4/feeds/deal-screen-4x/", call -> feed(call, "deal_screen"));
        router.add("GET", "v4/feeds/tobacco-screen", call -> feed(call, "tobacco_screen"));
        router.add("GET", "v4/feeds/barcode-screen-4x/", this::barcodeFeed);
        router.add("GET", "v4/rewards/dealscreen/categories/", this::categories);
        router.add("GET", "v4/rewards/categories/tobacco", this::tobaccoCategory);
        router.add("GET", "v4/rewards/punchcards", call -> dealsOfType(call, "punch_card", "punch_cards"));
        router.add("GET", "v4/rewards/pointstreaks", call -> dealsOfType(call, "point_streak", "point_streaks"));
        router.add("GET", "v4/rewards/jfy/", this::justForYou);
        router.add("GET", "v4/rewards/catalog/", this::catalog);
        router.add("GET", "v5/rewards/catalogitems/", this::catalogTiers);
        router.add("GET", "v4/rewards/me", this::myRewards);
        router.add("POST", "v4/rewards/redeem/", this::redeem);
        router.add("GET", "v5/accounts/member-prices", this::memberPrices);
        router.add("POST", "v5/stores/graphql", this::storesQuery);
    }

    // ---- feeds

    private Reply feed(Call call, String name) {
        if (store.tokens.check(call) == null) return Reply.unauthorized();
        JsonObject body = new JsonObject();
        body.add("feed", store.rewards.getAsJsonArray(name).deepCopy());
        return Reply.ok(body);
    }

    /** The member's points card and loyalty barcode (the account's loyalty id, as UserArea holds it, encoded). */
    private Reply barcodeFeed(Call call) {
        Tokens.Token token = store.tokens.check(call);
        if (token == null) return Reply.unauthorized();
        if (!token.isUser()) return Reply.error(403, "forbidden", "Sign in to see your barcode");
        JsonObject card = new JsonObject();
        card.addProperty("id", "barcode-card");
        card.addProperty("type", "card");
        JsonObject cardData = new JsonObject();
        cardData.addProperty("type", "point_wallet");
        int points = points(token.userId);
        cardData.addProperty("points", points);
        cardData.addProperty("points_label", points + " pts");
        cardData.addProperty("title", "Your points");
        cardData.addProperty("status", "ENABLED");
        card.add("data", cardData);

        JsonObject barcode = new JsonObject();
        barcode.addProperty("id", "barcode_4x");
        barcode.addProperty("type", "barcode");
        JsonObject barcodeData = new JsonObject();
        barcodeData.addProperty("type", "barcode");
        JsonObject user = store.users.get(token.userId);
        // the app reads the barcode as the encoded member id (Base64), as BarcodeImageUtil decodes it
        barcodeData.addProperty("barcode", user == null ? null : java.util.Base64.getEncoder().encodeToString(
                UserArea.text(user, "loyalty_id").getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        barcodeData.addProperty("title", "Scan at checkout");
        barcode.add("data", barcodeData);

        JsonArray feed = new JsonArray();
        feed.add(card);
        feed.add(barcode);
        JsonObject body = new JsonObject();
        body.add("feed", feed);
        return Reply.ok(body);
    }

    // ---- deals

    /** Categories with their deals, the filters, punch cards and point streaks; "filter" narrows to one category. */
    private Reply categories(Call call) {
        if (store.tokens.check(call) == null) return Reply.unauthorized();
        String filter = call.query().get("filter");
        JsonArray categories = new JsonArray();
        for (JsonElement element : store.rewards.getAsJsonArray("categories")) {
            JsonObject category = element.getAsJsonObject().deepCopy();
            String key = category.get("category").getAsString();
            if ("tobacco".equals(key)) continue;
            if (filter != null && !filter.isEmpty() && !"all".equals(filter) && !filter.equals(key)) continue;
            category.add("deals", deals(key, null));
            categories.add(category);
        }
        JsonObject body = new JsonObject();
        body.add("categories", categories);
        body.add("available_filters", store.rewards.getAsJsonArray("filters").deepCopy());
        body.add("punch_cards", deals(null, "punch_card"));
        body.add("point_streaks", deals(null, "point_streak"));
        return Reply.ok(body);
    }

    private Reply tobaccoCategory(Call call) {
        if (store.tokens.check(call) == null) return Reply.unauthorized();
        JsonArray categories = new JsonArray();
        for (JsonElement element : store.rewards.getAsJsonArray("categories")) {
            JsonObject category = element.getAsJsonObject().deepCopy();
            if (!"tobacco".equals(category.get("category").getAsString())) continue;
            category.add("deals", deals("tobacco", null));
            categories.add(category);
        }
        JsonObject body = new JsonObject();
        body.add("available_categories", categories);
        body.add("available_filters", new JsonArray());
        return Reply.ok(body);
    }

    private Reply dealsOfType(Call call, String type, String field) {
        if (store.tokens.check(call) == null) return Reply.unauthorized();
        JsonObject body = new JsonObject();
        body.add(field, deals(null, type));
        return Reply.ok(body);
    }

    /** Just-for-you: every deal that is not age restricted, as a plain list. */
    private Reply justForYou(Call call) {
        if (store.tokens.check(call) == null) return Reply.unauthorized();
        JsonArray list = new JsonArray();
        for (JsonElement deal : deals(null, null)) {
            if (!"tobacco".equals(deal.getAsJsonObject().get("category").getAsString())) list.add(deal);
        }
        return Reply.ok(list);
    }

    /** Deals of one category and/or type (null = any). */
    private JsonArray deals(String category, String type) {
        JsonArray out = new JsonArray();
        for (JsonElement element : store.rewards.getAsJsonArray("deals")) {
            JsonObject deal = element.getAsJsonObject();
            if (category != null && !category.equals(deal.get("category").getAsString())) continue;
            if (type != null && !type.equals(deal.get("type").getAsString())) continue;
            out.add(deal.deepCopy());
        }
        return out;
    }

    // ---- rewards catalog, points, redeemed rewards

    /** The catalog as one flat list (v4 form), with the member's points. */
    private Reply catalog(Call call) {
        Tokens.Token token = store.tokens.check(call);
        if (token == null) return Reply.unauthorized();
        JsonArray items = new JsonArray();
        for (JsonElement tier : store.rewards.getAsJsonArray("catalog")) {
            for (JsonElement item : tier.getAsJsonObject().getAsJsonArray("tier_items")) {
                JsonObject copy = item.getAsJsonObject().deepCopy();
                copy.addProperty("shop_with_points", true);
                copy.addProperty("shop_with_points_value", copy.get("tier").getAsInt());
                items.add(copy);
            }
        }
        JsonObject body = new JsonObject();
        body.add("rewards_catalog", items);
        body.addProperty("rewards_loaded", 1);
        body.addProperty("rewards_points", token.isUser() ? points(token.userId) : 0);
        return Reply.ok(body);
    }

    /** The catalog by tier (v5 form). */
    private Reply catalogTiers(Call call) {
        if (store.tokens.check(call) == null) return Reply.unauthorized();
        JsonObject body = new JsonObject();
        body.add("rewards_catalog", store.rewards.getAsJsonArray("catalog").deepCopy());
        return Reply.ok(body);
    }

    private Reply myRewards(Call call) {
        Tokens.Token token = store.tokens.check(call);
        if (token == null) return Reply.unauthorized();
        if (!token.isUser()) return Reply.error(403, "forbidden", "Sign in to see your rewards");
        synchronized (store.memberRewards) {
            return Reply.ok(memberRewards(token.userId));
        }
    }

    /** Body {"id": catalog item id}: takes the item's tier points and adds the reward to the member's list. */
    private Reply redeem(Call call) {
        Tokens.Token token = store.tokens.check(call);
        if (token == null) return Reply.unauthorized();
        if (!token.isUser()) return Reply.error(403, "forbidden", "Sign in to redeem rewards");
        String id = call.string("id");
        if (id == null || id.isEmpty()) return Reply.error(400, "invalid_request", "Missing reward id");
        JsonObject tier = null;
        JsonObject item = null;
        for (JsonElement t : store.rewards.getAsJsonArray("catalog")) {
            for (JsonElement i : t.getAsJsonObject().getAsJsonArray("tier_items")) {
                if (id.equals(i.getAsJsonObject().get("id").getAsString())) {
                    tier = t.getAsJsonObject();
                    item = i.getAsJsonObject();
                }
            }
        }
        if (item == null) return Reply.error(404, "not_found", "No such reward");
        if (!item.get("active").getAsBoolean()) return Reply.error(400, "reward_inactive", "This reward is not available");
        int cost = tier.get("points").getAsInt();
        synchronized (store.memberRewards) {
            int points = points(token.userId);
            if (points < cost) {
                return Reply.error(400, "insufficient_points", "You need " + cost + " points to redeem this reward");
            }
            store.rewardPoints.put(token.userId, points - cost);
            LocalDateTime now = LocalDateTime.now(java.time.ZoneOffset.UTC);
            LocalDateTime expires = now.plusDays(REWARD_DAYS);
            JsonObject reward = new JsonObject();
            reward.addProperty("id", "mr-" + java.util.UUID.randomUUID());
            reward.addProperty("catalog_id", id);
            reward.addProperty("title", item.get("title").getAsString());
            reward.addProperty("description", item.get("description").getAsString());
            reward.addProperty("legal_text", item.get("legal_text").getAsString());
            reward.addProperty("image_thumb", item.get("image_thumb").getAsString());
            reward.addProperty("image_large", item.get("image_large").getAsString());
            reward.addProperty("tier_id", tier.get("id").getAsString());
            reward.addProperty("tier_label", tier.get("label").getAsString());
            reward.addProperty("issued", DATE.format(now));
            reward.addProperty("expires", DATE.format(expires));
            reward.addProperty("expiration_label", "Expires in " + REWARD_DAYS + " days");
            reward.addProperty("expires_soon", false);
            reward.addProperty("can_be_removed", false);
            store.memberRewards.computeIfAbsent(token.userId, k -> new JsonArray()).add(reward);
            addHistory(token.userId, item.get("title").getAsString(), -cost, now);
            return Reply.ok(memberRewards(token.userId));
        }
    }

    /** A points entry at the top of the member's transaction history (the one WalletArea serves). */
    private void addHistory(String userId, String title, int points, LocalDateTime when) {
        java.util.List<JsonObject> list = store.history.computeIfAbsent(userId, id -> new java.util.ArrayList<>());
        synchronized (list) {
            JsonObject item = new JsonObject();
            item.addProperty("id", list.size() + 1);
            item.addProperty("type", "points");
            item.addProperty("subtype", "redeemed");
            item.addProperty("title", title);
            item.addProperty("subtitle", "Reward redeemed");
            item.addProperty("date", when.toLocalDate().toString());
            item.addProperty("timestamp", DATE.format(when));
            JsonObject pointsEntry = new JsonObject();
            pointsEntry.addProperty("amount", points);
            pointsEntry.addProperty("label", points + " pts");
            pointsEntry.addProperty("subtype", "redeemed");
            item.add("points", pointsEntry);
            list.add(0, item);
        }
    }

    private JsonObject memberRewards(String userId) {
        JsonObject body = new JsonObject();
        JsonArray rewards = store.memberRewards.get(userId);
        body.add("member_rewards", rewards == null ? new JsonArray() : rewards.deepCopy());
        body.addProperty("rewards_loaded", 1);
        body.addProperty("rewards_points", points(userId));
        return body;
    }

    /** A store's fuel prices (?store_id=, a fuel station of fuel.json); a member's have the station's member discount off. */
    private Reply memberPrices(Call call) {
        Tokens.Token token = store.tokens.check(call);
        if (token == null) return Reply.unauthorized();
        String storeId = call.query().get("store_id");
        JsonObject station = null;
        for (JsonElement element : store.fuel.getAsJsonArray("stations")) {
            if (element.getAsJsonObject().get("id").getAsString().equals(storeId)) station = element.getAsJsonObject();
        }
        if (station == null) return Reply.error(404, "not_found", "No such store");
        int discount = token.isUser() ? station.get("member_discount").getAsInt() : 0;
        JsonArray grades = new JsonArray();
        for (JsonElement element : station.getAsJsonArray("grades")) {
            JsonObject grade = element.getAsJsonObject();
            int price = grade.get("price").getAsInt();
            JsonObject out = new JsonObject();
            for (String key : new String[] {"grade_id", "name", "abbr", "group_id", "product_id", "order", "price"}) out.add(key, grade.get(key));
            out.addProperty("price_label", perGallon(price));
            out.addProperty("credit_price", price);
            out.addProperty("credit_price_label", perGallon(price));
            out.addProperty("discount", discount);
            out.addProperty("final_price", price - discount);
            out.addProperty("final_price_label", perGallon(price - discount));
            grades.add(out);
        }
        JsonObject fuelData = new JsonObject();
        fuelData.addProperty("discount_amount", discount);
        fuelData.addProperty("total_discount", discount);
        fuelData.add("grades", grades);
        fuelData.addProperty("last_updated", DATE.format(LocalDateTime.now(java.time.ZoneOffset.UTC)));
        fuelData.addProperty("last_updated_label", "Updated just now");
        JsonObject body = new JsonObject();
        body.add("fuel_data", fuelData);
        return Reply.ok(body);
    }

    /** A price in tenths of a cent, e.g. 3199 gives "$3.199". */
    private static String perGallon(int mills) {
        return String.format(java.util.Locale.US, "$%.3f", mills / 1000.0);
    }

    /** A member starts with the file's start_points. */
    int points(String userId) {
        return store.rewardPoints.computeIfAbsent(userId, k -> store.rewards.get("start_points").getAsInt());
    }

    // ---- stores (Apollo GraphQL: query "stores")

    /** Answers the stores query with the fuel stations and checkout stores, nearest first when curr_lat/curr_lon are given. */
    private Reply storesQuery(Call call) {
        if (store.tokens.check(call) == null) return Reply.unauthorized();
        JsonObject request = call.json();
        JsonObject variables = request.has("variables") && request.get("variables").isJsonObject()
                ? request.getAsJsonObject("variables") : new JsonObject();
        Double lat = number(variables, "curr_lat");
        Double lon = number(variables, "curr_lon");
        int limit = variables.has("limit") && !variables.get("limit").isJsonNull() ? variables.get("limit").getAsInt() : Integer.MAX_VALUE;
        JsonArray features = variables.has("features") && variables.get("features").isJsonArray()
                ? variables.getAsJsonArray("features") : new JsonArray();

        java.util.List<JsonObject> stores = new java.util.ArrayList<>();
        java.util.List<JsonObject> candidates = new java.util.ArrayList<>();
        for (JsonElement element : store.fuel.getAsJsonArray("stations")) candidates.add(storeOf(element.getAsJsonObject(), lat, lon));
        // the mobile checkout stores (CheckoutArea) are stores too
        for (JsonElement element : store.checkout.getAsJsonArray("stores")) candidates.add(CheckoutArea.locatorStore(element.getAsJsonObject(), lat, lon));
        for (JsonObject item : candidates) {
            boolean matches = true;
            for (JsonElement feature : features) {
                if (!hasService(item, feature.getAsString())) matches = false;
            }
            if (matches) stores.add(item);
        }
        if (lat != null && lon != null) {
            stores.sort(java.util.Comparator.comparingDouble(s -> s.get("distance").getAsDouble()));
        }
        JsonArray list = new JsonArray();
        for (JsonObject s : stores) {
            if (list.size() >= limit) break;
            list.add(s);
        }
        JsonObject data = new JsonObject();
        data.add("stores", list);
        JsonObject body = new JsonObject();
        body.add("data", data);
        return Reply.ok(body);
    }

    private static JsonObject storeOf(JsonObject station, Double lat, Double lon) {
        JsonObject s = new JsonObject();
        s.addProperty("id", station.get("id").getAsString());
        s.addProperty("name", station.get("name").getAsString());
        s.addProperty("address", station.get("address").getAsString());
        s.addProperty("city", station.get("city").getAsString());
        s.addProperty("state", station.get("state").getAsString());
        s.addProperty("postal_code", station.get("zip").getAsString());
        s.addProperty("country", station.get("country").getAsString());
        s.addProperty("phone", station.get("phone").getAsString());
        JsonObject location = new JsonObject();
        location.addProperty("type", "Point");
        JsonArray coordinates = new JsonArray();
        coordinates.add(station.get("lon").getAsDouble());
        coordinates.add(station.get("lat").getAsDouble());
        location.add("coordinates", coordinates);
        s.add("location", location);
        s.addProperty("dma_id", station.has("dma") ? station.get("dma").getAsString() : null);
        s.add("market_id", null);
        hours(s, station);
        s.add("zone_id", null);
        s.addProperty("franchise", false);
        JsonObject brand = new JsonObject();
        brand.addProperty("name", "Store");
        brand.addProperty("slug", "store");
        brand.add("logo", null);
        s.add("brand", brand);
        s.add("carwash_data", station.has("carwash") ? station.get("carwash").deepCopy() : null);
        JsonArray services = new JsonArray();
        services.add(service("Fuel", "fuel"));
        services.add(service("Mobile fuel pay", "MOBILE_FUEL_PAY"));
        // every station takes part in the price lock (FuelArea's price search looks at all of them)
        services.add(service("Fuel price lock", "fuel_price_lock"));
        if (station.has("carwash")) services.add(service("Car wash", "carwash"));
        if (station.has("carwash")) services.add(service("Mobile car wash", "mobile_carwash_pay"));
        s.add("services", services);
        s.add("amenities", new JsonArray());
        s.addProperty("created_at", "2026-01-01T00:00:00");
        s.addProperty("updated_at", "2026-01-01T00:00:00");
        s.add("brand_id", null);
        s.addProperty("fuel_brand_id", station.get("fuel_brand").getAsString());
        s.addProperty("lat", station.get("lat").getAsDouble());
        s.addProperty("lon", station.get("lon").getAsDouble());
        double miles = lat == null || lon == null ? 0 : miles(lat, lon, station.get("lat").getAsDouble(), station.get("lon").getAsDouble());
        s.addProperty("distance", miles);
        s.addProperty("distance_label", String.format(java.util.Locale.US, "%.1f mi", miles));
        return s;
    }

    /**
     * A store's hours from its seed data (each day's "HH:mm-HH:mm" in its time zone tz_name;
     * "00:00-23:59" is the whole day): the days' hours, the summary ("Open 24/7" for a store never
     * closed, else whether it is open now and until when) and whether it is open now.
     */
    static void hours(JsonObject s, JsonObject row) {
        String zone = row.get("tz_name").getAsString();
        ZonedDateTime now = ZonedDateTime.now(ZoneId.of(zone));
        LocalTime time = now.toLocalTime().withSecond(0).withNano(0);
        DateTimeFormatter clock = DateTimeFormatter.ofPattern("h:mm a", java.util.Locale.US);
        JsonArray operating = new JsonArray();
        String message = "Open 24/7";
        String today = "Closed";
        for (Map.Entry<String, JsonElement> day : row.getAsJsonObject("hours").entrySet()) {
            String[] span = day.getValue().getAsString().split("-");
            LocalTime opens = LocalTime.parse(span[0]);
            LocalTime closes = LocalTime.parse(span[1]);
            boolean allDay = span[0].equals("00:00") && span[1].equals("23:59");
            if (!allDay) message = null;
            JsonObject hour = new JsonObject();
            hour.addProperty("key", day.getKey());
            hour.addProperty("detail", allDay ? "Open 24 hours" : clock.format(opens) + " - " + clock.format(closes));
            operating.add(hour);
            if (day.getKey().equalsIgnoreCase(now.getDayOfWeek().name()) && !time.isBefore(opens) && !time.isAfter(closes)) {
                today = "Open until " + clock.format(closes);
            }
        }
        JsonObject hours = new JsonObject();
        hours.addProperty("message", message != null ? message : today);
        hours.add("operating", operating);
        s.add("hours", hours);
        s.addProperty("tz_name", zone);
        s.addProperty("is_open_for_business", !today.equals("Closed"));
    }

    private static JsonObject service(String title, String slug) {
        JsonObject service = new JsonObject();
        service.addProperty("title", title);
        service.addProperty("slug", slug);
        return service;
    }

    private static boolean hasService(JsonObject store, String slug) {
        for (JsonElement service : store.getAsJsonArray("services")) {
            if (slug.equalsIgnoreCase(service.getAsJsonObject().get("slug").getAsString())) return true;
        }
        return false;
    }

    private static Double number(JsonObject variables, String name) {
        if (!variables.has(name) || variables.get(name).isJsonNull()) return null;
        try {
            return Double.parseDouble(variables.get(name).getAsString());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Great-circle distance in miles. */
    static double miles(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 3958.8 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
