/* Stand-in for the Stripe Android SDK (not served by any registry): the callback of an
 * asynchronous Stripe call. */
package com.stripe.android;

public interface ApiResultCallback<ResultType> {

    void onSuccess(ResultType result);

    void onError(Exception e);
}
