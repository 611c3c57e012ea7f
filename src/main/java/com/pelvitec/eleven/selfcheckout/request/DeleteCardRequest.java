/*
 * Builds the body that identifies a saved card to delete: its id, its customer id and whether
 * training mode is on, read from either card model.
 */
package com.pelvitec.eleven.selfcheckout.request;

import com.pelvitec.eleven.selfcheckout.model.CardDetails;
import com.pelvitec.eleven.selfcheckout.model.StripeCardDetails;

public class DeleteCardRequest
{

	private String id;

	private String customer;

	private boolean training_mode;

	/** The self-checkout card's ids; both arguments must be non-null. */
	public DeleteCardRequest(CardDetails card, Boolean trainingMode)
	{
		this.id = card.getId();
		this.customer = card.getStripe_cust_id();
		this.training_mode = trainingMode;
	}

	/**
	 * Fills the same fields as the other constructor, read from a StripeCardDetails; trainingMode
	 * is unboxed, so a null value throws NullPointerException.
	 */
	public DeleteCardRequest(StripeCardDetails stripeCard, Boolean trainingMode)
	{
		this.id = stripeCard.getId();
		this.customer = stripeCard.getStripe_cust_id();
		this.training_mode = trainingMode;
	}

	public boolean isTraining_mode()
	{
		return training_mode;
	}

	public void setTraining_mode(boolean training_mode)
	{
		this.training_mode = training_mode;
	}
}
