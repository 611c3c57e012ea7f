/*
 * Injects a CombineAccountsManager into CombineAccountsSuccessViewModel as a Dagger
 * MembersInjector: injectMembers asks its single Provider for a manager and assigns it directly to
 * the view model's combineAccountsManager field, which therefore cannot be private. The static
 * injectCombineAccountsManager does that assignment alone for a caller that already has a manager.
 */
package com.ralsator.android.viewmodels;

import dagger.MembersInjector;
import javax.inject.Provider;
import lib.shared.app.managers.CombineAccountsManager;

public final class CombineAccountsSuccessViewModel_MembersInjector implements MembersInjector<CombineAccountsSuccessViewModel> {
  private final Provider<CombineAccountsManager> combineAccountsManagerProvider;

  public CombineAccountsSuccessViewModel_MembersInjector(Provider<CombineAccountsManager> combineAccountsManagerProvider) {
    this.combineAccountsManagerProvider = combineAccountsManagerProvider;
  }

  public static MembersInjector<CombineAccountsSuccessViewModel> create(Provider<CombineAccountsManager> combineAccountsManagerProvider) {
    return new CombineAccountsSuccessViewModel_MembersInjector(combineAccountsManagerProvider);
  }

  @Override
  public void injectMembers(CombineAccountsSuccessViewModel instance) {
    injectCombineAccountsManager(instance, combineAccountsManagerProvider.get());
  }

  public static void injectCombineAccountsManager(CombineAccountsSuccessViewModel instance, CombineAccountsManager combineAccountsManager) {
    instance.combineAccountsManager = combineAccountsManager;
  }

}
