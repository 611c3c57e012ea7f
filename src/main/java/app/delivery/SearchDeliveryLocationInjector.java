/*
 * Contract the fragment component fulfils so the base fragment can inject a
 * SearchDeliveryLocationFragment's members.
 */
package app.delivery;

import com.ralsator.android.sevennowdelivery.ui.fragment.bottomsheetdelivery.SearchDeliveryLocationFragment;

public interface SearchDeliveryLocationInjector {

    void injectSearchDeliveryLocationFragment(SearchDeliveryLocationFragment searchDeliveryLocationFragment);

}
