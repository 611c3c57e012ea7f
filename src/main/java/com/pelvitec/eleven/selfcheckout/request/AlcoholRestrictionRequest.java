/*
 * Copies a store's location fields into a request object when it is built; the class has no
 * getters or setters.
 */
package com.pelvitec.eleven.selfcheckout.request;

import com.pelvitec.eleven.selfcheckout.model.StoreData;

public class AlcoholRestrictionRequest{

	private String county;
	private String city;
	private String address;
	private String zipcode;
	private String state;



	/**
	 * storeData must be non-null, because every field is read from it directly.
	 */
	public AlcoholRestrictionRequest  (StoreData storeData){
		this.county=storeData.getCountry();
		this.city=storeData.getCity();
		this.address=storeData.getAddress();
		this.zipcode=storeData.getZip();
		this.state=storeData.getState();
	}



}
