/*
 * Sets the permission helper and the view model on any SdwBaseScreen subclass. Unlike the
 * Lazy-based injector for the bottom sheet, each provider is called at once and the resulting
 * instances are stored in the fields.
 */
package com.pelvitec.eleven.sevenwallet.ui.screen;

import androidx.databinding.ViewDataBinding;

import com.pelvitec.eleven.sevenwallet.managers.PermissionHelper;
import com.pelvitec.eleven.sevenwallet.model.view.SdwBaseViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * DB appears only in the screen's type; no field of that type is set here.
 */
public final class SdwBaseScreen_MembersInjector<VM extends SdwBaseViewModel, DB extends ViewDataBinding> implements MembersInjector<SdwBaseScreen<VM, DB>> {
  public final Provider<PermissionHelper> permissionsHelperProvider;

  public final Provider<VM> mViewModelProvider;

  public SdwBaseScreen_MembersInjector(
      Provider<PermissionHelper> permissionsHelperProvider,
      Provider<VM> mViewModelProvider) {
    this.permissionsHelperProvider = permissionsHelperProvider;
    this.mViewModelProvider = mViewModelProvider;
  }

  public static <VM extends SdwBaseViewModel, DB extends ViewDataBinding> MembersInjector<SdwBaseScreen<VM, DB>> create(
      Provider<PermissionHelper> permissionsHelperProvider,
      Provider<VM> mViewModelProvider) {
    return new SdwBaseScreen_MembersInjector<>(permissionsHelperProvider, mViewModelProvider);
  }

  /**
   * Resolves the helper first and then the view model. Each call asks the providers again, so
   * whether a screen gets a new view model depends on how that provider is scoped.
   */
  @Override
  public void injectMembers(SdwBaseScreen<VM, DB> instance) {
    injectPermissionsHelper(instance, permissionsHelperProvider.get());
    injectMViewModel(instance, mViewModelProvider.get());
  }

  public static <VM extends SdwBaseViewModel, DB extends ViewDataBinding> void injectPermissionsHelper(
      SdwBaseScreen<VM, DB> instance, PermissionHelper permissionsHelper) {
    instance.permissionsHelper = permissionsHelper;
  }

  /**
   * VM ties the stored view model to the screen's own type parameter, so a screen cannot receive a
   * view model of another type.
   */
  public static <VM extends SdwBaseViewModel, DB extends ViewDataBinding> void injectMViewModel(
      SdwBaseScreen<VM, DB> instance, VM mViewModel) {
    instance.mViewModel = mViewModel;
  }
}
