/*
 * Gson model for the payload of a feed item, mixing layout, styling, points-bar and call-to-action
 * settings. Properties without @SerializedName are read from a JSON key equal to the property
 * name, such as balance or tiers. Through items it nests FeedItemResponse objects, each of which
 * can carry its own FeedItemData, so a feed can form a tree of any depth.
 */
package com.ralsator.android.sedatalayer.models.response

import com.google.gson.annotations.SerializedName

class FeedItemData {
	@SerializedName("action_type") var actionType: String? = null
	@SerializedName("action_url") var actionURL: String? = null
	@SerializedName("background_color") var backgroundColor: String? = null
	var balance: String? = null
	var barcode: String? = null
	var brand: String? = null
	var color: String? = null
	var columns: Int? = null
	@SerializedName("content_data") var contentData: ContentData? = null
	@SerializedName("cta_button_action") var ctaButtonAction: String? = null
	@SerializedName("cta_button_color") var ctaButtonColor: String? = null
	@SerializedName("cta_button_text") var ctaButtonText: String? = null
	/**
	 * Non-null and empty at first; because the class has a no-argument constructor, Gson keeps
	 * this initial value when cta_images is absent.
	 */
	@SerializedName("cta_images") var ctaImages: List<String> = emptyList()
	var expiration: String? = null
	@SerializedName("fuel_additional_data") var fuelAdditionalData: FuelFeedExtraData? = null
	var greeting: String? = null
	@SerializedName("help_text") var helpText: String? = null
	@SerializedName("help_text_background") var helpTextBackground: String? = null
	@SerializedName("help_text_color") var helpTextColor: String? = null
	@SerializedName("icon_url") var iconURL: String? = null
	var image: String? = null
	@SerializedName("image_alt_text") var imageAltText: String? = null
	@SerializedName("image_height") var imageHeight: Int? = null
	@SerializedName("image_width") var imageWidth: Int? = null
	@SerializedName("is_custom_card") var isCustomCard: Boolean? = null
	@SerializedName("item_height") var itemHeight: Int? = null
	@SerializedName("item_width") var itemWidth: Int? = null
	@SerializedName("max_items") var maxItems: Int? = null
	var name: String? = null
	var points: Int? = null
	@SerializedName("points_bar_action_url") var pointsBarActionUrl: String? = null
	@SerializedName("points_bar_color") var pointsBarColor: String? = null
	@SerializedName("points_bar_description") var pointsBarDescription: String? = null
	/**
	 * Parsed as a Float from points_bar_percentage and left null when the key is missing.
	 */
	@SerializedName("points_bar_percentage") var pointsBarPercentage: Float? = null
	@SerializedName("points_label") var pointsLabel: String? = null
	var rows: Int? = null
	var scrollable: Boolean? = null
	@SerializedName("show_caret") var showCaret: Boolean? = null
	@SerializedName("show_points") var showPoints: Boolean? = null
	@SerializedName("show_rewards_logo") var showRewardsLogo: Boolean? = null
	@SerializedName("show_wallet_info") var showWalletInfo: Boolean? = null
	var subtitle: String? = null
	var subtype: String? = null
	@SerializedName("text_color") var textColor: String? = null
	var title: String? = null
	var type: String? = null
	var url: String? = null
	/**
	 * Read from the tiers key and stays empty when that key is missing.
	 */
	var tiers: List<TierResponse> = emptyList()
	/**
	 * Child feed items, each of which may hold another FeedItemData, which gives the structure its
	 * recursion.
	 */
	var items: List<FeedItemResponse> = emptyList()
	/**
	 * Defaults to true, so an item whose JSON omits enabled counts as enabled.
	 */
	var enabled: Boolean = true
	/**
	 * Read from cta_list; like the other list properties it is non-null and starts out empty.
	 */
	@SerializedName("cta_list")
	var ctaList: List<CardCTAButton> = emptyList()
}
