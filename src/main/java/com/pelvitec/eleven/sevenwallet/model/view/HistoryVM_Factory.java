/*
 * Creates HistoryVM objects for Dagger. get() builds one with the no-argument constructor, which
 * already injects through ApplicationComponent, and then overwrites its alert-dialog helper with
 * the stored provider's value through HistoryVM_MembersInjector. create and newInstance are static
 * shortcuts for making the factory and a bare instance.
 */
package com.pelvitec.eleven.sevenwallet.model.view;

import com.pelvitec.eleven.sevenwallet.utils.alert.ISdwAlertDialogUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryVM_Factory implements Factory<HistoryVM> {
  public final Provider<ISdwAlertDialogUtils> sdwAlertDialogUtilsProvider;

  public HistoryVM_Factory(Provider<ISdwAlertDialogUtils> sdwAlertDialogUtilsProvider) {
    this.sdwAlertDialogUtilsProvider = sdwAlertDialogUtilsProvider;
  }

  @Override
  public HistoryVM get() {
    HistoryVM instance = newInstance();
    HistoryVM_MembersInjector.injectSdwAlertDialogUtils(instance, sdwAlertDialogUtilsProvider.get());
    return instance;
  }

  public static HistoryVM_Factory create(
      Provider<ISdwAlertDialogUtils> sdwAlertDialogUtilsProvider) {
    return new HistoryVM_Factory(sdwAlertDialogUtilsProvider);
  }

  public static HistoryVM newInstance() {
    return new HistoryVM();
  }
}
