/*
 * One-method contract the component implements to fill a DealsHubScreen's dependencies.
 */
package app.rewards;

import com.ralsator.android.cysalio.view.DealsHubScreen;

public interface DealsHubInjector {

    void injectDealsHubScreen(DealsHubScreen dealsHubScreen);

}
