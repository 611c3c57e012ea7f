/*
 * Holds one barcode feed item for the cache, adding wallet, country and loading-state fields to
 * the base FeedItemDBModel fields. A response builds it through convert, and the inject methods
 * then fill in data from other sources: the wallet region, the short-profile country and points,
 * the short-profile wallet details and the loading state. copy and the copy constructor together
 * duplicate every field, and equals and hashCode cover the same nine extra fields on top of the
 * base comparison.
 */
package com.ralsator.android.sedatalayer.models.database

import com.ralsator.android.sedatalayer.models.response.FeedItemResponse
import model.LoadState
import java.util.Objects

/**
 * BarcodeFeedModel used as a specific type of feed item that extends the
 * generic FeedModel object
 */
class BarcodeFeedItemDBModel : FeedItemDBModel {
    var inWalletRegion: Boolean? = null
    /**
     * Stays "US" until injectDataFromShortProfile sets it.
     */
    var country: String = "US"
    var autoReloadStatus: String? = null
    var balance: String? = null
    var defaultCardNumber: String? = null
    var defaultCardId: String? = null
    var lastUpdated: String? = null
    var status: String? = null

    /**
     * Starts at LoadState.DEFAULT and changes only through injectLoadingStateData or copy.
     */
    var loadingState: LoadState = LoadState.DEFAULT

    /**
     * Takes only inWalletRegion; the other wallet fields come from
     * injectWalletDataFromShortProfile.
     */
    fun injectWalletDataFromServices(fromServices: DigitalWalletDBModel) {
        inWalletRegion = fromServices.inWalletRegion
    }

    fun injectDataFromShortProfile(country: String, points: Int) {
        this.country = country
        // If data is null, the points are dropped without error.
        data?.points = points
    }

    fun injectLoadingStateData(state: LoadState) {
        this.loadingState = state
    }

    fun injectWalletDataFromShortProfile(fromShortProfile: DigitalWalletDBModel) {
        autoReloadStatus = fromShortProfile.autoReloadStatus
        balance = fromShortProfile.balance
        defaultCardId = fromShortProfile.defaultCardId
        defaultCardNumber = fromShortProfile.defaultCardNumber
        lastUpdated = fromShortProfile.lastUpdated
        status = fromShortProfile.status
    }

    constructor (feedItemResponse: FeedItemResponse) : super(feedItemResponse) {
    }

    constructor () : super()

    /**
     * Creates a copy of this item including its barcode and wallet fields.
     */
    override fun copy(): FeedItemDBModel {
        // The copy constructor carries over only the base fields, so the barcode and wallet fields
        // are set here one by one.
        val copy = BarcodeFeedItemDBModel(this)
        copy.autoReloadStatus = autoReloadStatus
        copy.balance = balance
        copy.defaultCardId = defaultCardId
        copy.defaultCardNumber = defaultCardNumber
        copy.lastUpdated = lastUpdated
        copy.status = status
        copy.inWalletRegion = inWalletRegion
        copy.country = country
        copy.loadingState = loadingState
        return copy
    }

    /**
     * Copy constructor that takes over the base feed item fields
     */
    constructor (feedItemModel: BarcodeFeedItemDBModel) : super() {
        // data is the same object as in the source, so setting points through
        // injectDataFromShortProfile on either item shows in both.
        this.id = feedItemModel.id
        this.type = feedItemModel.type
        this.data = feedItemModel.data
        this.title = feedItemModel.title
        this.subtitle = feedItemModel.subtitle
        this.backgroundColor = feedItemModel.backgroundColor
        this.altText = feedItemModel.altText
        this.titleFontColor = feedItemModel.titleFontColor
        this.subtitleFontColor = feedItemModel.subtitleFontColor
        this.background = feedItemModel.background
        this.backgroundImg = feedItemModel.backgroundImg
        this.backgroundWidth = feedItemModel.backgroundWidth
        this.backgroundHeight = feedItemModel.backgroundHeight
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val that = other as BarcodeFeedItemDBModel


        // Any field added here must also be added to hashCode so that equal items keep hashing
        // alike.
        return super.equals(other) &&
                nullSafeEquals(autoReloadStatus, that.autoReloadStatus) &&
                nullSafeEquals(balance, that.balance) &&
                nullSafeEquals(defaultCardId, that.defaultCardId) &&
                nullSafeEquals(defaultCardNumber, that.defaultCardNumber) &&
                nullSafeEquals(lastUpdated, that.lastUpdated) &&
                nullSafeEquals(status, that.status) &&
                nullSafeEquals(inWalletRegion, that.inWalletRegion) &&
                nullSafeEquals(country, that.country) &&
                nullSafeEquals(loadingState, that.loadingState)
    }

    override fun hashCode(): Int {
        // Multiplying by 87 and adding wraps on Int overflow; the result only has to agree with
        // equals.
        return 87 * super.hashCode() +
                Objects.hash(autoReloadStatus,
                        balance,
                        defaultCardNumber,
                        defaultCardId,
                        lastUpdated,
                        status,
                        inWalletRegion,
                        country,
                        loadingState
                )
    }

    companion object {
        fun convert(response: FeedItemResponse?): BarcodeFeedItemDBModel? = response?.let { BarcodeFeedItemDBModel(response) }

        /**
         * The cast always succeeds because the class is final and its copy builds a
         * BarcodeFeedItemDBModel.
         */
        fun copy(model: BarcodeFeedItemDBModel): BarcodeFeedItemDBModel =
                model.copy() as BarcodeFeedItemDBModel
    }
}
