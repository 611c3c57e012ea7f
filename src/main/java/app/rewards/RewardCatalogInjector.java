/*
 * One-method contract the component implements to fill a RewardCatalogScreen's dependencies.
 */
package app.rewards;

import com.ralsator.android.cysalio.view.RewardCatalogScreen;

public interface RewardCatalogInjector {

    void injectRewardCatalogScreen(RewardCatalogScreen rewardCatalogScreen);

}
