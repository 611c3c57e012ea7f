/* Stand-in for Google Play services Wallet (play-services-wallet, not served by any registry): the question
 * whether the user can pay with the given payment methods. */
package com.google.android.gms.wallet;

import java.util.ArrayList;
import java.util.List;

public final class IsReadyToPayRequest {

    final List<Integer> allowedPaymentMethods = new ArrayList<>();
    boolean existingPaymentMethodRequired;
    String json;

    private IsReadyToPayRequest() {
    }

    public static IsReadyToPayRequest fromJson(String json) {
        IsReadyToPayRequest request = new IsReadyToPayRequest();
        request.json = json;
        return request;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {

        private final IsReadyToPayRequest request = new IsReadyToPayRequest();

        public Builder addAllowedPaymentMethod(int method) {
            request.allowedPaymentMethods.add(method);
            return this;
        }

        public Builder setExistingPaymentMethodRequired(boolean required) {
            request.existingPaymentMethodRequired = required;
            return this;
        }

        public IsReadyToPayRequest build() {
            return request;
        }
    }
}
