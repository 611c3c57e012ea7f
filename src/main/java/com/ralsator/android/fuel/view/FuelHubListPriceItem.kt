/*
 * Builds the store-and-price row of the fuel hub. It branches first on whether fuel data is
 * loaded, then on the store's loading and open state. When data is loaded, it resolves the
 * selected grade through the fragment and feeds that grade's labels and discount into the store
 * data card. When data is not loaded, it shows the out-of-store welcome text and store map. Every
 * nested composable comes from the fragment or from the FuelHubLayouts helpers.
 */
package com.ralsator.android.fuel.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import fuel.view.composeui.FuelHubLayouts.FuelHubStoreNotLoaded
import fuel.view.composeui.FuelLoader
import fuel.view.composeui.FuelHubLayouts.FuelStoreDataCard
import fuel.view.composeui.FuelHubLayouts.WelcomeTextOutMobileStore

// COMPONENT: FuelHubListPriceItem
class FuelHubListPriceItem(
    private val isFuelDataLoaded: Boolean?,
    private val fragment: com.ralsator.android.fuel.view.FuelHubFragment,
    private val model: com.ralsator.android.fuel.model.database.FuelHubDBModel?,
    private val storeModel: com.ralsator.android.fuel.model.database.FuelStoreDBModel?,
    private val isLoadingStore: Boolean?,
    private val isStoreOpen: Boolean?,
    private val onRetry: () -> Unit,
    private val gradeIndex: Int,
    private val onStoreClick: () -> Unit,
    private val onDetailsClick: () -> Unit,
    private val onPriceClick: () -> Unit,
    private val outerIndex: Int
) {
    @Composable
    fun LazyItemScope.Content() {
        // Nothing is shown until it is known whether fuel data is loaded
        if (isFuelDataLoaded != null) {
            // Runs whenever the loaded state is known, before any branch, so it appears in both
            // the loaded and not-loaded layouts.
            fragment.FuelGradeSelected()
            // The null check above smart-casts isFuelDataLoaded to Boolean, so a plain if works
            // here.
            if (isFuelDataLoaded) {
                // The grade is looked up by the model's preferred group id when it has one. A null
                // model or id becomes a null group id.
                val selectedGrade = if (model?.fuelPreferedGroupId != null) {
                    fragment.FindGradeByGroupId(model.fuelPreferedGroupId, storeModel)
                } else {
                    fragment.FindGradeByGroupId(null, storeModel)
                }

                // The loading check comes first, so a spinner replaces the card even when
                // isStoreOpen is false.
                if (isLoadingStore == true) {
                    FuelLoader(size = 30, strokeWidth = 2)
                } else if (isStoreOpen == false) {
                    // Only an explicit false shows the retry view. A null isStoreOpen falls
                    // through to the data card.
                    FuelHubStoreNotLoaded(onRetry)
                } else {
                    // Reads the address from the store model rather than from the selected grade.
                    val storeAddress = fragment.MMStoreAddress(storeModel)
                    // With no matching grade, both price labels become empty strings and the
                    // discount becomes 0.
                    val gradePrice = selectedGrade?.finalPriceLabel ?: ""
                    val oldGradePrice = selectedGrade?.originalStreetPriceLabel ?: ""
                    // A missing discount defaults to 0, so the card's discount flag below is
                    // false. For example, a discount of 0 gives false and 5 gives true.
                    val discount = selectedGrade?.discount ?: 0

                    FuelStoreDataCard(
                        storeAddress,
                        gradePrice,
                        oldGradePrice,
                        discount > 0,
                        onStoreClick,
                        onDetailsClick,
                        onPriceClick
                    )
                }
            } else {
                // Both not-loaded composables receive true, the same value as in the loaded check
                // above.
                WelcomeTextOutMobileStore(true)
                fragment.ShowStoreMapOutOfStore(true)
            }
        }
    }
}
