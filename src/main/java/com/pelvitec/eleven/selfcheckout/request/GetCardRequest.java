package com.pelvitec.eleven.selfcheckout.request;

/**
 * Sends app_name, fixed to "selfcheckout", alongside the training flag.
 */
public class GetCardRequest
{
	private String app_name = "selfcheckout";

	private boolean training_mode;

	/** The training flag as text, as the self-checkout card calls hand it ("true" or not). */
	public GetCardRequest(String trainingMode)
	{
		this(Boolean.parseBoolean(trainingMode));
	}

	public GetCardRequest(boolean trainingMode)
	{
		this.training_mode = trainingMode;
	}

}
