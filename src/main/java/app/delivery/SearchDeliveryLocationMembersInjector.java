package app.delivery;

import app.repository3.ProfileRepository;
import com.ralsator.android.sevennowdelivery.ui.fragment.bottomsheetdelivery.SearchDeliveryLocationFragment;

/**
 * Assigns the repository to the profileRepository field, and a null argument is stored as is.
 */
public final class SearchDeliveryLocationMembersInjector {
  public static void injectProfileRepository(SearchDeliveryLocationFragment instance, ProfileRepository profileRepository) {
    instance.profileRepository = profileRepository;
  }
}
