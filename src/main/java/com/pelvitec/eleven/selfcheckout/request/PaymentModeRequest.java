/*
 * Request body naming the chosen payment mode, sent with the fixed self-checkout app name.
 */
package com.pelvitec.eleven.selfcheckout.request;

public class PaymentModeRequest
{
	private String app_name = "selfcheckout";

	private String payment_mode;

	public PaymentModeRequest(String paymentMode)
	{
		this.payment_mode = paymentMode;
	}

}
