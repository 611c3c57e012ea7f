/*
 * Holds one immutable snapshot of a car wash transaction: the auth and error states plus optional
 * rules, store id, error texts, receipt, deals and feed items. Every field has a default, so the
 * empty constructor yields a logged-out state with no error and no data. Because all fields are
 * val, a new state comes from copy() or the constructor rather than mutation. The predicate
 * methods read only the two sealed-state fields and compare them against singleton objects, so
 * callers can ask about a state without writing their own when expression.
 */
package app.fuel.state

import com.ralsator.android.fuel.model.database.FeedDataItemDBModel
import com.ralsator.android.fuel.model.database.ReceiptDBModel
import com.ralsator.android.sedatalayer.models.database.DealsItemDBModel

data class CarWashTransactionViewState(
        val carWashAuthState  : CarWashAuthState  = CarWashAuthState.LoggedOut ,
        val carWashErrorState : CarWashErrorState = CarWashErrorState.None     ,
        val ruleList : List<String>? = null ,
        val storeId : String? = null ,
        val errorHeader : String? = null ,
        val errorDescription : String? = null,
        val receiptDBModel: ReceiptDBModel? = null,
        val justForYouDeals: List<DealsItemDBModel>? = null,
        val carWashScreenFeedFeedDataItemList: List<FeedDataItemDBModel>? = null)
{
    fun hasContent() : Boolean =
            (justForYouDeals == null && carWashScreenFeedFeedDataItemList != null ||
             justForYouDeals != null && carWashScreenFeedFeedDataItemList == null ||
             justForYouDeals != null  ) && isAuthBusy()

    /**
     * True only while auth is in a transitional state, Refreshing or Linking; the other seven auth
     * states give false.
     */
    fun isAuthBusy() : Boolean = isRefreshing() ||
                                 isLinking()

    /**
     * Each predicate compares against one singleton object, so == matches exactly one auth state.
     */
    fun isRefreshing() : Boolean = carWashAuthState == CarWashAuthState.Refreshing
    fun isLinking()    : Boolean = carWashAuthState == CarWashAuthState.Linking

    fun isVerified()      : Boolean = carWashAuthState  == CarWashAuthState.Verified
    fun isPending()       : Boolean = carWashAuthState  == CarWashAuthState.Pending
    fun isExpired()       : Boolean = carWashAuthState  == CarWashAuthState.Expired
    fun isLoggedOut()     : Boolean = carWashAuthState  == CarWashAuthState.LoggedOut
    fun isAuthorized()    : Boolean = carWashAuthState  == CarWashAuthState.Authorized
    /**
     * Pending counts as a retry as well, so a Pending state makes both isPending and isAuthRetry
     * true.
     */
    fun isAuthRetry()     : Boolean = carWashAuthState   == CarWashAuthState.Retry || isPending()

    /**
     * Covers all eleven error objects other than None, so it is false only when carWashErrorState
     * is None; for example, Declined gives true through isDeclined.
     */
    fun hasAnyError() : Boolean = isOffline()           ||
                                  isServerError()       ||
                                  isCancelled()         ||
                                  isGenericError()      ||
                                  isTimeout()           ||
                                  isDeclined()          ||
                                  isInvalidOrExpired()  ||
                                  isBlocked()           ||
                                  isUnknownError()      ||
                                  isNetworkError()

    fun isOffline()           : Boolean = carWashErrorState == CarWashErrorState.Offline
    fun isTimeout()           : Boolean = carWashErrorState == CarWashErrorState.Timeout
    fun isBlocked()           : Boolean = carWashErrorState == CarWashErrorState.Blocked
    fun isServerError()       : Boolean = carWashErrorState == CarWashErrorState.Server
    fun isCancelled()         : Boolean = carWashErrorState == CarWashErrorState.Cancelled
    fun isGenericError()      : Boolean = carWashErrorState == CarWashErrorState.Generic
    /**
     * Reads CarWashErrorState.Expired, not the auth state's Expired, which isExpired checks
     * instead.
     */
    fun isInvalidOrExpired() : Boolean = carWashErrorState == CarWashErrorState.Invalid ||
                                         carWashErrorState == CarWashErrorState.Expired
    fun isUnknownError()      : Boolean = carWashErrorState == CarWashErrorState.Unknown
    fun isDeclined()          : Boolean = carWashErrorState == CarWashErrorState.Declined
    fun isNetworkError()      : Boolean = carWashErrorState == CarWashErrorState.Network

}
