/*
 * Injects this Firebase messaging service's dependencies from its Hilt service component before
 * Firebase's own onCreate runs. componentManager() creates the component manager lazily, exactly
 * once, and inject() casts this service to FCMListenerIntentService for the injector.
 */
package messaging;

import app.service.ServiceInjector;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.ralsator.android.service.FCMListenerIntentService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for FCMListenerIntentService only: its fields are injected from the service component in
 * onCreate, before the service's callbacks run.
 */
public abstract class BaseMessagingService extends FirebaseMessagingService
        implements GeneratedComponentManager {

    public volatile ServiceComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public void onCreate() {
        inject();
        super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the volatile field lets later calls skip the lock, and the second
     * null check under the lock stops two threads from each creating a manager.
     */
    public final ServiceComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    /**
     * The injected flag keeps a repeated call from injecting the fields a second time.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((ServiceInjector) generatedComponent()).injectFCMListenerIntentService(
                    UnsafeCasts.<FCMListenerIntentService>unsafeCast(this));
        }
    }
}
