package com.ralsator.android.sedatalayer.models.response

import xf.c_2

/**
 * Both version limits are plain strings that stay null unless set, so any comparison with a
 * running OS version has to parse them first.
 */
class DefaultNavbarSet(
	@c_2("max_android_version")
	var maxAndroidVersion: String? = null,
	@c_2("max_ios_version")
	var maxIosVersion: String? = null
)
