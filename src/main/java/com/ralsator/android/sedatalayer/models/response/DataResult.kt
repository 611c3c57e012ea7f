package com.ralsator.android.sedatalayer.models.response

/**
 * Pairs a model with an optional server response; model and response may each be null.
 */
class DataResult<ModelType, ResponseType>(val model : ModelType?, val response : ResponseType?)
