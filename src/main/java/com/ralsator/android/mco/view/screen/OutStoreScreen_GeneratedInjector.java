/*
 * Declares the one method a component uses to inject an OutStoreScreen.
 */
package com.ralsator.android.mco.view.screen;

public interface OutStoreScreen_GeneratedInjector {
  void injectOutStoreScreen(OutStoreScreen outStoreScreen);
}
