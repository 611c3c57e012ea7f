// Part of the backend stand-in (see Backend): stands in for the sign-in server's token paths
// (the app's UserFrameworkServices: clientLogin, the OTP / email-code / MFA grants and the calls
// that send one-time codes; RefreshTokenApi.refresh) and for the older wallet's token call.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Locale;

final class AuthArea {

    /** GrantTypes in the app. */
    static final String GRANT_CLIENT_CREDENTIAL = "client_credential";
    static final String GRANT_OTP = "otp";
    static final String GRANT_MFA = "mfa";
    static final String GRANT_PASSWORD = "password";

    /** How long a one-time code stays good. */
    static final long CODE_SECONDS = 10 * 60;

    private final Store store;
    private final SecureRandom random = new SecureRandom();

    AuthArea(Store store) {
        this.store = store;
    }

    void routes(Router router) {
        router.add("POST", "auth/token/", this::token);
        router.add("POST", "auth/jwt/refresh", this::refresh);
        router.add("POST", "v4/auth/otp/", this::sendPhoneCode);
        router.add("POST", "v4/auth/email/code/", this::sendEmailCodeForPhone);
        router.add("POST", "v4/auth/email/otp/", this::sendEmailCode);
        router.add("POST", "v4/auth/mfa/otp/", this::checkPasswordSendCode);
        router.add("POST", "v4/auth/register/email/otp/", this::sendRegisterEmailCode);
        router.add("POST", "v4/auth/password/reset/", this::resetPassword);
        router.add("POST", "now/customers/password/forgot", this::mailPasswordReset);
        router.add("POST", "now/7w/wallet/v1/tokens", this::walletToken);
    }

    /**
     * The token path. client_credential: a registered client's id and secret. otp: the code sent to
     * the mobile number (or, with a type, the code emailed to that number's account). mfa: the code
     * emailed to the address.
     */
    private Reply token(Call call) {
        String grantType = call.string("grant_type");
        if (!knownClient(call)) {
            return Reply.error(401, "invalid_client", "Unknown client or wrong client secret");
        }
        String clientId = call.string("client_id");
        if (GRANT_CLIENT_CREDENTIAL.equals(grantType)) {
            Tokens.Token token = store.tokens.issueClient(clientId, call.string("scope"));
            return Reply.ok(tokenBody(token, null));
        }
        JsonObject user;
        if (GRANT_OTP.equals(grantType)) {
            String mobile = digits(call.string("mobile_number"));
            user = UserArea.byMobile(store, mobile);
            String key = call.string("type") == null ? "phone:" + mobile
                    : user == null ? null : "email:" + UserArea.text(user, "email");
            if (key == null || !spend(key, call.string("code"))) return wrongCode();
        } else if (GRANT_MFA.equals(grantType)) {
            String email = lower(call.string("email"));
            if (!spend("email:" + email, call.string("code"))) return wrongCode();
            user = UserArea.byEmail(store, email);
        } else {
            return Reply.error(400, "unsupported_grant_type", "Unsupported grant_type: " + grantType);
        }
        if (user == null) return Reply.error(400, "invalid_grant", "No account for this sign-in");
        if (GRANT_OTP.equals(grantType) && call.string("type") == null) {
            user.addProperty("sms_verified_number", UserArea.text(user, "mobile_number")); // the texted code confirms it
        }
        return Reply.ok(signIn(clientId, user));
    }

    private Reply refresh(Call call) {
        Tokens.Pair pair = store.tokens.refresh(call.string("refresh_token"));
        if (pair == null) {
            return Reply.error(401, "invalid_grant", "Unknown, spent or expired refresh token");
        }
        return Reply.ok(tokenBody(pair.access, pair.refresh));
    }

    /**
     * The wallet's token call (the older wallet and self-checkout screens sign in with it): the
     * member's live access token, else their refresh token (not spent), is traded for a service
     * token with the same claims, with the account's country.
     */
    private Reply walletToken(Call call) {
        Tokens.Token member = store.tokens.liveUser(call.string("access_token"), call.string("refresh_token"));
        if (member == null) return Reply.error(401, "invalid_grant", "Unknown or expired wallet tokens");
        Tokens.Token token = store.tokens.issueUser(member.clientId, member.userId, member.sub, member.scope).access;
        JsonObject body = new JsonObject();
        body.addProperty("token", token.value);
        JsonObject user = store.users.get(member.userId);
        body.addProperty("country", user == null ? null : UserArea.text(user, "country"));
        return Reply.ok(body);
    }

    /**
     * Texts a sign-in code to a registered mobile number; an unknown number answers 404 (the app then
     * registers it through POST v4/users/ and asks again).
     */
    private Reply sendPhoneCode(Call call) {
        if (store.tokens.check(call) == null) return Reply.unauthorized();
        String mobile = digits(call.string("mobile_number"));
        if (mobile.length() != 10) return fieldError("mobile_number", "Enter a valid mobile phone number");
        JsonObject user = UserArea.byMobile(store, mobile);
        if (user == null) return Reply.error(404, "not_found", "No account for this mobile number");
        issue("phone:" + mobile, "sign_in", "true".equals(call.string("use_voice")) ? "voice call" : "text");
        JsonObject body = new JsonObject();
        body.addProperty("social", false);
        body.addProperty("masked_phone_number", maskPhone(mobile));
        body.addProperty("isNewUser", false);
        String email = UserArea.text(user, "email");
        if (email != null) body.addProperty("masked_email", maskEmail(email));
        return Reply.ok(body);
    }

    /** Emails a code to the account of a mobile number, for the given purpose (e.g. update_mobile). */
    private Reply sendEmailCodeForPhone(Call call) {
        if (store.tokens.check(call) == null) return Reply.unauthorized();
        JsonObject user = UserArea.byMobile(store, digits(call.string("mobile_number")));
        String email = user == null ? null : UserArea.text(user, "email");
        if (email == null) return fieldError("mobile_number", "No email address for this mobile number");
        issue("email:" + email, call.string("type"), "email");
        return Reply.ok(emailCodeBody(email, null));
    }

    /**
     * Emails a sign-in code to an account's address (found by email, else by mobile number). With the
     * password grant (the email sign-in screen) it answers how the account signs in instead: 404 for
     * no account, else a 400 naming the step, password_verification, or mobile_login with the last
     * digits of the account's number.
     */
    private Reply sendEmailCode(Call call) {
        if (store.tokens.check(call) == null) return Reply.unauthorized();
        String email = lower(call.string("email"));
        JsonObject user = email == null ? UserArea.byMobile(store, digits(call.string("mobile_number")))
                : UserArea.byEmail(store, email);
        if (GRANT_PASSWORD.equals(call.string("grant_type"))) {
            if (user == null) return Reply.error(404, "not_found", "No account for this email address");
            JsonObject body = new JsonObject();
            String mobile = UserArea.text(user, "mobile_number");
            boolean password = UserArea.text(user, "password") != null;
            body.addProperty("error", password ? "password_verification" : "mobile_login");
            if (!password) body.addProperty("message", "*" + mobile.substring(Math.max(0, mobile.length() - 4)));
            return Reply.json(400, body);
        }
        if (user == null || UserArea.text(user, "email") == null) {
            return fieldError("email", "No account for this email address");
        }
        email = UserArea.text(user, "email");
        issue("email:" + email, "sign_in", "email");
        return Reply.ok(emailCodeBody(email, null));
    }

    /**
     * Email and password sign-in: a right password gets a code emailed, answered as a 400 whose
     * challenge, verify_email, asks for that code (the MFA step).
     */
    private Reply checkPasswordSendCode(Call call) {
        if (store.tokens.check(call) == null) return Reply.unauthorized();
        if (!GRANT_PASSWORD.equals(call.string("grant_type"))) {
            return Reply.error(400, "unsupported_grant_type", "Unsupported grant_type");
        }
        String email = lower(call.string("username"));
        JsonObject user = UserArea.byEmail(store, email);
        String password = call.string("password");
        if (user == null || password == null || !password.equals(UserArea.text(user, "password"))) {
            JsonObject body = emailCodeBody(null, null);
            body.addProperty("error", "invalid_grant");
            body.addProperty("message", "Wrong email or password");
            return Reply.json(400, body);
        }
        issue("email:" + email, "mfa", "email");
        return Reply.json(400, emailCodeBody(email, "verify_email"));
    }

    /** Emails a code that confirms the address of an account being registered. */
    private Reply sendRegisterEmailCode(Call call) {
        if (store.tokens.check(call) == null) return Reply.unauthorized();
        String email = lower(call.string("email"));
        if (email == null || !email.contains("@")) return fieldError("email", "Enter a valid email address");
        JsonObject owner = UserArea.byEmail(store, email);
        JsonObject user = UserArea.byMobile(store, digits(call.string("mobile_number")));
        if (owner != null && owner != user) return fieldError("email", "This email address is already in use");
        issue("email:" + email, "register", "email");
        return Reply.ok(emailCodeBody(email, null));
    }

    /** Answers the same whether or not the address has an account; a known one gets a reset code. */
    private Reply resetPassword(Call call) {
        if (store.tokens.check(call) == null) return Reply.unauthorized();
        String email = lower(call.string("email"));
        if (email != null && UserArea.byEmail(store, email) != null) issue("email:" + email, "reset_password", "email");
        return Reply.ok(new JsonObject());
    }

    /**
     * The older self-checkout's reset request (ForgotPassword): mails a reset code to the account of
     * the address, as v4/auth/password/reset/ does, and answers the status "success"; an unknown
     * address gets a field error in the body, which that screen shows.
     */
    private Reply mailPasswordReset(Call call) {
        String email = lower(call.string("email"));
        JsonObject body = new JsonObject();
        if (email == null || UserArea.byEmail(store, email) == null) {
            JsonArray messages = new JsonArray();
            messages.add("No account uses this email address.");
            JsonObject errors = new JsonObject();
            errors.add("email", messages);
            body.add("field_errors", errors);
        } else {
            issue("email:" + email, "reset_password", "email");
            body.addProperty("status", "success");
        }
        return Reply.ok(body);
    }

    /** Signs the account in: access and refresh tokens whose claims carry its ids. */
    JsonObject signIn(String clientId, JsonObject user) {
        JsonObject sub = new JsonObject();
        sub.addProperty("digital_id", UserArea.text(user, "digital_id"));
        sub.addProperty("loyalty_id", UserArea.text(user, "loyalty_id"));
        Tokens.Pair pair = store.tokens.issueUser(clientId, UserArea.text(user, "user_id"), sub, null);
        JsonObject body = tokenBody(pair.access, pair.refresh);
        body.addProperty("mobile_number", UserArea.text(user, "mobile_number"));
        String email = UserArea.text(user, "email");
        if (email != null) body.addProperty("masked_email", maskEmail(email));
        return body;
    }

    static JsonObject tokenBody(Tokens.Token access, Tokens.Token refresh) {
        JsonObject body = new JsonObject();
        body.addProperty("access_token", access.value);
        body.addProperty("token_type", "Bearer");
        body.addProperty("expires_in", access.expiresIn());
        if (access.scope != null) body.addProperty("scope", access.scope);
        if (refresh != null) body.addProperty("refresh_token", refresh.value);
        return body;
    }

    private boolean knownClient(Call call) {
        String clientId = call.string("client_id");
        String secret = clientId == null ? null : store.clients.get(clientId);
        return secret != null && secret.equals(call.string("client_secret"));
    }

    /**
     * Makes a six-digit code for the phone or address and keeps it. Nothing can text or mail it
     * from here, so the code is printed where the server runs.
     */
    String issue(String key, String purpose, String channel) {
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        JsonObject entry = new JsonObject();
        entry.addProperty("code", code);
        entry.addProperty("purpose", purpose);
        entry.addProperty("expires_at", Tokens.now() + CODE_SECONDS);
        store.codes.put(key, entry);
        System.out.println("backend: one-time code for " + key + " (" + channel + "): " + code);
        return code;
    }

    /** True, and the code is used up, when it is the live code of the key. */
    boolean spend(String key, String code) {
        JsonObject entry = store.codes.get(key);
        if (entry == null || code == null) return false;
        if (entry.get("expires_at").getAsLong() < Tokens.now()) {
            store.codes.remove(key, entry);
            return false;
        }
        return entry.get("code").getAsString().equals(code.trim()) && store.codes.remove(key, entry);
    }

    private static Reply wrongCode() {
        JsonObject body = new JsonObject();
        body.addProperty("error", "invalid_code");
        body.addProperty("message", "The code is wrong or has expired");
        body.addProperty("statusCode", 400);
        return Reply.json(400, body);
    }

    /** A 400 whose field_errors name the field, as the app's forms show it. */
    static Reply fieldError(String field, String message) {
        JsonObject body = new JsonObject();
        JsonObject errors = new JsonObject();
        JsonArray messages = new JsonArray();
        messages.add(message);
        errors.add(field, messages);
        body.add("field_errors", errors);
        body.addProperty("message", message);
        body.addProperty("statusCode", 400);
        return Reply.json(400, body);
    }

    private static JsonObject emailCodeBody(String email, String challenge) {
        JsonObject body = new JsonObject();
        if (email != null) body.addProperty("masked_email", maskEmail(email));
        if (challenge != null) body.addProperty("challenge", challenge);
        return body;
    }

    /** The digits of a phone number as typed, e.g. "(555) 123-4567" gives "5551234567". */
    static String digits(String phone) {
        return phone == null ? "" : phone.replaceAll("\\D", "");
    }

    static String lower(String email) {
        return email == null ? null : email.trim().toLowerCase(Locale.ROOT);
    }

    static String maskPhone(String digits) {
        return digits.length() < 4 ? digits : "(***) ***-" + digits.substring(digits.length() - 4);
    }

    static String maskEmail(String email) {
        int at = email.indexOf('@');
        if (at <= 1) return email;
        return email.charAt(0) + "***" + email.substring(at);
    }
}
