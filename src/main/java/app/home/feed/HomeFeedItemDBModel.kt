/*
 * Holds one home-feed entry: the fields of a FeedItemDBModel plus wallet, profile and loading data
 * that are set after the entry is built from a response. fromResponse wraps a FeedItemResponse,
 * and the inject methods then fill in balance, status, country, rank and load state. copy rebuilds
 * the entry through the copy constructor and then carries the extra fields across, and equals and
 * hashCode compare those same extra fields on top of the base class checks.
 */
package app.home.feed

import com.ralsator.android.sedatalayer.models.database.DealsItemDBModel
import com.ralsator.android.sedatalayer.models.database.DigitalWalletDBModel
import com.ralsator.android.sedatalayer.models.database.FeedItemDBModel
import com.ralsator.android.sedatalayer.models.database.SectionContentItemDBModel
import com.ralsator.android.sedatalayer.models.response.FeedItemResponse
import model.AvailabilityState
import model.LoadState
import java.util.Objects

class HomeFeedItemDBModel : FeedItemDBModel {

    companion object {
        fun fromResponse(response: FeedItemResponse?): HomeFeedItemDBModel? {
            return response?.let {
                HomeFeedItemDBModel(it)
            }
        }

        /**
         * The cast holds because copy below always builds a HomeFeedItemDBModel.
         */
        fun copyModel(model: HomeFeedItemDBModel): HomeFeedItemDBModel {
            return model.copy() as HomeFeedItemDBModel
        }
    }

    var balance: String? = null
        private set
    var status: String? = null
        private set
    /**
     * Stays "US" until injectDataFromShortProfile sets it.
     */
    var country: String = "US"
        private set
    var rank: String? = null
    var loadingState: LoadState = LoadState.DEFAULT
        private set
    var rfyList: List<DealsItemDBModel>? = null
    private var defaultCardId: String? = null
    var pointsList = ArrayList<String>()
    var deliveryDealsList: List<SectionContentItemDBModel>? = null
    var recentlyBoughtList: List<SectionContentItemDBModel>? = null

    constructor() {}
    constructor(feedItemResponse: FeedItemResponse) : super(feedItemResponse) {}
    /**
     * Copies only the base fields named here; copy sets the fields declared in this class
     * afterwards.
     */
    constructor(model: HomeFeedItemDBModel) {
        id = model.id
        type = model.type
        data = model.data
        title = model.title
        subtitle = model.subtitle
        backgroundColor = model.backgroundColor
        altText = model.altText
        titleFontColor = model.titleFontColor
        subtitleFontColor = model.subtitleFontColor
        background = model.background
        backgroundImg = model.backgroundImg
        backgroundWidth = model.backgroundWidth
        backgroundHeight = model.backgroundHeight
    }

    override fun copy(): FeedItemDBModel {
        val itemCopy = HomeFeedItemDBModel(this)
        itemCopy.balance = balance
        itemCopy.status = status
        itemCopy.country = country
        itemCopy.rank = rank
        itemCopy.loadingState = loadingState
        // Lists are assigned by reference, so the copy and the original share them; changing
        // pointsList in one is seen in the other.
        itemCopy.rfyList = rfyList
        itemCopy.deliveryDealsList = deliveryDealsList
        itemCopy.recentlyBoughtList = recentlyBoughtList
        itemCopy.pointsList = pointsList
        return itemCopy
    }

    /**
     * True when status matches the enum name in any letter case, e.g. "disabled"; a null status
     * gives false.
     */
    val isDisabled: Boolean
        get() = AvailabilityState.DISABLED.name.equals(status, ignoreCase = true)

    fun isInactive(): Boolean {
        return AvailabilityState.INACTIVE.name.equals(status, ignoreCase = true)
    }

    fun updatePointsList(pointsList: ArrayList<String>) {
        this.pointsList = pointsList
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass, not is, makes an instance of a subclass unequal to a plain
        // HomeFeedItemDBModel.
        if (other == null || javaClass != other.javaClass) return false
        if (!super.equals(other)) return false
        val that = other as HomeFeedItemDBModel
        return if (!nullSafeEquals(balance, that.balance)) false else if (!nullSafeEquals(
                status,
                that.status
            )
        ) false else if (!nullSafeEquals(
                country,
                that.country
            )
        ) false else if (!nullSafeEquals(
                rank,
                that.rank
            )
        ) false else if (!nullSafeEquals(
                loadingState,
                that.loadingState
            )
        ) false else if (!nullSafeEquals(
                rfyList,
                that.rfyList
            )
        ) false else if (!nullSafeEquals(
                deliveryDealsList,
                that.deliveryDealsList
            )
        ) false else if (!nullSafeEquals(
                recentlyBoughtList,
                that.recentlyBoughtList
            )
        ) false else nullSafeEquals(
            pointsList,
            that.pointsList
        )
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // Scales the base hash by 87 and adds a hash of the fields equals compares here, so a
        // change to any of them changes the input to the result.
        result = 87 * result + Objects.hash(
            balance, status, country, loadingState, rank, rfyList,
            deliveryDealsList, recentlyBoughtList, pointsList
        )
        return result
    }

    fun injectDataFromShortProfile(country: String, rank: Int) {
        this.country = country
        // Rank is stored as its decimal text, so 3 becomes "3".
        this.rank = rank.toString()
    }

    fun injectLoadingStateData(state: LoadState) {
        this.loadingState = state
    }

    /**
     * Sets status, which isDisabled and isInactive read.
     */
    fun injectWalletDataFromShortProfile(fromShortProfile: DigitalWalletDBModel) {
        balance = fromShortProfile.balance
        status = fromShortProfile.status
        defaultCardId = fromShortProfile.defaultCardId
    }
}
