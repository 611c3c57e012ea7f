/*
 * Fills the permissionHelper and sdwAlertDialogUtils fields of an SdwBaseActivity. injectMembers
 * takes one value from each provider, permission helper first, and the static inject methods let a
 * caller set either field directly with a value it already holds.
 */
package com.pelvitec.eleven.sevenwallet.ui.activity;

import com.pelvitec.eleven.sevenwallet.managers.PermissionHelper;
import com.pelvitec.eleven.sevenwallet.utils.alert.ISdwAlertDialogUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SdwBaseActivity_MembersInjector implements MembersInjector<SdwBaseActivity> {
  /**
   * Providers are stored rather than values, so each injectMembers call asks them again; whether
   * that yields a shared or a fresh object depends on the providers.
   */
  public final Provider<PermissionHelper> permissionHelperProvider;

  public final Provider<ISdwAlertDialogUtils> sdwAlertDialogUtilsProvider;

  public SdwBaseActivity_MembersInjector(Provider<PermissionHelper> permissionHelperProvider,
      Provider<ISdwAlertDialogUtils> sdwAlertDialogUtilsProvider) {
    this.permissionHelperProvider = permissionHelperProvider;
    this.sdwAlertDialogUtilsProvider = sdwAlertDialogUtilsProvider;
  }

  public static MembersInjector<SdwBaseActivity> create(
      Provider<PermissionHelper> permissionHelperProvider,
      Provider<ISdwAlertDialogUtils> sdwAlertDialogUtilsProvider) {
    return new SdwBaseActivity_MembersInjector(permissionHelperProvider, sdwAlertDialogUtilsProvider);
  }

  @Override
  public void injectMembers(SdwBaseActivity instance) {
    injectPermissionHelper(instance, permissionHelperProvider.get());
    injectSdwAlertDialogUtils(instance, sdwAlertDialogUtilsProvider.get());
  }

  public static void injectPermissionHelper(SdwBaseActivity instance,
      PermissionHelper permissionHelper) {
    // Plain field assignment with no null check; a later injection overwrites the earlier value.
    instance.permissionHelper = permissionHelper;
  }

  public static void injectSdwAlertDialogUtils(SdwBaseActivity instance,
      ISdwAlertDialogUtils sdwAlertDialogUtils) {
    instance.sdwAlertDialogUtils = sdwAlertDialogUtils;
  }
}
