/*
 * Fills the dependency fields of a PreferencesVM that already exists, following Dagger's
 * MembersInjector interface. The constructor, or create, stores seven providers. injectMembers
 * then takes one value from each provider and hands it to a setter: first the two setters of
 * SvelBaseViewModel_MembersInjector, then the five static setters declared here. Those setters are
 * public and keep no state, so PreferencesVM_Factory calls them directly after creating an
 * instance. As a result both classes write the same fields in the same order.
 */
package com.ralsator.android.models.view;

import com.ralsator.android.facades.ProfileFacade;
import com.ralsator.android.managers.LoadingSpinnerDialogManager;
import com.ralsator.android.managers.navigation.NavigationManager;
import com.ralsator.android.managers.AlertDialogManager;
import com.ralsator.android.utils.MixpanelHelper;
import core.app.base.utils.DeepLinkParsingUtility;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreferencesVM_MembersInjector implements MembersInjector<PreferencesVM> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<MixpanelHelper> mixpanelHelperProvider;

  private final Provider<LoadingSpinnerDialogManager> loadingSpinnerDialogManagerProvider;

  private final Provider<AlertDialogManager> alertDialogManagerProvider;

  private final Provider<ProfileFacade> profileFacadeProvider;

  /**
   * Feeds the mMixpanelHelper field. mixpanelHelperProvider, of the same type, feeds the
   * SvelBaseViewModel_MembersInjector setter instead.
   */
  private final Provider<MixpanelHelper> mMixpanelHelperProvider;

  private final Provider<DeepLinkParsingUtility> deepLinkParsingUtilityProvider;

  /**
   * Stores each provider as given, with no null check and no call to get. Values are fetched only
   * when injectMembers runs.
   */
  public PreferencesVM_MembersInjector(Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<LoadingSpinnerDialogManager> loadingSpinnerDialogManagerProvider,
      Provider<AlertDialogManager> alertDialogManagerProvider,
      Provider<ProfileFacade> profileFacadeProvider,
      Provider<MixpanelHelper> mMixpanelHelperProvider,
      Provider<DeepLinkParsingUtility> deepLinkParsingUtilityProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.mixpanelHelperProvider = mixpanelHelperProvider;
    this.loadingSpinnerDialogManagerProvider = loadingSpinnerDialogManagerProvider;
    this.alertDialogManagerProvider = alertDialogManagerProvider;
    this.profileFacadeProvider = profileFacadeProvider;
    this.mMixpanelHelperProvider = mMixpanelHelperProvider;
    this.deepLinkParsingUtilityProvider = deepLinkParsingUtilityProvider;
  }

  /**
   * Forwards its arguments to the constructor in unchanged order. It returns the MembersInjector
   * interface type rather than this class.
   */
  public static MembersInjector<PreferencesVM> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<LoadingSpinnerDialogManager> loadingSpinnerDialogManagerProvider,
      Provider<AlertDialogManager> alertDialogManagerProvider,
      Provider<ProfileFacade> profileFacadeProvider,
      Provider<MixpanelHelper> mMixpanelHelperProvider,
      Provider<DeepLinkParsingUtility> deepLinkParsingUtilityProvider) {
    return new PreferencesVM_MembersInjector(navigationManagerProvider, mixpanelHelperProvider, loadingSpinnerDialogManagerProvider, alertDialogManagerProvider, profileFacadeProvider, mMixpanelHelperProvider, deepLinkParsingUtilityProvider);
  }

  @Override
  public void injectMembers(PreferencesVM instance) {
    // Every call asks each provider again, so injecting the same PreferencesVM twice overwrites
    // all seven fields with whatever the providers return at that moment.
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    // From here on, this class's own setters fill the fields declared for PreferencesVM.
    injectLoadingSpinnerDialogManager(instance, loadingSpinnerDialogManagerProvider.get());
    injectAlertDialogManager(instance, alertDialogManagerProvider.get());
    injectProfileFacade(instance, profileFacadeProvider.get());
    // Filled from its own provider, separate from mixpanelHelperProvider used at the top of this
    // method. The two Mixpanel fields can therefore hold different objects if the providers
    // differ.
    injectMMixpanelHelper(instance, mMixpanelHelperProvider.get());
    // If any provider throws before this point, the fields already set keep their new values and
    // the later ones keep their old values.
    injectDeepLinkParsingUtility(instance, deepLinkParsingUtilityProvider.get());
  }

  /**
   * A plain field write with no validation, so a null argument is stored as is. Because this class
   * writes the field directly, PreferencesVM cannot declare it private.
   */
  public static void injectLoadingSpinnerDialogManager(PreferencesVM instance,
      LoadingSpinnerDialogManager loadingSpinnerDialogManager) {
    instance.loadingSpinnerDialogManager = loadingSpinnerDialogManager;
  }

  public static void injectAlertDialogManager(PreferencesVM instance,
      AlertDialogManager alertDialogManager) {
    instance.alertDialogManager = alertDialogManager;
  }

  public static void injectProfileFacade(PreferencesVM instance, ProfileFacade profileFacade) {
    instance.profileFacade = profileFacade;
  }

  public static void injectMMixpanelHelper(PreferencesVM instance,
      MixpanelHelper mMixpanelHelper) {
    instance.mMixpanelHelper = mMixpanelHelper;
  }

  public static void injectDeepLinkParsingUtility(PreferencesVM instance,
      DeepLinkParsingUtility deepLinkParsingUtility) {
    // This setter is called both from injectMembers and from PreferencesVM_Factory.get. A new
    // PreferencesVM dependency therefore needs a provider, a setter and a call in each of the two
    // classes.
    instance.deepLinkParsingUtility = deepLinkParsingUtility;
  }
}
