package com.pelvitec.eleven.selfcheckout.model;

import java.io.Serializable;

/*
 * The generic card details object is a common class for both
 * Stripe and wallet card.
 */
public class GenericCardDetails implements Serializable {
    protected String id;

    public String getId() {
        return id;
    }

    /**
     * Returns false if either side is null or this id is null. Two cards with null ids never
     * match.
     */
    public boolean hasSameIdAs(GenericCardDetails genericCardDetails) {
        if (this.id != null && genericCardDetails != null) {
            return this.id.equals(genericCardDetails.getId());
        }
        return false;
    }

    public void setId(String id) {
        this.id = id;
    }
}
