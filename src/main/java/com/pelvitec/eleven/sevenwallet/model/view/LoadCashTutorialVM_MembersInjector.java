/*
 * Dagger members injector for LoadCashTutorialVM that fills its sdwAlertDialogUtils field with a
 * Lazy built from the stored provider, so the dialog helper is not created until the view model
 * first calls get().
 */
package com.pelvitec.eleven.sevenwallet.model.view;

import com.pelvitec.eleven.sevenwallet.utils.alert.ISdwAlertDialogUtils;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

// Injector for LoadCashTutorialVM
public final class LoadCashTutorialVM_MembersInjector implements MembersInjector<LoadCashTutorialVM> {
  public final Provider<ISdwAlertDialogUtils> sdwAlertDialogUtilsProvider;

  public LoadCashTutorialVM_MembersInjector(Provider<ISdwAlertDialogUtils> sdwAlertDialogUtilsProvider) {
    this.sdwAlertDialogUtilsProvider = sdwAlertDialogUtilsProvider;
  }

  public static MembersInjector<LoadCashTutorialVM> create(Provider<ISdwAlertDialogUtils> sdwAlertDialogUtilsProvider) {
    return new LoadCashTutorialVM_MembersInjector(sdwAlertDialogUtilsProvider);
  }

  @Override
  public void injectMembers(LoadCashTutorialVM instance) {
    // A new Lazy is made on each injectMembers call, so separate view models share a helper only
    // if the provider itself returns the same object.
    injectSdwAlertDialogUtils(instance, DoubleCheck.lazy(sdwAlertDialogUtilsProvider));
  }

  /**
   * Takes the Lazy rather than a resolved helper, matching the field's type; the factory calls
   * this directly after constructing the instance.
   */
  public static void injectSdwAlertDialogUtils(LoadCashTutorialVM instance, Lazy<ISdwAlertDialogUtils> sdwAlertDialogUtils) {
    instance.sdwAlertDialogUtils = sdwAlertDialogUtils;
  }
}
