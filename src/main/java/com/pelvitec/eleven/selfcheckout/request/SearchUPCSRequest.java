/*
 * Builds a UPC search body with a fixed app name, the store id from the DataCache singleton, and
 * the UPC string wrapped in SearchUPCSAttributes.
 */
package com.pelvitec.eleven.selfcheckout.request;

import com.pelvitec.eleven.sevenwallet.modules.ApplicationReferenceModule;
import com.pelvitec.eleven.sevenwallet.data.DataCache;

import java.io.Serializable;

public class SearchUPCSRequest implements Serializable
{

	private final String app_name = "selfcheckout";
	/**
	 * Field initializers run before the constructor body, so the store id is looked up from
	 * DataCache each time an instance is constructed.
	 */
	private final String store_id = DataCache.getInstance(ApplicationReferenceModule.getApplication().getApplicationContext()).getStoreId();

	public SearchUPCSRequest(String upcs)
	{
		attributes = new SearchUPCSAttributes(upcs);

	}

	private final SearchUPCSAttributes attributes;

	public SearchUPCSAttributes getAttributes()
	{
		return attributes;
	}

}
