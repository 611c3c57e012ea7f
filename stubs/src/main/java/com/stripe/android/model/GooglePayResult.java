/* Stand-in for the Stripe Android SDK (not served by any registry): the Stripe token
 * carried in Google Pay's payment data. */
package com.stripe.android.model;

import org.json.JSONException;
import org.json.JSONObject;

public final class GooglePayResult {

    private final Token token;

    private GooglePayResult(Token token) {
        this.token = token;
    }

    public Token getToken() {
        return token;
    }

    /**
     * Reads paymentMethodData.tokenizationData.token, the token object Stripe gave Google Pay as
     * a JSON string. The result holds no token when that part is missing.
     */
    public static GooglePayResult fromJson(JSONObject paymentDataJson) throws JSONException {
        JSONObject methodData = paymentDataJson.optJSONObject("paymentMethodData");
        JSONObject tokenization = methodData != null ? methodData.optJSONObject("tokenizationData") : null;
        String tokenJson = tokenization != null ? tokenization.optString("token", null) : null;
        Token token = tokenJson != null && !tokenJson.isEmpty() ? Token.fromJson(new JSONObject(tokenJson)) : null;
        return new GooglePayResult(token);
    }
}
