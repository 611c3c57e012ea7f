/*
 * Fills the injectable fields of a SignUpVM that already exists, for callers that construct the
 * object themselves. It holds the same thirteen providers, in the same order, as SignUpVM_Factory.
 * injectMembers takes one value from each provider and hands it to a setter. The static setters
 * are the only code in this file that writes SignUpVM fields, and SignUpVM_Factory.get calls them
 * too, so both creation paths go through the same assignments. The two parent-class fields are
 * delegated to SvelBaseViewModel_MembersInjector and are set before the eleven SignUpVM fields.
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

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector, whose contract is to set fields on an instance it did not
 * create.
 */
public final class SignUpVM_MembersInjector implements MembersInjector<SignUpVM> {
    /**
     * Each provider is queried once per injectMembers call and not stored beyond that call, so
     * every injection asks its providers again.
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
     * Keeps the provider references unchanged, without validation, in the same positional order as
     * the factory's constructor.
     */
    public SignUpVM_MembersInjector(Provider<NavigationManager> navigationManagerProvider,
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
     * Returns the interface type rather than this class, so callers depend only on injectMembers.
     * The argument order must match the constructor's.
     */
    public static MembersInjector<SignUpVM> create(Provider<NavigationManager> navigationManagerProvider,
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
        return new SignUpVM_MembersInjector(navigationManagerProvider, mixpanelHelperProvider, mPickerDialogManagerProvider, alertDialogManagerProvider, dataFacadeManagerProvider, pushNotificationManagerProvider, dynamicOverlayFacadeProvider, dynamicOverlayManagerProvider, appConfigFacadeProvider, kochavaProvider, mixpanelCommonHelperProvider, prefsProvider, googleUtilProvider);
    }

    /**
     * Every call overwrites whatever the fields held before, so running it twice on the same
     * SignUpVM replaces each dependency with a fresh provider value.
     */
    @Override
    public void injectMembers(SignUpVM instance) {
        // Parent-class fields go through the parent's injector because this class's setters take
        // SignUpVM and write only SignUpVM-level fields.
        SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
        SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
        // The unqualified calls from here down resolve to this class's own static setters.
        // SignUpVM_Factory calls the same methods, qualified, in the same order.
        injectMPickerDialogManager(instance, mPickerDialogManagerProvider.get());
        injectAlertDialogManager(instance, alertDialogManagerProvider.get());
        injectDataFacadeManager(instance, dataFacadeManagerProvider.get());
        injectPushNotificationManager(instance, pushNotificationManagerProvider.get());
        injectDynamicOverlayFacade(instance, dynamicOverlayFacadeProvider.get());
        injectDynamicOverlayManager(instance, dynamicOverlayManagerProvider.get());
        injectAppConfigFacade(instance, appConfigFacadeProvider.get());
        injectKochava(instance, kochavaProvider.get());
        injectMixpanelCommonHelper(instance, mixpanelCommonHelperProvider.get());
        injectPrefs(instance, prefsProvider.get());
        injectGoogleUtil(instance, googleUtilProvider.get());
    }

    /**
     * Each setter assigns a field of SignUpVM directly. The field must stay visible from this
     * package, because making it private would break both this class and SignUpVM_Factory.
     */
    public static void injectMPickerDialogManager(SignUpVM instance, PickerDialogManager mPickerDialogManager) {
        instance.mPickerDialogManager = mPickerDialogManager;
    }

    /**
     * Same direct assignment, for the alert dialog manager field. Passing null here stores null
     * with no check.
     */
    public static void injectAlertDialogManager(SignUpVM instance, AlertDialogManager alertDialogManager) {
        instance.alertDialogManager = alertDialogManager;
    }

    /**
     * Direct assignment of the DataFacadeManager field, with no validation of the value.
     */
    public static void injectDataFacadeManager(SignUpVM instance, DataFacadeManager dataFacadeManager) {
        instance.dataFacadeManager = dataFacadeManager;
    }

    /**
     * Direct assignment of the push notification manager field.
     */
    public static void injectPushNotificationManager(SignUpVM instance,
                                                     PushNotificationManager pushNotificationManager) {
        instance.pushNotificationManager = pushNotificationManager;
    }

    /**
     * Writes the DynamicOverlayFacade field. The next setter writes the separate
     * DynamicOverlayManager field, and the two must not be confused, because their types differ.
     */
    public static void injectDynamicOverlayFacade(SignUpVM instance,
                                                  DynamicOverlayFacade dynamicOverlayFacade) {
        instance.dynamicOverlayFacade = dynamicOverlayFacade;
    }

    public static void injectDynamicOverlayManager(SignUpVM instance,
                                                   DynamicOverlayManager dynamicOverlayManager) {
        instance.dynamicOverlayManager = dynamicOverlayManager;
    }

    /**
     * Direct assignment of the AppConfigFacade field.
     */
    public static void injectAppConfigFacade(SignUpVM instance, AppConfigFacade appConfigFacade) {
        instance.appConfigFacade = appConfigFacade;
    }

    /**
     * Setter name and field name both use "kochava", while the value's type is KochavaHelper.
     */
    public static void injectKochava(SignUpVM instance, KochavaHelper kochava) {
        instance.kochava = kochava;
    }

    /**
     * Writes the SignUpVM-level MixpanelCommonHelper field. The parent's MixpanelHelper field is
     * set separately, through SvelBaseViewModel_MembersInjector.
     */
    public static void injectMixpanelCommonHelper(SignUpVM instance, MixpanelCommonHelper mixpanelCommonHelper) {
        instance.mixpanelCommonHelper = mixpanelCommonHelper;
    }

    /**
     * Direct assignment of the Prefs field.
     */
    public static void injectPrefs(SignUpVM instance, Prefs prefs) {
        instance.prefs = prefs;
    }

    /**
     * The last setter that injectMembers and SignUpVM_Factory.get call, so googleUtil is the final
     * field to be filled.
     */
    public static void injectGoogleUtil(SignUpVM instance, GoogleUtil googleUtil) {
        instance.googleUtil = googleUtil;
    }
}
