/*
 * Gives MainApplication Hilt injection. The component manager is created eagerly with a supplier
 * that builds AppComponent around this application's context. onCreate injects before running the
 * inherited onCreate.
 */
package app.injection2;

import android.app.Application;

import com.ralsator.android.MainApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseHiltApplication extends Application
        implements GeneratedComponentManager {
    public final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(new ComponentSupplier() {
                @Override
                public Object get() {
                    return AppComponent.builder()
                            .applicationContextModule(new ApplicationContextModule(BaseHiltApplication.this))
                            .build();
                }
            });
    /**
     * Stops a second inject call from injecting again.
     */
    public boolean injected = false;

    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ApplicationInjector applicationInjector = (ApplicationInjector) generatedComponent();
            MainApplication mainApplication = (MainApplication) UnsafeCasts.unsafeCast(this);
            applicationInjector.injectMainApplication(mainApplication);
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        // Injection comes first, so the application's fields are set before super.onCreate and
        // anything it triggers.
        inject();
        super.onCreate();
    }
}
