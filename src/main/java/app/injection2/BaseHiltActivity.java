/*
 * Gives MainActivity Hilt injection on top of a DataBoundActivity base. The constructor registers
 * a context-available listener. When the context arrives, inject asks the lazily built activity
 * component to fill MainActivity's fields. ViewModels are created through Hilt's factory wrapped
 * around the inherited one.
 */
package app.injection2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.ralsator.android.MainActivity;

import app.base.DataBoundActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseHiltActivity extends DataBoundActivity
        implements GeneratedComponentManager {

    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Keeps inject to a single run per instance, even if the context listener fires again.
     */
    public boolean injected = false;

    public BaseHiltActivity() {
        // Registered from the constructor, before any context is available, so inject runs once
        // the activity first gets its context.
        registerContextListener();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            // Double-checked locking with the volatile field, so only one manager is built even
            // under concurrent calls.
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ActivityInjector activityInjector = (ActivityInjector) generatedComponent();
            // Throws ClassCastException unless this activity is a MainActivity; the component must
            // also implement ActivityInjector for the cast above.
            MainActivity mainActivity = (MainActivity) UnsafeCasts.unsafeCast(this);
            activityInjector.injectMainActivity(mainActivity);
        }
    }
}
