/*
 * Holds a latitude and a longitude as strings, both set once in the constructor.
 */
package com.pelvitec.eleven.selfcheckout.request;

public class StoreFeatureRequest{

	public StoreFeatureRequest(String lattitude, String longitude) {
		this.lattitude = lattitude;
		this.longitude = longitude;
	}

	private String lattitude;
	private String longitude;
}
