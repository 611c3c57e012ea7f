/*
 * Sets up the whole process at start-up: injects dependencies, starts crash reporting, analytics
 * and attribution, registers broadcast receivers and activity lifecycle callbacks, runs an
 * AppStartupTask and configures downloadable emoji. The application context and a lazily created
 * ScreenTracker are shared with other classes through static getters. Order in onCreate matters:
 * injection happens before any injected field is used, and Kochava is configured before its device
 * ID is read. onTerminate releases the lifecycle callbacks and the refresh, two-factor and
 * location registrations.
 */
package com.ralsator.android.controllers.application;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.provider.FontRequest;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import androidx.multidex.MultiDex;

import com.kochava.base.Tracker;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.newrelic.agent.android.NewRelic;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.ralsator.android.R;

import common.AppInfo;
import com.ralsator.android.facades.DataFacadeManager;
import core.app.base.managers.AuthTokenManager;
import core.mobile.app.manager.MspLoginHelper;
import com.ralsator.android.secommon.managers.DataRefreshManager;
import shared.mobile.base.manager.WalletFeedItemManager;
import app.client.core.manager.Security2FAManager;
import com.ralsator.android.mco.manager.SelfCheckoutManager;
import core.mobile.app.receiver.DynamicOverlayReceiver;
import app.ui.MarketingCloudUtil;
import com.ralsator.android.utils.Logger;
import core.mobile.app.util.NavigationObserver;
import com.ralsator.android.utils.MixpanelHelper;
import core.mobile.app.util.ScreenTracker;
import core.location.sdk.service.bluetooth.BluetoothStateReceiver;
import core.location.sdk.service.config.SdkConfig;
import com.pelvitec.eleven.sevenwallet.modules.ApplicationReferenceModule;
import core.location.sdk.service.tracking.ActivityLifecycleTracker;
import core.lib.common.base.location.LocationTracker;
import lib.app.core.analytics.Analytics;
import lib.shared.app.core.base.AppContextProvider;

import javax.inject.Inject;

import org.json.JSONObject;

@Instrumented
public class Application extends android.app.Application {


    /**
     * Filled by injection, then overwritten in ensureDeviceInfo with the Analytics singleton.
     */
    @Inject
    Analytics deviceInfoManager;
    @Inject
    DataFacadeManager dataFacadeManager;

    @Inject
    AuthTokenManager authTokenManager;
    @Inject SelfCheckoutManager selfCheckoutManager;

    @Inject MarketingCloudUtil marketingCloudUtil;
    @Inject MspLoginHelper mspLoginHelper;
    @Inject
    DataRefreshManager dataRefreshManager;
    @Inject
    WalletFeedItemManager walletFeedItemManager;

    /**
     * Set once in onCreate and only if still null; it stays null until that point.
     */
    public static Context appContext;
    @Inject
    ActivityLifecycleTracker lifecycleTracker;

    @Inject Security2FAManager security2FAManager;

    public static Context getAppContext() {
        return appContext;
    }

    private static ScreenTracker sharedComponent;

    /**
     * Created on the first call and reused by every later call.
     */
    public static ScreenTracker getSharedComponent() {
        if(sharedComponent == null)
            sharedComponent = new ScreenTracker();
        return sharedComponent;
    }

    private MixpanelAPI mixpanelTracker;

    @Inject MixpanelHelper mixpanelHelper;

    /**
     * Initializes the marketing cloud only when it is enabled.
     */
    private void refreshIfNeeded() {
        if (marketingCloudUtil.isEnabled()) {
            marketingCloudUtil.initialize(Application.getAppContext());
        }
    }

    /**
     * An empty or short distinct ID triggers a reset; the super properties are read first and
     * registered again, so they survive the reset.
     */
    private void ensureDeviceInfo() {
        deviceInfoManager = Analytics.getInstance();
        String deviceId = deviceInfoManager.getDistinctId();
        if (TextUtils.isEmpty(deviceId) || deviceId.length() < 20) {
            JSONObject props = deviceInfoManager.getSuperProperties();
            deviceInfoManager.reset(false);
            deviceInfoManager.registerSuperProperties(props);
        }
    }

    /**
     * Applies the same reset rule to the Mixpanel helper, then identifies the session user,
     * attaches the Kochava device ID and flushes. Tracker.configure runs earlier in onCreate,
     * before this reads Tracker.getDeviceId.
     */
    private void initUserProfile() {
        String userId = mixpanelHelper.getDistinctId();
        if (TextUtils.isEmpty(userId) || userId.length() < 20) {
            JSONObject props = mixpanelHelper.getSuperProperties();
            mixpanelHelper.reset();
            mixpanelHelper.registerSuperProperties(props);
        }
        mixpanelHelper.identify(ApplicationComponent2.getInstance().getSession().getUserId());
        mixpanelHelper.setDeviceId(Tracker.getDeviceId());
        mixpanelHelper.flush();
    }

    private void registerBluetoothReceiver() {
        // Listens for Bluetooth state changes
        BluetoothStateReceiver bluetoothStateReceiver = new BluetoothStateReceiver();
        registerReceiver(bluetoothStateReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
    }

    private void registerOverlayReceiver() {
        IntentFilter intentFilter = new IntentFilter("com.ralsator.android.SHOW_DYNAMIC_OVERLAY_REQUEST_ACTION");
        // The priority comes from a resource; receivers of an ordered broadcast with a higher
        // priority get it before this one.
        intentFilter.setPriority(getResources().getInteger(R.integer.dynamic_overlay_broadcast_low_priority));
        registerReceiver(new DynamicOverlayReceiver(), intentFilter);
    }

    /**
     * Runs the adapter lookup first, then registers the overlay and Bluetooth state receivers.
     */
    private void registerReceivers() {
        checkBluetoothAdapter();
        registerOverlayReceiver();
        registerBluetoothReceiver();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Keeps the first context stored if the field was already set.
        if (appContext == null) {
            appContext = getApplicationContext();
        }

        NewRelic.withApplicationToken("YOUR_NEW_RELIC_APPLICATION_TOKEN").withCrashReportingEnabled(true).withLogLevel(2).start(this);

        Logger.trace(Application.class.getSimpleName());
        ApplicationReferenceModule.setApplication(this);
        // Must come before AppContextProvider.init and initUserProfile, which use injected fields.
        initDependencies();
        initAnalytics();
        mixpanelTracker = ApplicationComponent2.getInstance().getMixpanel();
        Tracker.configure(ApplicationComponent2.getInstance().getKochavaConfiguration());
        NavigationObserver.register(this);
        AppContextProvider.init(this, selfCheckoutManager, authTokenManager);
        // Starts the startup work asynchronously; onCreate continues without waiting for it.
        new AppStartupTask(this).execute();
        registerReceivers();
        initUserProfile();
        ensureDeviceInfo();
        refreshIfNeeded();
        // Replaces the injected tracker with the singleton, and onTerminate unregisters this same
        // instance.
        lifecycleTracker = ActivityLifecycleTracker.getInstance();
        registerActivityLifecycleCallbacks(lifecycleTracker);
        // Requests the emoji font from the Google Play services font provider, verified against
        // the certificates in the array resource.
        FontRequest fontRequest = new FontRequest(
                "com.google.android.gms.fonts",
                "com.google.android.gms",
                "Noto Color Emoji Compat",
                R.array.com_google_android_gms_fonts_certs);
        EmojiCompat.Config builder = new FontRequestEmojiCompatConfig(this, fontRequest);
        // With replace-all off, EmojiCompat only replaces emoji the system cannot render, and the
        // span indicator stays off.
        builder.setReplaceAll(false);
        builder.setEmojiSpanIndicatorEnabled(false);
        builder.registerInitCallback(new EmojiInitCallback(this));
        EmojiCompat.init((FontRequestEmojiCompatConfig) builder);
        dataRefreshManager.registerForegroundManagerBroadCast();
        walletFeedItemManager.start();
        security2FAManager.register();
    }

    /**
     * Android does not call onTerminate on production devices, so these releases run only in
     * emulated processes.
     */
    @Override
    public void onTerminate() {
        ApplicationReferenceModule.clearReference();
        unregisterActivityLifecycleCallbacks(lifecycleTracker);
        dataRefreshManager.clearAll();
        security2FAManager.unregister();
        LocationTracker.instance.stop();
        LocationTracker.instance.shutdown();
        super.onTerminate();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed in attachBaseContext so classes in secondary dex files can load before
        // onCreate runs.
        MultiDex.install(this);
    }

    /**
     * Protected so a subclass can supply its own injection; onCreate calls it before any injected
     * field is read.
     */
    protected void initDependencies() {
        ApplicationComponent2.getInstance().inject(this);
    }
    private void checkBluetoothAdapter() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            BluetoothManager bluetoothManager = (BluetoothManager) appContext.getSystemService(Context.BLUETOOTH_SERVICE);
            BluetoothAdapter mBluetoothAdapter = bluetoothManager.getAdapter();
        } else {
            BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        }
    }

    /**
     * Writes the SDK app key and fixed version name and code into the shared AppInfo singleton.
     */
    private void initAnalytics() {
        AppInfo.getInstance().setAppKey(SdkConfig.APP_KEY);
        AppInfo.getInstance().setVersionName("3.9.260");
        AppInfo.getInstance().setVersionCode(92928);
    }

}
