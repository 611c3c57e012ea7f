package com.ralsator.android.controllers.screen;

import com.ralsator.android.models.view.RewardTierScreen;
import com.ralsator.android.models.view.RewardTierVM;

import javax.inject.Provider;

/**
 * Sets a reward tier screen's view model, one new view model per screen.
 */
public final class RewardTierScreenInjector {

    private RewardTierScreenInjector() {
    }

    public static void injectMViewModel(RewardTierScreen instance, Provider<RewardTierVM> mViewModelProvider) {
        instance.mViewModel = mViewModelProvider.get();
    }
}
