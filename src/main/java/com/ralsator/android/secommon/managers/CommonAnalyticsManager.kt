/*
 * Builds analytics events for deals, rewards, bottom navigation, feed items, search filters and
 * store search or store detail screens, and passes each one to the track method inherited from
 * BaseAnalyticsManager. Every method creates one TrackingData through its builder, sets a fixed
 * event name and adds the caller's values under fixed keys, either as putProperties pairs or
 * through putAttribute calls. No state is kept between calls, so the methods can be called in any
 * order.
 */
package com.ralsator.android.secommon.managers

import android.content.Context
import app.metrics.TrackingData
import com.ralsator.android.core.managers.BaseAnalyticsManager
import java.util.ArrayList

class CommonAnalyticsManager(context: Context) : BaseAnalyticsManager(context) {

    companion object {

        private const val EVENT_PROPERTY_KEY_ITEM_POSITION_INDEX = "item position index"
        private const val EVENT_PROPERTY_KEY_ITEM_TITLE = "item title"
        private const val EVENT_PROPERTY_KEY_ITEM_TYPE = "item type"
        private const val EVENT_PROPERTY_KEY_ITEM_ID = "item id"
        /**
         * trackStoreSearchEvents stores the searched address under this key, so the address is
         * sent under "search result selected".
         */
        private const val EVENT_PROPERTY_KEY_SEARCH_TERMS = "search result selected"
        private const val EVENT_PROPERTY_KEY_DESTINATION_URL = "destination url"
        /**
         * Same string as EVENT_PROPERTY_SEARCH_FILTER_APPLIED; trackSearchFiltersEvent uses this
         * one as the event name and the other as the attribute key.
         */
        private const val EVENT_SEARCH_FILTER_APPLIED = "search filter applied"
        private const val EVENT_NAME_FEED_ITEM_CLICK = "feed item click"
        private const val EVENT_PROPERTY_SEARCH_FILTER_APPLIED = "search filter applied"
        private const val EVENT_GLOBAL_FOOTER_NAVIGATION_CLICK = "global footer navigation click"
        private const val EVENT_PROPERTY_GLOBAL_FOOTER_SELECTION = "global footer selection"

        private const val EVENT_PROPERTY_KEY_STORE_POSITION_INDEX = "store position index"
        /**
         * Used by recordStoreSearchViewEvent to send the hub name as the "referring screen"
         * attribute.
         */
        private const val EVENT_PROPERTY_KEY_STORE_SEARCH = "referring screen"
        private const val EVENT_NAME_STORE_DETAIL = "store detail view"
        private const val EVENT_NAME_STORE_SEARCH = "store search view"
        /**
         * Shared key: recordStoreDetailEvent puts an Int store number under it, and
         * trackStoreDetailsEvents puts a String store id under it.
         */
        private const val EVENT_PROPERTY_KEY_SEARCHED_STORE_NUMBER = "searched store number"
        private const val EVENT_PROPERTY_KEY_STORE_ACTION = "store action"
        private const val EVENT_STORE_DETAIL_ACTION = "store detail action"
        private const val EVENT_STORE_SEARCH_COMPLETED = "store search completed"
    }

    /**
     * Sends seven properties under literal keys with the event name "deal detail view"; for
     * example, a position of 3 is sent as "deal position index" to 3.
     */
    fun dealDetailView(dealName: String, dealType: String, dealDescription: String, dealCategory: String, dealPositionIndex:Int, dealId:String, channel: String){
        track(
            TrackingData.Builder()
                .putProperties(
                    "deal name" to dealName,
                    "deal description" to dealDescription,
                    "deal type" to dealType,
                    "deal category" to dealCategory,
                    "deal position index" to dealPositionIndex,
                    "deal id" to dealId,
                    "channel" to channel)
                .setEventName("deal detail view")
                .build()
        )
    }

    /**
     * The tier key is the literal "reward tier_id", written with an underscore unlike the other
     * keys.
     */
    fun redeemDetailView(rewardName: String, rewardId: String, rewardPointValue: Int, rewardDescription: String,
                         rewardTierID: String){
        track(
            TrackingData.Builder()
                .putProperties(
                    "reward name" to rewardName,
                    "reward id" to rewardId,
                    "reward point value" to rewardPointValue,
                    "reward description" to rewardDescription,
                    "reward tier_id" to rewardTierID)
                .setEventName("redeem detail view")
                .build()
        )
    }

    /**
     * Only the screen name is lowercased, so "Home" is sent as "home"; the selected item name goes
     * through unchanged.
     */
    fun trackBottomNavigationClick(itemName: String, screenName: String){
        track(TrackingData.Builder()
            .setEventName(EVENT_GLOBAL_FOOTER_NAVIGATION_CLICK)
            .putAttribute(EVENT_PROPERTY_GLOBAL_FOOTER_SELECTION, itemName)
            .putAttribute("screen name", screenName.lowercase())
            .build()
        )
    }

    fun trackFeedItemClick(
        itemId: String,
        itemType: String,
        itemTitle: String,
        index: Int,
        screenName: String,
        destinationUrl: String
    ) {
        // Unlike trackBottomNavigationClick, this sends screenName as given, without lowercasing.
        track(
            TrackingData.Builder()
                .setEventName(EVENT_NAME_FEED_ITEM_CLICK)
                .putAttribute(EVENT_PROPERTY_KEY_ITEM_ID, itemId)
                .putAttribute(EVENT_PROPERTY_KEY_ITEM_TYPE, itemType)
                .putAttribute(EVENT_PROPERTY_KEY_ITEM_TITLE, itemTitle)
                .putAttribute(EVENT_PROPERTY_KEY_ITEM_POSITION_INDEX, index)
                .putAttribute("screen name", screenName)
                .putAttribute(EVENT_PROPERTY_KEY_DESTINATION_URL, destinationUrl)
                .build()
        )
    }

    /**
     * The whole filter list is passed as one attribute value, not as one attribute per filter.
     */
    fun trackSearchFiltersEvent(filters: ArrayList<String>){
        track(
            TrackingData.Builder()
                .setEventName(EVENT_SEARCH_FILTER_APPLIED)
                .putAttribute(EVENT_PROPERTY_SEARCH_FILTER_APPLIED, filters)
                .build()
        )
    }

    /**
     * Sends the store number and its list position as properties, for example store 1234 at
     * position 2.
     */
    fun recordStoreDetailEvent(storeNumber: Int, position: Int){
        track(
            TrackingData.Builder()
                .setEventName(EVENT_NAME_STORE_DETAIL)
                .putProperties(
                    EVENT_PROPERTY_KEY_SEARCHED_STORE_NUMBER to storeNumber,
                    EVENT_PROPERTY_KEY_STORE_POSITION_INDEX to position
                )
                .build()
        )
    }

    /**
     * hubName is sent unchanged, with no lowercasing or trimming.
     */
    fun recordStoreSearchViewEvent(hubName:String){
        track(
            TrackingData.Builder()
                .setEventName(EVENT_NAME_STORE_SEARCH)
                .putAttribute(EVENT_PROPERTY_KEY_STORE_SEARCH,hubName)
                .build()
        )
    }

    fun trackStoreDetailsEvents(storeId: String, storeAction:String){
        track(
            TrackingData.Builder()
                .setEventName(EVENT_STORE_DETAIL_ACTION)
                .putAttribute(EVENT_PROPERTY_KEY_SEARCHED_STORE_NUMBER, storeId)
                .putAttribute(EVENT_PROPERTY_KEY_STORE_ACTION, storeAction)
                .build()
        )
    }

    fun trackStoreSearchEvents(address: String){
        track(
            TrackingData.Builder()
                .setEventName(EVENT_STORE_SEARCH_COMPLETED)
                .putAttribute(EVENT_PROPERTY_KEY_SEARCH_TERMS, address)
                .build()
        )
    }

}
