/*
 * Holds one immutable snapshot of the fuel hub screen: the selected service tab, price lock and
 * car wash state objects, cached database models, store and region flags, and loading flags. Since
 * every property is a val, a new state has to be made with copy(), which keeps all unchanged
 * fields. The helper methods compare the nullable state fields with a single object, so callers
 * can test one case without checking for null first.
 */
package app.fuel.state

import com.ralsator.android.fuel.model.database.CarWashDBModel
import com.ralsator.android.fuel.model.database.FuelHubDBModel
import com.ralsator.android.fuel.model.database.FuelStoreDBModel
import com.ralsator.android.sedatalayer.models.database.DealsCategoryDBModel
import com.ralsator.android.sedatalayer.models.database.DealsItemDBModel
import com.ralsator.android.sedatalayer.models.database.MyRewardsItemDBModel
import com.ralsator.android.sedatalayer.models.database.PreferencesDBModel

/**
 * Every property has a default, so FuelHubViewState() alone builds a full starting state: the Fuel
 * tab, Idle price lock, Empty car wash, null connection state, no models and all loading flags
 * false.
 */
data class FuelHubViewState(
    val selectedTab: ServiceType = ServiceType.Fuel,
    val priceLockViewState: PriceLockViewState = PriceLockViewState(PriceLockState.Idle),
    val carWashState: CarWashLoadState? = CarWashLoadState.Empty,
    val fuelGradeSelectionState: CarWashPaymentState? = CarWashPaymentState.Processing,
    val carWashDBModel: CarWashDBModel? = null,
    val punchCardDBModel: DealsItemDBModel? = null,
    val freeCarWashRewardModel: MyRewardsItemDBModel? = null,
    val fuelHubState: CarWashConnectionState? = null,
    val fuelDealsState: CarWashRuleState? = CarWashRuleState.Active,
    val fuelHubDBModel: FuelHubDBModel? = null,
    val fuelDealsDBModel: DealsCategoryDBModel? = null,
    val fuelStoreDBModel: FuelStoreDBModel? = null,
    val isInStore: Boolean = false,
    val inMobileFuelStore: Boolean? = null,
    val inMobileFuelRegion: Boolean? = null,
    val inMobileCarWashStore: Boolean? = null,
    val inMobileCarWashRegion: Boolean? = null,
    val isLoadFuelStoreDataSuccess: Boolean? = false,
    val pointsToEarn: Int = 0,
    val isFuelHubLoading: Boolean = false,
    val isFuelStoreDataLoading: Boolean = false,
    val isServicesLoading: Boolean = false,
    val isCarWashLoading: Boolean = false,
    val isPriceLocking: Boolean = false,
    val fuelGradePreferenceId: String? = null,
    val fuelGradeCategories: List<PreferencesDBModel.PreferencesItemDBModel>? = null,
    val isFreeCarWash: Boolean = false
) {
    /**
     * Uses == against a single object, so a null fuelHubState returns false here and in the other
     * connection checks instead of throwing.
     */
    fun isFuelHubClosed() = fuelHubState == CarWashConnectionState.Closed

    fun isFuelHubSuspended() = fuelHubState == CarWashConnectionState.Suspended

    fun isFuelHubReconnecting() = fuelHubState == CarWashConnectionState.Reconnecting

    /**
     * carWashState is nullable, so null counts as neither busy nor ready.
     */
    fun isCarWashBusy() = carWashState == CarWashLoadState.Busy

    fun isCarWashReady() = carWashState == CarWashLoadState.Ready

    fun isFuelHubDisconnected() = fuelHubState == CarWashConnectionState.Disconnected

    /**
     * Only these two flags count: with isCarWashLoading, isFuelStoreDataLoading or isPriceLocking
     * true and both of these false, the result is false.
     */
    fun isLoadingAny(): Boolean =
        isServicesLoading || isFuelHubLoading
}
