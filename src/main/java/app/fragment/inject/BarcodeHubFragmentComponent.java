/*
 * Declares one inject method that takes a BarcodeHubFragment.
 */
package app.fragment.inject;

import com.ralsator.android.userframework.ui.BarcodeHubFragment;

public interface BarcodeHubFragmentComponent {
    void inject(BarcodeHubFragment barcodeHubFragment);
}
