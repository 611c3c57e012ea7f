/*
 * Declares the fragment component method that injects a StoreLocatorListBottomSheetFragment;
 * BaseHiltBottomSheetFragment calls it on attach.
 */
package app.detail.sheet;

import com.ralsator.android.secommon.view.fragments.StoreLocatorListBottomSheetFragment;

public interface StoreLocatorListFragmentInjector {
    void injectStoreLocatorListFragment(StoreLocatorListBottomSheetFragment storeLocatorListBottomSheetFragment);
}
