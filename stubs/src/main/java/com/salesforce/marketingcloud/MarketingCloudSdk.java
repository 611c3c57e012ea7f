/* Stand-in for the Salesforce Marketing Cloud SDK (not served by any registry): the push module
 * instance. Once configured it keeps the registration, the push setting and the inbox on this
 * device; the inbox holds only what reaches it locally, since Marketing Cloud cannot be reached. */
package com.salesforce.marketingcloud;

import android.os.Handler;
import android.os.Looper;

import com.salesforce.marketingcloud.messages.inbox.InboxMessageManager;
import com.salesforce.marketingcloud.messages.push.PushMessageManager;
import com.salesforce.marketingcloud.registration.RegistrationManager;

import java.util.ArrayList;
import java.util.List;

public final class MarketingCloudSdk {

    private static volatile MarketingCloudSdk instance;
    private static volatile boolean initializing;
    private static final List<WhenReadyListener> waiting = new ArrayList<>();

    private final InboxMessageManager inboxMessageManager = new InboxMessageManager();
    private final RegistrationManager registrationManager = new RegistrationManager();
    private final PushMessageManager pushMessageManager;

    private MarketingCloudSdk(MarketingCloudConfig config) {
        pushMessageManager = new PushMessageManager(config.context, config.notificationCustomizationOptions);
    }

    /** Sets up the instance from config; called by SFMCSdk.configure. */
    public static boolean init(MarketingCloudConfig config) {
        List<WhenReadyListener> ready;
        synchronized (waiting) {
            initializing = true;
            instance = new MarketingCloudSdk(config);
            initializing = false;
            ready = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (WhenReadyListener listener : ready) deliver(listener);
        return true;
    }

    public static MarketingCloudSdk getInstance() {
        return instance;
    }

    public static boolean isReady() {
        return instance != null;
    }

    public static boolean isInitializing() {
        return initializing;
    }

    /** The listener gets the instance on the main thread, at once if ready, else once configured. */
    public static void requestSdk(WhenReadyListener listener) {
        synchronized (waiting) {
            if (instance == null) {
                waiting.add(listener);
                return;
            }
        }
        deliver(listener);
    }

    private static void deliver(WhenReadyListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.ready(instance));
    }

    public InboxMessageManager getInboxMessageManager() {
        return inboxMessageManager;
    }

    public RegistrationManager getRegistrationManager() {
        return registrationManager;
    }

    public PushMessageManager getPushMessageManager() {
        return pushMessageManager;
    }

    public interface WhenReadyListener {
        void ready(MarketingCloudSdk sdk);
    }
}
