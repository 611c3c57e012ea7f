/*
 * Maps a how-it-works page response, reusing the Background, Disclaimer, Step and Button types
 * nested in ReferAFriendResponseSM; it has the fields of ReferAFriendResponseSM.HowItWorksPage
 * plus page_background_color and the ApiError base.
 */
package com.ralsator.android.models.server;

import com.google.gson.annotations.SerializedName;

import core.data.remote.api.model.base.ApiError;

import java.util.List;

public class HowItWorksSM extends ApiError {
    public Long id;
    public ReferAFriendResponseSM.Background background;

    public String name;
    public String title;
    @SerializedName("title_color")
    public String titleColor;

    @SerializedName("page_background_color")
    public String pageBackgroundColor;
    public String image;
    public ReferAFriendResponseSM.Disclaimer disclaimer;
    public List<ReferAFriendResponseSM.Step> steps;
    public List<ReferAFriendResponseSM.Button> buttons;
}
