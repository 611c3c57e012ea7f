/*
 * Builds HowItWorksVM objects for Dagger. get() calls the no-argument constructor through
 * newInstance() and then sets seven dependency fields from the providers held here, so the caller
 * gets a view model that is ready for onCreate. The first two providers fill SvelBaseViewModel's
 * members. The other five fill HowItWorksVM's own fields through HowItWorksVM_MembersInjector. The
 * constructor and create() take the same seven providers in the same order and do not check them.
 */
package com.ralsator.android.models.view;

import com.ralsator.android.facades.AppConfigFacade;
import com.ralsator.android.managers.LoadingSpinnerDialogManager;
import com.ralsator.android.managers.navigation.NavigationManager;
import com.ralsator.android.managers.AlertDialogManager;
import com.ralsator.android.utils.MixpanelHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HowItWorksVM_Factory implements Factory<HowItWorksVM> {
  /**
   * Two NavigationManager providers are kept apart: this one goes to the base class member, and
   * navigationManagerProvider2 goes to HowItWorksVM's own navigationManager field, which
   * skipCommand uses.
   */
  private final Provider<NavigationManager> navigationManagerProvider;

  /**
   * Likewise for MixpanelHelper: this one feeds the base class, and mMixpanelHelperProvider feeds
   * the mMixpanelHelper field that trackPage and trackSkip are called on.
   */
  private final Provider<MixpanelHelper> mixpanelHelperProvider;

  private final Provider<MixpanelHelper> mMixpanelHelperProvider;

  private final Provider<AppConfigFacade> appConfigFacadeProvider;

  private final Provider<AlertDialogManager> alertDialogManagerProvider;

  private final Provider<LoadingSpinnerDialogManager> loadingSpinnerDialogManagerProvider;

  private final Provider<NavigationManager> navigationManagerProvider2;

  /**
   * Arguments are matched only by position. Because two pairs share a type, swapping the
   * NavigationManager or MixpanelHelper arguments still compiles but fills the wrong fields.
   */
  public HowItWorksVM_Factory(Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<MixpanelHelper> mMixpanelHelperProvider,
      Provider<AppConfigFacade> appConfigFacadeProvider,
      Provider<AlertDialogManager> alertDialogManagerProvider,
      Provider<LoadingSpinnerDialogManager> loadingSpinnerDialogManagerProvider,
      Provider<NavigationManager> navigationManagerProvider2) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.mixpanelHelperProvider = mixpanelHelperProvider;
    this.mMixpanelHelperProvider = mMixpanelHelperProvider;
    this.appConfigFacadeProvider = appConfigFacadeProvider;
    this.alertDialogManagerProvider = alertDialogManagerProvider;
    this.loadingSpinnerDialogManagerProvider = loadingSpinnerDialogManagerProvider;
    this.navigationManagerProvider2 = navigationManagerProvider2;
  }

  @Override
  public HowItWorksVM get() {
    // The constructor runs first and asks ApplicationComponent2 to inject the object itself. The
    // assignments below come after it, so their values are the ones left in the fields.
    HowItWorksVM instance = newInstance();
    // Each provider's get() is called once per call here, so every call returns a new HowItWorksVM
    // filled with the values from that call.
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    HowItWorksVM_MembersInjector.injectMMixpanelHelper(instance, mMixpanelHelperProvider.get());
    HowItWorksVM_MembersInjector.injectAppConfigFacade(instance, appConfigFacadeProvider.get());
    HowItWorksVM_MembersInjector.injectAlertDialogManager(instance, alertDialogManagerProvider.get());
    HowItWorksVM_MembersInjector.injectLoadingSpinnerDialogManager(instance, loadingSpinnerDialogManagerProvider.get());
    HowItWorksVM_MembersInjector.injectNavigationManager(instance, navigationManagerProvider2.get());
    return instance;
  }

  public static HowItWorksVM_Factory create(Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<MixpanelHelper> mMixpanelHelperProvider,
      Provider<AppConfigFacade> appConfigFacadeProvider,
      Provider<AlertDialogManager> alertDialogManagerProvider,
      Provider<LoadingSpinnerDialogManager> loadingSpinnerDialogManagerProvider,
      Provider<NavigationManager> navigationManagerProvider2) {
    return new HowItWorksVM_Factory(navigationManagerProvider, mixpanelHelperProvider, mMixpanelHelperProvider, appConfigFacadeProvider, alertDialogManagerProvider, loadingSpinnerDialogManagerProvider, navigationManagerProvider2);
  }

  public static HowItWorksVM newInstance() {
    return new HowItWorksVM();
  }
}
