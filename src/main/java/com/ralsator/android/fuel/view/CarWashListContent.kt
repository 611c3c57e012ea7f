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
     * The trailing singleton item is always appended last, whichever car wash branch runs.
     */
    fun LazyListScope.content() {
        // Nullable flags count only when exactly true; null behaves the same as false.
        if (isCarWashVisible == true) {
            item(content = CarWashItemContent(fragment))
            if (isCarWashEnabled == true) {
                // Branches are exclusive and checked in priority order: free reward, state C, then
                // reward flag. If none is true, no car wash items follow the header.
                if (isFreeCarWashReward == true) {
                    item(content = FuelHubComposableSingletons.`lambda-4`)
                } else if (isCarWashStateC == true) {
                    item(content = CarWashActionContent(onCarWashClick, carWashIndex))
                    item(content = CarWashFragmentContent(fragment))
                } else if (isCarWashRewardFlag == true) {
                    item(content = FuelHubComposableSingletons.`lambda-5`)
                    item(content = CarWashIconContent(fragment))
                    item(content = CarWashButtonContent(onCarWashAction, onCarWashDetails, fragment, carWashIndex))
                    item(content = CarWashSecondContent(fragment))
                }
            } else {
                // The disabled state shows a header, a toggle and the deals row.
                item(content = FuelHubComposableSingletons.`lambda-6`)
                item(content = CarWashToggleContent(fragment))
                item { with(CarWashItemContent2(fragment)) { Content() } }
            }
        } else {
            item(content = FuelHubComposableSingletons.`lambda-7`)
        }
        item(content = FuelHubComposableSingletons.`lambda-8`)
    }
}
