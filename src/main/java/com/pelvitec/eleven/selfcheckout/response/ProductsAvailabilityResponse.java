/*
 * Read-only holder pairing a store id with its product details; it has no setters.
 */
package com.pelvitec.eleven.selfcheckout.response;

import com.pelvitec.eleven.selfcheckout.model.ProductDetails;

import java.util.List;

public class ProductsAvailabilityResponse{

	/**
	 * Kept in snake_case, so the name here must match the incoming key exactly.
	 */
	private String store_id;

	public String getStoreId() {
		return store_id;
	}

	public List<ProductDetails> getItems() {
		return items;
	}

	private List<ProductDetails> items;

}
