package app.fuel.state

import com.ralsator.android.fuel.model.database.FuelDataDBModel
import com.ralsator.android.fuel.model.database.FuelOfferBreakDownDBModel
import com.ralsator.android.fuel.model.database.FuelPumpDBModel
import com.ralsator.android.fuel.model.database.FuelStoreDBModel

/**
 * Every field has a default (nothing loaded, no discounts), so a state can be built from the
 * loading flag alone.
 */
data class PayForFuelViewState (
    val isLoading: Boolean = false,
    val isLoadFuelStoreDataSuccess: Boolean = false,
    val fuelStoreData: FuelStoreDBModel? = null,
    val fuelData: FuelDataDBModel? = null,
    val fuelPumps: List<FuelPumpDBModel>? = null,
    val totalDiscountAmount: Int = 0,
    val fuelOfferBreakDown: List<FuelOfferBreakDownDBModel>? = null,
    val transactionLevelDiscountAmount: Int = 0,
    val transactionLevelDiscountText: String? = null
)
