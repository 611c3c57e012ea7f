/*
 * Fills the two dependency fields of a ProximityDialogVM, the app config source and the analytics
 * helper, from providers that are queried when injectMembers runs. The static setters write the
 * fields directly, so those fields must stay reachable from this package.
 */
package com.ralsator.android.models.view;

import com.ralsator.android.facades.AppConfigFacade;
import app.shared.lib.common.analytics.MixpanelCommonHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProximityDialogVM_MembersInjector implements MembersInjector<ProximityDialogVM> {
  private final Provider<AppConfigFacade> appConfigFacadeProvider;

  private final Provider<MixpanelCommonHelper> mixpanelCommonHelperProvider;

  public ProximityDialogVM_MembersInjector(Provider<AppConfigFacade> appConfigFacadeProvider,
      Provider<MixpanelCommonHelper> mixpanelCommonHelperProvider) {
    this.appConfigFacadeProvider = appConfigFacadeProvider;
    this.mixpanelCommonHelperProvider = mixpanelCommonHelperProvider;
  }

  public static MembersInjector<ProximityDialogVM> create(
      Provider<AppConfigFacade> appConfigFacadeProvider,
      Provider<MixpanelCommonHelper> mixpanelCommonHelperProvider) {
    return new ProximityDialogVM_MembersInjector(appConfigFacadeProvider, mixpanelCommonHelperProvider);
  }

  @Override
  public void injectMembers(ProximityDialogVM instance) {
    // No base-class setters run here; only the two fields that ProximityDialogVM declares are set,
    // each from one provider call.
    injectAppConfigFacade(instance, appConfigFacadeProvider.get());
    injectMixpanelCommonHelper(instance, mixpanelCommonHelperProvider.get());
  }

  public static void injectAppConfigFacade(ProximityDialogVM instance,
      AppConfigFacade appConfigFacade) {
    instance.appConfigFacade = appConfigFacade;
  }

  public static void injectMixpanelCommonHelper(ProximityDialogVM instance,
      MixpanelCommonHelper mixpanelCommonHelper) {
    instance.mixpanelCommonHelper = mixpanelCommonHelper;
  }
}
