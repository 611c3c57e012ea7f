/*
 * Copies a card's id, customer id, ZIP code, and expiry month and year from a StripeCardDetails
 * into an update body.
 */
package com.pelvitec.eleven.selfcheckout.request;

import com.pelvitec.eleven.selfcheckout.model.StripeCardDetails;

public class UpdateCardRequest
{

	private String id;
	private String customer;
	private String address_zip;
	private String exp_month;
	private String exp_year;

	public UpdateCardRequest(StripeCardDetails stipeCardDetails)
	{
		this.id = stipeCardDetails.getId();
		this.customer = stipeCardDetails.getStripe_cust_id();
		this.address_zip = stipeCardDetails.getZipCode();
		this.exp_month = stipeCardDetails.getExpMonth();
		this.exp_year = stipeCardDetails.getExpYear();
	}

	public void setId(String id)
	{
		this.id = id;
	}

	/**
	 * Sets the customer field, the same field the constructor fills from the card's customer id.
	 */
	public void setSource(String customer)
	{
		this.customer = customer;
	}

}
