/*
 * Request body for fetching cards, holding a fixed app name and the training-mode flag.
 */
package com.pelvitec.eleven.selfcheckout.request;

public class GetCardRequest
{
	private String app_name = "selfcheckout";

	private boolean training_mode;

	public GetCardRequest(boolean trainingMode)
	{
		this.training_mode = trainingMode;
	}

}
