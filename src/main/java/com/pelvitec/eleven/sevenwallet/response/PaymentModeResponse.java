/*
 * Holds a customer id and a payment mode as strings, read through camel-case getters over
 * snake_case fields.
 */
package com.pelvitec.eleven.sevenwallet.response;

public class PaymentModeResponse {

    public String customer_id;

    public String payment_mode;

    public String getCustomerId() {
        return customer_id;
    }

    public String getPaymentMode() {
        return payment_mode;
    }
}
