/*
 * Fills the injectable field of an existing SelectFundingVM. injectMembers wraps the stored
 * provider in a new memoizing Lazy for each call. The static injectSdwAlertDialogUtils does the
 * plain field assignment and is also called by SelectFundingVM_Factory.
 */
package com.pelvitec.eleven.sevenwallet.model.view;

import com.pelvitec.eleven.sevenwallet.utils.alert.ISdwAlertDialogUtils;

import dagger.Lazy;
import dagger.MembersInjector;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class SelectFundingVM_MembersInjector implements MembersInjector<SelectFundingVM> {
  public final Provider<ISdwAlertDialogUtils> sdwAlertDialogUtilsProvider;

  public SelectFundingVM_MembersInjector(Provider<ISdwAlertDialogUtils> sdwAlertDialogUtilsProvider) {
    this.sdwAlertDialogUtilsProvider = sdwAlertDialogUtilsProvider;
  }

  public static MembersInjector<SelectFundingVM> create(
      Provider<ISdwAlertDialogUtils> sdwAlertDialogUtilsProvider) {
    return new SelectFundingVM_MembersInjector(sdwAlertDialogUtilsProvider);
  }

  @Override
  public void injectMembers(SelectFundingVM instance) {
    injectSdwAlertDialogUtils(instance, DoubleCheck.lazy(sdwAlertDialogUtilsProvider));
  }

  public static void injectSdwAlertDialogUtils(SelectFundingVM instance,
      Lazy<ISdwAlertDialogUtils> sdwAlertDialogUtils) {
    instance.sdwAlertDialogUtils = sdwAlertDialogUtils;
  }
}
