package com.ixrerex.bam.util;

import java.util.ArrayList;

/**
 * Object class to store selection type custom fields.
 * AKA drop down box to choose options from.
 *
 */
public class CustomFieldSelection extends CustomField {

	// Object specific fields
	public boolean required = false;
	/**
	 * May be null; it is meant for fields that are not required.
	 */
	public String resetValueText = null;
	public ArrayList<String> values = null;

	/**
	 * Constructor to set class vars.
	 *
	 */
	public CustomFieldSelection(String id, String title, ArrayList<String> values, boolean required, String resetText) {
		super(id, title);
		// The list is stored, not copied, so changes by the caller or through getValues show up
		// here.
		this.values = values;
		this.required = required;
		this.resetValueText = resetText;
	}

	/**
	 * Returns reset text if values is set not required.
	 *
	 * @return String - reset value text
	 */
	public String getResetValueText() {
		return this.resetValueText;
	}

	/**
	 * Returns selectable values for the field.
	 *
	 * @return ArrayList of Strings - values
	 */
	public ArrayList<String> getValues() {
		return this.values;
	}

	/**
	 * Returns if field is required or not.
	 *
	 * @return Boolean
	 */
	public boolean isRequired() {
		return this.required;
	}
}
