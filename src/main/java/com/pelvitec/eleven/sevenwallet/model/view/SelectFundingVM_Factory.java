/*
 * Supplies SelectFundingVM instances for dependency injection. get builds one with the no-argument
 * constructor and then sets its alert-utility field to a Lazy wrapping the stored provider.
 */
package com.pelvitec.eleven.sevenwallet.model.view;

import com.pelvitec.eleven.sevenwallet.utils.alert.ISdwAlertDialogUtils;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectFundingVM_Factory implements Factory<SelectFundingVM> {
  public final Provider<ISdwAlertDialogUtils> sdwAlertDialogUtilsProvider;

  public SelectFundingVM_Factory(Provider<ISdwAlertDialogUtils> sdwAlertDialogUtilsProvider) {
    this.sdwAlertDialogUtilsProvider = sdwAlertDialogUtilsProvider;
  }

  @Override
  public SelectFundingVM get() {
    SelectFundingVM instance = newInstance();
    // DoubleCheck.lazy gives each instance its own Lazy, which calls the provider once and reuses
    // that result.
    SelectFundingVM_MembersInjector.injectSdwAlertDialogUtils(instance, DoubleCheck.lazy(sdwAlertDialogUtilsProvider));
    return instance;
  }

  public static SelectFundingVM_Factory create(
      Provider<ISdwAlertDialogUtils> sdwAlertDialogUtilsProvider) {
    return new SelectFundingVM_Factory(sdwAlertDialogUtilsProvider);
  }

  public static SelectFundingVM newInstance() {
    return new SelectFundingVM();
  }
}
