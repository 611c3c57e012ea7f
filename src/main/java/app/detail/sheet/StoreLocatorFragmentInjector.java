/*
 * Declares the fragment component method that injects a StoreLocatorFragment.
 */
package app.detail.sheet;

import com.ralsator.android.secommon.view.fragments.StoreLocatorFragment;

public interface StoreLocatorFragmentInjector {
    void injectStoreLocatorFragment(StoreLocatorFragment storeLocatorFragment);
}
