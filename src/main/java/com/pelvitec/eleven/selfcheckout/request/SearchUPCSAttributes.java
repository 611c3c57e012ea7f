package com.pelvitec.eleven.selfcheckout.request;

public class SearchUPCSAttributes
{

	private String upcs;

	/**
	 * Leaves upcs null; only the other constructor sets it.
	 */
	public SearchUPCSAttributes()
	{

	}

	public SearchUPCSAttributes(String upcs)
	{
		this.upcs = upcs;

	}

}
