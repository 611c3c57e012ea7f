/*
 * Collects the fields shared by the payment request bodies: customer id, amount in cents, company,
 * store and currency, read from the payment data cache, while the subclasses fill in payment_mode
 * and source as they need.
 */
package com.pelvitec.eleven.selfcheckout.model.payment;

import com.pelvitec.eleven.selfcheckout.api.SelfCheckoutAPI;
import com.pelvitec.eleven.selfcheckout.utils.AuthResponseChecker;
import com.pelvitec.eleven.sevenwallet.data.DataCache;

import lib.mobile.shared.payments.cache.DataCache2;

import java.util.Locale;

public abstract class AbstractPaymentDetail {

    private String customer_id;
    protected String payment_mode;
    private int amount;
    private String company_id;
    private String store_id;
    protected String currency;
    protected String source;

    /** For the wallet cache's basket priced with promotions, which must be cached: its total in cents. */
    public AbstractPaymentDetail(DataCache dataCache) {
        this(DataCache2.getInstance(SelfCheckoutAPI.getApplicationContext()),
                AuthResponseChecker.toIntAmount(dataCache.getBasketResponseWithPromo().getTotal()));
    }

    public AbstractPaymentDetail(DataCache2 dataCache, int amount) {
        customer_id = dataCache.getUser().getCustomerId();
        this.amount = amount;
        company_id = "71101";
        // The currency is USD only when the cached country code equals "US"; any other code,
        // including null, gives CAD.
        currency = (Locale.US.getCountry().equals(dataCache.getCountryCode())) ? "USD" : "CAD";
        store_id = dataCache.getStoreId();
    }
}
