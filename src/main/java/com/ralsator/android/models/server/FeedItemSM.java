/*
 * Holds one feed item as Gson reads it from JSON, with each field mapped by its @SerializedName
 * key. Fields missing from the JSON stay null, or 0 for ints. The background is a list of color
 * entries, and each entry may have a gradient, a solid color, or both.
 */
package com.ralsator.android.models.server;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One item of a server feed (home, deals, services, rewards): its type, texts, colors and the
 * type-specific data, which may itself hold further items.
 */
public class FeedItemSM {

    @SerializedName("id")
    public String id;

    @SerializedName("type")
    public String type;

    @SerializedName("data")
    public FeedItemDataSM feedItemDataSM;

    @SerializedName("title")
    public String title;

    @SerializedName("subtitle")
    public String subtitle;

    @SerializedName("background_color")
    public String backgroundColor;

    @SerializedName("alt_text")
    public String altText;

    @SerializedName("title_font_color")
    public String titleFontColor;

    @SerializedName("subtitle_font_color")
    public String subtitleFontColor;

    @SerializedName("background")
    public Background background;

    public static class Background {
        @SerializedName("colors")
        public List<Colors> colors;
    }

    public static class Colors {
        @SerializedName("gradient")
        public GradientResponseSM gradient;

        @SerializedName("solid")
        public Solid solid;
    }

    public static class Solid {
        @SerializedName("color")
        public String color;

        /**
         * A missing percentage reads as 0, which cannot be told apart from an explicit 0.
         */
        @SerializedName("percentage")
        public int percentage;
    }
}
