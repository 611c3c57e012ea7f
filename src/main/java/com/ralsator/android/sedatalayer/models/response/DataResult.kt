package com.ralsator.android.sedatalayer.models.response

import com.ralsator.android.garretec.utils.ApiResult

/**
 * Pairs a model with an optional ApiResult; response may be null.
 */
class DataResult<ModelType, ResponseType : ApiResult>(val model : ModelType, val response : ResponseType?)
