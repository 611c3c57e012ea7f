/*
 * Holds one featured product group from JSON: its title and id under the featured_group_title and
 * featured_group_id keys, and its list of product details under products.
 */
package com.pelvitec.eleven.selfcheckout.request;

import com.google.gson.annotations.SerializedName;
import com.pelvitec.eleven.selfcheckout.model.ProductDetails;

import java.util.List;

public class FeaturedGroupItem{

	@SerializedName("featured_group_title")
	private String featuredProductTitle;

	@SerializedName("featured_group_id")
	private String featuredProductId;

	@SerializedName("products")
	private List<ProductDetails> products;

	/**
	 * Has no SerializedName and no accessor in this class.
	 */
	private boolean isActive;

	public String getFeaturedProductTitle() {
		return featuredProductTitle;
	}

	public List<ProductDetails> getProducts() {
		return products;
	}
}
