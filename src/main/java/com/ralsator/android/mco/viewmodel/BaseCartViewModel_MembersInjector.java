/*
 * Sets the event-tracking manager field on an existing BaseCartViewModel. The Basket and Cart
 * factories and injectors in this package also call the static injectMcoEventTrackingManager for
 * their own view models, which compiles only because those types are subtypes of
 * BaseCartViewModel. injectMembers asks the provider once per call.
 */
package com.ralsator.android.mco.viewmodel;

import com.ralsator.android.mco.manager.MCOEventTrackingManager;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class BaseCartViewModel_MembersInjector implements MembersInjector<BaseCartViewModel> {
  private final Provider<MCOEventTrackingManager> mcoEventTrackingManagerProvider;

  public BaseCartViewModel_MembersInjector(
      Provider<MCOEventTrackingManager> mcoEventTrackingManagerProvider) {
    this.mcoEventTrackingManagerProvider = mcoEventTrackingManagerProvider;
  }

  public static MembersInjector<BaseCartViewModel> create(
      Provider<MCOEventTrackingManager> mcoEventTrackingManagerProvider) {
    return new BaseCartViewModel_MembersInjector(mcoEventTrackingManagerProvider);
  }

  @Override
  public void injectMembers(BaseCartViewModel instance) {
    injectMcoEventTrackingManager(instance, mcoEventTrackingManagerProvider.get());
  }

  public static void injectMcoEventTrackingManager(BaseCartViewModel instance,
      MCOEventTrackingManager mcoEventTrackingManager) {
    // This direct write needs the field to stay visible to this package.
    instance.mcoEventTrackingManager = mcoEventTrackingManager;
  }
}
