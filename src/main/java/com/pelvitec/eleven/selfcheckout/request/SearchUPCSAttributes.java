/*
 * Holds a UPC string as the attributes part of a UPC search; the no-argument constructor leaves
 * that string null.
 */
package com.pelvitec.eleven.selfcheckout.request;

import java.io.Serializable;

public class SearchUPCSAttributes implements Serializable
{

	private String upcs;

	public SearchUPCSAttributes()
	{

	}

	public SearchUPCSAttributes(String upcs)
	{
		this.upcs = upcs;

	}

}
