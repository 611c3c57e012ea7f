/*
 * Builds a ready SignUpVM when Dagger asks for one. It holds one javax.inject Provider per
 * dependency, fixed at construction. Each get() call creates a new SignUpVM with its no-argument
 * constructor, then pulls a value from every provider and writes it into the object. The two
 * fields of the parent class are written through SvelBaseViewModel_MembersInjector, and the other
 * eleven through the static setters of SignUpVM_MembersInjector. This class and that injector
 * therefore have to change together when a SignUpVM dependency is added, removed or retyped.
 */
package com.ralsator.android.models.view;

import com.ralsator.android.facades.AppConfigFacade;
import com.ralsator.android.facades.DataFacadeManager;
import app.main.core.facades.DynamicOverlayFacade;
import com.ralsator.android.managers.AlertDialogManager;
import app.main.core.managers.DynamicOverlayManager;
import app.main.core.managers.PickerDialogManager;
import com.ralsator.android.secommon.managers.PushNotificationManager;
import com.ralsator.android.managers.navigation.NavigationManager;
import app.main.core.utils.GoogleUtil;
import common.app.core.helpers.KochavaHelper;
import com.ralsator.android.utils.MixpanelHelper;
import app.shared.lib.common.analytics.MixpanelCommonHelper;
import app.common.core.base.prefs.Prefs;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger's Factory extends Provider, so other factories can take this object directly as their
 * source of SignUpVM instances.
 */
public final class SignUpVM_Factory implements Factory<SignUpVM> {
    /**
     * The provider fields are read only inside get(), so no dependency is resolved until a
     * SignUpVM is requested. This class caches nothing, so whether two SignUpVM objects share one
     * manager depends only on the provider passed in.
     */
    private final Provider<NavigationManager> navigationManagerProvider;

    private final Provider<MixpanelHelper> mixpanelHelperProvider;

    private final Provider<PickerDialogManager> mPickerDialogManagerProvider;

    private final Provider<AlertDialogManager> alertDialogManagerProvider;

    private final Provider<DataFacadeManager> dataFacadeManagerProvider;

    private final Provider<PushNotificationManager> pushNotificationManagerProvider;

    private final Provider<DynamicOverlayFacade> dynamicOverlayFacadeProvider;

    private final Provider<DynamicOverlayManager> dynamicOverlayManagerProvider;

    private final Provider<AppConfigFacade> appConfigFacadeProvider;

    private final Provider<KochavaHelper> kochavaProvider;

    private final Provider<MixpanelCommonHelper> mixpanelCommonHelperProvider;

    private final Provider<Prefs> prefsProvider;

    private final Provider<GoogleUtil> googleUtilProvider;

    /**
     * Stores the providers exactly as given, with no null checks. A null provider fails only
     * later, when get() calls it.
     */
    public SignUpVM_Factory(Provider<NavigationManager> navigationManagerProvider,
                            Provider<MixpanelHelper> mixpanelHelperProvider,
                            Provider<PickerDialogManager> mPickerDialogManagerProvider,
                            Provider<AlertDialogManager> alertDialogManagerProvider,
                            Provider<DataFacadeManager> dataFacadeManagerProvider,
                            Provider<PushNotificationManager> pushNotificationManagerProvider,
                            Provider<DynamicOverlayFacade> dynamicOverlayFacadeProvider,
                            Provider<DynamicOverlayManager> dynamicOverlayManagerProvider,
                            Provider<AppConfigFacade> appConfigFacadeProvider,
                            Provider<KochavaHelper> kochavaProvider,
                            Provider<MixpanelCommonHelper> mixpanelCommonHelperProvider,
                            Provider<Prefs> prefsProvider,
                            Provider<GoogleUtil> googleUtilProvider) {
        this.navigationManagerProvider = navigationManagerProvider;
        this.mixpanelHelperProvider = mixpanelHelperProvider;
        this.mPickerDialogManagerProvider = mPickerDialogManagerProvider;
        this.alertDialogManagerProvider = alertDialogManagerProvider;
        this.dataFacadeManagerProvider = dataFacadeManagerProvider;
        this.pushNotificationManagerProvider = pushNotificationManagerProvider;
        this.dynamicOverlayFacadeProvider = dynamicOverlayFacadeProvider;
        this.dynamicOverlayManagerProvider = dynamicOverlayManagerProvider;
        this.appConfigFacadeProvider = appConfigFacadeProvider;
        this.kochavaProvider = kochavaProvider;
        this.mixpanelCommonHelperProvider = mixpanelCommonHelperProvider;
        this.prefsProvider = prefsProvider;
        this.googleUtilProvider = googleUtilProvider;
    }

    /**
     * Creates a new instance on every call and returns none from a cache. Each injected field
     * stays unset from newInstance() until its own inject line runs.
     */
    @Override
    public SignUpVM get() {
        SignUpVM instance = newInstance();
        // The navigation manager and Mixpanel helper fields live in the parent view model, so the
        // parent's injector sets them, and it does so before any SignUpVM-level field.
        SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
        SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
        // From here on each line calls a static setter that assigns one SignUpVM field directly.
        // The field order below matches SignUpVM_MembersInjector.injectMembers, so both paths
        // build the same object.
        SignUpVM_MembersInjector.injectMPickerDialogManager(instance, mPickerDialogManagerProvider.get());
        SignUpVM_MembersInjector.injectAlertDialogManager(instance, alertDialogManagerProvider.get());
        SignUpVM_MembersInjector.injectDataFacadeManager(instance, dataFacadeManagerProvider.get());
        SignUpVM_MembersInjector.injectPushNotificationManager(instance, pushNotificationManagerProvider.get());
        SignUpVM_MembersInjector.injectDynamicOverlayFacade(instance, dynamicOverlayFacadeProvider.get());
        SignUpVM_MembersInjector.injectDynamicOverlayManager(instance, dynamicOverlayManagerProvider.get());
        SignUpVM_MembersInjector.injectAppConfigFacade(instance, appConfigFacadeProvider.get());
        // The provider named kochavaProvider supplies a KochavaHelper, which goes into the field
        // named kochava.
        SignUpVM_MembersInjector.injectKochava(instance, kochavaProvider.get());
        SignUpVM_MembersInjector.injectMixpanelCommonHelper(instance, mixpanelCommonHelperProvider.get());
        SignUpVM_MembersInjector.injectPrefs(instance, prefsProvider.get());
        SignUpVM_MembersInjector.injectGoogleUtil(instance, googleUtilProvider.get());
        // Every field has been assigned by this point, so the caller never sees a half-built
        // object through this path.
        return instance;
    }

    /**
     * Static entry point with the same effect as the constructor. Arguments are positional, but
     * every provider here has a distinct type, so a swapped pair fails to compile instead of
     * miswiring.
     */
    public static SignUpVM_Factory create(Provider<NavigationManager> navigationManagerProvider,
                                          Provider<MixpanelHelper> mixpanelHelperProvider,
                                          Provider<PickerDialogManager> mPickerDialogManagerProvider,
                                          Provider<AlertDialogManager> alertDialogManagerProvider,
                                          Provider<DataFacadeManager> dataFacadeManagerProvider,
                                          Provider<PushNotificationManager> pushNotificationManagerProvider,
                                          Provider<DynamicOverlayFacade> dynamicOverlayFacadeProvider,
                                          Provider<DynamicOverlayManager> dynamicOverlayManagerProvider,
                                          Provider<AppConfigFacade> appConfigFacadeProvider,
                                          Provider<KochavaHelper> kochavaProvider,
                                          Provider<MixpanelCommonHelper> mixpanelCommonHelperProvider,
                                          Provider<Prefs> prefsProvider,
                                          Provider<GoogleUtil> googleUtilProvider) {
        return new SignUpVM_Factory(navigationManagerProvider, mixpanelHelperProvider, mPickerDialogManagerProvider, alertDialogManagerProvider, dataFacadeManagerProvider, pushNotificationManagerProvider, dynamicOverlayFacadeProvider, dynamicOverlayManagerProvider, appConfigFacadeProvider, kochavaProvider, mixpanelCommonHelperProvider, prefsProvider, googleUtilProvider);
    }

    /**
     * Plain construction with no injection. A caller that uses this directly gets a SignUpVM whose
     * injected fields are all unset until someone fills them, for example
     * SignUpVM_MembersInjector.injectMembers.
     */
    public static SignUpVM newInstance() {
        return new SignUpVM();
    }
}
