/*
 * Dagger members injector that fetches an ISdwAlertDialogUtils from its provider and assigns it to
 * the sdwAlertDialogUtils field of a HistoryVM instance.
 */
package com.pelvitec.eleven.sevenwallet.model.view;

import com.pelvitec.eleven.sevenwallet.utils.alert.ISdwAlertDialogUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

// Injector for HistoryVM
public final class HistoryVM_MembersInjector implements MembersInjector<HistoryVM> {
  /**
   * The provider's get() runs once on each injectMembers call, so each injected instance receives
   * whatever the provider returns at that moment.
   */
  public final Provider<ISdwAlertDialogUtils> sdwAlertDialogUtilsProvider;

  public HistoryVM_MembersInjector(Provider<ISdwAlertDialogUtils> sdwAlertDialogUtilsProvider) {
    this.sdwAlertDialogUtilsProvider = sdwAlertDialogUtilsProvider;
  }

  public static MembersInjector<HistoryVM> create(Provider<ISdwAlertDialogUtils> sdwAlertDialogUtilsProvider) {
    return new HistoryVM_MembersInjector(sdwAlertDialogUtilsProvider);
  }

  @Override
  public void injectMembers(HistoryVM instance) {
    injectSdwAlertDialogUtils(instance, sdwAlertDialogUtilsProvider.get());
  }

  /**
   * Static, so a factory or component can write the field directly with a helper it already holds;
   * the value is assigned as given, including null.
   */
  public static void injectSdwAlertDialogUtils(HistoryVM instance, ISdwAlertDialogUtils sdwAlertDialogUtils) {
    instance.sdwAlertDialogUtils = sdwAlertDialogUtils;
  }
}
