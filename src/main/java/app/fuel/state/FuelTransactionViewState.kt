/*
 * Holds one immutable snapshot of the fuel transaction screen and derives flags from two state
 * values: fuelTransactionState, a FuelHubState, and fuelTransactionErrorState, a CarWashState.
 * Most predicates compare one of them with a single constant, and a few combine those tests. For
 * example, hasPartialFeedData passes when either feed list is non-null, such as no deals but some
 * feed items, and only while isReadyForPayment holds. Every property is a val, so a change means a
 * new instance.
 */
package app.fuel.state

import com.ralsator.android.fuel.model.database.FeedDataItemDBModel
import com.ralsator.android.fuel.model.database.ReceiptDBModel
import com.ralsator.android.sedatalayer.models.database.DealsItemDBModel

data class FuelTransactionViewState(
    val fuelTransactionState: FuelHubState,
    val screenTitle: String? = null,
    val receiptDBModel: ReceiptDBModel? = null,
    val justForYouDeals: List<DealsItemDBModel>? = null,
    val fuelScreenFeedFeedDataItemList: List<FeedDataItemDBModel>? = null,
    val errorState: FuelErrorDetailsModel? = null,
    val unavailablePumps: List<Int>? = null,
    val points: Int? = null,
    val fuelTransactionErrorState: CarWashState = CarWashState.Idle,
) {
    fun isFuelTransactionPending() = fuelTransactionState == FuelHubState.Hidden

    fun isFuelTransactionCompleted() = fuelTransactionState == FuelHubState.Paying

    fun isFuelTransactionFailed() = fuelTransactionState == FuelHubState.Offline

    fun isErrorStateCleared() = fuelTransactionErrorState == CarWashState.Hidden

    /**
     * Also true for Paying, because it calls isFuelTransactionCompleted, so a completed
     * transaction counts as starting and isReadyForPayment excludes it too.
     */
    fun isFuelTransactionStarting() = fuelTransactionState == FuelHubState.Active || isFuelTransactionCompleted()

    fun isFuelTransactionAuthorizing() = fuelTransactionState == FuelHubState.Default

    fun isFuelTransactionDispensing() = fuelTransactionState == FuelHubState.Closed

    fun isFuelTransactionPaused() = fuelTransactionState == FuelHubState.Locked

    fun isFuelTransactionCancelled() = fuelTransactionState == FuelHubState.Failed

    // True when at least the deals list is present and the transaction is in a payable state.
    fun hasPartialFeedData(): Boolean =
        (justForYouDeals == null && fuelScreenFeedFeedDataItemList != null
            || justForYouDeals != null && fuelScreenFeedFeedDataItemList == null
            || justForYouDeals != null)
            && isReadyForPayment()

    fun isErrorStateRetryable() = fuelTransactionErrorState == CarWashState.Default

    fun isFuelTransactionRefunded() = fuelTransactionState == FuelHubState.Expired

    fun isErrorStateBlocking() = fuelTransactionErrorState == CarWashState.Inactive

    /**
     * True for eight error constants, including Active and Hidden, which are tested by
     * isErrorStateNone and isErrorStateCleared. The default Idle is not among them, so a state
     * built without an error value gives false.
     */
    fun hasAnyError(): Boolean =
        isErrorStateNetwork()
            || isErrorStateNone()
            || isErrorStateCleared()
            || isErrorStateBlocking()
            || isErrorStateLimit()
            || isErrorStateDenied()
            || isErrorStatePump()
            || isErrorStateRetryable()

    fun isFuelTransactionIdle() = fuelTransactionState == FuelHubState.Empty

    /**
     * Rules out Hidden, Offline, Active, Paying, Idle, Failed, Closed and Locked, so states such
     * as Default, Expired or Empty give true.
     */
    fun isReadyForPayment(): Boolean =
        !isFuelTransactionPending()
            && !isFuelTransactionFailed()
            && !isFuelTransactionStarting()
            && !isFuelTransactionTimedOut()
            && !isFuelTransactionCancelled()
            && !isFuelTransactionDispensing()
            && !isFuelTransactionPaused()

    fun isFuelTransactionTimedOut() = fuelTransactionState == FuelHubState.Idle

    fun isErrorStateNetwork() = fuelTransactionErrorState == CarWashState.Unlocked

    fun isErrorStatePump() = fuelTransactionErrorState == CarWashState.Locked

    fun isErrorStateNone() = fuelTransactionErrorState == CarWashState.Active

    fun isErrorStateLimit() = fuelTransactionErrorState == CarWashState.Loading

    fun isErrorStateDenied() = fuelTransactionErrorState == CarWashState.Disabled
}
