// Part of the backend stand-in (see Backend): stands in for the 7NOW delivery and pickup paths (the
// app's app.network.api.ApiService): the stores near an address, the catalogue (home page,
// categories, search, product details), the cart of each customer, its checkout, the order with
// its status over time, order history, cancelling, the customer's addresses and the alcohol rules.
// Stores, products, codes and fees start as resources/backend/delivery.json. Amounts are in cents.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

final class DeliveryArea {

    /** Seconds after placing at which an order moves on: in progress, then on its way or ready, then done. */
    static final long IN_PROGRESS_AFTER = 60, READY_AFTER = 180, DONE_AFTER = 900;

    private final Store store;
    private final JsonObject data;
    /**
     * Order numbers count up from the same fixed start for each new DeliveryArea, not from any
     * shared sequence.
     */
    private final AtomicLong nextOrder = new AtomicLong(7000001);

    DeliveryArea(Store store) {
        this.store = store;
        this.data = store.delivery;
        // The app asks now/content/configuration (CheckoutArea) for app "7NOW": basket limits and
        // the substitution choices.
        store.checkout.getAsJsonObject("content_configuration").add("7NOW", data.getAsJsonObject("content_configuration"));
    }

    void routes(Router router) {
        router.add("GET", "now/content/home-page", this::homePage);
        router.add("POST", "now/inventory/digital/v3/store/{storeId}/facet", this::facet);
        router.add("POST", "now/inventory/digital/v3/store/{storeId}/products/search", this::search);
        router.add("GET", "now/inventory/store/{storeId}/products/{productId}/info", this::productInfo);
        router.add("POST", "now/content/promo/subscriptions", this::freeItems);
        router.add("GET", "now/location/stores", this::systemAlerts);
        router.add("POST", "now/location/verify", this::verifyAddress);
        router.add("POST", "now/location/getLoc", this::nearbyStores);
        router.add("POST", "now/location/results", this::reverseGeocode);
        router.add("POST", "now/alcohol/alcohol", this::alcohol);
        router.add("GET", "now/customers/v2/profile", this::profile);
        router.add("POST", "now/customers/v2/address", this::saveAddress);
        for (String mode : new String[]{"delivery", "pickup"}) {
            String path = mode.equals("pickup") ? "now/cart/v3/pickup" : "now/cart/v3";
            router.add("GET", path, call -> readCart(call, mode));
            router.add("POST", path, call -> changeCart(call, mode));
            router.add("PATCH", path, call -> changeCart(call, mode));
            String suffix = mode.equals("pickup") ? "/pickup" : "";
            router.add("POST", "now/cart/v3/checkout" + suffix, call -> checkout(call, mode));
            router.add("POST", "now/cart/v3/orders" + suffix, call -> placeOrder(call, mode));
        }
        router.add("POST", "now/customers/orders/history", this::history);
        router.add("GET", "now/customers/orders/{orderId}", this::orderDetails);
        router.add("POST", "now/delivery/v1/delivery/details/{orderId}", this::deliveryDetails);
        router.add("POST", "now/order/customer/cancel/{orderId}", this::cancel);
    }

    // ---- catalogue

    private Reply homePage(Call call) {
        if (store.tokens.check(call) == null) return Reply.unauthorized();
        String storeId = call.query().get("store_id");
        if (store(storeId) == null) return Reply.error(404, "not_found", "No such store: " + storeId);
        String only = call.query().get("sections");
        JsonArray sections = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("categories")) {
            JsonObject category = element.getAsJsonObject();
            String name = text(category, "name", "");
            if (only != null && !only.isEmpty() && !only.equals(sectionName(category))) continue;
            JsonArray content = new JsonArray();
            for (JsonElement sub : category.getAsJsonArray("subcategories")) {
                for (JsonElement id : sub.getAsJsonObject().getAsJsonArray("items")) content.add(product(id.getAsString(), 0));
            }
            JsonObject details = new JsonObject();
            details.addProperty("id", text(category, "id", ""));
            details.addProperty("name", name);
            JsonObject section = new JsonObject();
            section.add("category_details", details);
            section.add("content", content);
            section.addProperty("content_fetch_status", true);
            section.addProperty("display_name", name);
            section.addProperty("section_name", sectionName(category));
            section.addProperty("type", "Categories");
            section.add("links", new JsonArray());
            sections.add(section);
        }
        JsonObject body = new JsonObject();
        body.add("sections", sections);
        return Reply.ok(body);
    }

    private Reply facet(Call call) {
        if (store.tokens.check(call) == null) return Reply.unauthorized();
        if (store(call.param("storeId")) == null) return Reply.error(404, "not_found", "No such store");
        JsonObject request = call.json();
        JsonObject attributes = request.has("attributes") && request.get("attributes").isJsonObject()
                ? request.getAsJsonObject("attributes") : new JsonObject();
        String categoryId = text(attributes, "category_id", null);
        JsonObject category = null;
        for (JsonElement element : data.getAsJsonArray("categories")) {
            if (element.getAsJsonObject().get("id").getAsString().equals(categoryId)) category = element.getAsJsonObject();
        }
        if (category == null) return Reply.error(404, "not_found", "No such category: " + categoryId);
        JsonArray subcategories = new JsonArray();
        for (JsonElement element : category.getAsJsonArray("subcategories")) {
            JsonObject sub = element.getAsJsonObject();
            JsonArray items = new JsonArray();
            for (JsonElement id : sub.getAsJsonArray("items")) items.add(product(id.getAsString(), 0));
            JsonObject row = new JsonObject();
            row.addProperty("name", text(sub, "name", ""));
            row.addProperty("type", text(sub, "type", ""));
            row.addProperty("count", items.size());
            row.add("items", items);
            subcategories.add(row);
        }
        JsonObject body = new JsonObject();
        body.addProperty("category_id", categoryId);
        body.add("subcategory", subcategories);
        body.add("popularsearchs", new JsonArray());
        return Reply.ok(body);
    }

    private Reply search(Call call) {
        if (store.tokens.check(call) == null) return Reply.unauthorized();
        String query = text(call.json(), "query", "").trim().toLowerCase(Locale.ROOT);
        JsonArray items = new JsonArray();
        JsonArray categories = new JsonArray();
        if (!query.isEmpty()) {
            for (JsonElement element : data.getAsJsonArray("products")) {
                JsonObject product = element.getAsJsonObject();
                String haystack = (text(product, "name", "") + " " + text(product, "subcategory", "")).toLowerCase(Locale.ROOT);
                if (!haystack.contains(query)) continue;
                items.add(product(text(product, "product_id", null), 0));
                JsonElement category = product.get("category_id");
                if (!categories.contains(category)) categories.add(category);
            }
        }
        JsonObject body = new JsonObject();
        body.addProperty("Count", items.size());
        body.add("Items", items);
        body.add("categories", categories);
        return Reply.ok(body);
    }

    private Reply productInfo(Call call) {
        if (store.tokens.check(call) == null) return Reply.unauthorized();
        JsonObject product = product(call.param("productId"), 0);
        if (product == null) return Reply.error(404, "not_found", "No such product");
        // The other sizes and flavors of the same product line, for the size and flavor pickers.
        JsonArray related = new JsonArray();
        JsonArray sizes = new JsonArray();
        JsonArray flavors = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("products")) {
            JsonObject other = element.getAsJsonObject();
            if (!text(other, "name", "").equals(text(product, "name", ""))) continue;
            related.add(product(text(other, "product_id", null), 0));
            if (!sizes.contains(other.get("size_value"))) sizes.add(other.get("size_value"));
            String flavor = text(other, "flavor_name", null);
            if (flavor != null && !flavors.contains(other.get("flavor_name"))) flavors.add(flavor);
        }
        if (related.size() > 1) {
            product.add("related_items", related);
            product.add("related_size_value_choice", sizes);
            product.add("related_flavor_choice", flavors);
        }
        return Reply.ok(product);
    }

    /** The free items a subscription offers for the basket: the plan's products in stock at the store. */
    private Reply freeItems(Call call) {
        if (store.tokens.checkUser(call) == null) return Reply.unauthorized();
        JsonObject request = call.json();
        JsonArray plan = data.getAsJsonObject("subscriptions").getAsJsonArray(text(request, "sub_id", ""));
        if (plan == null) return Reply.error(404, "not_found", "No such subscription");
        JsonArray items = new JsonArray();
        for (JsonElement id : plan) {
            JsonObject product = product(id.getAsString(), 0);
            product.add("promos", promo("one_free_item", "Free with your subscription"));
            items.add(product);
        }
        JsonObject body = new JsonObject();
        body.add("items", items);
        return Reply.ok(body);
    }

    // ---- stores and addresses

    private Reply systemAlerts(Call call) {
        if (store.tokens.check(call) == null) return Reply.unauthorized();
        String storeId = call.query().get("store_id");
        String orderType = call.query().get("order_type");
        JsonObject row = store(storeId);
        JsonArray alerts = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("system_alerts")) {
            JsonObject alert = element.getAsJsonObject();
            if (orderType == null || orderType.equalsIgnoreCase(text(alert, "order_type", orderType))) alerts.add(alert.deepCopy());
        }
        JsonObject body = new JsonObject();
        body.addProperty("id", "alerts-" + storeId);
        body.addProperty("store_id", storeId);
        body.addProperty("city", text(row, "city", null));
        body.addProperty("state", text(row, "state", null));
        body.addProperty("country", text(row, "country", null));
        boolean live = false;
        for (JsonElement alert : alerts) live |= alert.getAsJsonObject().get("is_active").getAsBoolean();
        body.addProperty("is_live", live);
        body.add("system_alerts", alerts);
        return Reply.ok(body);
    }

    /** A US address counts as deliverable when it has a street, city, state and a 5-digit zip. */
    private Reply verifyAddress(Call call) {
        if (store.tokens.check(call) == null) return Reply.unauthorized();
        JsonObject request = call.json();
        // This stub does no postal lookup: any address with street, city and state filled in and a
        // zip such as 12345 or 12345-6789 gets "Y", whether or not the address exists.
        boolean complete = !text(request, "street", "").isBlank() && !text(request, "city", "").isBlank()
                && !text(request, "state", "").isBlank() && text(request, "zip", "").matches("\\d{5}(-\\d{4})?");
        JsonObject body = new JsonObject();
        body.addProperty("dpv_confirmation", complete ? "Y" : "N");
        return Reply.ok(body);
    }

    /** The stores that serve a point: within their delivery radius for delivery ("D"), all by distance for pickup. */
    private Reply nearbyStores(Call call) {
        if (store.tokens.check(call) == null) return Reply.unauthorized();
        JsonObject request = call.json();
        double lat = number(text(request, "lattitude", null));
        double lon = number(text(request, "longitude", null));
        boolean delivery = "D".equals(text(request, "delivery_flag", "D"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("stores")) {
            JsonObject row = element.getAsJsonObject();
            double km = distanceKm(lat, lon, row.get("lat").getAsDouble(), row.get("lon").getAsDouble());
            if (delivery && km > row.get("delivery_radius_km").getAsDouble()) continue;
            JsonObject out = storeJson(row);
            out.addProperty("distance", Math.round(km * 10) / 10.0);
            out.addProperty("distance_label", String.format(Locale.US, "%.1f km", km));
            found.add(out);
        }
        found.sort((a, b) -> Double.compare(a.get("distance").getAsDouble(), b.get("distance").getAsDouble()));
        JsonArray stores = new JsonArray();
        found.forEach(stores::add);
        JsonObject body = new JsonObject();
        body.add("stores", stores);
        return Reply.ok(body);
    }

    /** The known place nearest to a point, in the geocoder's result shape. */
    private Reply reverseGeocode(Call call) {
        if (store.tokens.check(call) == null) return Reply.unauthorized();
        JsonObject request = call.json();
        double lat = number(text(request, "lat", null));
        double lon = number(text(request, "lng", null));
        JsonObject nearest = null;
        double best = Double.MAX_VALUE;
        for (JsonElement element : data.getAsJsonArray("places")) {
            JsonObject place = element.getAsJsonObject();
            double km = distanceKm(lat, lon, place.get("lat").getAsDouble(), place.get("lon").getAsDouble());
            if (km < best) {
                best = km;
                nearest = place;
            }
        }
        JsonArray results = new JsonArray();
        // Reverse geocoding here only searches the fixed places list; a point 50 km or more from
        // every listed place gets ZERO_RESULTS instead of a real address.
        if (nearest != null && best < 50) {
            JsonArray components = new JsonArray();
            components.add(component(text(nearest, "zip", ""), "postal_code"));
            components.add(component(text(nearest, "country", ""), "country"));
            components.add(component(text(nearest, "state", ""), "administrative_area_level_1"));
            components.add(component(text(nearest, "county", ""), "administrative_area_level_2"));
            components.add(component(text(nearest, "city", ""), "locality"));
            JsonObject location = new JsonObject();
            location.addProperty("lat", nearest.get("lat").getAsDouble());
            location.addProperty("lng", nearest.get("lon").getAsDouble());
            JsonObject geometry = new JsonObject();
            geometry.add("location", location);
            JsonObject result = new JsonObject();
            result.add("address_components", components);
            result.addProperty("formatted_address", text(nearest, "street", "") + ", " + text(nearest, "city", "") + ", "
                    + text(nearest, "state", "") + " " + text(nearest, "zip", "") + ", " + text(nearest, "country", ""));
            result.add("geometry", geometry);
            result.addProperty("place_id", "place-" + text(nearest, "zip", ""));
            result.add("types", new JsonArray());
            results.add(result);
        }
        JsonObject body = new JsonObject();
        body.add("results", results);
        body.addProperty("status", results.size() > 0 ? "OK" : "ZERO_RESULTS");
        return Reply.ok(body);
    }

    private Reply alcohol(Call call) {
        if (store.tokens.check(call) == null) return Reply.unauthorized();
        JsonObject request = call.json();
        String zip = text(request, "zipcode", "");
        JsonObject body = new JsonObject();
        for (String key : new String[]{"address", "city", "county", "lattitude", "longitude", "state", "zipcode"}) {
            body.addProperty(key, text(request, key, ""));
        }
        boolean blacklisted = data.getAsJsonArray("alcohol_blacklisted_zips").contains(new com.google.gson.JsonPrimitive(zip));
        body.addProperty("alcohol_blacklisted_address", blacklisted);
        body.addProperty("beer_off_premises", blacklisted ? "N" : "Y");
        body.addProperty("wine_off_premises", blacklisted ? "N" : "Y");
        // Liquor is always refused in this stub, and beer and wine depend only on the zip list,
        // not on the state or county sent.
        body.addProperty("liquor_off_premises", "N");
        return Reply.ok(body);
    }

    private Reply profile(Call call) {
        Tokens.Token token = store.tokens.checkUser(call);
        if (token == null) return Reply.unauthorized();
        JsonObject profile = userProfile(token);
        profile.remove("customer_id");
        JsonObject user = store.users.getOrDefault(token.userId, new JsonObject());
        profile.addProperty("country", text(user, "country", ""));
        profile.addProperty("current_country", text(user, "country", ""));
        profile.addProperty("user_type", text(user, "user_type", ""));
        // Subscriptions and, below, saved addresses are always empty in this stub; only recent
        // addresses are kept.
        profile.add("subscriptions", new JsonArray());
        int active = 0;
        for (JsonObject order : orders(token.userId)) {
            if (!isFinal(status(order))) active++;
        }
        profile.addProperty("active_orders_count", active);
        JsonObject body = new JsonObject();
        body.add("profile", profile);
        body.add("recent_address", addresses(token.userId).deepCopy());
        body.add("saved_address", new JsonArray());
        return Reply.ok(body);
    }

    /** Adds an address to the front of the customer's recent addresses (the same street once). */
    private Reply saveAddress(Call call) {
        Tokens.Token token = store.tokens.checkUser(call);
        if (token == null) return Reply.unauthorized();
        JsonObject address = call.json();
        if (text(address, "address", "").isBlank()) throw new Call.BadRequest("address is required");
        JsonArray recent = addresses(token.userId);
        synchronized (recent) {
            address.addProperty("_id", "addr-" + UUID.randomUUID());
            JsonArray kept = new JsonArray();
            kept.add(address);
            for (JsonElement element : recent) {
                if (!text(element.getAsJsonObject(), "address", "").equals(text(address, "address", ""))) kept.add(element);
            }
            while (recent.size() > 0) recent.remove(0);
            for (int i = 0; i < kept.size() && i < 5; i++) recent.add(kept.get(i));
        }
        JsonObject body = new JsonObject();
        JsonObject profile = userProfile(token);
        body.addProperty("customer_id", token.userId);
        body.add("email", profile.get("email"));
        body.add("first_name", profile.get("first_name"));
        body.add("address", recent.deepCopy());
        body.add("recent_address", recent.deepCopy());
        return Reply.ok(body);
    }

    // ---- cart

    private Reply readCart(Call call, String mode) {
        Tokens.Token token = store.tokens.checkUser(call);
        if (token == null) return Reply.unauthorized();
        synchronized (store.deliveryCarts) {
            return Reply.ok(cartJson(cart(token.userId, mode), token));
        }
    }

    /**
     * Every cart call posts or patches the cart with the keys it changes: items (the whole basket),
     * store_id, shipping (dropoff, pickup or delivery notes), coupons, referral, contact_less_delivery,
     * utensils_required or user_profile.
     */
    private Reply changeCart(Call call, String mode) {
        Tokens.Token token = store.tokens.checkUser(call);
        if (token == null) return Reply.unauthorized();
        JsonObject request = call.json();
        synchronized (store.deliveryCarts) {
            JsonObject cart = cart(token.userId, mode);
            String storeId = text(request, "store_id", null);
            if (storeId != null) {
                if (store(storeId) == null) return Reply.error(404, "not_found", "No such store: " + storeId);
                cart.addProperty("store_id", storeId);
            }
            if (request.has("items") && request.get("items").isJsonArray()) {
                // The items are the lines that change (the app sends what was added or removed since
                // its last call): each sets its product's quantity, 0 removing it; other lines stay.
                JsonArray lines = new JsonArray();
                for (JsonElement element : cart.getAsJsonArray("lines")) {
                    boolean changed = false;
                    for (JsonElement item : request.getAsJsonArray("items")) {
                        changed |= text(element.getAsJsonObject(), "product_id", "").equals(text(item.getAsJsonObject(), "product_id", null));
                    }
                    if (!changed) lines.add(element);
                }
                for (JsonElement element : request.getAsJsonArray("items")) {
                    JsonObject item = element.getAsJsonObject();
                    String productId = text(item, "product_id", null);
                    JsonObject product = catalogProduct(productId);
                    if (product == null) return Reply.error(404, "not_found", "No such product: " + productId);
                    int quantity = item.has("quantity") && !item.get("quantity").isJsonNull() ? item.get("quantity").getAsInt() : 0;
                    if (quantity <= 0) continue;
                    quantity = Math.min(quantity, product.get("availableQuantity").getAsInt());
                    JsonObject line = new JsonObject();
                    line.addProperty("product_id", productId);
                    line.addProperty("quantity", quantity);
                    line.addProperty("product_oos_option", text(item, "product_oos_option", "REPLACE"));
                    if (item.has("substitutions_choice")) line.add("substitutions_choice", item.get("substitutions_choice"));
                    lines.add(line);
                }
                cart.add("lines", lines);
            }
            if (request.has("shipping") && request.get("shipping").isJsonObject()) {
                JsonObject shipping = request.getAsJsonObject("shipping");
                JsonObject kept = cart.getAsJsonObject("shipping");
                for (String key : new String[]{"dropoff", "pickup", "delivery_notes"}) {
                    if (shipping.has(key)) kept.add(key, shipping.get(key));
                }
            }
            if (request.has("coupons")) {
                for (JsonElement code : request.getAsJsonArray("coupons")) {
                    JsonArray coupons = cart.getAsJsonArray("coupons");
                    String upper = code.getAsString().trim().toUpperCase(Locale.ROOT);
                    if (!coupons.contains(new com.google.gson.JsonPrimitive(upper))) coupons.add(upper);
                }
            }
            if (request.has("referral") && request.get("referral").isJsonObject()) {
                cart.addProperty("referral_code", text(request.getAsJsonObject("referral"), "referral_code", "").trim().toUpperCase(Locale.ROOT));
            }
            for (String flag : new String[]{"contact_less_delivery", "utensils_required"}) {
                if (request.has(flag)) cart.addProperty(flag, request.get(flag).getAsBoolean());
            }
            if (request.has("user_profile")) cart.add("user_profile", request.get("user_profile"));
            cart.addProperty("version", cart.get("version").getAsInt() + 1);
            return Reply.ok(cartJson(cart, token));
        }
    }

    private Reply checkout(Call call, String mode) {
        Tokens.Token token = store.tokens.checkUser(call);
        if (token == null) return Reply.unauthorized();
        synchronized (store.deliveryCarts) {
            JsonObject cart = cart(token.userId, mode);
            if (cart.getAsJsonArray("lines").size() == 0) return Reply.error(400, "empty_cart", "Your basket is empty.");
            if (store(text(cart, "store_id", null)) == null) return Reply.error(400, "no_store", "Choose a store first.");
            if (mode.equals("delivery") && !cart.getAsJsonObject("shipping").has("dropoff")) {
                return Reply.error(400, "no_address", "Add a delivery address first.");
            }
            JsonObject body = cartJson(cart, token);
            body.addProperty("status", "success");
            body.add("tip_options", tipOptions(body.get("total").getAsInt(), mode));
            body.add("summary", body.get("basket_summary"));
            return Reply.ok(body);
        }
    }

    /** Places the order for the cart as checked out; the cart hash must still match. */
    private Reply placeOrder(Call call, String mode) {
        Tokens.Token token = store.tokens.checkUser(call);
        if (token == null) return Reply.unauthorized();
        JsonObject request = call.json();
        JsonObject payment = request.has("payment_details") && request.get("payment_details").isJsonObject()
                ? request.getAsJsonObject("payment_details") : null;
        // the customer's own method that the payment names (WalletArea)
        JsonObject method = payment == null ? null : WalletArea.heldMethod(store, token.userId, payment);
        if (method == null) {
            return Reply.error(400, "payment_required", "Choose a payment method.");
        }
        JsonObject order;
        synchronized (store.deliveryCarts) {
            JsonObject cart = cart(token.userId, mode);
            if (cart.getAsJsonArray("lines").size() == 0) return Reply.error(400, "empty_cart", "Your basket is empty.");
            JsonObject priced = cartJson(cart, token);
            String hash = text(request, "hash", null);
            if (hash != null && !hash.equals(text(priced, "cart_hash", null))) {
                return Reply.error(409, "cart_changed", "Your basket changed. Please review it again.");
            }
            int tip = 0;
            if (request.has("tip_details") && request.get("tip_details").isJsonObject()) {
                JsonElement fee = request.getAsJsonObject("tip_details").get("tip_amount");
                if (fee != null && fee.isJsonPrimitive()) tip = (int) Math.round(fee.getAsDouble());
            }
            // the wallet is charged now; the other methods are captured by their payment services
            if ("digitalwallet".equals(text(method, "payment_mode", null))
                    && !WalletArea.payFromWallet(store, token.userId, priced.get("total").getAsInt() + tip, "7NOW order")) {
                return Reply.error(402, "insufficient_balance", "Your wallet balance is too low for this order.");
            }
            order = priced.deepCopy();
            String orderId = String.valueOf(nextOrder.getAndIncrement());
            order.addProperty("order_id", orderId);
            order.addProperty("customer_id", token.userId);
            order.addProperty("placed_at", Instant.now().getEpochSecond());
            order.addProperty("created_dt", Instant.now().toString());
            JsonObject tipDetails = new JsonObject();
            tipDetails.addProperty("tip_amount", tip);
            tipDetails.addProperty("order_tip_total", tip);
            tipDetails.addProperty("payment_mode", text(payment, "payment_mode", ""));
            tipDetails.addProperty("tip_paid_in_advance", true);
            tipDetails.addProperty("tip_percentage_mode", false);
            tipDetails.addProperty("tip_transaction_status", "captured");
            order.add("tip_details", tipDetails);
            if (tip > 0) {
                // The summary gets the tip's line before the total, which then includes it.
                JsonArray summary = order.getAsJsonArray("basket_summary");
                JsonObject totalLine = summary.remove(summary.size() - 1).getAsJsonObject();
                summary.add(line("tip_details", "Driver tip", tip, null));
                JsonObject paidLine = line("total", text(totalLine, "display_name", "Total"), priced.get("total").getAsInt() + tip, null);
                paidLine.addProperty("font_weight_bold", true);
                summary.add(paidLine);
            }
            order.addProperty("total", priced.get("total").getAsInt() + tip);
            JsonObject paid = payment.deepCopy();
            paid.addProperty("amount", priced.get("total").getAsInt() + tip);
            paid.addProperty("store_id", text(cart, "store_id", null));
            order.add("payment", paid);
            // The pickup code here is a fixed function of the order number (its string hash modulo
            // 10000, zero-padded to four digits), so the same number always gives the same code.
            order.addProperty("pickup_code", String.format(Locale.US, "%04d", Math.abs(orderId.hashCode()) % 10000));
            store.deliveryOrders.put(orderId, order);
            // The basket is emptied once it became an order; the address and store stay.
            cart.add("lines", new JsonArray());
            cart.add("coupons", new JsonArray());
            cart.remove("referral_code");
        }
        return Reply.ok(orderView(order));
    }

    // ---- orders

    private Reply history(Call call) {
        Tokens.Token token = store.tokens.checkUser(call);
        if (token == null) return Reply.unauthorized();
        JsonObject request = call.json();
        JsonArray wanted = request.has("order_status") ? request.getAsJsonArray("order_status") : null;
        JsonArray orders = new JsonArray();
        int inProgress = 0;
        for (JsonObject order : orders(token.userId)) {
            JsonObject view = orderView(order);
            String status = text(view, "status", "");
            if (!isFinal(status)) inProgress++;
            if (wanted == null || wanted.contains(new com.google.gson.JsonPrimitive(status))) orders.add(view);
        }
        // The member's scan-and-go orders (CheckoutArea), when their status is asked for.
        for (JsonObject order : store.checkoutOrders.values()) {
            if (token.userId.equals(text(order, "customer_id", null)) && wanted != null
                    && wanted.contains(new com.google.gson.JsonPrimitive(text(order, "order_status", "")))) orders.add(order.deepCopy());
        }
        JsonObject body = new JsonObject();
        if (request.has("limit")) {
            // One page: limit orders from the offset lastKey; the next page starts where it ends.
            int count = orders.size();
            int from = Math.min(count, request.has("lastKey") ? request.get("lastKey").getAsInt() : 0);
            int to = Math.min(count, from + Math.max(1, request.get("limit").getAsInt()));
            JsonArray page = new JsonArray();
            for (int i = from; i < to; i++) page.add(orders.get(i));
            orders = page;
            body.addProperty("lastKey", to);
            body.addProperty("reachedEnd", to >= count);
        }
        body.add("orders", orders);
        body.addProperty("inProgressOrdersCount", inProgress);
        return Reply.ok(body);
    }

    private Reply orderDetails(Call call) {
        Tokens.Token token = store.tokens.checkUser(call);
        if (token == null) return Reply.unauthorized();
        JsonObject order = order(call.param("orderId"), token);
        if (order == null) return Reply.error(404, "not_found", "No such order");
        return Reply.ok(orderView(order));
    }

    /** The courier of a delivery order once it is on its way, with a position between store and customer. */
    private Reply deliveryDetails(Call call) {
        Tokens.Token token = store.tokens.checkUser(call);
        if (token == null) return Reply.unauthorized();
        JsonObject order = order(call.param("orderId"), token);
        if (order == null) return Reply.error(404, "not_found", "No such order");
        JsonObject view = orderView(order);
        JsonObject body = new JsonObject();
        body.addProperty("_id", "delivery-" + text(order, "order_id", ""));
        body.addProperty("delivery_id", "delivery-" + text(order, "order_id", ""));
        body.addProperty("account_id", token.userId);
        JsonArray history = new JsonArray();
        JsonObject entry = new JsonObject();
        entry.addProperty("status", text(view, "status", ""));
        entry.addProperty("time", Instant.now().toString());
        history.add(entry);
        body.add("history", history);
        String status = text(view, "status", "");
        if ("delivery".equals(text(order, "order_type", "")) && (status.equals("out_for_delivery") || status.equals("delivered"))) {
            JsonObject courier = new JsonObject();
            // The courier is a fixed name and phone number in this stub, the same for every
            // delivery order.
            courier.addProperty("name", "Sam");
            courier.addProperty("phone_number", "2145550199");
            courier.addProperty("vehicle_type", "car");
            courier.addProperty("provider", "7NOW");
            body.add("courier_info", courier);
            JsonObject storeRow = store(text(order, "store_id", null));
            JsonObject dropoff = order.getAsJsonObject("shipping").getAsJsonObject("dropoff");
            // The position moves in a straight line from store to dropoff between READY_AFTER and
            // DONE_AFTER. For example, at 540 seconds the share is (540 - 180) / 720 = 0.5, which
            // puts the courier halfway. Without dropoff coordinates the courier stays at the
            // store.
            double share = Math.min(1.0, (age(order) - READY_AFTER) / (double) (DONE_AFTER - READY_AFTER));
            double fromLat = storeRow.get("lat").getAsDouble(), fromLon = storeRow.get("lon").getAsDouble();
            double toLat = dropoff != null && dropoff.has("latitude") ? dropoff.get("latitude").getAsDouble() : fromLat;
            double toLon = dropoff != null && dropoff.has("longitude") ? dropoff.get("longitude").getAsDouble() : fromLon;
            JsonObject location = new JsonObject();
            location.addProperty("lat", fromLat + (toLat - fromLat) * share);
            location.addProperty("lng", fromLon + (toLon - fromLon) * share);
            body.add("location", location);
        }
        return Reply.ok(body);
    }

    /** An order can be cancelled until the store has it ready or on its way. */
    private Reply cancel(Call call) {
        Tokens.Token token = store.tokens.checkUser(call);
        if (token == null) return Reply.unauthorized();
        JsonObject order = order(call.param("orderId"), token);
        if (order == null) return Reply.error(404, "not_found", "No such order");
        synchronized (order) {
            String status = status(order);
            if (!status.equals("submitted") && !status.equals("in_progress")) {
                return Reply.error(409, "not_cancellable", "This order can no longer be cancelled.");
            }
            order.addProperty("cancelled_status", "canceled");
            order.addProperty("cancel_reason", text(call.json(), "reason", ""));
        }
        JsonObject body = new JsonObject();
        body.addProperty("status", "canceled");
        return Reply.ok(body);
    }

    // ---- state and views

    private JsonObject cart(String userId, String mode) {
        return store.deliveryCarts.computeIfAbsent(userId + "/" + mode, key -> {
            JsonObject cart = new JsonObject();
            cart.addProperty("_id", "cart-" + UUID.randomUUID());
            cart.addProperty("order_type", mode);
            cart.add("lines", new JsonArray());
            cart.add("shipping", new JsonObject());
            cart.add("coupons", new JsonArray());
            cart.addProperty("version", 0);
            cart.addProperty("contact_less_delivery", false);
            cart.addProperty("utensils_required", false);
            return cart;
        });
    }

    /** The cart as the app reads it: priced items, fees, discounts, summary lines and the delivery quote. */
    private JsonObject cartJson(JsonObject cart, Tokens.Token token) {
        JsonObject fees = data.getAsJsonObject("fees");
        String mode = text(cart, "order_type", "delivery");
        // "ready" once the cart can be checked out: lines, a store and, for delivery, a dropoff
        boolean ready = cart.getAsJsonArray("lines").size() > 0 && store(text(cart, "store_id", null)) != null
                && (!mode.equals("delivery") || cart.getAsJsonObject("shipping").has("dropoff"));
        JsonArray items = new JsonArray();
        int subtotal = 0, count = 0;
        for (JsonElement element : cart.getAsJsonArray("lines")) {
            JsonObject line = element.getAsJsonObject();
            int quantity = line.get("quantity").getAsInt();
            JsonObject product = product(text(line, "product_id", null), quantity);
            product.addProperty("product_oos_option", text(line, "product_oos_option", "REPLACE"));
            int unit = unitPrice(product);
            int discount = (product.get("price").getAsInt() - unit) * quantity;
            if (discount > 0) product.addProperty("item_discount", discount);
            subtotal += unit * quantity;
            count += quantity;
            items.add(product);
        }
        int deliveryFee = mode.equals("delivery") && count > 0 ? fees.get("delivery_fee").getAsInt() : 0;
        int basketFee = count > 0 && subtotal < fees.get("basket_fee_under").getAsInt() ? fees.get("basket_fee").getAsInt() : 0;
        JsonArray couponResults = new JsonArray();
        int couponDiscount = 0;
        for (JsonElement code : cart.getAsJsonArray("coupons")) {
            JsonObject promo = data.getAsJsonObject("promo_codes").getAsJsonObject(code.getAsString());
            JsonObject result = new JsonObject();
            result.addProperty("coupon_name", code.getAsString());
            result.addProperty("coupon_applied", promo != null);
            result.addProperty("coupon_redeemed", promo != null);
            result.addProperty("coupon_message", promo != null ? text(promo, "message", "") : "This code is not valid.");
            if (promo != null) couponDiscount += promo.get("discount").getAsInt();
            couponResults.add(result);
        }
        int referralDiscount = 0;
        JsonObject referral = null;
        String referralCode = text(cart, "referral_code", null);
        if (referralCode != null) {
            JsonElement amount = data.getAsJsonObject("referral_codes").get(referralCode);
            referralDiscount = amount == null ? 0 : amount.getAsInt();
            JsonObject redemption = new JsonObject();
            redemption.addProperty("redeemed", amount != null);
            redemption.addProperty("status", amount != null ? "redeemed" : "invalid code");
            referral = new JsonObject();
            referral.addProperty("referral_code", referralCode);
            referral.add("redemption_response", redemption);
            referral.addProperty("source", "basket");
        }
        int discounts = Math.min(subtotal, couponDiscount + referralDiscount);
        int taxable = subtotal - discounts;
        int tax = Math.round(taxable * fees.get("tax_percent").getAsInt() / 100f);
        int total = taxable + deliveryFee + basketFee + tax;

        JsonObject body = new JsonObject();
        body.addProperty("_id", text(cart, "_id", ""));
        body.addProperty("customer_id", token.userId);
        body.addProperty("store_id", text(cart, "store_id", null));
        body.addProperty("order_type", mode);
        body.add("items", items);
        body.addProperty("subtotal", subtotal);
        body.addProperty("delivery_fee", deliveryFee);
        body.addProperty("basket_fee", basketFee);
        body.addProperty("tax", tax);
        body.addProperty("total", total);
        body.addProperty("total_before_tax", taxable + deliveryFee + basketFee);
        body.add("coupons", cart.getAsJsonArray("coupons").deepCopy());
        body.add("coupon_code_response", couponResults);
        body.addProperty("promo_code_applied", couponDiscount > 0);
        if (referral != null) body.add("referral", referral);
        body.addProperty("contact_less_delivery", cart.get("contact_less_delivery").getAsBoolean());
        body.addProperty("utensils_required", cart.get("utensils_required").getAsBoolean());
        body.addProperty("utensils_eligible", true);
        body.addProperty("is_store_available", store(text(cart, "store_id", null)) != null);
        body.addProperty("cart_version", cart.get("version").getAsInt());
        // the hash covers what is bought and its price, not delivery notes or flags
        body.addProperty("cart_hash", Integer.toHexString((text(cart, "_id", "") + "/" + cart.get("lines") + "/" + total).hashCode()));
        body.addProperty("status", ready ? "ready" : "active");
        body.addProperty("country", "US");
        if (cart.has("user_profile")) body.add("user_profile", cart.get("user_profile"));
        else body.add("user_profile", userProfile(token));

        JsonObject shipping = cart.getAsJsonObject("shipping").deepCopy();
        JsonObject storeRow = store(text(cart, "store_id", null));
        if (storeRow != null) {
            JsonObject pickup = new JsonObject();
            pickup.addProperty("street", text(storeRow, "address", ""));
            pickup.addProperty("city", text(storeRow, "city", ""));
            pickup.addProperty("state", text(storeRow, "state", ""));
            pickup.addProperty("zip", text(storeRow, "zip", ""));
            pickup.addProperty("country", text(storeRow, "country", ""));
            pickup.addProperty("latitude", storeRow.get("lat").getAsDouble());
            pickup.addProperty("longitude", storeRow.get("lon").getAsDouble());
            pickup.addProperty("type", 2);
            if (!shipping.has("pickup")) shipping.add("pickup", pickup);
        }
        // A delivery quote exists only for a dropoff the store's delivery radius covers.
        if (mode.equals("delivery") && storeRow != null && shipping.has("dropoff") && shipping.get("dropoff").isJsonObject()) {
            JsonObject dropoff = shipping.getAsJsonObject("dropoff");
            if (dropoff.has("latitude") && dropoff.has("longitude")) {
                double km = distanceKm(dropoff.get("latitude").getAsDouble(), dropoff.get("longitude").getAsDouble(),
                        storeRow.get("lat").getAsDouble(), storeRow.get("lon").getAsDouble());
                if (km <= storeRow.get("delivery_radius_km").getAsDouble()) {
                    // The estimate here is a formula, not a courier quote: 20 minutes plus 3 per
                    // km, so a dropoff 4 km away gives 32 minutes and eta_range "32-42 min".
                    int minutes = 20 + (int) Math.round(km * 3);
                    JsonObject quote = new JsonObject();
                    quote.addProperty("quoteId", "quote-" + text(cart, "_id", ""));
                    quote.addProperty("isAvailable", true);
                    quote.addProperty("duration", minutes);
                    quote.addProperty("estimatedDropoffTime", Instant.now().plusSeconds(minutes * 60L).toString());
                    quote.addProperty("provider", "7NOW");
                    quote.addProperty("currency", "USD");
                    shipping.add("quote", quote);
                    body.addProperty("eta_range", minutes + "-" + (minutes + 10) + " min");
                }
            }
        }
        body.add("shipping", shipping);

        JsonArray feeDetails = new JsonArray();
        if (basketFee > 0) feeDetails.add(line("basket_fee", "Small basket fee", basketFee, "Orders under " + money(fees.get("basket_fee_under").getAsInt()) + " have a small basket fee."));
        feeDetails.add(line("tax", "Tax", tax, null));
        JsonArray summary = new JsonArray();
        summary.add(line("subtotal", "Subtotal", subtotal, null));
        if (discounts > 0) summary.add(line("discount", "Discounts", -discounts, null));
        if (mode.equals("delivery")) summary.add(line("delivery_fee", "Delivery fee", deliveryFee, null));
        JsonObject feeLine = line("fee_items", "Fees & estimated tax", basketFee + tax, null);
        feeLine.add("details", feeDetails);
        summary.add(feeLine);
        JsonObject totalLine = line("total", "Total", total, null);
        totalLine.addProperty("font_weight_bold", true);
        summary.add(totalLine);
        body.add("basket_summary", summary);
        return body;
    }

    private JsonArray tipOptions(int total, String mode) {
        JsonObject fees = data.getAsJsonObject("fees");
        JsonArray options = new JsonArray();
        if (!mode.equals("delivery")) return options;
        for (JsonElement percent : fees.getAsJsonArray("tip_percents")) {
            int tip = Math.round(total * percent.getAsInt() / 100f);
            JsonObject option = new JsonObject();
            option.addProperty("default_checkout_tip", percent.getAsInt() == fees.get("default_tip_percent").getAsInt());
            option.addProperty("display_on_screen", true);
            option.addProperty("tip", percent.getAsInt());
            option.addProperty("display_tip", percent.getAsInt() + "%");
            option.addProperty("tip_fee", (double) tip);
            option.addProperty("display_tip_fee", money(tip));
            option.addProperty("order_total", total + tip);
            option.addProperty("display_order_total", money(total + tip));
            options.add(option);
        }
        return options;
    }

    /** The order with its status as of now: it advances with the time since it was placed. */
    private JsonObject orderView(JsonObject order) {
        JsonObject view = order.deepCopy();
        String status = status(order);
        view.addProperty("status", status);
        view.addProperty("order_status", status);
        JsonObject storeRow = store(text(order, "store_id", null));
        if (storeRow != null) view.add("store_details", storeJson(storeRow));
        long eta = order.get("placed_at").getAsLong() + ("delivery".equals(text(order, "order_type", "")) ? DONE_AFTER : READY_AFTER);
        view.addProperty("order_eta", Instant.ofEpochSecond(eta).toString());
        view.addProperty("pickup_eta", Instant.ofEpochSecond(order.get("placed_at").getAsLong() + READY_AFTER).toString());
        view.addProperty("display_order_text", "Order #" + text(order, "order_id", ""));
        view.add("summary", order.get("basket_summary"));
        boolean cancellable = status.equals("submitted") || status.equals("in_progress");
        view.addProperty("customer_self_cancel_type", cancellable ? "allowed" : "not_allowed");
        view.remove("placed_at");
        return view;
    }

    /**
     * Status in this stub comes only from the time since placed_at, never from store or courier
     * events, and only a cancel overrides it. For example, an order 200 seconds old is
     * out_for_delivery for delivery and pick_up_ready for pickup.
     */
    private String status(JsonObject order) {
        if (order.has("cancelled_status")) return "canceled";
        long age = age(order);
        boolean delivery = "delivery".equals(text(order, "order_type", ""));
        if (age < IN_PROGRESS_AFTER) return "submitted";
        if (age < READY_AFTER) return "in_progress";
        if (age < DONE_AFTER) return delivery ? "out_for_delivery" : "pick_up_ready";
        return delivery ? "delivered" : "picked_up";
    }

    private static boolean isFinal(String status) {
        return status.equals("delivered") || status.equals("picked_up") || status.equals("canceled");
    }

    private static long age(JsonObject order) {
        return Instant.now().getEpochSecond() - order.get("placed_at").getAsLong();
    }

    private List<JsonObject> orders(String userId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject order : store.deliveryOrders.values()) {
            if (userId.equals(text(order, "customer_id", null))) list.add(order);
        }
        list.sort((a, b) -> Long.compare(b.get("placed_at").getAsLong(), a.get("placed_at").getAsLong()));
        return list;
    }

    private JsonObject order(String orderId, Tokens.Token token) {
        JsonObject order = orderId == null ? null : store.deliveryOrders.get(orderId);
        return order != null && token.userId.equals(text(order, "customer_id", null)) ? order : null;
    }

    private JsonArray addresses(String userId) {
        return store.deliveryAddresses.computeIfAbsent(userId, key -> new JsonArray());
    }

    private JsonObject userProfile(Tokens.Token token) {
        // The customer as the account holds them now (the name and email are added after sign-in).
        JsonObject user = store.users.getOrDefault(token.userId, new JsonObject());
        JsonObject profile = new JsonObject();
        profile.addProperty("customer_id", token.userId);
        profile.addProperty("first_name", text(user, "first_name", ""));
        profile.addProperty("last_name", text(user, "last_name", ""));
        profile.addProperty("email", text(user, "email", ""));
        profile.addProperty("loyalty_id", text(user, "loyalty_id", ""));
        profile.addProperty("phone_number", text(user, "mobile_number", ""));
        return profile;
    }

    private JsonObject catalogProduct(String productId) {
        for (JsonElement element : data.getAsJsonArray("products")) {
            if (element.getAsJsonObject().get("product_id").getAsString().equals(productId)) return element.getAsJsonObject();
        }
        return null;
    }

    /** A copy of a catalogue product as the app's SENProductDetails reads it; quantity 0 leaves it out. */
    private JsonObject product(String productId, int quantity) {
        JsonObject product = catalogProduct(productId);
        if (product == null) return null;
        JsonObject copy = product.deepCopy();
        copy.addProperty("availabilityMessage", copy.get("available").getAsBoolean() ? "Available" : "Unavailable");
        if (quantity > 0) copy.addProperty("quantity", quantity);
        return copy;
    }

    private static int unitPrice(JsonObject product) {
        int price = product.get("price").getAsInt();
        if (product.has("promos")) {
            for (JsonElement promo : product.getAsJsonArray("promos")) {
                JsonElement promoPrice = promo.getAsJsonObject().get("promo_price");
                if (promoPrice != null && !promoPrice.isJsonNull()) price = Math.min(price, promoPrice.getAsInt());
            }
        }
        return price;
    }

    private static JsonArray promo(String type, String text) {
        JsonObject promo = new JsonObject();
        promo.addProperty("promo_type", type);
        promo.addProperty("promo_short_desc", text);
        promo.addProperty("promo_long_desc", text);
        promo.addProperty("promo_price", 0);
        JsonArray promos = new JsonArray();
        promos.add(promo);
        return promos;
    }

    private static JsonObject line(String key, String name, int value, String message) {
        JsonObject line = new JsonObject();
        line.addProperty("key", key);
        line.addProperty("name", key);
        line.addProperty("display_name", name);
        line.addProperty("display_value", money(value));
        line.addProperty("value", value);
        line.addProperty("sa_include", true);
        line.addProperty("display_message", message == null ? "" : message);
        line.add("details", new JsonArray());
        return line;
    }

    private JsonObject storeJson(JsonObject row) {
        JsonObject out = new JsonObject();
        out.addProperty("_id", text(row, "store_id", ""));
        out.addProperty("store_id", text(row, "store_id", ""));
        for (String key : new String[]{"name", "address", "city", "state", "zip", "country", "county", "phone"}) {
            out.addProperty(key, text(row, key, ""));
        }
        out.addProperty("lat", row.get("lat").getAsDouble());
        out.addProperty("lon", row.get("lon").getAsDouble());
        out.add("app_features", row.get("app_features").deepCopy());
        out.add("alcohol_restriction", row.get("alcohol_restriction").deepCopy());
        return out;
    }

    private JsonObject store(String storeId) {
        if (storeId == null) return null;
        for (JsonElement element : data.getAsJsonArray("stores")) {
            JsonObject row = element.getAsJsonObject();
            if (storeId.equals(text(row, "store_id", null))) return row;
        }
        return null;
    }

    private static String sectionName(JsonObject category) {
        return text(category, "id", "");
    }

    private static JsonObject component(String name, String type) {
        JsonObject component = new JsonObject();
        component.addProperty("long_name", name);
        component.addProperty("short_name", name);
        JsonArray types = new JsonArray();
        types.add(type);
        component.add("types", types);
        return component;
    }

    private static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static double number(String text) {
        if (text == null) throw new Call.BadRequest("a coordinate is missing");
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            throw new Call.BadRequest("not a coordinate: " + text);
        }
    }

    private static String money(int cents) {
        return (cents < 0 ? "-$" : "$") + String.format(Locale.US, "%.2f", Math.abs(cents) / 100.0);
    }

    private static String text(JsonObject object, String name, String fallback) {
        if (object == null) return fallback;
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? fallback : value.getAsString();
    }
}
