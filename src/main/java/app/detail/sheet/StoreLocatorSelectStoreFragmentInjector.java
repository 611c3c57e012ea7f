/*
 * Declares the injection method that BaseHiltDetailsBottomSheetFragment calls, through the
 * fragment component, for a StoreLocatorSelectStoreDetailsBottomSheetFragment.
 */
package app.detail.sheet;

import com.ralsator.android.secommon.view.fragments.StoreLocatorSelectStoreDetailsBottomSheetFragment;

public interface StoreLocatorSelectStoreFragmentInjector {
    void injectStoreLocatorSelectStoreFragment(StoreLocatorSelectStoreDetailsBottomSheetFragment storeLocatorSelectStoreDetailsBottomSheetFragment);
}
