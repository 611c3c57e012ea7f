/*
 * Holds the reply to a card update: the updated CardDetails and a status string, with getters,
 * setters and a toString.
 */
package com.pelvitec.eleven.sevenwallet.response;

import com.pelvitec.eleven.sevenwallet.model.CardDetails;

public class UpdateCardDetails
{
    public CardDetails card;

    public String status;

    public CardDetails getCard ()
    {
        return card;
    }

    public String getStatus ()
    {
        return status;
    }

    public void setCard (CardDetails card)
    {
        this.card = card;
    }

    public void setStatus (String status)
    {
        this.status = status;
    }

    /**
     * card is printed through its own toString and wrapped in quotes; a null card prints as null.
     */
    @Override
    public String toString()
    {
        return "UpdateCardDetails{" +
                "card = '" + card + '\'' +
                ",status = '" + status + '\'' +
                "}";
    }
}
