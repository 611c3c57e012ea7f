// Part of the backend stand-in (see Backend): stands in for the account paths of the sign-in server
// (the app's UserFrameworkServices: addUser, the short profile and the profile updates made while
// registering).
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

    /** A code emailed to the account's address signs that account in (to change its number). */
    private Reply verifyEmailCode(Call call) {
        Tokens.Token token = store.tokens.check(call);
        if (token == null) return Reply.unauthorized();
        String email = AuthArea.lower(call.string("email"));
        JsonObject user = email != null ? byEmail(store, email)
                : byMobile(store, AuthArea.digits(call.string("mobile_number")));
        String address = user == null ? null : text(user, "email");
        if (address == null || !auth.spend("email:" + address, call.string("code"))) {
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
