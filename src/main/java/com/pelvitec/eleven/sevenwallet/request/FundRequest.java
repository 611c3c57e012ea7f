/*
 * Carries the fields of a funding call: an amount, a card id, and payment card, customer, provider
 * and token values. All fields start unset (amount 0, strings null) until their setters are
 * called. Nothing here validates them.
 */
package com.pelvitec.eleven.sevenwallet.request;

public class FundRequest {
    /**
     * There is no range check, so zero or negative amounts are kept exactly as given.
     */
    public int amount;
    public String cardId;
    public String paymentCardId;
    public String paymentCustomerId;
    public String paymentProvider;
    public String paymentToken;

    public int getAmount() {
        return amount;
    }

    public String getCardId() {
        return cardId;
    }

    public String getPaymentCardId() {
        return paymentCardId;
    }

    public String getPaymentCustomerId() {
        return paymentCustomerId;
    }

    public String getPaymentProvider() {
        return paymentProvider;
    }

    public String getPaymentToken() {
        return paymentToken;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setPaymentCardId(String paymentCardId) {
        this.paymentCardId = paymentCardId;
    }

    public void setPaymentCustomerId(String paymentCustomerId) {
        this.paymentCustomerId = paymentCustomerId;
    }

    public void setPaymentProvider(String paymentProvider) {
        this.paymentProvider = paymentProvider;
    }

    public void setPaymentToken(String paymentToken) {
        this.paymentToken = paymentToken;
    }
}
