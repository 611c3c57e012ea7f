/*
 * View model that adds no fields or behaviour to SvelBaseViewModel.
 */
package com.ralsator.android.models.view;

public class FuelRewardsVM extends SvelBaseViewModel {
    public FuelRewardsVM() {
        super();
    }
}
