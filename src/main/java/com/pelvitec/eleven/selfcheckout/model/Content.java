/*
 * Holds background image, headline, sub-headline and specials text for display; the fields have no
 * setters, so only same-package code or reflection can fill them.
 */
package com.pelvitec.eleven.selfcheckout.model;

import java.util.List;

public class Content {
	String backgroundImage;
	String headline;
	String subHeadline;
	List<String> specials;

	public String getBackgroundImage() {
		return backgroundImage;
	}

	public String getHeadline() {
		return headline;
	}

	public String getSubHeadline() {
		return subHeadline;
	}

	public List<String> getSpecials() {
		return specials;
	}

}
