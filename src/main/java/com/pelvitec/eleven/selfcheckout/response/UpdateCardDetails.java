/*
 * Pairs a StripeCardDetails value with a status string through plain accessors; toString embeds
 * the card through its own toString, so a null card prints as null.
 */
package com.pelvitec.eleven.selfcheckout.response;

import com.pelvitec.eleven.selfcheckout.model.StripeCardDetails;

public class UpdateCardDetails{
	private StripeCardDetails card;
	private String status;

	public StripeCardDetails getCard(){
		return card;
	}

	public String getStatus(){
		return status;
	}

	public void setCard(StripeCardDetails card) {
		this.card = card;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	@Override
	public String toString(){
		return 
			"UpdateCardDetails{" + 
			"card = '" + card + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
