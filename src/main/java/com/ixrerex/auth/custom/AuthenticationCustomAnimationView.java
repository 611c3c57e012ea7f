/*
 * Empty container that the controller fills with help content: getHelpAnimation either hands it to
 * the running scan presenter or replaces its children with a rotate icon or the general help
 * animation.
 */
package com.ixrerex.auth.custom;

import android.content.Context;
import android.util.AttributeSet;

import com.ixrerex.sdk.custom.IxrerexCustomAnimationView;

/**
 * Container view for the help animation, filled via
 * {@link AuthenticationCustomSDKController#getHelpAnimation(AuthenticationCustomAnimationView)}.
 */
public class AuthenticationCustomAnimationView extends IxrerexCustomAnimationView {

	public AuthenticationCustomAnimationView(Context context) {
		super(context);
	}

	public AuthenticationCustomAnimationView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AuthenticationCustomAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
}
