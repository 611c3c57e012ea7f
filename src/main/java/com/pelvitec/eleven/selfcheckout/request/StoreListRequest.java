/*
 * Store search request by coordinates. It always asks for the self_checkout feature and sets the
 * app name to selfcheckout.
 */
package com.pelvitec.eleven.selfcheckout.request;

import java.util.Arrays;
import java.util.List;

public class StoreListRequest{

	public StoreListRequest(String lattitude, String longitude,String delivery_flag,boolean training_mode) {
		this.lattitude = lattitude;
		this.longitude = longitude;
		this.delivery_flag=delivery_flag;
		this.training_mode=training_mode;
		// delivery_flag must not be null. For S in either case, limit is set to 20, distance_type
		// to mi and radius to 10; for any other flag those three stay null.
		if(delivery_flag.equalsIgnoreCase("S")){
			this.limit="20";
			this.distance_type="mi";
			this.radius="10";
		}
	}

	private String lattitude;
	private String longitude;
	private String delivery_flag;
	private List<String> features = Arrays.asList("self_checkout");
	private String app_name="selfcheckout";
	private boolean training_mode;
	private String limit;
	private String distance_type;
	private String radius;
}
