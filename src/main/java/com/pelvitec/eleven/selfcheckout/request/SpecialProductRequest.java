/*
 * Wraps a product id in an inner Attribute object, so the id sits one level down, under
 * attributes.
 */
package com.pelvitec.eleven.selfcheckout.request;

public class SpecialProductRequest{

	private Attribute attributes;

	public SpecialProductRequest(String id) {
		this.attributes = new Attribute(id);
	}

	public class Attribute{
		private String product_id;

		public Attribute(String id) {
			this.product_id = id;
		}
	}
}
