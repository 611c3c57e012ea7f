package com.ixrerex.bam.util;

import java.util.regex.Pattern;

/**
 * Custom field class where user has to input by hand.
 * It is possible to add some characteristics how the input should be like.
 *
 */
public class CustomFieldManualInput extends CustomField {

	// Object specific fields
	public int inputType = FIELD_NOT_SET;
	/**
	 * May be null when no validation was given. Pattern is Serializable, so it survives
	 * serialization with the field.
	 */
	public Pattern regexPattern = null;

	/**
	 * Constructor to set class vars.
	 *
	 */
	public CustomFieldManualInput(String id, String title, int inputType, Pattern pattern) {
		super(id, title);
		// Always overwrites the FIELD_NOT_SET default with the given value.
		this.inputType = inputType;
		this.regexPattern = pattern;
	}

	/**
	 * Return input type of the field.
	 *
	 * @return Input Type as INT
	 */
	public int getInputType() {
		return this.inputType;
	}

	/**
	 * Return pattern of the regex that will validate input data.
	 *
	 * @return Regex Pattern Object.
	 */
	public Pattern getRegexPattern() {
		return this.regexPattern;
	}
}
