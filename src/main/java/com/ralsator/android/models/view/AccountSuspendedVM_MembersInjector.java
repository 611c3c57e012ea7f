/*
 * Fills an AccountSuspendedVM's injectable fields from four providers. injectMembers assigns all
 * four; the static injectProfileFacade assigns only the profile facade. navigationManager and
 * mixpanelHelper are not declared in AccountSuspendedVM, so they come from its superclass.
 */
package com.ralsator.android.models.view;

import com.ralsator.android.facades.ProfileFacade;
import com.ralsator.android.managers.navigation.NavigationManager;
import com.ralsator.android.utils.MixpanelHelper;
import app.core.network.manager.state.NetworkManagerState;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountSuspendedVM_MembersInjector implements MembersInjector<AccountSuspendedVM> {
  /**
   * Providers are kept rather than values, so get() runs on each injection and yields whatever
   * each provider hands out at that time.
   */
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<MixpanelHelper> mixpanelHelperProvider;

  private final Provider<NetworkManagerState> networkManagerProvider;

  private final Provider<ProfileFacade> profileFacadeProvider;

  public AccountSuspendedVM_MembersInjector(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<NetworkManagerState> networkManagerProvider,
      Provider<ProfileFacade> profileFacadeProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.mixpanelHelperProvider = mixpanelHelperProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.profileFacadeProvider = profileFacadeProvider;
  }

  @Override
  public void injectMembers(AccountSuspendedVM instance) {
    // Fails fast with a clear message rather than at the first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are set before the view model's own two fields.
    instance.navigationManager = navigationManagerProvider.get();
    instance.mixpanelHelper = mixpanelHelperProvider.get();
    instance.networkManager = networkManagerProvider.get();
    instance.profileFacade = profileFacadeProvider.get();
  }

  public static MembersInjector<AccountSuspendedVM> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<NetworkManagerState> networkManagerProvider,
      Provider<ProfileFacade> profileFacadeProvider) {
    return new AccountSuspendedVM_MembersInjector(
        navigationManagerProvider,
        mixpanelHelperProvider,
        networkManagerProvider,
        profileFacadeProvider);
  }

  /**
   * Sets only profileFacade and leaves every other field untouched; instance must be non-null, as
   * there is no check here.
   */
  public static void injectProfileFacade(
      AccountSuspendedVM instance, Provider<ProfileFacade> profileFacadeProvider) {
    instance.profileFacade = profileFacadeProvider.get();
  }
}
