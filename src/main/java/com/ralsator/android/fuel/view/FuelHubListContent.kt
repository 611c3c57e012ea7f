/*
 * Forwards every argument unchanged to the fragment's FuelHubList composable, so the list's actual
 * rendering happens inside FuelHubFragment with the fragment as receiver.
 */
package com.ralsator.android.fuel.view

import androidx.compose.runtime.Composable
import com.ralsator.android.fuel.model.database.FuelHubDBModel
import com.ralsator.android.fuel.model.database.FuelStoreDBModel
import com.ralsator.android.sedatalayer.models.database.DealsCategoryDBModel
import com.ralsator.android.sedatalayer.models.database.DealsItemDBModel

/**
 * Composable function for the fuel hub list.
 */
@Composable
fun FuelHubListContent(
    fragment: FuelHubFragment,
    showFuel: Boolean,
    showStore: Boolean?,
    showCarWash: Boolean?,
    showFuelFlow: Boolean?,
    fuelHubDBModel: FuelHubDBModel?,
    fuelStoreDBModel: FuelStoreDBModel?,
    dealsCategoryDBModel: DealsCategoryDBModel?,
    dealsPosition: Int,
    onRetry: () -> Unit,
    onStoreClick: () -> Unit,
    onFuelClick: () -> Unit,
    storeName: String,
    onDealSelected: (DealsItemDBModel) -> Unit,
    onRefresh: () -> Unit,
    onCarWashClick: () -> Unit,
    onCarWash: () -> Unit
){
    // Arguments are positional, so reordering this function's parameters changes which value
    // FuelHubList receives in each slot.
    fragment.FuelHubList(
        showFuel,
        showStore,
        showCarWash,
        showFuelFlow,
        fuelHubDBModel,
        fuelStoreDBModel,
        dealsCategoryDBModel,
        dealsPosition,
        onRetry,
        onStoreClick,
        onFuelClick,
        storeName,
        onDealSelected,
        onRefresh,
        onCarWashClick,
        onCarWash
    )
}
