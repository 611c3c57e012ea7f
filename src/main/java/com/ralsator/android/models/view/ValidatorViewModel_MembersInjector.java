/*
 * Sets a ValidatorViewModel's single navigation manager field from a stored provider. The create
 * method is a static wrapper around the constructor, and injectMembers does the assignment.
 */
package com.ralsator.android.models.view;

import com.ralsator.android.managers.navigation.NavigationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ValidatorViewModel_MembersInjector implements MembersInjector<ValidatorViewModel> {
  private final Provider<NavigationManager> navigationManagerProvider;

  public ValidatorViewModel_MembersInjector(
      Provider<NavigationManager> navigationManagerProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
  }

  public static MembersInjector<ValidatorViewModel> create(
      Provider<NavigationManager> navigationManagerProvider) {
    return new ValidatorViewModel_MembersInjector(navigationManagerProvider);
  }

  @Override
  public void injectMembers(ValidatorViewModel instance) {
    // A null target throws NullPointerException with a message instead of failing at the field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get once per injection; the provider's binding decides whether the instances are
    // shared.
    instance.navigationManager = navigationManagerProvider.get();
  }
}
