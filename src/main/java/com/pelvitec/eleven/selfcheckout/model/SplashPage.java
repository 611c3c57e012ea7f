package com.pelvitec.eleven.selfcheckout.model;

/**
 * One entry of the splash response: what the splash screen shows for a time slot.
 */
public class SplashPage {
	Content content;

	public Content getContent() {
		return content;
	}
}
