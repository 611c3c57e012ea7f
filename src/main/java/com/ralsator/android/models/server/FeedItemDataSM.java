/*
 * Describes the data of one feed card as sent by the server: text, colors, images, points and
 * punch cards, nested items, call-to-action settings, grid sizes, points bar values, deals, tiers
 * and fuel disclaimers. Gson fills the annotated fields from their JSON keys and the unannotated
 * ones by field name. ContentDataSM describes a content block and TierResponseSM describes one
 * tier. getScrollable supplies a default when the scrollable flag is missing.
 */
package com.ralsator.android.models.server;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FeedItemDataSM {

    @SerializedName("title")
    public String title;   
    
    @SerializedName("subtitle")
    public String subTitle;
    
    @SerializedName("background_color")
    public String backgroundColor; 
    
    @SerializedName("text_color")
    public String textColor; 
    
    @SerializedName("image")
    public String image; 
    
    @SerializedName("icon_url")
    public String iconUrl;
    
    @SerializedName("points")
    public int points;

    @SerializedName("punch_card_data")
    public List<PunchCardResponseSM> punchCards;

    @SerializedName("balance")
    public int balance;
    
    @SerializedName("points_label")
    public String pointsLabel;

    /**
     * Null when the key is absent, since no default list is assigned here, unlike ctaImages and
     * tiers.
     */
    @SerializedName("items")
    public List<FeedItemSM> items;

    /**
     * Boxed so that a missing key can be told apart from false; read it through getScrollable.
     */
    @SerializedName("scrollable")
    public Boolean scrollable;

    /**
     * The primitive ints in this class read 0 when their key is missing, so an absent value cannot
     * be told apart from zero.
     */
    @SerializedName("max_items")
    public int maxItems;

    @SerializedName("brand")
    public String brand;

    @SerializedName("barcode")
    public String barcode;
    
    @SerializedName("action_type")
    public String actionType;

    @SerializedName("action_url")
    public String actionUrl;
    
    @SerializedName("cta_button_text")
    public String ctaButtonText;
    
    @SerializedName("cta_button_color")
    public String ctaButtonColor;
    
    @SerializedName("cta_button_action")
    public String ctaButtonAction;

    @SerializedName("color")
    public String color;
    
    @SerializedName("show_caret")
    public boolean showCaret;
    
    @SerializedName("image_width")
    public int imageWidth;
    
    @SerializedName("image_height")
    public int imageHeight;
    
    @SerializedName("image_alt_text")
    public String imageAltText;

    /**
     * Starts as an empty list, so it stays non-null when the key is absent; an explicit JSON null
     * still replaces it.
     */
    @SerializedName("cta_images")
    public List<String> ctaImages = new ArrayList<>();
    
    @SerializedName("columns")
    public int columns;
    
    @SerializedName("rows")
    public int rows;
    
    @SerializedName("item_width")
    public int itemWidth;
    
    @SerializedName("item_height")
    public int itemHeight;
    
    @SerializedName("help_text")
    public String helpText;

    @SerializedName("help_text_color")
    public String helpTextColor;

    @SerializedName("help_text_background")
    public String helpTextBackground;

    @SerializedName("points_bar_description")
    public String pointsBarDescription;

    @SerializedName("points_bar_color")
    public String pointsBarColor;

    @SerializedName("points_bar_action_url")
    public String pointsBarActionUrl;

    /**
     * A float taken as sent; no range is enforced here.
     */
    @SerializedName("points_bar_percentage")
    public float pointsBarPercentage;

    @SerializedName("shows_wallet_info")
    public boolean showsWalletInfo;

    @SerializedName("shows_points")
    public boolean showsPoints;

    @SerializedName("show_rewards_logo")
    public boolean showRewardsLogo;

    @SerializedName("app_deals")
    public List<DealItemsResponseSM.DealItems> appDeals;

    @SerializedName("tiers")
    public List<TierResponseSM> tiers = new ArrayList<>();

    @SerializedName("clipped_border_color")
    public String clippedBorderColor;

    @SerializedName("url")
    public String url;

    /**
     * Defaults to true, so a card counts as enabled unless the server sends false.
     */
    @SerializedName("enabled")
    public boolean enabled = true;

    @SerializedName("fuel_additional_data")
    public FuelFeedExtraDataResponseSM fuelAdditionalData;


    /**
     * These unannotated fields map to JSON keys spelled exactly like the field names.
     */
    public String type;
    public String expiration;
    public String name;
    public String greeting;

    @SerializedName("content_data")
    public ContentDataSM contentData;

    /**
     * Content block of a card; deepLink is read from the key "deeplink", and expiration uses its
     * own field name as the key.
     */
    public static class ContentDataSM {
        @SerializedName("title")
        public String title;

        @SerializedName("description")
        public String description;

        @SerializedName("image")
        public String image;

        @SerializedName("deeplink")
        public String deepLink;

        @SerializedName("action_message")
        public String actionMessage;

        public String expiration;
    }

    /**
     * One tier, with its id, label, color and points value.
     */
    public static class TierResponseSM {
        public String id;
        public String label;
        public String color;
        public int points;
    }

    /**
     * Treats a missing flag as true: null gives true, while Boolean.FALSE gives false.
     */
    public boolean getScrollable() {
        if(scrollable==null) return true;
        else return scrollable;
    }
}
