/*
 * Builds a digital-wallet payment body, adding the cached card's id and a fixed description only
 * when the cache holds a card; otherwise both stay null.
 */
package com.pelvitec.eleven.selfcheckout.model.payment;

import com.pelvitec.eleven.selfcheckout.model.GenericCardDetails;

import lib.mobile.shared.payments.cache.DataCache2;

public class DigitalWalletPaymentDetail extends AbstractPaymentDetail {

    private String description;
    private String card_id;

    public DigitalWalletPaymentDetail(DataCache2 dataCache, int amount) {
        super(dataCache, amount);
        payment_mode = "digitalwallet";
        GenericCardDetails card = dataCache.getCard();
        if(card != null) {
            card_id = card.getId();
            description = "MCO_CART_000044";
        }
    }
}
