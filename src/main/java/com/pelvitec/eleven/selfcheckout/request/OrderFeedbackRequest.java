/*
 * Wraps a customer feedback object under the customer_feedback JSON key. It can only be set,
 * because there is no getter, and toString prints it for debugging.
 */
package com.pelvitec.eleven.selfcheckout.request;

import com.pelvitec.eleven.selfcheckout.response.CustomerFeedback;
import com.google.gson.annotations.SerializedName;

public class OrderFeedbackRequest{

	public void setCustomerFeedback(CustomerFeedback customer_feedback){
		this.customer_feedback = customer_feedback;
	}

	@SerializedName("customer_feedback")
	private CustomerFeedback customer_feedback;

	@Override
 	public String toString(){
		return 
			"OrderFeedbackRequest{" + 
			"customer_feedback = '" + customer_feedback + '\'' + 
			"}";
		}
}
