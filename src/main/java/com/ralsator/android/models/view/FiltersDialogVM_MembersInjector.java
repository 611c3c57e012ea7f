/*
 * Fills a FiltersDialogVM's two facade fields after the object already exists, taking one instance
 * from each stored Provider on every injectMembers call. The static inject methods write the
 * package-private fields directly, so other injection code can set them without holding a
 * MembersInjector instance.
 */
package com.ralsator.android.models.view;

import com.ralsator.android.facades.AppConfigFacade;
import com.ralsator.android.facades.ProfileFacade;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FiltersDialogVM_MembersInjector implements MembersInjector<FiltersDialogVM> {
  private final Provider<AppConfigFacade> appConfigFacadeProvider;

  private final Provider<ProfileFacade> profileFacadeProvider;

  public FiltersDialogVM_MembersInjector(Provider<AppConfigFacade> appConfigFacadeProvider,
      Provider<ProfileFacade> profileFacadeProvider) {
    this.appConfigFacadeProvider = appConfigFacadeProvider;
    this.profileFacadeProvider = profileFacadeProvider;
  }

  public static MembersInjector<FiltersDialogVM> create(
      Provider<AppConfigFacade> appConfigFacadeProvider,
      Provider<ProfileFacade> profileFacadeProvider) {
    return new FiltersDialogVM_MembersInjector(appConfigFacadeProvider, profileFacadeProvider);
  }

  @Override
  public void injectMembers(FiltersDialogVM instance) {
    // The providers are asked afresh on each call, so whether facade objects are shared between
    // dialogs depends on how those providers are scoped.
    injectAppConfigFacade(instance, appConfigFacadeProvider.get());
    injectProfileFacade(instance, profileFacadeProvider.get());
  }

  public static void injectAppConfigFacade(FiltersDialogVM instance,
      AppConfigFacade appConfigFacade) {
    instance.appConfigFacade = appConfigFacade;
  }

  public static void injectProfileFacade(FiltersDialogVM instance,
      ProfileFacade profileFacade) {
    instance.profileFacade = profileFacade;
  }
}
