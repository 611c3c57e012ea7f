/*
 * Dagger factory for LoadCashTutorialVM: get() builds the view model with its no-argument
 * constructor, then sets its sdwAlertDialogUtils field to a Lazy around the provider.
 */
package com.pelvitec.eleven.sevenwallet.model.view;

import com.pelvitec.eleven.sevenwallet.utils.alert.ISdwAlertDialogUtils;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadCashTutorialVM_Factory implements Factory<LoadCashTutorialVM> {
  public final Provider<ISdwAlertDialogUtils> sdwAlertDialogUtilsProvider;

  public LoadCashTutorialVM_Factory(Provider<ISdwAlertDialogUtils> sdwAlertDialogUtilsProvider) {
    this.sdwAlertDialogUtilsProvider = sdwAlertDialogUtilsProvider;
  }

  @Override
  public LoadCashTutorialVM get() {
    LoadCashTutorialVM instance = newInstance();
    // DoubleCheck.lazy makes the Lazy call the provider on its first get() and return the cached
    // helper afterwards; this assignment runs after the constructor, so it overwrites any value
    // the constructor set.
    LoadCashTutorialVM_MembersInjector.injectSdwAlertDialogUtils(instance, DoubleCheck.lazy(sdwAlertDialogUtilsProvider));
    return instance;
  }

  public static LoadCashTutorialVM_Factory create(Provider<ISdwAlertDialogUtils> sdwAlertDialogUtilsProvider) {
    return new LoadCashTutorialVM_Factory(sdwAlertDialogUtilsProvider);
  }

  public static LoadCashTutorialVM newInstance() {
    return new LoadCashTutorialVM();
  }
}
