/*
 * Pairs a PriceLockState with an animation state, the locked price model, error texts and store
 * details, and derives flags for the screen. Each basic predicate compares priceLockState or
 * animationState with one constant. The grouped flags isActive, isCompleted, isChecking and isBusy
 * OR those tests together, so one state can fall into several groups at once; Failed, for
 * instance, is both active and completed.
 */
package app.fuel.state

import com.ralsator.android.fuel.model.database.FuelPriceLockDBModel

data class PriceLockViewState(
    val priceLockState: PriceLockState,
    val animationState: FuelPaymentState = FuelPaymentState.Idle,
    val fuelPriceLockDBModel: FuelPriceLockDBModel? = null,
    val priceLockErrorDescription: String? = null,
    val priceLockErrorTitle: String? = null,
    val inMobileFuelStore: Boolean? = null,
    val storeId: Int? = null,
    val action: PriceLockAction? = null
) {

    fun isProcessing(): Boolean = priceLockState == PriceLockState.Processing

    /**
     * True when animationState is Idle, which is also the default, so a state built without an
     * animation value reports true.
     */
    fun isAnimationRunning(): Boolean = animationState == FuelPaymentState.Idle

    fun isIdle(): Boolean = priceLockState == PriceLockState.Idle

    fun isUnlocking(): Boolean = priceLockState == PriceLockState.Unlocking

    fun isLocking(): Boolean = priceLockState == PriceLockState.Locking

    fun isLocked(): Boolean = priceLockState == PriceLockState.Locked

    /**
     * Covers Idle, Loading, Cancelled, Success, Unlocked and Failed, so every state that
     * isCompleted accepts is also active.
     */
    fun isActive(): Boolean = isIdle() || isLoading() || isCancelled() || isSuccess() || isUnlocked() || isFailed()

    fun isUnlocked(): Boolean = priceLockState == PriceLockState.Unlocked

    fun isCompleted(): Boolean = isSuccess() || isUnlocked() || isFailed()

    fun isLoading(): Boolean = priceLockState == PriceLockState.Loading

    /**
     * The search has not found a price yet, or it failed.
     */
    fun isLoadingOrError(): Boolean = isLoading() || isFailed()

    /**
     * A lock or unlock request is on its way.
     */
    fun isChecking(): Boolean = isUnlocking() || isLocking()

    fun isFailed(): Boolean = priceLockState == PriceLockState.Failed

    fun isSuccess(): Boolean = priceLockState == PriceLockState.Success

    fun isCancelled(): Boolean = priceLockState == PriceLockState.Cancelled

    fun isTimedOut(): Boolean = priceLockState == PriceLockState.TimedOut

    fun isDisabled(): Boolean = priceLockState == PriceLockState.Disabled

    fun isAnimationLocking(): Boolean = animationState == FuelPaymentState.Failed

    fun isUnavailable(): Boolean = priceLockState == PriceLockState.Unavailable

    fun isExpired(): Boolean = priceLockState == PriceLockState.Expired

    fun isDenied(): Boolean = priceLockState == PriceLockState.Denied

    /**
     * Computed again on each read, with no stored value. True for the animation states Failed or
     * Loading, or for the lock states Processing, Expired, Denied, Unlocking or Locking, so
     * whenever isChecking holds this holds too.
     */
    val isBusy: Boolean
        get() = isAnimationLocking() || animationState == FuelPaymentState.Loading ||
            isProcessing() || isExpired() ||
            isDenied() || isUnlocking() || isLocking()
}
