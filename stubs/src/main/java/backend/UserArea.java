// Part of the backend stand-in (see Backend): stands in for the account paths of the sign-in server
// (the app's UserFrameworkServices: addUser, the short profile and the profile updates made while
// registering; AccountApi/FullAccountApi: the account; AccountUpdateService: the profile updates with
// their email and SMS codes, and the account merge).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

final class UserArea {

    /** What a complete account holds; each one missing is a required step of the short profile. */
    static final String[] REQUIRED = {"mobile_number", "email", "first_name", "last_name", "country", "postal_code"};

    private final Store store;
    private final AuthArea auth;
    private final AtomicLong loyaltyIds = new AtomicLong(40_000_000_001L);

    UserArea(Store store, AuthArea auth) {
        this.store = store;
        this.auth = auth;
    }

    void routes(Router router) {
        router.add("POST", "v4/users/", this::addUser);
        router.add("GET", "v4/users/me/short-profile/", this::shortProfile);
        router.add("PATCH", "v4/users/me/phone/", this::updatePhone);
        router.add("POST", "v4/users/me/phone/verify/", this::verifyEmailCode);
        router.add("PATCH", "v4/users/me/email/", this::updateEmail);
        router.add("PATCH", "v4/users/me/name/", this::updateName);
        router.add("PATCH", "v4/users/me/country/", this::updateCountry);
        router.add("GET", "v4/users/me/delivery-parameters/{id}/", this::deliveryParameters);
        router.add("GET", "v5/accounts", this::account);
        router.add("PATCH", "v4/users/me/", this::updateAccount);
        router.add("POST", "v4/users/me/email/verification/", call -> verifyContact(call, "email"));
        router.add("POST", "v4/users/me/phone/verification/", call -> verifyContact(call, "mobile_number"));
        router.add("POST", "v4/users/me/merge/lookup/", this::mergeLookup);
        router.add("POST", "v4/users/me/merge/", this::mergeSendCode);
        router.add("POST", "v4/users/me/merge/verify/", this::mergeVerify);
    }

    /** Registers a new account for a mobile number (the number is then verified by sign-in code). */
    private Reply addUser(Call call) {
        if (store.tokens.check(call) == null) return Reply.unauthorized();
        String mobile = AuthArea.digits(call.string("mobile_number"));
        if (mobile.length() != 10) return AuthArea.fieldError("mobile_number", "Enter a valid mobile phone number");
        synchronized (store.users) {
            if (byMobile(store, mobile) != null) {
                return AuthArea.fieldError("mobile_number", "This mobile number already has an account");
            }
            JsonObject user = new JsonObject();
            String userId = UUID.randomUUID().toString();
            user.addProperty("user_id", userId);
            user.addProperty("digital_id", UUID.randomUUID().toString());
            user.addProperty("loyalty_id", Long.toString(loyaltyIds.getAndIncrement()));
            user.addProperty("mobile_number", mobile);
            user.addProperty("user_type", "member");
            user.addProperty("enroll_date", java.time.OffsetDateTime.now(java.time.ZoneOffset.UTC).toString());
            store.users.put(userId, user);
            JsonObject body = new JsonObject();
            body.addProperty("social", false);
            body.addProperty("masked_phone_number", AuthArea.maskPhone(mobile));
            body.addProperty("isNewUser", true);
            return Reply.json(201, body);
        }
    }

    /** The signed-in account's profile and the steps still needed to complete it. */
    private Reply shortProfile(Call call) {
        JsonObject user = me(call);
        if (user == null) return Reply.unauthorized();
        synchronized (user) {
            JsonObject body = new JsonObject();
            for (String field : new String[]{"email", "first_name", "mobile_number", "loyalty_id", "country"}) {
                JsonElement value = user.get(field);
                if (value != null) body.add(field, value.deepCopy());
            }
            JsonArray steps = new JsonArray();
            for (String field : REQUIRED) {
                if (text(user, field) == null) {
                    JsonObject step = new JsonObject();
                    step.addProperty("step", field);
                    steps.add(step);
                }
            }
            JsonObject required = new JsonObject();
            required.add("steps", steps);
            required.addProperty("tracker", false);
            body.add("required_data", required);
            return Reply.ok(body);
        }
    }

    /** Moves the signed-in account to another mobile number that has no account. */
    private Reply updatePhone(Call call) {
        JsonObject user = me(call);
        if (user == null) return Reply.unauthorized();
        String mobile = AuthArea.digits(call.string("mobile_number"));
        if (mobile.length() != 10) return AuthArea.fieldError("mobile_number", "Enter a valid mobile phone number");
        synchronized (store.users) {
            JsonObject owner = byMobile(store, mobile);
            if (owner != null && owner != user) {
                return AuthArea.fieldError("mobile_number", "This mobile number already has an account");
            }
            user.addProperty("mobile_number", mobile);
        }
        JsonObject body = new JsonObject();
        body.addProperty("masked_phone_number", AuthArea.maskPhone(mobile));
        body.addProperty("isNewUser", false);
        return Reply.ok(body);
    }

    /**
     * A code emailed to an address signs its account in: the account's own address (to change its
     * number), or the address a number being registered gave (the account then saves it).
     */
    private Reply verifyEmailCode(Call call) {
        Tokens.Token token = store.tokens.check(call);
        if (token == null) return Reply.unauthorized();
        String email = AuthArea.lower(call.string("email"));
        JsonObject user = email == null ? null : byEmail(store, email);
        if (user == null) user = byMobile(store, AuthArea.digits(call.string("mobile_number")));
        String address = email != null ? email : user == null ? null : text(user, "email");
        if (user == null || address == null || !auth.spend("email:" + address, call.string("code"))) {
            return AuthArea.fieldError("code", "The code is wrong or has expired");
        }
        return Reply.ok(auth.signIn(token.clientId, user));
    }

    private Reply updateEmail(Call call) {
        JsonObject user = me(call);
        if (user == null) return Reply.unauthorized();
        String email = AuthArea.lower(call.string("email"));
        if (email == null || !email.contains("@")) return AuthArea.fieldError("email", "Enter a valid email address");
        synchronized (store.users) {
            JsonObject owner = byEmail(store, email);
            if (owner != null && owner != user) return AuthArea.fieldError("email", "This email address is already in use");
            user.addProperty("email", email);
            copy(call.json(), user, "accepts_comms");
        }
        return Reply.ok(pick(user, "email", "accepts_comms"));
    }

    private Reply updateName(Call call) {
        JsonObject user = me(call);
        if (user == null) return Reply.unauthorized();
        JsonObject json = call.json();
        if (blank(json, "first_name")) return AuthArea.fieldError("first_name", "Enter your first name");
        if (blank(json, "last_name")) return AuthArea.fieldError("last_name", "Enter your last name");
        synchronized (user) {
            copy(json, user, "first_name", "last_name");
        }
        return Reply.ok(pick(user, "first_name", "last_name"));
    }

    /** Country and postal code (a US code has 5 digits, a Canadian one 7 characters), plus any names sent. */
    private Reply updateCountry(Call call) {
        JsonObject user = me(call);
        if (user == null) return Reply.unauthorized();
        JsonObject json = call.json();
        String country = json.has("country") && !json.get("country").isJsonNull() ? json.get("country").getAsString() : null;
        String postal = json.has("postal_code") && !json.get("postal_code").isJsonNull() ? json.get("postal_code").getAsString() : null;
        if (country == null || country.isBlank()) return AuthArea.fieldError("country", "Choose your country");
        boolean canada = country.toUpperCase().startsWith("CA");
        if (postal == null || postal.trim().length() != (canada ? 7 : 5)) {
            return AuthArea.fieldError("postal_code", "Enter a valid postal code");
        }
        synchronized (user) {
            copy(json, user, "first_name", "last_name", "country", "postal_code", "accepts_comms");
        }
        return Reply.ok(pick(user, "first_name", "last_name", "country", "postal_code", "accepts_comms"));
    }

    /** The signed-in account (v5/accounts; ?profile=full adds last name and postal code). */
    private Reply account(Call call) {
        JsonObject user = me(call);
        // a guest's (client) token is good but has no account
        if (user == null && store.tokens.check(call) != null) return Reply.error(403, "forbidden", "Sign in to see your account");
        if (user == null) return Reply.unauthorized();
        boolean full = "full".equals(call.query().get("profile"));
        synchronized (user) {
            JsonObject body = pick(user, "loyalty_id", "digital_id", "first_name", "email", "mobile_number",
                    "country", "enroll_date", "accepts_comms");
            if (full) body = merge(body, pick(user, "last_name", "postal_code"));
            body.addProperty("barcode", text(user, "loyalty_id"));
            body.addProperty("is_email_verified", user.has("email"));
            body.addProperty("is_sms_verified", smsVerified(user));
            // the member's points balance (RewardsArea keeps it; redeeming takes from it)
            body.addProperty("rewards_points", new RewardsArea(store).points(text(user, "user_id")));
            return Reply.ok(body);
        }
    }

    /**
     * The profile form: names, country with postal code, or (flow update_email / update_mobile) an
     * address or number whose code this account has confirmed.
     */
    private Reply updateAccount(Call call) {
        JsonObject user = me(call);
        if (user == null) return Reply.unauthorized();
        JsonObject json = call.json();
        if (json.has("first_name") || json.has("last_name")) return updateName(call);
        if (json.has("country") || json.has("postal_code")) return updateCountry(call);
        String flow = call.string("flow");
        if ("update_email".equals(flow) && json.has("email")) {
            String email = AuthArea.lower(call.string("email"));
            synchronized (store.users) {
                if (email.equals(text(user, "email"))) return Reply.error(409, "conflict", "This is already your email address");
                if (!email.equals(text(user, "verified_email"))) return AuthArea.fieldError("email", "Verify this email address first");
                JsonObject owner = byEmail(store, email);
                if (owner != null && owner != user) return AuthArea.fieldError("email", "This email address is already in use");
                user.addProperty("email", email);
                user.remove("verified_email");
                copy(json, user, "accepts_comms");
            }
            return Reply.ok(pick(user, "email", "accepts_comms"));
        }
        if ("update_mobile".equals(flow) && json.has("mobile_number")) {
            String mobile = AuthArea.digits(call.string("mobile_number"));
            synchronized (store.users) {
                if (mobile.equals(text(user, "mobile_number"))) return Reply.error(409, "conflict", "This is already your mobile number");
                if (!mobile.equals(text(user, "verified_mobile_number"))) {
                    return AuthArea.fieldError("mobile_number", "Verify this mobile number first");
                }
                JsonObject owner = byMobile(store, mobile);
                if (owner != null && owner != user) return AuthArea.fieldError("mobile_number", "This mobile number already has an account");
                user.addProperty("mobile_number", mobile);
                user.addProperty("sms_verified_number", mobile);
                user.remove("verified_mobile_number");
            }
            return Reply.ok(pick(user, "mobile_number"));
        }
        return Reply.error(400, "invalid_request", "Nothing to update");
    }

    /**
     * Without a code: sends one to linked_id (an email address or a mobile number the account wants
     * as its own); the account's own value answers 409, one of another account a field error. With a
     * code: checks it and marks linked_id confirmed for this account (201).
     */
    private Reply verifyContact(Call call, String field) {
        JsonObject user = me(call);
        if (user == null) return Reply.unauthorized();
        boolean email = "email".equals(field);
        String value = email ? AuthArea.lower(call.string("linked_id")) : AuthArea.digits(call.string("linked_id"));
        if (email ? value == null || !value.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") : value.length() != 10) {
            return AuthArea.fieldError(field, email ? "Enter a valid email address" : "Enter a valid mobile phone number");
        }
        String key = (email ? "email:" : "phone:") + value;
        String code = call.string("code");
        if (code != null) {
            if (!auth.spend(key, code)) return AuthArea.fieldError("code", "The code is wrong or has expired");
            synchronized (user) {
                user.addProperty("verified_" + field, value);
            }
            return Reply.json(201, new JsonObject());
        }
        if (value.equals(text(user, field))) return Reply.error(409, "conflict", "Already verified for this account");
        JsonObject owner = email ? byEmail(store, value) : byMobile(store, value);
        if (owner != null && owner != user) {
            return AuthArea.fieldError(field, email ? "This email address is already in use" : "This mobile number already has an account");
        }
        auth.issue(key, email ? "update_email" : "update_mobile",
                email ? "email" : "true".equals(call.string("use_voice")) ? "voice call" : "text");
        return Reply.ok(new JsonObject());
    }

    /** Finds the other account to merge into this one, by email or mobile number. */
    private Reply mergeLookup(Call call) {
        JsonObject user = me(call);
        if (user == null) return Reply.unauthorized();
        JsonObject other = mergeTarget(call, user);
        if (other == null) return Reply.error(404, "not_found", "No account found");
        if (other == user) return mergeError("merge_account_invalid_number", "This is your own account");
        JsonObject body = new JsonObject();
        if (call.string("email") != null) {
            body.addProperty("email", text(other, "email"));
        } else {
            body.addProperty("mobile_number", text(other, "mobile_number"));
            body.addProperty("account_has_email", text(other, "email") != null);
        }
        return Reply.ok(body);
    }

    /** Sends a code to the other account's email (or phone): proof that the user holds it. */
    private Reply mergeSendCode(Call call) {
        JsonObject user = me(call);
        if (user == null) return Reply.unauthorized();
        JsonObject other = mergeTarget(call, user);
        if (other == null) return Reply.error(404, "not_found", "No account found");
        if (other == user) return mergeError("merge_account_invalid_number", "This is your own account");
        JsonObject payments = store.walletAccounts.get(text(other, "user_id"));
        if (payments != null && payments.getAsJsonArray("wallet").size() > 0) {
            return mergeError("merge_has_wallet", "The other account has a wallet");
        }
        String email = text(other, "email");
        String key = email != null ? "email:" + email : "phone:" + text(other, "mobile_number");
        auth.issue(key, "merge", key.startsWith("email:") ? "email" : "true".equals(call.string("use_voice")) ? "voice call" : "text");
        synchronized (user) {
            user.addProperty("merge_user_id", text(other, "user_id"));
            user.addProperty("merge_code_key", key);
        }
        JsonObject body = new JsonObject();
        if (key.startsWith("email:")) body.addProperty("email", AuthArea.maskEmail(email));
        else body.addProperty("mobile_number", AuthArea.maskPhone(text(other, "mobile_number")));
        return Reply.ok(body);
    }

    /** A right code merges the other account into this one: its points move over and it goes. */
    private Reply mergeVerify(Call call) {
        JsonObject user = me(call);
        if (user == null) return Reply.unauthorized();
        String otherId = text(user, "merge_user_id");
        JsonObject other = otherId == null ? null : store.users.get(otherId);
        if (other == null) return Reply.error(404, "not_found", "No merge in progress");
        if (!auth.spend(text(user, "merge_code_key"), call.string("code"))) {
            return mergeError("invalid_request", "The code is wrong or has expired");
        }
        int points;
        synchronized (store.users) {
            store.users.remove(otherId);
            int start = store.rewards.get("start_points").getAsInt();
            Integer moved = store.rewardPoints.remove(otherId);
            points = moved == null ? start : moved;
            store.rewardPoints.compute(text(user, "user_id"), (id, mine) -> (mine == null ? start : mine) + points);
            if (text(user, "email") == null && text(other, "email") != null) user.add("email", other.get("email"));
            user.remove("merge_user_id");
            user.remove("merge_code_key");
        }
        JsonObject body = new JsonObject();
        body.addProperty("survivor_email", text(user, "email"));
        body.addProperty("survivor_account_type", "loyalty");
        body.addProperty("victim_reward_points", points);
        return Reply.json(202, body);
    }

    private JsonObject mergeTarget(Call call, JsonObject user) {
        String email = AuthArea.lower(call.string("email"));
        return email != null ? byEmail(store, email) : byMobile(store, AuthArea.digits(call.string("mobile_number")));
    }

    private static Reply mergeError(String error, String message) {
        return Reply.error(400, error, message);
    }

    private static JsonObject merge(JsonObject a, JsonObject b) {
        for (Map.Entry<String, JsonElement> field : b.entrySet()) a.add(field.getKey(), field.getValue());
        return a;
    }

    /** What delivery starts from: the signed-in account's profile and its recent delivery addresses (DeliveryArea keeps them). */
    private Reply deliveryParameters(Call call) {
        JsonObject user = me(call);
        if (user == null) return Reply.unauthorized();
        JsonObject body = new JsonObject();
        synchronized (user) {
            JsonObject profile = new JsonObject();
            for (String field : new String[]{"digital_id", "loyalty_id", "email", "first_name", "last_name", "country"}) {
                if (text(user, field) != null) profile.addProperty(field, text(user, field));
            }
            profile.addProperty("phone_number", Long.parseLong(text(user, "mobile_number")));
            body.add("profile", profile);
        }
        JsonArray recent = store.deliveryAddresses.get(text(user, "user_id"));
        body.add("recent_address", recent == null ? new JsonArray() : recent.deepCopy());
        body.add("saved_address", new JsonArray());
        body.add("stores", new JsonArray());
        return Reply.ok(body);
    }

    /** The account of the signed-in user's token, or null. */
    private JsonObject me(Call call) {
        Tokens.Token token = store.tokens.checkUser(call);
        return token == null ? null : store.users.get(token.userId);
    }

    static JsonObject byMobile(Store store, String mobile) {
        if (mobile == null || mobile.isEmpty()) return null;
        for (JsonObject user : store.users.values()) {
            if (mobile.equals(text(user, "mobile_number"))) return user;
        }
        return null;
    }

    static JsonObject byEmail(Store store, String email) {
        if (email == null) return null;
        for (JsonObject user : store.users.values()) {
            if (email.equalsIgnoreCase(text(user, "email"))) return user;
        }
        return null;
    }

    /** Whether a texted code has confirmed the account's mobile number (a sign-in by code, or the number's change). */
    static boolean smsVerified(JsonObject user) {
        String mobile = text(user, "mobile_number");
        return mobile != null && mobile.equals(text(user, "sms_verified_number"));
    }

    static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() || value.getAsString().isEmpty() ? null : value.getAsString();
    }

    private static boolean blank(JsonObject json, String name) {
        JsonElement value = json.get(name);
        return value == null || value.isJsonNull() || value.getAsString().isBlank();
    }

    private static void copy(JsonObject from, JsonObject to, String... names) {
        for (String name : names) {
            JsonElement value = from.get(name);
            if (value != null && !value.isJsonNull()) to.add(name, value.deepCopy());
        }
    }

    private static JsonObject pick(JsonObject user, String... names) {
        JsonObject body = new JsonObject();
        for (Map.Entry<String, JsonElement> field : user.entrySet()) {
            for (String name : names) {
                if (name.equals(field.getKey())) body.add(name, field.getValue().deepCopy());
            }
        }
        return body;
    }
}
