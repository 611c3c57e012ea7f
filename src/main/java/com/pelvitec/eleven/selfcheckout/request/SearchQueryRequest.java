/*
 * Carries a search query together with its suggest flag and the lastKey and limit values used to
 * page the results.
 */
package com.pelvitec.eleven.selfcheckout.request;

public class SearchQueryRequest
{

	private String query;

	private boolean suggest;

	private int lastKey;

	private int limit;

	public SearchQueryRequest(String storeId, String query, boolean suggest, int lastKey, int limit)
	{

		this.query = query;
		this.lastKey = lastKey;
		this.limit = limit;
		this.suggest = suggest;

	}
}
