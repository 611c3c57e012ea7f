/*
 * Gson model holding two nullable version strings read from the max_android_version and
 * max_ios_version keys.
 */
package com.ralsator.android.sedatalayer.models.response

import com.google.gson.annotations.SerializedName

class DefaultNavbarSet(
	@SerializedName("max_android_version")
	var maxAndroidVersion: String? = null,
	@SerializedName("max_ios_version")
	var maxIosVersion: String? = null
)
