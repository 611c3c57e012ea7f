package com.ralsator.android.sedatalayer.models.response

import xf.c_2

/**
 * Holds one nullable string per region key, CA and US. Supporting another region means adding a
 * field here.
 */
class DeleteMeConfig(
	@c_2("CA")
	var ca: String? = null,
	@c_2("US")
	var us: String? = null
)
