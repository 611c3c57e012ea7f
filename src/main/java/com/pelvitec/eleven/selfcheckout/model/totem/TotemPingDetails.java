/*
 * Holds the order id, numeric store id and transaction amount that a totem ping sends as its data.
 */
package com.pelvitec.eleven.selfcheckout.model.totem;

public class TotemPingDetails {
    private String order_id;
    private int store_id;
    private double transaction_amount;

    public TotemPingDetails(String order_id, int store_id, double transaction_amount) {
        this.order_id = order_id;
        this.store_id = store_id;
        this.transaction_amount = transaction_amount;
    }
}
