package com.ixrerex.bam.util;

import java.io.Serializable;

/**
 * Abstract class to save basic data of a customfield as object.
 *
 */
public abstract class CustomField implements Serializable {

	/**
	 * Fixed so serialized fields stay readable after compatible changes to the class.
	 */
	public static final long serialVersionUID = -2286958366806331222L;

	/**
	 * Marker for an unset integer setting such as the input type.
	 */
	public static final int FIELD_NOT_SET = -1;
	
	// Object fields
	public String fieldId = "";
	public String title = "";
	
	/**
	 * Constructor to set basic values.
	 *
	 * @param id The unique id of the custom field.
	 * @param title The title/description.
	 */
	public CustomField(String id, String title) {
		// The "" defaults are overwritten here, so null arguments are stored as null.
		this.fieldId = id;
		this.title = title;
	}

	/**
	 * Return field id.
	 *
	 * @return String - The id.
	 */
	public String getFieldId() {
		return this.fieldId;
	}

	/**
	 * Return field title.
	 *
	 * @return String - The title.
	 */
	public String getTitle() {
		return this.title;
	}
}
