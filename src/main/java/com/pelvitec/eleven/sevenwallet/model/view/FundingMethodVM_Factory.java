/*
 * Creates FundingMethodVM objects for Dagger. get() builds one through the no-argument constructor
 * and then sets its alert-dialog helper from the stored provider. That constructor also injects
 * through ApplicationComponent, so the field is written twice and the provider's value is the one
 * that stays.
 */
package com.pelvitec.eleven.sevenwallet.model.view;

import com.pelvitec.eleven.sevenwallet.utils.alert.ISdwAlertDialogUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FundingMethodVM_Factory implements Factory<FundingMethodVM> {
  public final Provider<ISdwAlertDialogUtils> sdwAlertDialogUtilsProvider;

  public FundingMethodVM_Factory(Provider<ISdwAlertDialogUtils> sdwAlertDialogUtilsProvider) {
    this.sdwAlertDialogUtilsProvider = sdwAlertDialogUtilsProvider;
  }

  @Override
  public FundingMethodVM get() {
    FundingMethodVM instance = newInstance();
    // Runs after construction, so this value replaces whatever the constructor's own injection
    // wrote.
    FundingMethodVM_MembersInjector.injectSdwAlertDialogUtils(instance, sdwAlertDialogUtilsProvider.get());
    return instance;
  }

  public static FundingMethodVM_Factory create(
      Provider<ISdwAlertDialogUtils> sdwAlertDialogUtilsProvider) {
    return new FundingMethodVM_Factory(sdwAlertDialogUtilsProvider);
  }

  public static FundingMethodVM newInstance() {
    return new FundingMethodVM();
  }
}
