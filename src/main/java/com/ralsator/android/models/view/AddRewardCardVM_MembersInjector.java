/*
 * Assigns the injectable fields of an existing AddRewardCardVM from five Dagger providers.
 * injectMembers sets navigationManager and mixpanelHelper through the base-class injector. It then
 * sets profileFacade, alertDialogManager and accountRestClient through the static helpers below,
 * which AddRewardCardVM_Factory also calls, so both paths assign fields the same way. The helpers
 * write the fields directly, which works because those fields are package-visible and this class
 * sits in the same package.
 */
package com.ralsator.android.models.view;

import com.ralsator.android.facades.ProfileFacade;
import com.ralsator.android.utils.MixpanelHelper;
import com.ralsator.android.managers.AlertDialogManager;
import com.ralsator.android.managers.navigation.NavigationManager;
import app.remote.AccountRestClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddRewardCardVM_MembersInjector implements MembersInjector<AddRewardCardVM> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<MixpanelHelper> mixpanelHelperProvider;

  private final Provider<ProfileFacade> profileFacadeProvider;

  private final Provider<AlertDialogManager> alertDialogManagerProvider;

  private final Provider<AccountRestClient> accountRestClientProvider;

  /**
   * Holds the providers without resolving them; values are fetched only inside injectMembers.
   */
  public AddRewardCardVM_MembersInjector(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<ProfileFacade> profileFacadeProvider,
      Provider<AlertDialogManager> alertDialogManagerProvider,
      Provider<AccountRestClient> accountRestClientProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.mixpanelHelperProvider = mixpanelHelperProvider;
    this.profileFacadeProvider = profileFacadeProvider;
    this.alertDialogManagerProvider = alertDialogManagerProvider;
    this.accountRestClientProvider = accountRestClientProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, with the providers still
   * unresolved.
   */
  public static MembersInjector<AddRewardCardVM> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<ProfileFacade> profileFacadeProvider,
      Provider<AlertDialogManager> alertDialogManagerProvider,
      Provider<AccountRestClient> accountRestClientProvider) {
    return new AddRewardCardVM_MembersInjector(navigationManagerProvider, mixpanelHelperProvider, profileFacadeProvider, alertDialogManagerProvider, accountRestClientProvider);
  }

  @Override
  public void injectMembers(AddRewardCardVM instance) {
    // Every call resolves each provider again and assigns in a fixed order, base-class fields
    // first. Calling it twice on one instance replaces each field with a fresh provider value.
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    injectProfileFacade(instance, profileFacadeProvider.get());
    injectAlertDialogManager(instance, alertDialogManagerProvider.get());
    injectAccountRestClient(instance, accountRestClientProvider.get());
  }

  /**
   * A bare assignment with no null check, so a null argument leaves the field null. Changing a
   * field's name or type means updating its helper here and the matching call in
   * AddRewardCardVM_Factory.
   */
  public static void injectProfileFacade(AddRewardCardVM instance, ProfileFacade profileFacade) {
    instance.profileFacade = profileFacade;
  }

  public static void injectAlertDialogManager(AddRewardCardVM instance,
      AlertDialogManager alertDialogManager) {
    instance.alertDialogManager = alertDialogManager;
  }

  public static void injectAccountRestClient(AddRewardCardVM instance,
      AccountRestClient accountRestClient) {
    instance.accountRestClient = accountRestClient;
  }
}
