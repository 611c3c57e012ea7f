/*
 * Response holding a survey button's title and description, with error fields inherited from
 * ApiError.
 */
package com.ralsator.android.models.server;

import com.google.gson.annotations.SerializedName;

import core.data.remote.api.model.base.ApiError;

public class SurveyButtonResponseSM extends ApiError {

    @SerializedName("title")
    public String title;

    @SerializedName("description")
    public String description;

}
