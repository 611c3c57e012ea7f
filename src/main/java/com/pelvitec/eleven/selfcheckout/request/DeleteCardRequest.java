package com.pelvitec.eleven.selfcheckout.request;

import com.pelvitec.eleven.selfcheckout.model.StripeCardDetails;

public class DeleteCardRequest
{

	private String id;

	private String customer;

	private boolean training_mode;

	/**
	 * Both arguments must be non-null. trainingMode is unboxed into the primitive field.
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
