/*
 * Builds a Google Pay payment body with capture always true; one constructor prices the wallet
 * basket and reads source from the shared cache instance, the other takes the amount and reads
 * source from the given cache.
 */
package com.pelvitec.eleven.selfcheckout.model.payment;

import com.pelvitec.eleven.selfcheckout.api.SelfCheckoutAPI;
import com.pelvitec.eleven.sevenwallet.data.DataCache;

import lib.mobile.shared.payments.cache.DataCache2;

public class GooglePayPaymentDetail extends AbstractPaymentDetail {

    private boolean capture;

    public GooglePayPaymentDetail(DataCache dataCache) {
        super(dataCache);
        payment_mode = "googlePay";
        this.source = DataCache2.getInstance(SelfCheckoutAPI.getApplicationContext()).getSource();
        capture = true;
    }

    public GooglePayPaymentDetail(DataCache2 dataCache, int amount) {
        super(dataCache, amount);
        payment_mode = "googlePay";
        this.source = dataCache.getSource();
        capture = true;
    }

}
