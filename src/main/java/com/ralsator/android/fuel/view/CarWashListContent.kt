/*
 * Decides which car wash rows go into the fuel hub lazy list, based on five nullable flags. Each
 * flag counts only when it is exactly true, so a null flag is treated like false. The nested
 * checks pick one layout branch. Every branch then ends with the same trailing item. The fragment
 * and click callbacks are passed straight through to the per-row content classes.
 */
package com.ralsator.android.fuel.view

import androidx.compose.foundation.lazy.LazyListScope
import fuel.view.FuelHubComposableSingletons

// COMPONENT: CarWashListContent
class CarWashListContent(
    private val isCarWashVisible: Boolean?,
    private val isCarWashEnabled: Boolean?,
    private val isFreeCarWashReward: Boolean?,
    private val isCarWashStateC: Boolean?,
    private val isCarWashRewardFlag: Boolean?,
    private val fragment: com.ralsator.android.fuel.view.FuelHubFragment,
    private val onCarWashClick: () -> Unit,
    private val carWashIndex: Int,
    private val onCarWashAction: () -> Unit,
    private val onCarWashDetails: () -> Unit,
) {
    /**
     * Must run inside a LazyListScope, such as the builder of a LazyColumn, because it only adds
     * items in order and renders nothing itself.
     */
    fun LazyListScope.content() {
        // A null or false visibility skips the whole car wash block and adds only the single
        // fallback item further down.
        if (isCarWashVisible == true) {
            item { CarWashItemContent(fragment).invoke(this) }
            // When visible is true and enabled is null, the code takes the else branch, which adds
            // the toggle and deals rows.
            if (isCarWashEnabled == true) {
                // Only the first true flag among the reward, state and reward-flag checks is used.
                // If none is true, only the header row above is added.
                if (isFreeCarWashReward == true) {
                    item(content = FuelHubComposableSingletons.`lambda-4`)
                } else if (isCarWashStateC == true) {
                    // The index is forwarded unchanged, together with the click callback.
                    item { CarWashActionContent(onCarWashClick, carWashIndex).invoke(this) }
                    item { CarWashFragmentContent(fragment).invoke(this) }
                } else if (isCarWashRewardFlag == true) {
                    // This branch adds four rows in a fixed order: the shared singleton item, then
                    // the icon, buttons and second-content rows.
                    item(content = FuelHubComposableSingletons.`lambda-5`)
                    item { CarWashIconContent(fragment).invoke(this) }
                    item { CarWashButtonContent(onCarWashAction, onCarWashDetails, fragment, carWashIndex).invoke(this) }
                    item { CarWashSecondContent(fragment).invoke(this) }
                }
            } else {
                item(content = FuelHubComposableSingletons.`lambda-6`)
                item { CarWashToggleContent(fragment).invoke(this) }
                // Content is an extension on LazyItemScope, so it is called inside with() using
                // the item's own scope.
                item { with(CarWashDealsItemContent(fragment)) { Content() } }
            }
        } else {
            item(content = FuelHubComposableSingletons.`lambda-7`)
        }
        // This item is added after every branch, so it is always the last row this method
        // contributes.
        item(content = FuelHubComposableSingletons.`lambda-8`)
    }
}
