/* Stand-in for the Stripe Android SDK (not served by any registry): a token for card
 * details, as read from a Stripe token object. */
package com.stripe.android.model;

import org.json.JSONObject;

public final class Token {

    private final String id;
    private final Card card;

    public Token(String id, Card card) {
        this.id = id;
        this.card = card;
    }

    public String getId() {
        return id;
    }

    public Card getCard() {
        return card;
    }

    /** Reads a token object: its id and, when present, its card's expiry and postal code. */
    public static Token fromJson(JSONObject json) {
        if (json == null || !json.has("id")) return null;
        Card card = null;
        JSONObject c = json.optJSONObject("card");
        if (c != null) {
            card = new Card.Builder(null,
                    c.has("exp_month") ? c.optInt("exp_month") : null,
                    c.has("exp_year") ? c.optInt("exp_year") : null,
                    null)
                    .addressZip(c.isNull("address_zip") ? null : c.optString("address_zip", null))
                    .build();
        }
        return new Token(json.optString("id"), card);
    }
}
