/*
 * Builds a card payment body from the cached Stripe card, copying its number, expiry, brand and
 * both ids and setting an empty source.
 */
package com.pelvitec.eleven.selfcheckout.model.payment;

import com.pelvitec.eleven.selfcheckout.model.StripeCardDetails;

import lib.mobile.shared.payments.cache.DataCache2;

public class StripeCardPaymentDetail extends AbstractPaymentDetail {

    private String card_id;
    private String stripe_cust_id;
    private String card;

    private String exp_month;

    private String exp_year;

    private String brand;

    private String cardHolderName;



    public StripeCardPaymentDetail(DataCache2 dataCache, int amount) {
        super(dataCache, amount);
        StripeCardDetails cardDetails =  dataCache.getStripeCard();
        // With no cached card, every card field and source stay null and only the base fields are
        // filled; payment_mode is not set in this class.
        if(cardDetails != null) {
            card = cardDetails.getCardNumber();
            exp_month = cardDetails.getExpMonth();
            exp_year = cardDetails.getExpYear();
            brand = cardDetails.getBrand();
            source = "";
            stripe_cust_id = cardDetails.getStripe_cust_id();
            card_id = cardDetails.getId();
        }

    }
}
