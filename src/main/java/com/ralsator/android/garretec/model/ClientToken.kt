/*
 * Carries a single client token string as an ApiResult2 response.
 */
package com.ralsator.android.garretec.model

import api.model.ApiResult2

data class ClientToken(val clientToken: String) : ApiResult2()
