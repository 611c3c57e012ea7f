/*
 * Injects the two dependencies of CombineAccountsOptionsViewModel as a Dagger MembersInjector: it
 * keeps one Provider per field and, in injectMembers, takes a value from each and assigns it
 * directly to the view model's mixpanelHelper and combineAccountsManager fields, which therefore
 * cannot be private. The static inject methods each do one assignment, so a caller holding a value
 * can set a single field without a provider.
 */
package com.ralsator.android.viewmodels;

import com.ralsator.android.utils.MixpanelHelper;
import dagger.MembersInjector;
import javax.inject.Provider;
import lib.shared.app.managers.CombineAccountsManager;

public final class CombineAccountsOptionsViewModel_MembersInjector implements MembersInjector<CombineAccountsOptionsViewModel> {
  private final Provider<MixpanelHelper> mixpanelHelperProvider;

  private final Provider<CombineAccountsManager> combineAccountsManagerProvider;

  public CombineAccountsOptionsViewModel_MembersInjector(Provider<MixpanelHelper> mixpanelHelperProvider, Provider<CombineAccountsManager> combineAccountsManagerProvider) {
    this.mixpanelHelperProvider = mixpanelHelperProvider;
    this.combineAccountsManagerProvider = combineAccountsManagerProvider;
  }

  public static MembersInjector<CombineAccountsOptionsViewModel> create(Provider<MixpanelHelper> mixpanelHelperProvider, Provider<CombineAccountsManager> combineAccountsManagerProvider) {
    return new CombineAccountsOptionsViewModel_MembersInjector(mixpanelHelperProvider, combineAccountsManagerProvider);
  }

  @Override
  public void injectMembers(CombineAccountsOptionsViewModel instance) {
    // The helper is set before the manager, and each get() runs once per call, so injecting
    // another view model asks both providers again.
    injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    injectCombineAccountsManager(instance, combineAccountsManagerProvider.get());
  }

  public static void injectMixpanelHelper(CombineAccountsOptionsViewModel instance, MixpanelHelper mixpanelHelper) {
    instance.mixpanelHelper = mixpanelHelper;
  }

  public static void injectCombineAccountsManager(CombineAccountsOptionsViewModel instance, CombineAccountsManager combineAccountsManager) {
    instance.combineAccountsManager = combineAccountsManager;
  }

}
