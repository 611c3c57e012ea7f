// Part of the backend stand-in (see Backend): stands in for the payment-method, wallet and
// transaction-history paths (the app's app.payments2.PaymentMethodsApi and
// services.TransactionHistoryService) and for the card tokenizer the Stripe stand-in asks
// (v1/tokens). Cards are kept only as tokens this server issued; no card is ever charged: a wallet
// load or an auto-reload just moves the amount onto the wallet balance, a wallet payment takes it off.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

final class WalletArea {

    static final int MAX_CARDS = 5;
    static final int MAX_PAYPAL = 1;
    /** Largest single wallet load, in cents. */
    static final int MAX_LOAD_CENTS = 50_000;
    /** Largest wallet balance, in cents. */
    static final int MAX_BALANCE_CENTS = 100_000;
    /** Transactions in one page of the history. */
    static final int HISTORY_PAGE_SIZE = 8;

    private final Store store;

    WalletArea(Store store) {
        this.store = store;
    }

    void routes(Router router) {
        router.add("POST", "v1/tokens", this::createToken);
        router.add("GET", "digitalpayments/payment-methods", this::paymentMethods);
        router.add("POST", "digitalpayments/payment-methods", this::addPaymentMethod);
        router.add("PUT", "digitalpayments/payment-methods", this::updatePaymentMethod);
        router.add("POST", "digitalpayments/payment-methods/default", this::setDefault);
        router.add("POST", "digitalpayments/payment-methods/delete", this::deletePaymentMethod);
        router.add("POST", "7w/wallet/v1/fundrequests", this::loadWallet);
        router.add("POST", "7w/wallet/v1/mergerequests", this::mergeGiftCard);
        router.add("PUT", "7w/wallet/v1/cards/{giftCardId}", this::updateAutoReload);
        router.add("GET", "v4/users/me/transactions/", this::history);
    }

    // ---- card tokens (what the Stripe stand-in asks for)

    /** Checks the card and issues a one-use token for it; the number itself is not kept. */
    private Reply createToken(Call call) {
        String key = call.bearer();
        // Any key that starts with pk_ is accepted here, unlike Stripe, which answers 401 for a
        // publishable key it did not issue.
        if (key == null || !key.startsWith("pk_")) {
            return Reply.error(401, "invalid_request_error", "A publishable key is required");
        }
        JsonObject card = call.json();
        String number = digits(card.get("number"));
        int month = integer(card.get("exp_month"));
        int year = integer(card.get("exp_year"));
        String cvc = digits(card.get("cvc"));
        if (number.length() < 13 || number.length() > 19 || !luhn(number)) {
            return Reply.error(402, "incorrect_number", "Your card number is incorrect.");
        }
        if (month < 1 || month > 12 || expired(month, year)) {
            return Reply.error(402, "invalid_expiry", "Your card's expiration date is invalid.");
        }
        if (cvc.length() < 3 || cvc.length() > 4) {
            return Reply.error(402, "invalid_cvc", "Your card's security code is invalid.");
        }
        JsonObject details = new JsonObject();
        details.addProperty("brand", brand(number));
        details.addProperty("last4", number.substring(number.length() - 4));
        details.addProperty("exp_month", month);
        details.addProperty("exp_year", year);
        // Funding is always credit and the country always US in this stub, whatever the number;
        // Stripe reports the issuing bank's actual funding type and country for each card.
        details.addProperty("funding", "credit");
        details.addProperty("country", "US");
        details.addProperty("iin", Integer.parseInt(number.substring(0, 6)));
        // The fingerprint here is the hex of the number's String.hashCode, so two different card
        // numbers can share one; Stripe gives each distinct card number its own fingerprint.
        details.addProperty("fingerprint", Integer.toHexString(number.hashCode()));
        JsonElement zip = card.get("address_zip");
        if (zip != null && !zip.isJsonNull()) details.addProperty("address_zip", zip.getAsString());

        String id = "tok_" + UUID.randomUUID().toString().replace("-", "");
        store.cardTokens.put(id, details);
        JsonObject token = new JsonObject();
        token.addProperty("id", id);
        token.addProperty("object", "token");
        token.addProperty("used", false);
        token.add("card", details.deepCopy());
        return Reply.ok(token);
    }

    // ---- payment methods

    private Reply paymentMethods(Call call) {
        Tokens.Token token = store.tokens.checkUser(call);
        if (token == null) return Reply.unauthorized();
        JsonObject account = account(token.userId);
        synchronized (account) {
            return Reply.ok(paymentMethodsBody(account));
        }
    }

    /** Adds a card from a token this server issued. PayPal and Venmo need Braintree: not offered. */
    private Reply addPaymentMethod(Call call) {
        Tokens.Token token = store.tokens.checkUser(call);
        if (token == null) return Reply.unauthorized();
        JsonObject request = call.json();
        if (!"stripe".equals(string(request, "gateway")) || !"card".equals(string(request, "payment_mode"))) {
            return Reply.error(422, "unsupported_payment_method", "Only cards can be added.");
        }
        String source = string(request, "payment_method_source");
        JsonObject account = account(token.userId);
        synchronized (account) {
            JsonArray cards = account.getAsJsonArray("stripe");
            if (cards.size() >= MAX_CARDS) {
                return Reply.error(422, "max_card_limit", "You can save up to " + MAX_CARDS + " cards.");
            }
            JsonObject details = source == null ? null : store.cardTokens.remove(source);
            if (details == null) {
                return Reply.error(400, "invalid_token", "The card token is unknown or was already used.");
            }
            JsonObject card = details.deepCopy();
            card.addProperty("id", "card_" + UUID.randomUUID().toString().replace("-", ""));
            card.addProperty("object", "card");
            card.addProperty("customer", customerId(token.userId));
            card.addProperty("gateway", "stripe");
            card.addProperty("payment_mode", "card");
            if (string(request, "name") != null) card.addProperty("name", string(request, "name"));
            if (string(request, "address_zip") != null) card.addProperty("address_zip", string(request, "address_zip"));
            cards.add(card);
            boolean isDefault = bool(request, "makeDefault") || !account.has("default");
            if (isDefault) account.add("default", defaultOf(card));

            JsonObject body = new JsonObject();
            body.addProperty("payment_customer_id", customerId(token.userId));
            body.addProperty("payment_method_id", card.get("id").getAsString());
            body.addProperty("gateway", "stripe");
            body.addProperty("isDefault", isDefault);
            body.add("payment_method_details", card.deepCopy());
            return Reply.ok(body);
        }
    }

    /** Changes a saved card's ZIP and expiry, and makes it the default when asked. */
    private Reply updatePaymentMethod(Call call) {
        Tokens.Token token = store.tokens.checkUser(call);
        if (token == null) return Reply.unauthorized();
        JsonObject request = call.json();
        JsonObject account = account(token.userId);
        synchronized (account) {
            JsonObject card = find(account.getAsJsonArray("stripe"), string(request, "payment_method_id"));
            if (card == null) return Reply.error(404, "not_found", "No such card");
            int month = integer(request.get("exp_month"));
            int year = integer(request.get("exp_year"));
            if (year < 100) year += 2000;
            if (month < 1 || month > 12 || expired(month, year)) {
                return Reply.error(400, "invalid_expiry", "Your card's expiration date is invalid.");
            }
            card.addProperty("exp_month", month);
            card.addProperty("exp_year", year);
            if (string(request, "address_zip") != null) card.addProperty("address_zip", string(request, "address_zip"));
            if (bool(request, "makeDefault")) account.add("default", defaultOf(card));
            return Reply.ok(paymentMethodsBody(account));
        }
    }

    private Reply setDefault(Call call) {
        Tokens.Token token = store.tokens.checkUser(call);
        if (token == null) return Reply.unauthorized();
        JsonObject request = call.json();
        JsonObject account = account(token.userId);
        synchronized (account) {
            JsonObject chosen = method(account, string(request, "gateway"), string(request, "payment_mode"),
                    string(request, "payment_method_id"));
            if (chosen == null) return Reply.error(404, "not_found", "No such payment method");
            account.add("default", chosen);
            JsonObject body = chosen.deepCopy();
            body.addProperty("application", string(request, "application"));
            body.addProperty("country", string(request, "country"));
            return Reply.ok(body);
        }
    }

    /** Removes a card; a removed default is replaced by the one the app chose, if it is saved. */
    private Reply deletePaymentMethod(Call call) {
        Tokens.Token token = store.tokens.checkUser(call);
        if (token == null) return Reply.unauthorized();
        JsonObject request = call.json();
        String id = string(request, "payment_method_id");
        JsonObject account = account(token.userId);
        synchronized (account) {
            if ("digitalwallet".equals(string(request, "payment_mode"))) {
                return Reply.error(422, "wallet_not_removable", "The wallet can't be removed.");
            }
            JsonArray list = "braintree".equals(string(request, "gateway"))
                    ? account.getAsJsonArray("braintree") : account.getAsJsonArray("stripe");
            JsonObject removed = find(list, id);
            if (removed == null) return Reply.error(404, "not_found", "No such payment method");
            list.remove(removed);
            boolean wasDefault = account.has("default")
                    && id.equals(account.getAsJsonObject("default").get("payment_method_id").getAsString());
            JsonObject newDefault = null;
            if (wasDefault) {
                account.remove("default");
                JsonElement next = request.get("new_default_payment_method");
                if (next != null && next.isJsonObject()) {
                    JsonObject wanted = next.getAsJsonObject();
                    newDefault = method(account, string(wanted, "gateway"), string(wanted, "payment_mode"),
                            string(wanted, "payment_method_id"));
                    if (newDefault != null) account.add("default", newDefault);
                }
            }
            JsonObject body = new JsonObject();
            body.addProperty("payment_customer_id", customerId(token.userId));
            body.addProperty("payment_method_id", id);
            body.addProperty("is_default", wasDefault);
            if (newDefault != null) body.add("new_default", newDefault.deepCopy());
            return Reply.ok(body);
        }
    }

    // ---- wallet

    /** Loads the wallet (opening it on the first load) from a saved card. Nothing is charged. */
    private Reply loadWallet(Call call) {
        Tokens.Token token = store.tokens.checkUser(call);
        if (token == null) return Reply.unauthorized();
        JsonObject request = call.json();
        int amount = integer(request.get("amount"));
        JsonElement sourceElement = request.get("payment_method_details");
        JsonObject source = sourceElement != null && sourceElement.isJsonObject() ? sourceElement.getAsJsonObject() : new JsonObject();
        JsonObject account = account(token.userId);
        synchronized (account) {
            if (amount <= 0 || amount > MAX_LOAD_CENTS) {
                return fundError(400, "invalid_amount", "Choose an amount up to $" + MAX_LOAD_CENTS / 100 + ".");
            }
            JsonObject card = find(account.getAsJsonArray("stripe"), string(source, "payment_method_id"));
            if (card == null) {
                return fundError(422, "payment_method_not_found", "Add a card to load your wallet.");
            }
            if (expired(card.get("exp_month").getAsInt(), card.get("exp_year").getAsInt())) {
                return fundError(422, "card_expired", "This card has expired.");
            }
            JsonObject wallet = openWallet(account, token.userId);
            if (wallet.get("balance").getAsInt() + amount > MAX_BALANCE_CENTS) {
                return fundError(422, "balance_limit", "Your wallet can hold up to $" + MAX_BALANCE_CENTS / 100 + ".");
            }
            credit(wallet, amount);
            String chargeId = "ch_" + UUID.randomUUID().toString().replace("-", "");
            addHistory(token.userId, "Wallet load", "Loaded from " + card.get("brand").getAsString() + " ••••"
                    + card.get("last4").getAsString(), amount, chargeId);

            JsonObject body = new JsonObject();
            body.addProperty("id", "fr_" + UUID.randomUUID().toString().replace("-", ""));
            body.addProperty("cardId", wallet.get("id").getAsString());
            body.addProperty("chargeId", chargeId);
            body.addProperty("paymentProvider", string(request, "paymentProvider"));
            body.addProperty("status", "success");
            JsonObject audit = new JsonObject();
            audit.addProperty("createdBy", token.userId);
            audit.addProperty("createdTime", Instant.now().toString());
            audit.addProperty("lastUpdated", Instant.now().toString());
            audit.addProperty("updatedBy", token.userId);
            body.add("audit", audit);
            return Reply.ok(body);
        }
    }

    /** Moves a gift card's balance onto the wallet (opening it first); a gift card merges once. */
    private Reply mergeGiftCard(Call call) {
        Tokens.Token token = store.tokens.checkUser(call);
        if (token == null) return Reply.unauthorized();
        String number = digits(call.json().get("sourceCardNumber"));
        JsonObject account = account(token.userId);
        synchronized (store.giftCards) {
            JsonElement balance = store.giftCards.get(number);
            if (balance == null) return Reply.error(404, "gift_card_not_found", "We couldn't find that gift card.");
            int cents = balance.getAsInt();
            if (cents <= 0) return Reply.error(422, "gift_card_empty", "This gift card has no balance left.");
            synchronized (account) {
                JsonObject wallet = openWallet(account, token.userId);
                if (wallet.get("balance").getAsInt() + cents > MAX_BALANCE_CENTS) {
                    return Reply.error(422, "balance_limit", "Your wallet can hold up to $" + MAX_BALANCE_CENTS / 100 + ".");
                }
                store.giftCards.addProperty(number, 0);
                credit(wallet, cents);
                wallet.addProperty("mergedAmount", cents);
                addHistory(token.userId, "Gift card", "Gift card ••••" + number.substring(Math.max(0, number.length() - 4))
                        + " added", cents, null);
                return Reply.ok(wallet.deepCopy());
            }
        }
    }

    /** Turns auto-reload on (amount, threshold and the card to reload from) or off. */
    private Reply updateAutoReload(Call call) {
        Tokens.Token token = store.tokens.checkUser(call);
        if (token == null) return Reply.unauthorized();
        JsonObject request = call.json();
        JsonObject account = account(token.userId);
        synchronized (account) {
            JsonObject wallet = wallet(account);
            if (wallet == null || !wallet.get("id").getAsString().equals(call.param("giftCardId"))) {
                return Reply.error(404, "not_found", "No such wallet");
            }
            JsonElement settings = request.get("autoReload");
            if (bool(request, "isReloadable") && settings != null && settings.isJsonObject()) {
                JsonObject reload = settings.getAsJsonObject();
                int amount = integer(reload.get("amount"));
                int threshold = integer(reload.get("threshold"));
                JsonObject card = find(account.getAsJsonArray("stripe"), string(reload, "paymentCardId"));
                if (card == null) return Reply.error(422, "payment_method_not_found", "Choose a saved card to reload from.");
                if (amount <= 0 || amount > MAX_LOAD_CENTS || threshold < 0) {
                    return Reply.error(400, "invalid_amount", "Choose a reload amount and a balance to reload at.");
                }
                String cardId = card.get("id").getAsString();
                JsonObject autoReload = new JsonObject();
                autoReload.addProperty("amount", amount);
                autoReload.addProperty("threshold", threshold);
                autoReload.addProperty("last6", cardId.substring(Math.max(0, cardId.length() - 6)));
                wallet.add("autoReload", autoReload);
                wallet.addProperty("reloadState", "active");
                autoReload(wallet, account, token.userId);
            } else {
                wallet.remove("autoReload");
                wallet.addProperty("reloadState", "inactive");
            }
            return Reply.ok(wallet.deepCopy());
        }
    }

    /**
     * Pays from the user's wallet (for the other areas' orders): false when there is no wallet or
     * the balance is short. An auto-reload set up on the wallet then tops it up.
     */
    static boolean payFromWallet(Store store, String userId, int cents, String title) {
        return new WalletArea(store).pay(userId, cents, title);
    }

    /**
     * The user's own payment method that a payment names by its payment_method_id (the older
     * self-checkout's card_id): a saved card or the wallet, as held; null when the user holds none such.
     */
    static JsonObject heldMethod(Store store, String userId, JsonObject payment) {
        String id = string(payment, "payment_method_id");
        if (id == null || id.isEmpty()) id = string(payment, "card_id");
        JsonObject account = new WalletArea(store).account(userId);
        synchronized (account) {
            for (String list : new String[] {"stripe", "wallet"}) {
                JsonObject found = find(account.getAsJsonArray(list), id);
                if (found != null) return found.deepCopy();
            }
            return null;
        }
    }

    private boolean pay(String userId, int cents, String title) {
        JsonObject account = account(userId);
        synchronized (account) {
            JsonObject wallet = wallet(account);
            if (wallet == null || cents <= 0 || wallet.get("balance").getAsInt() < cents) return false;
            credit(wallet, -cents);
            addHistory(userId, title, "Paid with wallet", -cents, null);
            autoReload(wallet, account, userId);
            return true;
        }
    }

    private void autoReload(JsonObject wallet, JsonObject account, String userId) {
        JsonElement settings = wallet.get("autoReload");
        if (settings == null || !settings.isJsonObject()) return;
        JsonObject reload = settings.getAsJsonObject();
        if (wallet.get("balance").getAsInt() >= reload.get("threshold").getAsInt()) return;
        int amount = reload.get("amount").getAsInt();
        if (wallet.get("balance").getAsInt() + amount > MAX_BALANCE_CENTS) return;
        String last6 = reload.get("last6").getAsString();
        for (JsonElement element : account.getAsJsonArray("stripe")) {
            JsonObject card = element.getAsJsonObject();
            if (card.get("id").getAsString().endsWith(last6)
                    && !expired(card.get("exp_month").getAsInt(), card.get("exp_year").getAsInt())) {
                credit(wallet, amount);
                addHistory(userId, "Auto-reload", "Reloaded from " + card.get("brand").getAsString() + " ••••"
                        + card.get("last4").getAsString(), amount, null);
                return;
            }
        }
    }

    // ---- transaction history

    private Reply history(Call call) {
        Tokens.Token token = store.tokens.checkUser(call);
        if (token == null) return Reply.unauthorized();
        int page;
        try {
            page = Integer.parseInt(call.query().getOrDefault("page", "1"));
        } catch (NumberFormatException e) {
            return Reply.error(400, "invalid_page", "page must be a number");
        }
        if (page < 1) return Reply.error(400, "invalid_page", "page starts at 1");
        String type = call.query().get("type");
        List<String> types = type == null || type.isEmpty() ? null : List.of(type.split(","));
        List<JsonObject> all = store.history.getOrDefault(token.userId, List.of());
        List<JsonObject> matching = new ArrayList<>();
        synchronized (all) {
            for (JsonObject item : all) {
                if (types == null || types.contains(item.get("type").getAsString())) matching.add(item);
            }
        }
        int from = (page - 1) * HISTORY_PAGE_SIZE;
        int to = Math.min(matching.size(), from + HISTORY_PAGE_SIZE);
        JsonArray data = new JsonArray();
        for (int i = from; i < to; i++) data.add(matching.get(i).deepCopy());
        JsonObject body = new JsonObject();
        body.addProperty("id", token.userId);
        body.addProperty("count", matching.size());
        if (to < matching.size()) body.addProperty("next", page + 1);
        if (page > 1) body.addProperty("previous", page - 1);
        body.add("data", data);
        return Reply.ok(body);
    }

    /** Adds a wallet entry at the top of the user's history; amount in cents, negative when paid out. */
    private void addHistory(String userId, String title, String subtitle, int cents, String transactionId) {
        List<JsonObject> list = store.history.computeIfAbsent(userId, id -> new ArrayList<>());
        synchronized (list) {
            JsonObject item = new JsonObject();
            item.addProperty("id", list.size() + 1);
            item.addProperty("type", "wallet");
            item.addProperty("title", title);
            item.addProperty("subtitle", subtitle);
            item.addProperty("date", LocalDate.now(ZoneOffset.UTC).toString());
            item.addProperty("timestamp", Instant.now().toString());
            JsonObject payment = new JsonObject();
            payment.addProperty("amount", cents / 100.0);
            payment.addProperty("transaction_id", transactionId);
            payment.addProperty("mode", "digitalwallet");
            payment.addProperty("label", cents >= 0 ? "Added" : "Paid");
            payment.addProperty("description", subtitle);
            item.add("payment", payment);
            list.add(0, item);
        }
    }

    // ---- state

    /** The user's payment state: stripe and braintree lists, wallet list and, once set, the default. */
    private JsonObject account(String userId) {
        return store.walletAccounts.computeIfAbsent(userId, id -> {
            JsonObject account = new JsonObject();
            account.add("stripe", new JsonArray());
            account.add("braintree", new JsonArray());
            account.add("wallet", new JsonArray());
            return account;
        });
    }

    private static JsonObject wallet(JsonObject account) {
        JsonArray wallets = account.getAsJsonArray("wallet");
        return wallets.size() == 0 ? null : wallets.get(0).getAsJsonObject();
    }

    private JsonObject openWallet(JsonObject account, String userId) {
        JsonObject wallet = wallet(account);
        if (wallet != null) return wallet;
        StringBuilder number = new StringBuilder("6006");
        while (number.length() < 16) number.append(ThreadLocalRandom.current().nextInt(10));
        wallet = new JsonObject();
        wallet.addProperty("id", "wc_" + UUID.randomUUID().toString().replace("-", ""));
        wallet.addProperty("cardNumber", number.toString());
        wallet.addProperty("balance", 0);
        wallet.addProperty("currency", "USD");
        wallet.addProperty("isDefault", false);
        wallet.addProperty("lockAmount", 0);
        wallet.addProperty("mergedAmount", 0);
        wallet.addProperty("reloadState", "initial");
        JsonArray reloadValues = new JsonArray();
        // in dollars: the auto-reload screen offers them as amounts and sends them back times 100
        for (int value : new int[] {10, 25, 50, 100}) reloadValues.add(value);
        wallet.add("autoReloadConfigValues", reloadValues);
        wallet.addProperty("gateway", "wallet");
        wallet.addProperty("isEnabled", true);
        wallet.addProperty("payment_mode", "digitalwallet");
        JsonObject audit = new JsonObject();
        audit.addProperty("createdTime", Instant.now().toString());
        audit.addProperty("createdBy", userId);
        wallet.add("audit", audit);
        account.getAsJsonArray("wallet").add(wallet);
        if (!account.has("default")) account.add("default", defaultOf(wallet));
        return wallet;
    }

    private static void credit(JsonObject wallet, int cents) {
        wallet.addProperty("balance", wallet.get("balance").getAsInt() + cents);
        wallet.addProperty("balanceLastUpdated", Instant.now().toString());
    }

    private static JsonObject paymentMethodsBody(JsonObject account) {
        JsonObject methods = new JsonObject();
        methods.add("stripe", account.getAsJsonArray("stripe").deepCopy());
        methods.add("wallet", account.getAsJsonArray("wallet").deepCopy());
        methods.add("braintree", account.getAsJsonArray("braintree").deepCopy());
        methods.addProperty("isStripeCardEnabled", true);
        methods.addProperty("isPaypalEnabled", false);
        methods.addProperty("isVenmoEnabled", false);
        methods.addProperty("isWalletEnabled", true);
        methods.addProperty("max_card_limit", MAX_CARDS);
        methods.addProperty("max_paypal_limit", MAX_PAYPAL);
        JsonObject body = new JsonObject();
        body.add("payment_methods", methods);
        if (account.has("default")) body.add("default_payment_method", account.getAsJsonObject("default").deepCopy());
        return body;
    }

    /** A saved method (card, wallet, PayPal/Venmo) or Google Pay ("pay"), as a default entry; null if unknown. */
    private static JsonObject method(JsonObject account, String gateway, String mode, String id) {
        if ("pay".equals(mode) || "pay".equals(gateway)) {
            JsonObject googlePay = new JsonObject();
            googlePay.addProperty("gateway", "pay");
            googlePay.addProperty("payment_mode", "pay");
            googlePay.addProperty("payment_method_id", "pay");
            return googlePay;
        }
        for (String list : new String[] {"stripe", "wallet"}) {
            JsonObject found = find(account.getAsJsonArray(list), id);
            if (found != null) return defaultOf(found);
        }
        for (JsonElement element : account.getAsJsonArray("braintree")) {
            JsonObject card = element.getAsJsonObject();
            if (id != null && id.equals(string(card, "token"))) {
                JsonObject entry = new JsonObject();
                entry.addProperty("gateway", string(card, "gateway"));
                entry.addProperty("payment_mode", string(card, "payment_mode"));
                entry.addProperty("payment_method_id", id);
                return entry;
            }
        }
        return null;
    }

    private static JsonObject defaultOf(JsonObject method) {
        JsonObject entry = new JsonObject();
        entry.addProperty("gateway", string(method, "gateway"));
        entry.addProperty("payment_mode", string(method, "payment_mode"));
        entry.addProperty("payment_method_id", string(method, "id"));
        return entry;
    }

    private static JsonObject find(JsonArray list, String id) {
        if (id == null) return null;
        for (JsonElement element : list) {
            JsonObject item = element.getAsJsonObject();
            if (id.equals(string(item, "id"))) return item;
        }
        return null;
    }

    private static String customerId(String userId) {
        return "cus_" + userId;
    }

    /**
     * A load that was refused: answered like a load, with status "failed" and the reason in error
     * (title and message), which the app shows as it is.
     */
    private static Reply fundError(int status, String error, String message) {
        JsonObject details = new JsonObject();
        details.addProperty("error", error);
        details.addProperty("title", "Wallet load failed");
        details.addProperty("message", message);
        details.addProperty("statusCode", status);
        JsonObject body = new JsonObject();
        body.addProperty("status", "failed");
        body.add("error", details);
        return Reply.ok(body);
    }

    // ---- card checks

    static boolean luhn(String number) {
        int sum = 0;
        boolean twice = false;
        for (int i = number.length() - 1; i >= 0; i--) {
            int digit = number.charAt(i) - '0';
            if (twice) {
                digit *= 2;
                if (digit > 9) digit -= 9;
            }
            sum += digit;
            twice = !twice;
        }
        return sum % 10 == 0;
    }

    static String brand(String number) {
        int two = Integer.parseInt(number.substring(0, 2));
        int four = Integer.parseInt(number.substring(0, 4));
        if (number.startsWith("4")) return "Visa";
        if ((two >= 51 && two <= 55) || (four >= 2221 && four <= 2720)) return "MasterCard";
        if (two == 34 || two == 37) return "American Express";
        if (number.startsWith("6011") || two == 65) return "Discover";
        if (two == 35) return "JCB";
        if (two == 30 || two == 36 || two == 38) return "Diners Club";
        if (two == 62) return "UnionPay";
        return "Unknown";
    }

    /** A card is good through the last day of its expiry month. */
    static boolean expired(int month, int year) {
        if (year < 100) year += 2000;
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        return year < today.getYear() || (year == today.getYear() && month < today.getMonthValue());
    }

    private static String digits(JsonElement value) {
        if (value == null || value.isJsonNull()) return "";
        return value.getAsString().replaceAll("[^0-9]", "");
    }

    private static int integer(JsonElement value) {
        if (value == null || value.isJsonNull()) return 0;
        try {
            return Integer.parseInt(value.getAsString().trim());
        } catch (NumberFormatException e) {
            throw new Call.BadRequest("Not a whole number: " + value);
        }
    }

    private static String string(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static boolean bool(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value != null && !value.isJsonNull() && value.getAsBoolean();
    }
}
