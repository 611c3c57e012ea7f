// Part of the backend stand-in (see Backend): stands in for the mobile checkout paths (the app's
// mco.api.McoServices: the self-checkout config and feature flags, the customer's profile, the
// product search by barcode, the tap-to-add menu, the cart, its final price, the order placed at
// the store and the store's confirmation station: the order socket ws/msp/{orderId} and the
// station's scan of the order's QR code). The stores, products, settings and the station's key
// start as resources/backend/checkout.json. Amounts are in cents.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.spec.PKCS8EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import javax.crypto.Cipher;

final class CheckoutArea {

    /** Cart error codes the app acts on (mco ApplicationConstants BASKET_LIMIT_BY_*). */
    static final int BASKET_LIMIT_BY_PRICE = 418;
    static final int BASKET_LIMIT_BY_QUANTITY = 419;

    private final Store store;
    private final JsonObject data;
    private final AtomicLong nextOrder = new AtomicLong(10000000000000001L);
    /** The order sockets whose order the station has taken, waiting for its QR code, by order id. */
    private final Map<String, WebSockets.Peer> waiting = new ConcurrentHashMap<>();

    CheckoutArea(Store store) {
        this.store = store;
        this.data = store.checkout;
    }

    void routes(Router router) {
        router.add("GET", "now/location/getScoConfig", this::scoConfig);
        router.add("POST", "now/content/configuration", this::contentConfiguration);
        router.add("GET", "now/customers/mco/v2/profile", this::profile);
        router.add("POST", "now/inventory/digital/v3/mco/products/search", this::productSearch);
        router.add("POST", "now/inventory/digital/v3/mco/facet", this::facet);
        router.add("POST", "now/cart/createCart", this::createCart);
        router.add("GET", "now/cart/cart", this::getCart);
        router.add("DELETE", "now/cart/clearCart/selfcheckout", this::clearCart);
        router.add("POST", "now/basket/basket", this::finalPrice);
        router.add("POST", "now/order/order/submitted", this::placeOrder);
        router.add("GET", "now/heartbeat/device-status/{storeId}", this::deviceStatus);
        router.add("POST", "now/station/{storeId}/scan", this::stationScan);
    }

    /**
     * The order socket: a store with an active station says so (device_connected); the app asks to
     * confirm its order (confirm_order: id, store, amount), and when those are the order's, the
     * station waits for the order's QR code (totem_validation_enabled). Anything else closes it.
     */
    void sockets(WebSockets sockets) {
        sockets.add("ws/msp/{orderId}", new WebSockets.Handler() {
            @Override
            public void opened(WebSockets.Peer peer) {
                JsonObject order = store.checkoutOrders.get(peer.param("orderId"));
                boolean station = false;
                JsonObject storeRow = order == null ? null : store(text(order, "store_id", null));
                if (storeRow != null) {
                    for (JsonElement device : storeRow.getAsJsonArray("devices")) {
                        station |= device.getAsJsonObject().get("stationActive").getAsBoolean();
                    }
                }
                if (station) peer.send(event("device_connected"));
                else close(peer);
            }

            @Override
            public void message(WebSockets.Peer peer, String text) {
                String orderId = peer.param("orderId");
                JsonObject order = store.checkoutOrders.get(orderId);
                JsonObject request = JsonParser.parseString(text).getAsJsonObject();
                JsonObject asked = request.has("data") ? request.getAsJsonObject("data") : new JsonObject();
                boolean same = order != null && "confirm_order".equals(text(request, "event", null))
                        && orderId.equals(text(asked, "order_id", null))
                        && text(order, "store_id", "").equals(text(asked, "store_id", null))
                        && order.get("total").getAsDouble() == Double.parseDouble(text(asked, "transaction_amount", "-1"));
                if (!same) {
                    close(peer);
                    return;
                }
                waiting.put(orderId, peer);
                peer.send(event("totem_validation_enabled"));
            }
        });
    }

    /**
     * The store's station reads an order's QR code (the order, its store and time, encrypted with
     * the station's public key): an order taken at this store's station is confirmed, and its
     * socket hears order_confirmed_success.
     */
    private Reply stationScan(Call call) {
        if (store.tokens.check(call) == null) return Reply.unauthorized();
        JsonObject read;
        try {
            byte[] key = Base64.getDecoder().decode(data.get("station_private_key").getAsString());
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(key)));
            byte[] plain = cipher.doFinal(Base64.getDecoder().decode(text(call.json(), "qr", "")));
            read = JsonParser.parseString(new String(plain, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception e) {
            return Reply.error(400, "unreadable_code", "This code can't be read here.");
        }
        String orderId = text(read, "tId", null);
        JsonObject order = orderId == null ? null : store.checkoutOrders.get(orderId);
        if (order == null || !call.param("storeId").equals(text(order, "store_id", null))
                || !call.param("storeId").equals(text(read, "sId", null))) {
            return Reply.error(404, "not_found", "No such order at this store.");
        }
        WebSockets.Peer peer = waiting.remove(orderId);
        if (peer == null) return Reply.error(409, "not_taken", "The station has not taken this order.");
        order.addProperty("transaction_status", "Confirmed");
        order.addProperty("last_updated", iso(new Date()));
        peer.send(event("order_confirmed_success"));
        peer.close();
        return Reply.ok(order);
    }

    private static String event(String name) {
        JsonObject message = new JsonObject();
        message.addProperty("event", name);
        return message.toString();
    }

    private static void close(WebSockets.Peer peer) {
        peer.send(event("Close"));
        peer.close();
    }

    // ---- settings and profile

    private Reply scoConfig(Call call) {
        if (store.tokens.check(call) == null) return Reply.unauthorized();
        return Reply.ok(data.getAsJsonObject("sco_config"));
    }

    private Reply contentConfiguration(Call call) {
        if (store.tokens.check(call) == null) return Reply.unauthorized();
        String app = call.string("app");
        JsonObject configurations = data.getAsJsonObject("content_configuration");
        if (app == null || !configurations.has(app)) {
            return Reply.error(404, "not_found", "No configuration for app " + app);
        }
        return Reply.ok(configurations.getAsJsonObject(app));
    }

    private Reply profile(Call call) {
        Tokens.Token token = store.tokens.checkUser(call);
        if (token == null) return Reply.unauthorized();
        // the customer as the account (UserArea) holds them
        JsonObject user = store.users.getOrDefault(token.userId, new JsonObject());
        JsonObject profile = new JsonObject();
        profile.addProperty("customer_id", token.userId);
        profile.addProperty("first_name", text(user, "first_name", ""));
        profile.addProperty("last_name", text(user, "last_name", ""));
        profile.addProperty("email", text(user, "email", ""));
        profile.addProperty("loyalty_id", text(user, "loyalty_id", ""));
        profile.addProperty("country", text(user, "country", ""));
        long phone = digits(text(user, "mobile_number", ""));
        profile.addProperty("mobile_number", phone);
        profile.addProperty("phone_number", phone);
        profile.addProperty("is_sms_verified", UserArea.smsVerified(user));
        profile.addProperty("is_email_verified", !text(user, "email", "").isEmpty());
        int orders = 0;
        synchronized (store.checkoutOrders) {
            for (JsonObject order : store.checkoutOrders.values()) {
                if (token.userId.equals(text(order, "customer_id", null))) orders++;
            }
        }
        JsonObject counts = new JsonObject();
        counts.addProperty("selfcheckout", orders);
        profile.add("orders", counts);
        profile.addProperty("msp_transactions_placed", orders > 0);
        profile.add("required_terms", new JsonArray());
        profile.add("favorite_store_ids", new JsonArray());
        JsonObject body = new JsonObject();
        body.add("profile", profile);
        return Reply.ok(body);
    }

    // ---- catalogue

    private Reply productSearch(Call call) {
        if (store.tokens.check(call) == null) return Reply.unauthorized();
        JsonObject request = call.json();
        JsonObject attributes = request.has("attributes") ? request.getAsJsonObject("attributes") : new JsonObject();
        String upcs = text(attributes, "upcs", null);
        if (upcs == null || upcs.isBlank()) throw new Call.BadRequest("attributes.upcs is required");
        JsonObject storeRow = store(text(request, "store_id", null));
        JsonArray items = new JsonArray();
        for (String upc : upcs.split(",")) {
            JsonObject product = productByUpc(upc.trim());
            if (product != null) items.add(productDetails(product, upc.trim(), storeRow));
        }
        JsonObject body = new JsonObject();
        body.add("Items", items);
        return Reply.ok(body);
    }

    private Reply facet(Call call) {
        if (store.tokens.check(call) == null) return Reply.unauthorized();
        JsonObject request = call.json();
        JsonObject attributes = request.has("attributes") ? request.getAsJsonObject("attributes") : new JsonObject();
        JsonObject menu = data.getAsJsonObject("tap_to_add");
        int categoryId = attributes.has("category_id") ? attributes.get("category_id").getAsInt() : 0;
        if (categoryId != menu.get("category_id").getAsInt()) {
            return Reply.error(404, "not_found", "No such category: " + categoryId);
        }
        JsonArray subcategories = new JsonArray();
        for (JsonElement element : menu.getAsJsonArray("subcategory")) {
            JsonObject subcategory = element.getAsJsonObject();
            JsonArray items = new JsonArray();
            int rank = 1;
            for (JsonElement id : subcategory.getAsJsonArray("items")) {
                JsonObject product = product(id.getAsString());
                if (product == null) continue;
                JsonObject item = new JsonObject();
                item.addProperty("product_id", text(product, "product_id", null));
                item.addProperty("name", text(product, "name", null));
                item.addProperty("product_description", text(product, "product_description", null));
                item.addProperty("thumbnail", text(product, "thumbnail", null));
                item.add("upcs", product.getAsJsonArray("upcs").deepCopy());
                item.add("bundles", new JsonArray());
                item.addProperty("rank", rank++);
                item.addProperty("carry_status", 1);
                items.add(item);
            }
            JsonObject row = new JsonObject();
            row.addProperty("name", text(subcategory, "name", null));
            row.addProperty("type", text(subcategory, "type", null));
            row.addProperty("count", items.size());
            row.add("items", items);
            subcategories.add(row);
        }
        JsonObject body = new JsonObject();
        body.addProperty("category_id", categoryId);
        body.add("subcategory", subcategories);
        body.add("popularsearchs", menu.getAsJsonArray("popularsearchs").deepCopy());
        return Reply.ok(body);
    }

    // ---- cart

    /**
     * The request's cart is the whole cart: it replaces what the customer had. A cart the limits
     * refuse is answered 200 with err/details (the app reads those codes) and is not kept.
     */
    private Reply createCart(Call call) {
        Tokens.Token token = store.tokens.checkUser(call);
        if (token == null) return Reply.unauthorized();
        JsonObject request = call.json();
        JsonObject storeRow = store(text(request, "store_id", null));
        if (storeRow == null) return cartError(400, "invalid_store", "Mobile checkout is not available at this store.");
        JsonArray lines = new JsonArray();
        JsonArray requested = request.has("cart") && request.get("cart").isJsonArray()
                ? request.getAsJsonArray("cart") : new JsonArray();
        JsonObject config = data.getAsJsonObject("sco_config");
        int maxEach = config.get("MaxIndividualQuantity").getAsInt();
        int totalQuantity = 0;
        for (JsonElement element : requested) {
            JsonObject entry = element.getAsJsonObject();
            String productId = text(entry, "product_id", null);
            JsonObject product = product(productId);
            if (product == null) return cartError(404, "unknown_product", "This item can't be sold with mobile checkout.");
            int quantity = entry.has("quantity") ? entry.get("quantity").getAsInt() : 0;
            if (quantity <= 0) continue;
            if (quantity > maxEach) {
                return cartError(BASKET_LIMIT_BY_QUANTITY, "quantity_limit", "You can buy at most " + maxEach + " of one item.");
            }
            totalQuantity += quantity;
            JsonObject line = new JsonObject();
            line.addProperty("product_id", productId);
            line.addProperty("quantity", quantity);
            lines.add(line);
        }
        if (totalQuantity > config.get("MaxItems").getAsInt()) {
            return cartError(BASKET_LIMIT_BY_QUANTITY, "quantity_limit", "Your basket is full.");
        }
        JsonObject cart = new JsonObject();
        cart.addProperty("store_id", text(storeRow, "store_id", null));
        cart.add("lines", lines);
        JsonObject priced = priceCart(cart, token.userId);
        if (priced.get("grandTotal").getAsInt() > config.get("MaxOrderLimit").getAsInt() * 100) {
            return cartError(BASKET_LIMIT_BY_PRICE, "amount_limit",
                    "Your order total can't be more than $" + config.get("MaxOrderLimit").getAsInt() + ".");
        }
        store.carts.put(token.userId, cart);
        return Reply.ok(priced);
    }

    private Reply getCart(Call call) {
        Tokens.Token token = store.tokens.checkUser(call);
        if (token == null) return Reply.unauthorized();
        JsonObject cart = store.carts.get(token.userId);
        if (cart == null) {
            cart = new JsonObject();
            cart.add("lines", new JsonArray());
        }
        return Reply.ok(priceCart(cart, token.userId));
    }

    private Reply clearCart(Call call) {
        Tokens.Token token = store.tokens.checkUser(call);
        if (token == null) return Reply.unauthorized();
        store.carts.remove(token.userId);
        return Reply.ok(new JsonObject());
    }

    /** The final price of the customer's cart at its store: subtotal after deals, tax, deposits. */
    private Reply finalPrice(Call call) {
        Tokens.Token token = store.tokens.checkUser(call);
        if (token == null) return Reply.unauthorized();
        JsonObject cart = store.carts.get(token.userId);
        if (cart == null || cart.getAsJsonArray("lines").isEmpty()) {
            return Reply.error(409, "empty_cart", "The basket is empty.");
        }
        return Reply.ok(totals(cart));
    }

    // ---- order

    /**
     * Places the customer's cart as an order at its store and empties the cart. A total above zero
     * needs a payment method the customer holds (the wallet is charged here); the order is checked out
     * by the customer (selfcheckedout) and waits to be confirmed at the store's station.
     */
    private Reply placeOrder(Call call) {
        Tokens.Token token = store.tokens.checkUser(call);
        if (token == null) return Reply.unauthorized();
        JsonObject request = call.json();
        JsonObject cart = store.carts.get(token.userId);
        if (cart == null || cart.getAsJsonArray("lines").isEmpty()) {
            return Reply.error(409, "empty_cart", "The basket is empty.");
        }
        JsonObject storeRow = store(text(cart, "store_id", null));
        String requestedStore = text(request, "store_id", null);
        if (requestedStore != null && !requestedStore.equals(text(storeRow, "store_id", null))) {
            return Reply.error(409, "store_changed", "The basket belongs to another store.");
        }
        JsonObject totals = totals(cart);
        long total = totals.get("total").getAsLong();
        JsonObject payment = request.has("payment") && request.get("payment").isJsonObject()
                ? request.getAsJsonObject("payment") : null;
        // the customer's own method that the payment names (WalletArea)
        JsonObject method = payment == null ? null : WalletArea.heldMethod(store, token.userId, payment);
        String paymentMode = text(method, "payment_mode", null);
        if (total > 0 && method == null) {
            return Reply.error(402, "payment_required", "Choose a payment method to pay for the order.");
        }
        // The wallet is charged now; the other methods are captured by their payment services.
        if (total > 0 && "digitalwallet".equals(paymentMode)
                && !WalletArea.payFromWallet(store, token.userId, (int) total, "Mobile checkout")) {
            return Reply.error(402, "insufficient_balance", "Your wallet balance is too low for this order.");
        }
        String now = iso(new Date());
        JsonObject order = new JsonObject();
        String orderId = String.valueOf(nextOrder.getAndIncrement());
        order.addProperty("order_id", orderId);
        order.addProperty("customer_id", token.userId);
        order.addProperty("store_id", text(storeRow, "store_id", null));
        order.addProperty("order_type", text(request, "order_type", "selfcheckout"));
        order.addProperty("order_status", "selfcheckedout");
        order.addProperty("transaction_status", "Authorized");
        order.addProperty("transaction_message", "Show the QR code at the confirmation station.");
        order.addProperty("created", now);
        order.addProperty("last_updated", now);
        order.addProperty("subtotal", totals.get("subtotal").getAsLong());
        order.addProperty("tax", totals.get("tax").getAsLong());
        order.addProperty("total", total);
        order.addProperty("totalsavings", totals.get("totalsavings").getAsLong());
        order.addProperty("total_deposit_amount", totals.get("total_deposit_amount").getAsLong());
        order.addProperty("subtotal_without_deposit", totals.get("subtotal").getAsLong() - totals.get("total_deposit_amount").getAsLong());
        order.addProperty("bottle_deposit_name", "Bottle Deposit");
        JsonArray items = new JsonArray();
        for (JsonElement element : cart.getAsJsonArray("lines")) {
            JsonObject line = element.getAsJsonObject();
            JsonObject product = product(text(line, "product_id", null));
            JsonObject item = productDetails(product, null, storeRow);
            int quantity = line.get("quantity").getAsInt();
            item.addProperty("quantity", quantity);
            item.addProperty("price", product.get("price").getAsLong() * quantity);
            items.add(item);
            JsonObject deal = product.getAsJsonObject("deal");
            long discount = discount(product, quantity);
            if (deal != null && discount > 0) {
                JsonObject promo = new JsonObject();
                promo.addProperty("name", text(deal, "Description", "Deal"));
                promo.addProperty("product_description", text(deal, "Description", "Deal"));
                promo.addProperty("price", -discount);
                promo.addProperty("quantity", 1);
                items.add(promo);
            }
        }
        order.add("items", items);
        JsonObject source = new JsonObject();
        if (method != null) {
            source.addProperty("brand", text(method, "brand", paymentMode));
            source.addProperty("last4", text(method, "last4", ""));
            source.addProperty("tokenization_method", text(method, "gateway", ""));
        }
        JsonObject capture = new JsonObject();
        capture.add("source", source);
        order.add("payment_capture", capture);
        JsonObject details = new JsonObject();
        for (String key : new String[]{"address", "city", "state", "zip"}) {
            details.addProperty(key, text(storeRow, key, ""));
        }
        order.add("store_details", details);
        store.checkoutOrders.put(orderId, order);
        store.carts.remove(token.userId);
        return Reply.ok(order);
    }

    private Reply deviceStatus(Call call) {
        if (store.tokens.check(call) == null) return Reply.unauthorized();
        JsonObject storeRow = store(call.param("storeId"));
        if (storeRow == null) return Reply.error(404, "not_found", "No such store");
        JsonArray devices = storeRow.getAsJsonArray("devices").deepCopy();
        boolean available = false;
        for (JsonElement device : devices) {
            available |= device.getAsJsonObject().get("stationActive").getAsBoolean();
        }
        JsonObject body = new JsonObject();
        body.addProperty("available", available);
        body.add("device", devices);
        body.addProperty("storeId", text(storeRow, "store_id", null));
        return Reply.ok(body);
    }

    // ---- pricing

    /** The cart as the app's CartResponse: lines, lines with their promotions, deals, fees, totals. */
    private JsonObject priceCart(JsonObject cart, String customerId) {
        JsonArray items = new JsonArray();
        JsonArray promoItems = new JsonArray();
        JsonArray withDeals = new JsonArray();
        long grandTotal = 0;
        long deposits = 0;
        int depositItems = 0;
        int position = 1;
        for (JsonElement element : cart.getAsJsonArray("lines")) {
            JsonObject line = element.getAsJsonObject();
            JsonObject product = product(text(line, "product_id", null));
            int quantity = line.get("quantity").getAsInt();
            long price = product.get("price").getAsLong();
            long lineTotal = price * quantity;
            long discount = discount(product, quantity);
            long deposit = product.has("total_deposit_amount") ? product.get("total_deposit_amount").getAsLong() * quantity : 0;

            JsonObject item = new JsonObject();
            item.addProperty("quantity", quantity);
            item.addProperty("product_id", text(product, "product_id", null));
            item.addProperty("price", price);
            items.add(item);

            JsonObject promo = new JsonObject();
            promo.addProperty("Upc", product.getAsJsonArray("upcs").get(0).getAsString());
            promo.addProperty("Description", text(product, "name", null));
            promo.addProperty("Suiid", Integer.parseInt(text(product, "suiid", "0")));
            promo.addProperty("ProductType", product.get("ProductType").getAsInt());
            promo.addProperty("Quantity", quantity);
            promo.addProperty("UpdatedQuantity", quantity);
            promo.addProperty("PPU", price / 100.0);
            promo.addProperty("SubTotal", price);
            promo.addProperty("Total", lineTotal - discount);
            promo.addProperty("TotalForTax", product.get("taxable").getAsBoolean() ? lineTotal - discount : 0);
            promo.addProperty("IsTaxable", product.get("taxable").getAsBoolean() ? 1 : 0);
            promo.addProperty("DiscountedPrice", lineTotal - discount);
            promo.addProperty("Position", position++);
            promoItems.add(promo);

            JsonObject dealsRow = new JsonObject();
            dealsRow.addProperty("Suiid", Integer.parseInt(text(product, "suiid", "0")));
            dealsRow.addProperty("ProductId", text(product, "product_id", null));
            dealsRow.addProperty("upc", product.getAsJsonArray("upcs").get(0).getAsString());
            dealsRow.addProperty("DiscountedPrice", lineTotal - discount);
            dealsRow.addProperty("Total", lineTotal);
            JsonArray deals = new JsonArray();
            if (discount > 0) {
                JsonObject deal = new JsonObject();
                deal.addProperty("Description", text(product.getAsJsonObject("deal"), "Description", "Deal"));
                deal.addProperty("SubTotal", -discount);
                deal.addProperty("ProductType", product.get("ProductType").getAsInt());
                deals.add(deal);
            }
            dealsRow.add("Deals", deals);
            JsonArray depositRows = new JsonArray();
            if (deposit > 0) {
                JsonObject row = new JsonObject();
                row.addProperty("description", text(product, "bottle_deposit_name", "Deposit"));
                row.addProperty("total", deposit);
                row.addProperty("productType", 61);
                row.addProperty("quantity", quantity);
                depositRows.add(row);
                depositItems += quantity;
            }
            dealsRow.add("Deposit", depositRows);
            dealsRow.add("Eco", new JsonArray());
            withDeals.add(dealsRow);

            grandTotal += lineTotal - discount + deposit;
            deposits += deposit;
        }
        JsonObject body = new JsonObject();
        body.addProperty("app_name", "selfcheckout");
        body.addProperty("customer_id", customerId);
        body.add("items", items);
        body.add("cartWithPromoItems", promoItems);
        body.add("cartWithDeals", withDeals);
        body.addProperty("grandTotal", grandTotal);
        body.addProperty("DiscountedPrice", grandTotal);
        body.addProperty("bottle_deposit_name", "Bottle Deposit");
        body.addProperty("ecology_fees_name", "Eco Fee");
        body.addProperty("total_deposit_amount", deposits);
        JsonObject fees = new JsonObject();
        fees.addProperty("totalFees", deposits);
        JsonObject depositFees = new JsonObject();
        depositFees.addProperty("total", deposits);
        depositFees.addProperty("items", depositItems);
        fees.add("deposit", depositFees);
        JsonObject eco = new JsonObject();
        eco.addProperty("total", 0);
        eco.addProperty("items", 0);
        fees.add("eco", eco);
        body.add("fees_distribution", fees);
        JsonObject details = new JsonObject();
        details.addProperty("code", 200);
        body.add("details", details);
        return body;
    }

    /** Subtotal (after deals, with deposits), tax on the taxable lines, total; all in cents. */
    private JsonObject totals(JsonObject cart) {
        JsonObject storeRow = store(text(cart, "store_id", null));
        double taxRate = storeRow.get("tax_rate").getAsDouble();
        long subtotal = 0;
        long taxable = 0;
        long savings = 0;
        long deposits = 0;
        JsonArray items = new JsonArray();
        for (JsonElement element : cart.getAsJsonArray("lines")) {
            JsonObject line = element.getAsJsonObject();
            JsonObject product = product(text(line, "product_id", null));
            int quantity = line.get("quantity").getAsInt();
            long discount = discount(product, quantity);
            long lineTotal = product.get("price").getAsLong() * quantity - discount;
            long deposit = product.has("total_deposit_amount") ? product.get("total_deposit_amount").getAsLong() * quantity : 0;
            subtotal += lineTotal + deposit;
            deposits += deposit;
            savings += discount;
            if (product.get("taxable").getAsBoolean()) taxable += lineTotal;
            JsonObject item = new JsonObject();
            item.addProperty("product_id", text(product, "product_id", null));
            items.add(item);
        }
        long tax = Math.round(taxable * taxRate);
        JsonObject body = new JsonObject();
        body.addProperty("store_id", text(storeRow, "store_id", null));
        body.addProperty("subtotal", subtotal);
        body.addProperty("tax", tax);
        body.addProperty("total", subtotal + tax);
        body.addProperty("totalsavings", savings);
        body.addProperty("total_deposit_amount", deposits);
        body.add("items", items);
        JsonArray taxes = new JsonArray();
        JsonObject salesTax = new JsonObject();
        salesTax.addProperty("taxtype", "Sales Tax");
        salesTax.addProperty("taxamount", tax);
        taxes.add(salesTax);
        body.add("taxesApplied", taxes);
        return body;
    }

    /** A deal takes its discount once for every min_quantity units of the product. */
    private static long discount(JsonObject product, int quantity) {
        JsonObject deal = product.getAsJsonObject("deal");
        if (deal == null) return 0;
        int min = deal.get("min_quantity").getAsInt();
        return (long) (quantity / min) * deal.get("discount").getAsLong();
    }

    private static Reply cartError(int code, String type, String message) {
        JsonObject err = new JsonObject();
        err.addProperty("code", code);
        err.addProperty("type", type);
        err.addProperty("title", "Oops");
        err.addProperty("message", message);
        JsonObject details = new JsonObject();
        details.addProperty("code", code);
        JsonObject body = new JsonObject();
        body.add("err", err);
        body.add("details", details);
        body.add("items", new JsonArray());
        return Reply.ok(body);
    }

    // ---- lookups

    private JsonObject productDetails(JsonObject product, String scannedUpc, JsonObject storeRow) {
        JsonObject item = new JsonObject();
        item.addProperty("product_id", text(product, "product_id", null));
        item.addProperty("suiid", text(product, "suiid", null));
        item.addProperty("name", text(product, "name", null));
        item.addProperty("product_description", text(product, "product_description", null));
        item.addProperty("price", product.get("price").getAsLong());
        item.add("upcs", product.getAsJsonArray("upcs").deepCopy());
        item.addProperty("upc", scannedUpc != null ? scannedUpc : product.getAsJsonArray("upcs").get(0).getAsString());
        item.addProperty("category", text(product, "category", null));
        item.addProperty("ProductType", product.get("ProductType").getAsInt());
        item.addProperty("age_restriction", product.has("age_restriction") ? product.get("age_restriction").getAsInt() : 0);
        item.addProperty("age_restricted", product.has("age_restricted") && product.get("age_restricted").getAsBoolean());
        item.addProperty("thumbnail", text(product, "thumbnail", null));
        item.addProperty("size_value", text(product, "size_value", null));
        item.add("bundles", product.getAsJsonArray("bundles").deepCopy());
        item.addProperty("available", storeRow != null);
        item.addProperty("availability_message", storeRow != null ? "" : "Not sold at this store");
        if (storeRow != null) item.addProperty("store_id", Integer.parseInt(text(storeRow, "store_id", "0")));
        item.addProperty("bottle_deposit_name", text(product, "bottle_deposit_name", null));
        item.addProperty("total_deposit_amount", product.has("total_deposit_amount") ? product.get("total_deposit_amount").getAsInt() : 0);
        item.addProperty("credit_item", false);
        item.addProperty("quantity", 1);
        return item;
    }

    private JsonObject product(String productId) {
        if (productId == null) return null;
        for (JsonElement element : data.getAsJsonArray("products")) {
            JsonObject product = element.getAsJsonObject();
            if (productId.equals(text(product, "product_id", null))) return product;
        }
        return null;
    }

    private JsonObject productByUpc(String upc) {
        for (JsonElement element : data.getAsJsonArray("products")) {
            JsonObject product = element.getAsJsonObject();
            for (JsonElement code : product.getAsJsonArray("upcs")) {
                if (sameUpc(code.getAsString(), upc)) return product;
            }
        }
        return null;
    }

    /** Barcodes match ignoring leading zeros (UPC-A, EAN-13 and the shorter forms of one code). */
    private static boolean sameUpc(String a, String b) {
        return a.equalsIgnoreCase(b) || a.replaceFirst("^0+", "").equalsIgnoreCase(b.replaceFirst("^0+", ""));
    }

    /** A checkout store as the stores query (RewardsArea) answers it: its address, hours, place and services. */
    static JsonObject locatorStore(JsonObject row, Double lat, Double lon) {
        JsonObject s = new JsonObject();
        s.addProperty("id", text(row, "store_id", null));
        for (String field : new String[]{"name", "address", "city", "state", "country", "phone"}) {
            s.addProperty(field, text(row, field, null));
        }
        s.addProperty("postal_code", text(row, "zip", null));
        RewardsArea.hours(s, row);
        s.addProperty("franchise", false);
        JsonArray services = new JsonArray();
        for (String slug : new String[]{"self_checkout", "digital_wallet"}) {
            JsonObject service = new JsonObject();
            service.addProperty("title", slug);
            service.addProperty("slug", slug);
            services.add(service);
        }
        s.add("services", services);
        s.add("amenities", new JsonArray());
        s.addProperty("created_at", "2026-01-01T00:00:00");
        s.addProperty("updated_at", "2026-01-01T00:00:00");
        double storeLat = row.get("lat").getAsDouble();
        double storeLon = row.get("lon").getAsDouble();
        s.addProperty("lat", storeLat);
        s.addProperty("lon", storeLon);
        double miles = lat == null || lon == null ? 0 : RewardsArea.miles(lat, lon, storeLat, storeLon);
        s.addProperty("distance", miles);
        s.addProperty("distance_label", String.format(Locale.US, "%.1f mi", miles));
        return s;
    }

    private JsonObject store(String storeId) {
        if (storeId == null) return null;
        for (JsonElement element : data.getAsJsonArray("stores")) {
            JsonObject row = element.getAsJsonObject();
            if (storeId.equals(text(row, "store_id", null))) return row;
        }
        return null;
    }

    private static String text(JsonObject object, String name, String fallback) {
        if (object == null) return fallback;
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? fallback : value.getAsString();
    }

    private static long digits(String text) {
        String digits = text.replaceAll("[^0-9]", "");
        if (digits.isEmpty()) return 0;
        return Long.parseLong(digits.length() > 15 ? digits.substring(digits.length() - 15) : digits);
    }

    private static String iso(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }
}
