/*
 * Dagger factory that creates FiltersDialogVM and then sets its two facades. The constructor
 * already reads both facades from its own ApplicationComponent2 injection to build appConfig, user
 * and the feature list. The values set here replace those fields afterwards but do not rebuild
 * that state.
 */
package com.ralsator.android.models.view;

import com.ralsator.android.facades.AppConfigFacade;
import com.ralsator.android.facades.ProfileFacade;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FiltersDialogVM_Factory implements Factory<FiltersDialogVM> {
  private final Provider<AppConfigFacade> appConfigFacadeProvider;

  private final Provider<ProfileFacade> profileFacadeProvider;

  public FiltersDialogVM_Factory(Provider<AppConfigFacade> appConfigFacadeProvider,
      Provider<ProfileFacade> profileFacadeProvider) {
    this.appConfigFacadeProvider = appConfigFacadeProvider;
    this.profileFacadeProvider = profileFacadeProvider;
  }

  @Override
  public FiltersDialogVM get() {
    // A new view model, with its own feature list, is built on each get call.
    FiltersDialogVM instance = newInstance();
    FiltersDialogVM_MembersInjector.injectAppConfigFacade(instance, appConfigFacadeProvider.get());
    FiltersDialogVM_MembersInjector.injectProfileFacade(instance, profileFacadeProvider.get());
    return instance;
  }

  public static FiltersDialogVM_Factory create(Provider<AppConfigFacade> appConfigFacadeProvider,
      Provider<ProfileFacade> profileFacadeProvider) {
    return new FiltersDialogVM_Factory(appConfigFacadeProvider, profileFacadeProvider);
  }

  public static FiltersDialogVM newInstance() {
    return new FiltersDialogVM();
  }
}
