/*
 * One-method contract the component implements to fill an AgeRestrictedScreen's dependencies.
 */
package app.rewards;

import com.ralsator.android.cysalio.view.AgeRestrictedScreen;

public interface AgeRestrictedInjector {

    void injectAgeRestrictedScreen(AgeRestrictedScreen ageRestrictedScreen);

}
