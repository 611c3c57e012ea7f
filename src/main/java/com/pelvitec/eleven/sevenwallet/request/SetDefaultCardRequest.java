/*
 * Gathers the Stripe customer id, card id and training flag in a single constructor call. The
 * fields are public and can still be changed afterwards.
 */
package com.pelvitec.eleven.sevenwallet.request;

public class SetDefaultCardRequest {
    public String stripeCustId;
    public String cardId;
    public boolean training_mode;

    public SetDefaultCardRequest(String stripeCustId, String cardId, boolean training_mode) {
        this.stripeCustId = stripeCustId;
        this.cardId = cardId;
        this.training_mode = training_mode;
    }
}
