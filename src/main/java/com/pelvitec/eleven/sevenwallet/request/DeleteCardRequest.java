/*
 * Builds the body for removing a saved card from either a CardDetails or a StripeCard. Both
 * constructors copy the card's id and customer id along with the training flag.
 */
package com.pelvitec.eleven.sevenwallet.request;

import com.pelvitec.eleven.sevenwallet.model.CardDetails;
import com.ralsator.android.garretec.model.StripeCard;

public class DeleteCardRequest {
    public String id;
    public String customer;
    public boolean training_mode;

    /**
     * trainingMode is unboxed into a primitive boolean, so a null argument throws
     * NullPointerException here, as does a null card.
     */
    public DeleteCardRequest(CardDetails card, Boolean trainingMode) {
        this.id = card.getId();
        this.customer = card.getStripe_cust_id();
        this.training_mode = trainingMode;
    }
    /**
     * Reads the customer from getStripeCustomerId (JSON "customer"), where the CardDetails constructor uses
     * getStripe_cust_id.
     */
    public DeleteCardRequest(StripeCard card, Boolean trainingMode) {
         id = card.getCardId();
         customer = card.getStripeCustomerId();
        // The same unboxing applies as in the other constructor, so a null trainingMode fails here
        // too.
        this.training_mode = trainingMode;
    }

    public boolean isTraining_mode() {
        return training_mode;
    }

    public void setTraining_mode(boolean training_mode) {
        this.training_mode = training_mode;
    }
}
