package com.ralsator.android.sedatalayer.models.response

import api.model.ApiResult2

/**
 * Pairs a model with an optional ApiResult; model and response may each be null.
 */
class DataResult<ModelType, ResponseType : ApiResult2?>(val model : ModelType?, val response : ResponseType?)
