/*
 * Gson model for a server-defined survey page: display and close flags, titles, description and
 * legal text with their colors, background, buttons, a form, links, and a hero image or animation.
 * Buttons nest through ActionDataResponseSM.actionArray, which holds more ButtonResponseSM, so the
 * tree can be as deep as the JSON. Each form field carries options, visibility conditions naming a
 * field and values, and an optional disclaimer.
 */
package com.ralsator.android.models.server;

import com.google.gson.annotations.SerializedName;

import core.data.remote.api.model.base.ApiError;

import java.util.List;

/**
 * Class representing the json of a survey response
 */
public class SurveyResponseSM extends ApiError {

    @SerializedName("id")
    public String id;

    @SerializedName("display_once")
    public boolean displayOnce;

    @SerializedName("type")
    public String type;

    @SerializedName("can_be_closed")
    public boolean canBeClosed;

    @SerializedName("page_title")
    public String pageTitle;

    // Text for first title
    @SerializedName("title_1_text")
    public String titleOneText;
    // Color for first title
    @SerializedName("title_1_color")
    public String titleOneColor;

    // Text for second title
    @SerializedName("title_2_text")
    public String titleTwoText;
    // Color for second title
    @SerializedName("title_2_color")
    public String titleTwoColor;

    // Text for description text field
    @SerializedName("description_text")
    public String descriptionText;
    // Description color
    @SerializedName("description_color")
    public String descriptionColor;

    // Legal text of survey page
    @SerializedName("legal_text")
    public String legalText;
    // Legal text color
    @SerializedName("legal_text_color")
    public String legalColor;

    /**
     * The background may carry an image URL, an action type with a path, and a gradient object.
     */
    @SerializedName("background")
    public BackgroundResponseSM backgroundResponseSM;

    // Info describing survey buttons
    @SerializedName("buttons")
    public List<ButtonResponseSM> buttonResponseSMList;

    // Info about form fields
    @SerializedName("form")
    public FormResponseSM formResponseSM;

    // Info for links
    @SerializedName("links")
    public List<LinksResponseSM> linksResponseSMList;

    @SerializedName("hero_type")
    public String heroType;

    @SerializedName("hero_data")
    public HeroDataResponseSM heroDataResponseSM;

    public static class BackgroundResponseSM {

        @SerializedName("image_url")
        public String imageUrl;

        @SerializedName("action_type")
        public String actionType;

        @SerializedName("path")
        public String path;

        @SerializedName("gradient")
        public GradientResponseSM gradientResponseSM;

    }

    public static class ButtonResponseSM {

        @SerializedName("text")
        public String text;

        @SerializedName("text_color")
        public String textColor;

        @SerializedName("action_type")
        public String actionType;

        @SerializedName("bg_color")
        public String bgColor;

        /**
         * action_data can hold further buttons in action_array, and Gson fills this recursive
         * structure to whatever depth the JSON has.
         */
        @SerializedName("action_data")
        public ActionDataResponseSM actionDataResponseSM;

    }

    public static class ActionDataResponseSM {

        @SerializedName("path")
        public String path;

        @SerializedName("id")
        public String id;

        @SerializedName("share_text")
        public String shareText;

        @SerializedName("action_array")
        public List<ButtonResponseSM> actionArray;

    }

    public static class FormResponseSM {

        @SerializedName("method")
        public String method;

        @SerializedName("field_style")
        public String fieldStyle;

        @SerializedName("show_toolbar")
        public boolean showToolbar;

        @SerializedName("fields")
        public List<FieldResponseSM> fields;

        @SerializedName("buttons")
        public List<ButtonResponseSM> buttons;

    }

    public static class FieldResponseSM {

        @SerializedName("field_name")
        public String fieldName;

        @SerializedName("type")
        public String type;

        /**
         * Declared as Object because its JSON type varies. Gson yields a String, Double, Boolean,
         * List or LinkedTreeMap to match, so a number written as 1 arrives as 1.0.
         */
        @SerializedName("value")
        public Object value;

        @SerializedName("required")
        public boolean isRequired;

        @SerializedName("label")
        public String label;

        @SerializedName("placeholder")
        public String placeholder;

        @SerializedName("options")
        public List<OptionsResponseSM> options;

        @SerializedName("visible_conditions")
        public List<VisibleConditionsResponseSM> visibleConditions;

        @SerializedName("alt_text")
        public String altText;

        @SerializedName ("disclaimer")
        public DisclaimerResponseSM disclaimer;

    }

    public static class DisclaimerResponseSM {

        @SerializedName ("text")
        public String text;

        @SerializedName ("text_color")
        public String textColor;

    }

    public static class VisibleConditionsResponseSM {

        /**
         * Parsed with the same Object typing as FieldResponseSM.value, so numeric values appear as
         * Double.
         */
        @SerializedName("values")
        public List<Object> values;

        @SerializedName("field_name")
        public String fieldName;

    }

    public static class OptionsResponseSM {

        /**
         * The option value is a String, unlike the untyped FieldResponseSM.value.
         */
        @SerializedName("value")
        public String value;

        @SerializedName("label")
        public String label;

    }

    public static class LinksResponseSM {

        @SerializedName("url")
        public String url;

        @SerializedName("title")
        public String title;

        @SerializedName("id")
        public String id;

        @SerializedName("type")
        public String type;

    }

    public static class HeroDataResponseSM {

        @SerializedName("image_url")
        public String imageUrl;

        /**
         * Kept as a raw Object (a LinkedTreeMap when the JSON sends an object), so the animation
         * content is not mapped to any type here.
         */
        @SerializedName("animation")
        public Object heroAnimation;

    }

}
