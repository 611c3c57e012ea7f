/*
 * Gson request body that lists the identifiers of accepted terms under the JSON key
 * accepted_terms.
 */
package com.ralsator.android.models.server

import com.google.gson.annotations.SerializedName
import core.data.remote.api.model.base.ApiError

data class AddAcceptedTermRequestSM(

	@field:SerializedName("accepted_terms")
	var acceptedTerms: List<String>? = null
): ApiError()
