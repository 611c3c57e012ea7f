/*
 * Maps the refer-a-friend response: a referral code, an invite message and link, and content for a
 * how-it-works page and a landing page. The nested Background, Step, Disclaimer and Button types
 * are also used by HowItWorksSM, so changing their fields affects both responses.
 */
package com.ralsator.android.models.server;

import com.google.gson.annotations.SerializedName;

import core.data.remote.api.model.base.ApiError;

import java.util.List;

public class ReferAFriendResponseSM extends ApiError {

    @SerializedName("referral_code")
    public String referralCode;

    @SerializedName("invite")
    public Invite invite;

    @SerializedName("how_it_works_page")
    public HowItWorksPage howItWorksPage;

    @SerializedName("landing_page")
    public LandingPage landingPage;

    public static class Invite {
        @SerializedName("message")
        public String message;

        @SerializedName("link")
        public String link;
    }

    /**
     * Unannotated fields read from keys of the same names, while title_color fills titleColor.
     */
    public static class HowItWorksPage {
        public Long id;
        public Background background;
        public String name;
        public String title;
        @SerializedName("title_color")
        public String titleColor;
        public String image;
        public Disclaimer disclaimer;
        public List<Step> steps;
        public List<Button> buttons;
    }

    public static class LandingPage {
        public Long id;
        public String name;
        public String title;
        @SerializedName("sub_title")
        public String subTitle;
        public String image;
        public List<Button> buttons;
        public Background background;
    }

    /**
     * Wraps a GradientResponseSM under the gradient key with two text colors; here title_color
     * fills mainTitleColor, not the titleColor field of the page types.
     */
    public static class Background {
        @SerializedName("gradient")
        public GradientResponseSM gradientResponseSM;

        @SerializedName("title_color")
        public String mainTitleColor;

        @SerializedName("subtitle_color")
        public String subTitleColor;
    }

    public static class Step {
        public Long id;
        public String image;
        public String text;
    }

    public static class Disclaimer {
        public String title;
        public String link;
    }

    /**
     * Holds only a path string; a Button carries it under action_data next to its action_type.
     */
    public static class ActionData {
        public String path;
    }

    /**
     * underline is primitive, so a missing key gives false; the color and font fields stay raw
     * strings.
     */
    public static class Button {
        public String text;
        @SerializedName("text_color")
        public String textColor;
        @SerializedName("font_type")
        public String fontType;
        @SerializedName("bg_color")
        public String bgColor;
        @SerializedName("action_type")
        public String actionType;
        @SerializedName("action_data")
        public ActionData actionData;
        @SerializedName("underline")
        public boolean underline;
    }
}
