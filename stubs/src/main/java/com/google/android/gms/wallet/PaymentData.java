/* Stand-in for Google Play services Wallet (play-services-wallet, not served by any registry): the payment
 * data Google Pay returns, as its JSON text. */
package com.google.android.gms.wallet;

import android.content.Intent;

public final class PaymentData {

    private final String json;

    private PaymentData(String json) {
        this.json = json;
    }

    public static PaymentData getFromIntent(Intent data) {
        String json = AutoResolveHelper.paymentDataJson(data);
        return json == null ? null : new PaymentData(json);
    }

    public String toJson() {
        return json;
    }
}
