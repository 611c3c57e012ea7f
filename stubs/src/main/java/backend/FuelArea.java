// Part of the backend stand-in (see Backend): stands in for the fuel and car wash paths (the app's
// fuel.FuelApi: stations and their pumps, grades and prices, the fuel hub, price locks, pump
// reservations and authorizations, cancels, car wash stores and purchases, the fuel and car wash
// screen feeds and the fuel deals), and the status socket ws/fuel/{id}, where the pump stand-in
// reports an authorized pump's fueling to its end. The stations start as resources/backend/fuel.json.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Serves the fuel and car wash routes from the station data in store.fuel, keeping pump sessions
 * in store.fuelTransactions, car wash purchases in store.carWashTransactions and one price lock
 * per user in store.priceLocks. Pump checks run under the store.fuelTransactions lock, and expired
 * sessions and locks are dropped when next read. After an authorization, one daemon thread sets
 * Begin Fueling, In Progress and Complete 250 ms apart, adds the receipt and removes the session
 * at Complete, and pushes each state to the ws/fuel/{id} sockets. Fuel prices are in tenths of a
 * cent per gallon, charges in cents.
 */
final class FuelArea {

    /** A reserved or authorized pump stays taken this long (the app's own fueling window). */
    static final long TRANSACTION_SECONDS = 15 * 60;
    /** How long a locked price holds. */
    static final long PRICE_LOCK_SECONDS = 7L * 24 * 3600;

    /** The pump's states after an authorization, one each this many milliseconds. */
    static final long PUMP_STEP_MILLIS = 250;
    /** What the pump stand-in dispenses when no preset amount was given (a full tank), in gallons. */
    static final float FULL_TANK_GALLONS = 12f;

    private final Store store;
    /** The open status sockets by transaction id. */
    private final Map<String, List<WebSockets.Peer>> watchers = new ConcurrentHashMap<>();
    /** Transactions cancelled from the app, whose socket then reports "Canceled". */
    private final Set<String> canceled = ConcurrentHashMap.newKeySet();
    private final ScheduledExecutorService pump = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "backend-pump");
        t.setDaemon(true);
        return t;
    });

    FuelArea(Store store) {
        this.store = store;
    }

    /**
     * The status socket: each message the app sends (its "status" ping) is answered with the
     * transaction's status; later states are pushed as they come.
     */
    void sockets(WebSockets sockets) {
        sockets.add("ws/fuel/{id}", new WebSockets.Handler() {
            @Override
            public void opened(WebSockets.Peer peer) {
                watchers.computeIfAbsent(peer.param("id"), id -> new CopyOnWriteArrayList<>()).add(peer);
            }

            @Override
            public void message(WebSockets.Peer peer, String text) {
                String id = peer.param("id");
                JsonObject content;
                synchronized (store.fuelTransactions) {
                    JsonObject transaction = live(store.fuelTransactions.get(id));
                    if (transaction == null) transaction = store.carWashTransactions.get(id);
                    content = transaction != null ? statusContent(transaction)
                            : status(id, canceled.contains(id) ? "Canceled" : "Error");
                }
                peer.send(update(content));
            }
        });
    }

    private static JsonObject status(String id, String status) {
        JsonObject content = new JsonObject();
        content.addProperty("status", status);
        content.addProperty("fuelTransactionId", id);
        return content;
    }

    private static JsonObject statusContent(JsonObject transaction) {
        JsonObject content = status(transaction.get("fuelTransactionId").getAsString(), transaction.get("status").getAsString());
        if (transaction.has("receipt")) content.add("receipt", transaction.get("receipt"));
        return content;
    }

    private static String update(JsonObject content) {
        JsonObject message = new JsonObject();
        message.addProperty("type", "update");
        message.add("content", content);
        return message.toString();
    }

    private void push(String id, JsonObject content) {
        for (WebSockets.Peer peer : watchers.getOrDefault(id, List.of())) peer.send(update(content));
    }

    /** The pump stand-in after an authorization: fueling begins, goes on, and completes with the receipt. */
    private void dispense(JsonObject transaction, JsonObject station) {
        String id = transaction.get("fuelTransactionId").getAsString();
        String[] steps = {"Begin Fueling", "In Progress", "Complete"};
        for (int i = 0; i < steps.length; i++) {
            String step = steps[i];
            pump.schedule(() -> {
                JsonObject content;
                synchronized (store.fuelTransactions) {
                    if (store.fuelTransactions.get(id) != transaction) return;
                    transaction.addProperty("status", step);
                    if (step.equals("Complete")) {
                        transaction.add("receipt", receipt(transaction, station));
                        store.fuelTransactions.remove(id);
                    }
                    content = statusContent(transaction);
                }
                push(id, content);
            }, PUMP_STEP_MILLIS * (i + 1), TimeUnit.MILLISECONDS);
        }
    }

    /** What the pump stand-in dispenses at a price: the payment's preset amount, else a full tank; in gallons. */
    private static float gallons(JsonObject payment, int price) {
        double preset = 0;
        try {
            preset = Double.parseDouble(payment.get("preset_value").getAsString());
        } catch (RuntimeException e) {
            // no preset: a full tank
        }
        return preset > 0 ? (float) (preset * 1000 / price) : FULL_TANK_GALLONS;
    }

    /**
     * The receipt of a fueling: the preset amount (a full tank when none) of the station's first
     * grade at its member price, paid with the customer's held method; the savings are the member
     * discount on the gallons.
     */
    private static JsonObject receipt(JsonObject transaction, JsonObject station) {
        JsonObject grade = station.getAsJsonArray("grades").get(0).getAsJsonObject();
        int storePrice = grade.get("price").getAsInt();
        int discount = station.has("member_discount") ? station.get("member_discount").getAsInt() : 0;
        int price = storePrice - discount;
        float gallons = gallons(transaction.getAsJsonObject("payment_method_details"), price);
        JsonObject payment = transaction.getAsJsonObject("payment_method");
        int totalCents = (int) Math.round(gallons * price / 10.0);
        int savedCents = (int) Math.round(gallons * discount / 10.0);
        JsonObject receipt = new JsonObject();
        receipt.addProperty("date", Tokens.now());
        receipt.add("store", address(station));
        receipt.addProperty("volume", Math.round(gallons * 1000) / 1000f);
        receipt.addProperty("total", money10(totalCents));
        JsonObject paid = new JsonObject();
        String mode = payment.has("payment_mode") ? payment.get("payment_mode").getAsString() : "card";
        paid.addProperty("payment_mode", mode);
        if (payment.has("brand")) paid.add("brand", payment.get("brand"));
        if (payment.has("last4")) paid.add("card", payment.get("last4"));
        paid.addProperty("label", mode);
        receipt.add("payment", paid);
        receipt.addProperty("order_id", transaction.get("fuelTransactionId").getAsString());
        receipt.addProperty("store_id", String.valueOf(station.get("id").getAsInt()));
        receipt.addProperty("sequence_id", "1");
        receipt.addProperty("pump_number", transaction.get("pump_number").getAsInt());
        receipt.addProperty("fuel_grade", grade.get("name").getAsString());
        receipt.addProperty("fuel_price", money(price));
        receipt.addProperty("store_price", money(storePrice));
        receipt.addProperty("entry_type", "mobile");
        JsonObject savings = new JsonObject();
        savings.addProperty("label", "Member savings");
        savings.addProperty("discount_amount", savedCents);
        savings.addProperty("total_savings", money10(savedCents));
        receipt.add("savings", savings);
        return receipt;
    }

    void routes(Router router) {
        router.add("GET", "v4/stores/{store_id}/pumps", this::storePumps);
        router.add("GET", "v4/fuel/hub/", this::hub);
        router.add("GET", "v4/fuel/pricelock/", this::searchPrice);
        router.add("POST", "v4/fuel/pricelock/", this::lockPrice);
        router.add("PUT", "v4/fuel/pricelock/", this::unlockPrice);
        router.add("POST", "v4/fuel/reservations/", this::reservePump);
        router.add("POST", "v4/fuel/transactions/", this::authorizePump);
        router.add("PUT", "v4/fuel/transactions/{fuelTransactionId}/", this::cancelTransaction);
        router.add("GET", "v4/fuel/carwash/stores/{store_id}", this::carWashStore);
        router.add("POST", "v4/fuel/carwash/", this::buyCarWash);
        router.add("GET", "v4/feeds/fuel-screen", call -> feed(call, "fuel-screen"));
        router.add("GET", "v4/feeds/carwash-screen", call -> feed(call, "carwash-screen"));
        router.add("GET", "v4/rewards/dealscreen/dealtype", this::fuelDeals);
    }

    // ---- stations, pumps and prices

    private Reply storePumps(Call call) {
        Tokens.Token token = store.tokens.check(call);
        if (token == null) return Reply.unauthorized();
        JsonObject station = station(call.param("store_id"));
        if (station == null) return Reply.error(404, "not_found", "No such fuel station");
        synchronized (store.fuelTransactions) {
            JsonObject body = address(station);
            body.addProperty("fuel_brand", station.get("fuel_brand").getAsInt());
            body.addProperty("is_favorite", false);
            body.addProperty("disclaimer_text", "Prices may vary at the pump.");
            JsonArray pumps = new JsonArray();
            for (JsonElement number : station.getAsJsonArray("pumps")) {
                int pump = number.getAsInt();
                boolean offline = contains(station.getAsJsonArray("offline_pumps"), pump);
                JsonObject item = new JsonObject();
                item.addProperty("id", String.valueOf(pump));
                item.addProperty("title", String.valueOf(pump)); // the app reads the title as the pump number
                item.addProperty("is_offline", offline);
                item.addProperty("can_be_authorized", !offline && activeOnPump(station, pump) == null);
                item.add("grades", new JsonArray());
                pumps.add(item);
            }
            body.add("fuel_pumps", pumps);
            body.add("fuel_vaults", new JsonArray());
            body.add("fuel_offer_break_down", new JsonArray());
            JsonArray presets = new JsonArray();
            for (JsonElement amount : store.fuel.getAsJsonArray("pre_set_values")) {
                JsonObject preset = new JsonObject();
                preset.addProperty("amount", amount.getAsInt());
                preset.addProperty("label", "$" + amount.getAsInt());
                presets.add(preset);
            }
            body.add("pre_set_values", presets);
            body.add("fuel_data", fuelData(station, token));
            return Reply.ok(body);
        }
    }

    /** The grades with the prices this customer pays: members save the station's discount. */
    private JsonObject fuelData(JsonObject station, Tokens.Token token) {
        int discount = token.isUser() ? station.get("member_discount").getAsInt() : 0;
        JsonObject lock = token.isUser() ? liveLock(token.userId) : null;
        JsonArray grades = new JsonArray();
        for (JsonElement element : station.getAsJsonArray("grades")) {
            JsonObject grade = element.getAsJsonObject();
            int price = grade.get("price").getAsInt();
            int finalPrice = price - discount;
            JsonObject item = grade.deepCopy();
            item.addProperty("original_street_price", price);
            item.addProperty("cash_price", price);
            item.addProperty("credit_price", price);
            item.addProperty("discount", discount);
            item.addProperty("discount_price", finalPrice);
            item.addProperty("final_price", finalPrice);
            item.addProperty("price_label", money(price));
            item.addProperty("original_street_price_label", money(price));
            item.addProperty("credit_price_label", money(price));
            item.addProperty("loyalty_street_price_label", money(finalPrice));
            item.addProperty("discount_price_label", money(finalPrice));
            item.addProperty("final_price_label", money(finalPrice));
            if (lock != null && lock.get("fuel_grade_group_id").getAsInt() == grade.get("group_id").getAsInt()
                    && lock.get("fuel_price").getAsInt() < finalPrice) {
                item.addProperty("locked_price", lock.get("fuel_price").getAsInt());
                item.addProperty("locked_price_label", money(lock.get("fuel_price").getAsInt()));
            }
            grades.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("grades", grades);
        data.addProperty("discount_amount", discount);
        data.addProperty("total_discount", discount);
        data.addProperty("transaction_level_discount", 0);
        data.addProperty("transaction_level_discount_label", money(0));
        data.addProperty("locked_price_available", lock != null);
        if (lock != null) data.addProperty("locked_price_label", money(lock.get("fuel_price").getAsInt()));
        data.addProperty("last_updated", String.valueOf(Tokens.now()));
        data.addProperty("last_updated_label", "Updated just now");
        return data;
    }

    private Reply hub(Call call) {
        Tokens.Token token = store.tokens.check(call);
        if (token == null) return Reply.unauthorized();
        Map<String, String> query = call.query();
        JsonObject station = station(query.get("store_id"));
        JsonObject body = new JsonObject();
        JsonArray groups = new JsonArray();
        JsonObject first = station != null ? station : store.fuel.getAsJsonArray("stations").get(0).getAsJsonObject();
        for (JsonElement element : first.getAsJsonArray("grades")) {
            JsonObject group = new JsonObject();
            group.addProperty("grade", element.getAsJsonObject().get("name").getAsString());
            group.addProperty("group_id", element.getAsJsonObject().get("group_id").getAsInt());
            groups.add(group);
        }
        body.add("fuel_grades_group_ids", groups);
        body.addProperty("fuel_prefered_group_id", 1);
        body.addProperty("fuel_preset_used", false);
        body.addProperty("fuel_config_program_discount_enabled", true);
        body.addProperty("fuel_price_lock_region", station != null);
        body.addProperty("disclaimer_text", "Member prices apply to signed-in customers.");
        JsonObject offer = new JsonObject();
        offer.addProperty("name", "member_price");
        offer.addProperty("label", station != null
                ? money(station.get("member_discount").getAsInt()) + "/gal off for members" : "");
        body.add("current_offer", offer);
        // a member's fuel offers (fuel.json), each with the fill-ups it has left
        body.add("offers", token.isUser() ? store.fuel.getAsJsonArray("member_offers").deepCopy() : new JsonArray());
        body.addProperty("total_discount", money(0));
        if (station != null && station.has("carwash")) {
            JsonObject carWash = new JsonObject();
            carWash.addProperty("display_banner", "Car wash available at this store");
            carWash.addProperty("prefered_wash_package",
                    station.getAsJsonObject("carwash").getAsJsonArray("wash_packages").get(0).getAsJsonObject().get("id").getAsString());
            body.add("carwash", carWash);
        }
        if (token.isUser()) {
            JsonObject lock = liveLock(token.userId);
            if (lock != null) {
                JsonObject held = lock.deepCopy();
                held.remove("price_lock_rule"); // the rule goes with a price on offer, not with a held lock
                body.add("fuel_price_lock", held);
                body.addProperty("fuel_price_lock_expiry", lock.get("expiration").getAsLong());
                body.addProperty("fuel_price_lock_activation_time", lock.get("activate_at").getAsLong());
                boolean inRegion = station != null && station.get("dma").getAsString().equals(lock.get("dma").getAsString());
                body.addProperty("user_price_lock_out_of_region", !inRegion);
                body.addProperty("user_price_lock_out_of_store", station == null);
            }
            JsonObject lastVisit = store.fuelLastVisit.get(token.userId);
            if (lastVisit != null) body.addProperty("last_visit", lastVisit.get("date").getAsString());
        }
        return Reply.ok(body);
    }

    // ---- price locks

    /** The lowest member price of a grade group within the given miles (the app sends the radius as store_id). */
    private Reply searchPrice(Call call) {
        Tokens.Token token = store.tokens.check(call);
        if (token == null) return Reply.unauthorized();
        Map<String, String> query = call.query();
        double lat = number(query.get("lat"));
        double lon = number(query.get("lon"));
        int group = (int) number(query.get("fuel_grade_group_id"));
        double radius = number(query.get("store_id"));
        JsonObject best = null;
        JsonObject bestStation = null;
        for (JsonElement element : store.fuel.getAsJsonArray("stations")) {
            JsonObject station = element.getAsJsonObject();
            if (miles(lat, lon, station) > radius) continue;
            for (JsonElement g : station.getAsJsonArray("grades")) {
                JsonObject grade = g.getAsJsonObject();
                if (grade.get("group_id").getAsInt() != group) continue;
                if (best == null || price(station, grade) < price(bestStation, best)) {
                    best = grade;
                    bestStation = station;
                }
            }
        }
        if (best == null) {
            return failure(404, "price_not_found", "No price found",
                    "No participating store near you sells this grade.");
        }
        JsonObject body = lockBody(bestStation, best, price(bestStation, best));
        body.addProperty("status", "available");
        return Reply.ok(body);
    }

    private Reply lockPrice(Call call) {
        Tokens.Token token = store.tokens.check(call);
        if (token == null) return Reply.unauthorized();
        if (!token.isUser()) return failure(403, "user_required", "Sign in", "Sign in to lock a fuel price.");
        JsonObject request = call.json();
        JsonObject station = station(call.string("store_id"));
        Integer group = integer(request, "fuel_grade_group_id");
        if (station == null || group == null) {
            return failure(400, "invalid_request", "Price lock", "A store and a fuel grade are required.");
        }
        JsonObject grade = null;
        for (JsonElement g : station.getAsJsonArray("grades")) {
            if (g.getAsJsonObject().get("group_id").getAsInt() == group) grade = g.getAsJsonObject();
        }
        if (grade == null) return failure(400, "price_not_found", "No price found", "This store does not sell that grade.");
        synchronized (store.priceLocks) {
            if (liveLock(token.userId) != null) {
                return failure(409, "price_lock_exists", "Price already locked", "You already have a locked price.");
            }
            int current = price(station, grade);
            Integer asked = integer(request, "fuel_price");
            if (asked != null && asked != current) {
                return failure(409, "price_changed", "Price changed",
                        "The price is now " + money(current) + "/gal. Please try again.");
            }
            JsonObject lock = lockBody(station, grade, current);
            // Epoch seconds: the app's DateTimeUtil.convertMilliSecTimeInSimpleDateFormat turns the value into milliseconds.
            long now = Tokens.now();
            lock.addProperty("activate_at", now);
            lock.addProperty("expiration", now + PRICE_LOCK_SECONDS);
            lock.addProperty("status", "locked");
            store.priceLocks.put(token.userId, lock);
            return Reply.ok(lock.deepCopy());
        }
    }

    private Reply unlockPrice(Call call) {
        Tokens.Token token = store.tokens.check(call);
        if (token == null) return Reply.unauthorized();
        if (!token.isUser()) return failure(403, "user_required", "Sign in", "Sign in to manage your price lock.");
        synchronized (store.priceLocks) {
            JsonObject lock = liveLock(token.userId);
            if (lock == null) return failure(404, "price_lock_not_found", "No price lock", "You have no locked price.");
            store.priceLocks.remove(token.userId);
            JsonObject body = lock.deepCopy();
            body.addProperty("status", "unlocked");
            return Reply.ok(body);
        }
    }

    private JsonObject liveLock(String userId) {
        JsonObject lock = store.priceLocks.get(userId);
        if (lock != null && lock.get("expiration").getAsLong() <= Tokens.now()) {
            store.priceLocks.remove(userId, lock);
            return null;
        }
        return lock;
    }

    private JsonObject lockBody(JsonObject station, JsonObject grade, int price) {
        JsonObject body = new JsonObject();
        body.addProperty("store_id", station.get("id").getAsInt());
        body.addProperty("dma", station.get("dma").getAsString());
        body.addProperty("fuel_grade", grade.get("name").getAsString());
        body.addProperty("fuel_grade_group_id", grade.get("group_id").getAsInt());
        body.addProperty("fuel_price", price);
        body.addProperty("fuel_price_label", money(price));
        body.addProperty("price_lock_rule", "Up to 20 gallons, within " + (PRICE_LOCK_SECONDS / 86400) + " days");
        return body;
    }

    // ---- reservations, authorizations, cancels

    private Reply reservePump(Call call) {
        Tokens.Token token = store.tokens.check(call);
        if (token == null) return Reply.unauthorized();
        if (!token.isUser()) return failure(403, "user_required", "Sign in", "Sign in to pay at the pump.");
        JsonObject station = station(call.string("store_id"));
        if (station == null) return failure(404, "not_found", "Store", "No such fuel station.");
        Integer pump = pumpNumber(call.string("pump_number"));
        synchronized (store.fuelTransactions) {
            Reply refused = pumpRefusal(station, pump, null);
            if (refused != null) return refused;
            JsonObject transaction = newTransaction(token, station, pump, "Pump Reserved");
            return Reply.ok(transactionBody(transaction));
        }
    }

    private Reply authorizePump(Call call) {
        Tokens.Token token = store.tokens.check(call);
        if (token == null) return Reply.unauthorized();
        if (!token.isUser()) return failure(403, "user_required", "Sign in", "Sign in to pay at the pump.");
        JsonObject request = call.json();
        JsonObject station = station(call.string("store_id"));
        if (station == null) return failure(404, "not_found", "Store", "No such fuel station.");
        Integer pump = pumpNumber(call.string("pump_number"));
        JsonElement payment = request.get("payment_method_details");
        JsonObject method = payment == null || !payment.isJsonObject() ? null
                : WalletArea.heldMethod(store, token.userId, payment.getAsJsonObject());
        if (method == null) {
            return failure(400, "payment_error", "Payment", "Choose a payment method to authorize the pump.");
        }
        synchronized (store.fuelTransactions) {
            String id = call.string("fuelTransactionId");
            JsonObject transaction = id == null ? null : live(store.fuelTransactions.get(id));
            if (id != null && (transaction == null || !token.userId.equals(transaction.get("user_id").getAsString()))) {
                return failure(404, "transaction_not_found", "Transaction", "This fueling session has ended.");
            }
            Reply refused = pumpRefusal(station, pump, transaction);
            if (refused != null) return refused;
            // the wallet pays what the pump will dispense (the receipt's total) now
            int price = price(station, station.getAsJsonArray("grades").get(0).getAsJsonObject());
            int cents = (int) Math.round(gallons(payment.getAsJsonObject(), price) * price / 10.0);
            if ("digitalwallet".equals(method.get("payment_mode").getAsString())
                    && !WalletArea.payFromWallet(store, token.userId, cents, "Fuel")) {
                return failure(402, "insufficient_balance", "Payment", "Your wallet balance is too low for this amount.");
            }
            if (transaction == null) transaction = newTransaction(token, station, pump, "Pump Authorized");
            transaction.addProperty("status", "Pump Authorized");
            transaction.add("payment_method_details", payment.deepCopy());
            transaction.add("payment_method", method);
            JsonObject visit = new JsonObject();
            visit.addProperty("date", String.valueOf(Tokens.now()));
            store.fuelLastVisit.put(token.userId, visit);
            dispense(transaction, station);
            return Reply.ok(transactionBody(transaction));
        }
    }

    private Reply cancelTransaction(Call call) {
        Tokens.Token token = store.tokens.check(call);
        if (token == null) return Reply.unauthorized();
        synchronized (store.fuelTransactions) {
            JsonObject transaction = live(store.fuelTransactions.get(call.param("fuelTransactionId")));
            if (transaction == null || !token.isUser() || !token.userId.equals(transaction.get("user_id").getAsString())) {
                return failure(404, "transaction_not_found", "Transaction", "This fueling session has ended.");
            }
            transaction.addProperty("status", "Cancel Initiated");
            JsonObject body = transactionBody(transaction);
            store.fuelTransactions.remove(transaction.get("fuelTransactionId").getAsString());
            canceled.add(transaction.get("fuelTransactionId").getAsString());
            return Reply.ok(body);
        }
    }

    /** Why this pump can't be taken now, or null when it can (mine is the caller's own session on it). */
    private Reply pumpRefusal(JsonObject station, Integer pump, JsonObject mine) {
        if (pump == null || !contains(station.getAsJsonArray("pumps"), pump)) {
            return failure(400, "invalid_pump", "Pump", "There is no such pump at this store.");
        }
        if (contains(station.getAsJsonArray("offline_pumps"), pump)) {
            return failure(409, "pump_offline", "Pump Offline", "Pump Offline");
        }
        JsonObject active = activeOnPump(station, pump);
        if (active != null && active != mine) {
            return failure(409, "pump_busy", "Pump Busy", "Pump Busy");
        }
        return null;
    }

    private JsonObject activeOnPump(JsonObject station, int pump) {
        for (JsonObject transaction : store.fuelTransactions.values()) {
            if (live(transaction) != null
                    && transaction.get("store_id").getAsInt() == station.get("id").getAsInt()
                    && transaction.get("pump_number").getAsInt() == pump) {
                return transaction;
            }
        }
        return null;
    }

    /** The transaction, or null once its window has passed (it is then dropped). */
    private JsonObject live(JsonObject transaction) {
        if (transaction == null) return null;
        if (transaction.get("expires_at").getAsLong() <= Tokens.now()) {
            store.fuelTransactions.remove(transaction.get("fuelTransactionId").getAsString(), transaction);
            return null;
        }
        return transaction;
    }

    private JsonObject newTransaction(Tokens.Token token, JsonObject station, int pump, String status) {
        JsonObject transaction = new JsonObject();
        String id = UUID.randomUUID().toString();
        transaction.addProperty("fuelTransactionId", id);
        transaction.addProperty("user_id", token.userId);
        transaction.addProperty("store_id", station.get("id").getAsInt());
        transaction.addProperty("pump_number", pump);
        transaction.addProperty("status", status);
        transaction.addProperty("expires_at", Tokens.now() + TRANSACTION_SECONDS);
        store.fuelTransactions.put(id, transaction);
        return transaction;
    }

    private JsonObject transactionBody(JsonObject transaction) {
        JsonObject body = new JsonObject();
        JsonObject user = store.users.get(transaction.get("user_id").getAsString());
        body.addProperty("loyalty_id", user == null ? null : UserArea.text(user, "loyalty_id"));
        body.addProperty("fuelTransactionId", transaction.get("fuelTransactionId").getAsString());
        body.addProperty("status", transaction.get("status").getAsString());
        return body;
    }

    // ---- car wash

    private Reply carWashStore(Call call) {
        if (store.tokens.check(call) == null) return Reply.unauthorized();
        JsonObject station = station(call.param("store_id"));
        if (station == null || !station.has("carwash")) {
            return failure(404, "carwash_not_found", "Car wash", "This store has no car wash.");
        }
        JsonObject carWash = station.getAsJsonObject("carwash");
        JsonObject body = new JsonObject();
        body.add("store", address(station));
        body.add("devices", carWash.getAsJsonArray("devices").deepCopy());
        JsonArray packages = new JsonArray();
        for (JsonElement element : carWash.getAsJsonArray("wash_packages")) {
            JsonObject item = element.getAsJsonObject().deepCopy();
            item.addProperty("price_label", money10(item.get("price").getAsInt()));
            item.addProperty("original_price_label", money10(item.get("price").getAsInt()));
            packages.add(item);
        }
        body.add("wash_packages", packages);
        body.add("rules", carWash.getAsJsonArray("rules").deepCopy());
        return Reply.ok(body);
    }

    private Reply buyCarWash(Call call) {
        Tokens.Token token = store.tokens.check(call);
        if (token == null) return Reply.unauthorized();
        if (!token.isUser()) return failure(403, "user_required", "Sign in", "Sign in to buy a car wash.");
        JsonObject request = call.json();
        JsonObject station = station(call.string("store_id"));
        if (station == null || !station.has("carwash")) {
            return failure(404, "carwash_not_found", "Car wash", "This store has no car wash.");
        }
        JsonObject carWash = station.getAsJsonObject("carwash");
        JsonObject chosen = request.has("carwash") && request.get("carwash").isJsonObject()
                ? request.getAsJsonObject("carwash") : new JsonObject();
        JsonObject washPackage = find(carWash.getAsJsonArray("wash_packages"), id(chosen, "wash_package"));
        JsonObject device = find(carWash.getAsJsonArray("devices"), id(chosen, "device"));
        if (washPackage == null || device == null) {
            return failure(400, "device_activation_error", "Car wash", "Choose a wash package and a bay.");
        }
        Integer paid = chosen.getAsJsonObject("wash_package").has("price")
                ? integer(chosen.getAsJsonObject("wash_package"), "price") : null;
        if (paid == null || paid != washPackage.get("price").getAsInt()) {
            return failure(409, "carwash_price_changed", "Price changed", "The wash price has changed.");
        }
        JsonElement payment = request.get("payment_method_details");
        JsonObject method = payment == null || !payment.isJsonObject() ? null
                : WalletArea.heldMethod(store, token.userId, payment.getAsJsonObject());
        if (method == null) {
            return failure(400, "payment_error", "Payment", "Choose a payment method to buy a car wash.");
        }
        if ("digitalwallet".equals(method.get("payment_mode").getAsString())
                && !WalletArea.payFromWallet(store, token.userId, washPackage.get("price").getAsInt(), "Car wash")) {
            return failure(402, "insufficient_balance", "Payment", "Your wallet balance is too low for this wash.");
        }
        JsonObject transaction = new JsonObject();
        String id = UUID.randomUUID().toString();
        transaction.addProperty("fuelTransactionId", id);
        transaction.addProperty("user_id", token.userId);
        transaction.addProperty("store_id", station.get("id").getAsInt());
        transaction.addProperty("wash_package", washPackage.get("id").getAsString());
        transaction.addProperty("device", device.get("id").getAsString());
        transaction.addProperty("price", washPackage.get("price").getAsInt());
        transaction.addProperty("status", "WASHINITIATED");
        store.carWashTransactions.put(id, transaction);
        return Reply.ok(transactionBody(transaction));
    }

    // ---- feeds and deals

    private Reply feed(Call call, String screen) {
        if (store.tokens.check(call) == null) return Reply.unauthorized();
        JsonArray feed = new JsonArray();
        for (JsonElement element : store.fuel.getAsJsonObject("feeds").getAsJsonArray(screen)) {
            JsonObject section = element.getAsJsonObject();
            JsonObject out = new JsonObject();
            out.add("id", section.get("id"));
            out.add("type", section.get("type"));
            out.add("title", section.get("title"));
            out.add("subtitle", section.get("subtitle"));
            JsonArray items = new JsonArray();
            for (JsonElement i : section.getAsJsonArray("items")) {
                JsonObject item = i.getAsJsonObject();
                JsonObject card = new JsonObject();
                card.add("id", item.get("id"));
                card.add("type", item.get("type"));
                card.add("title", item.get("title"));
                card.add("subtitle", item.get("subtitle"));
                JsonObject data = new JsonObject();
                data.add("image", item.get("image"));
                data.add("action_type", item.get("action_type"));
                card.add("data", data);
                items.add(card);
            }
            JsonObject data = new JsonObject();
            data.addProperty("rows", 1);
            data.addProperty("scrollable", items.size() > 1);
            data.add("items", items);
            out.add("data", data);
            feed.add(out);
        }
        JsonObject body = new JsonObject();
        body.add("header", new JsonObject());
        body.add("feed", feed);
        return Reply.ok(body);
    }

    private Reply fuelDeals(Call call) {
        if (store.tokens.check(call) == null) return Reply.unauthorized();
        String category = call.query().getOrDefault("category", "");
        JsonObject body = new JsonObject();
        body.addProperty("id", category);
        body.addProperty("category", category);
        body.addProperty("title", "Fuel deals");
        JsonArray deals = new JsonArray();
        if (category.equals("fuel-category")) {
            for (JsonElement deal : store.fuel.getAsJsonArray("deals")) deals.add(deal.deepCopy());
        }
        body.add("deals", deals);
        return Reply.ok(body);
    }

    // ---- helpers

    private JsonObject station(String id) {
        if (id == null) return null;
        for (JsonElement element : store.fuel.getAsJsonArray("stations")) {
            JsonObject station = element.getAsJsonObject();
            if (station.get("id").getAsString().equals(id.trim())) return station;
        }
        return null;
    }

    private static JsonObject address(JsonObject station) {
        JsonObject body = new JsonObject();
        for (String key : new String[] {"id", "name", "address", "city", "state", "zip", "country", "phone", "lat", "lon"}) {
            body.add(key, station.get(key));
        }
        return body;
    }

    private static int price(JsonObject station, JsonObject grade) {
        return grade.get("price").getAsInt() - station.get("member_discount").getAsInt();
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

    /** A fuel price in tenths of a cent per gallon, e.g. 3199 as "$3.199". */
    private static String money(int mills) {
        return String.format(Locale.US, "$%d.%03d", mills / 1000, Math.abs(mills % 1000));
    }

    /** An amount in cents, e.g. 800 as "$8.00". */
    private static String money10(int cents) {
        return String.format(Locale.US, "$%d.%02d", cents / 100, cents % 100);
    }

    private static Reply failure(int status, String error, String title, String description) {
        JsonObject body = new JsonObject();
        body.addProperty("error", error);
        body.addProperty("title", title);
        body.addProperty("description", description);
        body.addProperty("message", description);
        body.addProperty("statusCode", status);
        return Reply.json(status, body);
    }

    private static boolean contains(JsonArray numbers, int value) {
        for (JsonElement element : numbers) {
            if (element.getAsInt() == value) return true;
        }
        return false;
    }

    private static JsonObject find(JsonArray items, String id) {
        if (id == null) return null;
        for (JsonElement element : items) {
            if (id.equals(element.getAsJsonObject().get("id").getAsString())) return element.getAsJsonObject();
        }
        return null;
    }

    private static String id(JsonObject parent, String member) {
        JsonElement child = parent.get(member);
        if (child == null || !child.isJsonObject()) return null;
        JsonElement id = child.getAsJsonObject().get("id");
        return id == null || id.isJsonNull() ? null : id.getAsString();
    }

    private static Integer integer(JsonObject object, String member) {
        JsonElement value = object.get(member);
        if (value == null || value.isJsonNull()) return null;
        try {
            return value.getAsInt();
        } catch (NumberFormatException e) {
            throw new Call.BadRequest(member + " must be a number");
        }
    }

    private static Integer pumpNumber(String text) {
        try {
            return text == null ? null : Integer.valueOf(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static double number(String text) {
        if (text == null || text.isBlank()) throw new Call.BadRequest("missing query parameter");
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            throw new Call.BadRequest("not a number: " + text);
        }
    }
}
