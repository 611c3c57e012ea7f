package app.detail.sheet;

import com.ralsator.android.secommon.view.fragments.StoreLocatorDetailsBottomSheetFragment;

/**
 * FragmentComponentBase implements this to take a StoreLocatorDetailsBottomSheetFragment for injection.
 */
public interface StoreLocatorDetailsFragmentInjector {
    void injectStoreLocatorDetailsFragment(StoreLocatorDetailsBottomSheetFragment storeLocatorDetailsBottomSheetFragment);
}
