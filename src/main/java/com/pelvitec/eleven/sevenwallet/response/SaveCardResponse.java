/*
 * Holds three strings for a saved card: its card id, a status, and a customer id, each with a
 * getter and a setter.
 */
package com.pelvitec.eleven.sevenwallet.response;

public class SaveCardResponse
{
    public String card_id;

    /**
     * status is free text, not a boolean, so callers must compare its string value.
     */
    public String status;

    public String stripe_cust_id;

    public String getCard_id ()
    {
        return card_id;
    }

    public String getStatus ()
    {
        return status;
    }

    public String getStripe_cust_id ()
    {
        return stripe_cust_id;
    }

    public void setCard_id (String card_id)
    {
        this.card_id = card_id;
    }

    public void setStatus (String status)
    {
        this.status = status;
    }

    public void setStripe_cust_id (String stripe_cust_id)
    {
        this.stripe_cust_id = stripe_cust_id;
    }

}
