package app.service;

import com.ralsator.android.service.FCMListenerIntentService;

/**
 * Members-injection contract of the service component: the messaging service is the app's one
 * Android entry point among its services.
 */
public interface ServiceInjector {
    void injectFCMListenerIntentService(FCMListenerIntentService service);
}
