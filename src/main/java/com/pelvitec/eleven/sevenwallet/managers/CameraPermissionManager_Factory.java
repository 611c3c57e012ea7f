/*
 * Builds CameraPermissionManager instances for Dagger injection from a provider of
 * PermissionHelper.
 */
package com.pelvitec.eleven.sevenwallet.managers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CameraPermissionManager_Factory implements Factory<CameraPermissionManager> {
  public final Provider<PermissionHelper> permissionHelperProvider;

  public CameraPermissionManager_Factory(Provider<PermissionHelper> permissionHelperProvider) {
    this.permissionHelperProvider = permissionHelperProvider;
  }

  @Override
  public CameraPermissionManager get() {
    // Asks the provider on every call, so each get returns a new manager. Whether the helper is
    // shared between managers depends on the provider's scope.
    return newInstance(permissionHelperProvider.get());
  }

  public static CameraPermissionManager_Factory create(
      Provider<PermissionHelper> permissionHelperProvider) {
    return new CameraPermissionManager_Factory(permissionHelperProvider);
  }

  public static CameraPermissionManager newInstance(PermissionHelper permissionHelper) {
    return new CameraPermissionManager(permissionHelper);
  }
}
