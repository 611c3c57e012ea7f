/*
 * Fills the injected alert-dialog field of an existing FundingMethodVM. injectMembers calls the
 * provider on each invocation and passes the result to the static injectSdwAlertDialogUtils, which
 * FundingMethodVM_Factory also calls directly, so both routes write the same public field.
 */
package com.pelvitec.eleven.sevenwallet.model.view;

import com.pelvitec.eleven.sevenwallet.utils.alert.ISdwAlertDialogUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FundingMethodVM_MembersInjector implements MembersInjector<FundingMethodVM> {
  public final Provider<ISdwAlertDialogUtils> sdwAlertDialogUtilsProvider;

  public FundingMethodVM_MembersInjector(
      Provider<ISdwAlertDialogUtils> sdwAlertDialogUtilsProvider) {
    this.sdwAlertDialogUtilsProvider = sdwAlertDialogUtilsProvider;
  }

  public static MembersInjector<FundingMethodVM> create(
      Provider<ISdwAlertDialogUtils> sdwAlertDialogUtilsProvider) {
    return new FundingMethodVM_MembersInjector(sdwAlertDialogUtilsProvider);
  }

  @Override
  public void injectMembers(FundingMethodVM instance) {
    injectSdwAlertDialogUtils(instance, sdwAlertDialogUtilsProvider.get());
  }

  /**
   * Plain field assignment; a null argument simply leaves the field null.
   */
  public static void injectSdwAlertDialogUtils(FundingMethodVM instance,
      ISdwAlertDialogUtils sdwAlertDialogUtils) {
    instance.sdwAlertDialogUtils = sdwAlertDialogUtils;
  }
}
