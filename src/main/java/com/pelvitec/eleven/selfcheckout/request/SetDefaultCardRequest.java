/*
 * Names the customer and the card to mark as default, plus the training-mode flag, taken either
 * from raw ids or from a StripeCardDetails.
 */
package com.pelvitec.eleven.selfcheckout.request;

import com.pelvitec.eleven.selfcheckout.model.StripeCardDetails;

public class SetDefaultCardRequest
{

	private String stripeCustId;

	private String cardId;

	private boolean training_mode;

	/**
	 * Takes the customer id before the card id.
	 */
	public SetDefaultCardRequest(String stripeCustId, String cardId, boolean trainingMode)
	{
		this.stripeCustId = stripeCustId;
		this.cardId = cardId;
		this.training_mode = trainingMode;
	}

	public SetDefaultCardRequest(StripeCardDetails stripeCard, boolean trainingMode)
	{
		this.stripeCustId = stripeCard.getStripe_cust_id();
		this.cardId = stripeCard.getId();
		this.training_mode = trainingMode;
	}
}
