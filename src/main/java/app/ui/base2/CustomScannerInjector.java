/*
 * Declares the injection entry for a CustomScannerActivity, reached by CustomScannerActivityBase.
 */
package app.ui.base2;

import com.ralsator.android.garretec.wallet.ui.CustomScannerActivity;

public interface CustomScannerInjector {
  void inject(CustomScannerActivity customScannerActivity);
}
