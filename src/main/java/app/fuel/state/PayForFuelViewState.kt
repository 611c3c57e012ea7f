package app.fuel.state

import com.ralsator.android.fuel.model.database.FuelDataDBModel
import com.ralsator.android.fuel.model.database.FuelOfferBreakDownDBModel
import com.ralsator.android.fuel.model.database.FuelPumpDBModel
import com.ralsator.android.fuel.model.database.FuelStoreDBModel

/**
 * There are no defaults, so every field must be supplied, with null passed for absent models and
 * lists.
 */
data class PayForFuelViewState (
    val isLoading: Boolean,
    val isLoadFuelStoreDataSuccess: Boolean,
    val fuelStoreData: FuelStoreDBModel?,
    val fuelData: FuelDataDBModel?,
    val fuelPumps: List<FuelPumpDBModel>?,
    val totalDiscount: Int,
    val fuelOfferBreakDown: List<FuelOfferBreakDownDBModel>?,
    val transactionLevelDiscount: Int,
    val transactionLevelDiscountLabel: String?
)
