/*
 * Sends the given payment mode with the fixed app name "sevenwallet".
 */
package com.pelvitec.eleven.sevenwallet.request;

public class PaymentModeRequest {
    public String payment_mode;
    public String app_name = "sevenwallet";

    public PaymentModeRequest(String payment_mode) {
        this.payment_mode = payment_mode;
    }
}
