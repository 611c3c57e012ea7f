/* Stand-in for the Stripe Android SDK (not served by any registry): told whether the
 * card form is complete and valid, and which fields are not. */
package com.stripe.android.view;

import java.util.Set;

public interface CardValidCallback {

    void onInputChanged(boolean isValid, Set<Fields> invalidFields);

    enum Fields {
        Number,
        Expiry,
        Cvc,
        Postal
    }
}
