/*
 * Holds a customer id and a payment mode, read-only, under snake_case field names.
 */
package com.pelvitec.eleven.selfcheckout.response;

public class PaymentModeResponse {
    private String customer_id;
    private String payment_mode;

    public String getCustomerId() {
        return customer_id;
    }

    public String getPaymentMode() {
        return payment_mode;
    }
}
