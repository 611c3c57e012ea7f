/*
 * Turns the card stored in the shared DataCache into a card payment detail. The base class
 * receives the cache first. Then the number, expiry month and year, brand, customer id and card id
 * are copied from CardDetails into this object's fields.
 */
package com.pelvitec.eleven.selfcheckout.model.payment;

import com.pelvitec.eleven.sevenwallet.data.DataCache;
import com.pelvitec.eleven.selfcheckout.model.CardDetails;

public class CreditCardPaymentDetail extends AbstractPaymentDetail {
    private String card;
    private String exp_month;
    private String exp_year;
    private String brand;
    private String cardHolderName;
    private String stripe_cust_id ;
    private String card_id ;

    public CreditCardPaymentDetail(DataCache dataCache) {
        super(dataCache);
        CardDetails cardDetails = dataCache.getCardDetails();
        // With no stored card, every card field stays null.
        if(cardDetails!=null){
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
