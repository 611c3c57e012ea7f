package com.ralsator.android.sedatalayer.models.response

import xf.c_2

/**
 * One flat set of optional fields shared by every feed item type. Scalars default to null, while
 * the list fields default to empty and enabled defaults to true.
 */
class FeedItemData {
	@c_2("action_type") var actionType: String? = null
	@c_2("action_url") var actionURL: String? = null
	@c_2("background_color") var backgroundColor: String? = null
	var balance: String? = null
	var barcode: String? = null
	var brand: String? = null
	var color: String? = null
	var columns: Int? = null
	@c_2("content_data") var contentData: ContentData? = null
	@c_2("cta_button_action") var ctaButtonAction: String? = null
	@c_2("cta_button_color") var ctaButtonColor: String? = null
	@c_2("cta_button_text") var ctaButtonText: String? = null
	@c_2("cta_images") var ctaImages: List<String> = emptyList()
	var expiration: String? = null
	@c_2("fuel_additional_data") var fuelAdditionalData: FuelFeedExtraData? = null
	var greeting: String? = null
	@c_2("help_text") var helpText: String? = null
	@c_2("help_text_background") var helpTextBackground: String? = null
	@c_2("help_text_color") var helpTextColor: String? = null
	@c_2("icon_url") var iconURL: String? = null
	var image: String? = null
	@c_2("image_alt_text") var imageAltText: String? = null
	@c_2("image_height") var imageHeight: Int? = null
	@c_2("image_width") var imageWidth: Int? = null
	@c_2("is_custom_card") var isCustomCard: Boolean? = null
	@c_2("item_height") var itemHeight: Int? = null
	@c_2("item_width") var itemWidth: Int? = null
	@c_2("max_items") var maxItems: Int? = null
	var name: String? = null
	var points: Int? = null
	@c_2("points_bar_action_url") var pointsBarActionUrl: String? = null
	@c_2("points_bar_color") var pointsBarColor: String? = null
	@c_2("points_bar_description") var pointsBarDescription: String? = null
	@c_2("points_bar_percentage") var pointsBarPercentage: Float? = null
	@c_2("points_label") var pointsLabel: String? = null
	var rows: Int? = null
	var scrollable: Boolean? = null
	@c_2("show_caret") var showCaret: Boolean? = null
	@c_2("show_points") var showPoints: Boolean? = null
	@c_2("show_rewards_logo") var showRewardsLogo: Boolean? = null
	@c_2("show_wallet_info") var showWalletInfo: Boolean? = null
	var subtitle: String? = null
	var subtype: String? = null
	@c_2("text_color") var textColor: String? = null
	var title: String? = null
	var type: String? = null
	var url: String? = null
	var tiers: List<TierResponse> = emptyList()
	/**
	 * Holds FeedItemResponse objects, which themselves carry FeedItemData, so items can nest to
	 * any depth.
	 */
	var items: List<FeedItemResponse> = emptyList()
	/**
	 * An item counts as enabled unless it is explicitly set to false.
	 */
	var enabled: Boolean = true
	@c_2("cta_list")
	var ctaList: List<CardCTAButton> = emptyList()
}
