package com.pelvitec.eleven.selfcheckout.response;

import com.google.gson.annotations.SerializedName;
import com.ralsator.android.garretec.model.StripeCard;

/**
 * The answer to a saved card's details call: the card as the payment service keeps it.
 */
public class CardDetailsResponse {

    @SerializedName("card_details")
    private StripeCard cardDetails;

    public StripeCard getCardDetails() {
        return cardDetails;
    }
}
