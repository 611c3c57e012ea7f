/*
 * Base for CarWashFragment that sits on FuelBaseFragment with its binding type DB and attaches a
 * Hilt fragment component. On attach it wraps the host context once and then injects this object
 * through CarWashComponent. componentManager creates the FragmentComponentManager on first use.
 * From that manager come the component behind generatedComponent, the context from getContext, the
 * inflater's context and the default ViewModel factory. The baseContext and injected fields are
 * shared guards that make each setup step run once however many attach callbacks arrive.
 */
package fuel.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.ralsator.android.fuel.view.CarWashFragment;
import com.ralsator.android.fuel.view.FuelBaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class CarWashFragmentHiltBase<DB extends ViewDataBinding> extends FuelBaseFragment<DB>
        implements GeneratedComponentManagerHolder {

    /**
     * Cache for componentManager; volatile so the lock-free read never sees a half-built manager.
     */
    public volatile FragmentComponentManager componentManagerCache;
    public final Object componentLock = new Object();
    public ContextWrapper baseContext;
    public boolean injected = false;

    /**
     * Result of Hilt's getContext-fix flag for the host context; when true, a detached fragment
     * still hands out baseContext.
     */
    public boolean contextReady;

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking: one locked creation at most while the cache is null, then lock-free
     * reads.
     */
    public final FragmentComponentManager componentManager() {
        if (componentManagerCache == null) {
            synchronized (componentLock) {
                if (componentManagerCache == null) {
                    componentManagerCache = createComponentManager();
                }
            }
        }
        return componentManagerCache;
    }

    @Override
    public Context getContext() {
        // Returns null only while the host context is absent and the fix flag did not make
        // contextReady true; otherwise the wrapper is built on demand.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        this.initializeComponentContext();
        return baseContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the stock factory to Hilt's DefaultViewModelFactories so ViewModels created for
        // this fragment can use the component's bindings.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (baseContext == null) {
            baseContext =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The cast requires this object to be a CarWashFragment; any other subclass of this base
     * throws ClassCastException here.
     */
    public void inject() {
        if (!injected) {
            // Set before injecting so the other onAttach overload, or a failed attempt, never
            // causes a second injection.
            injected = true;
            ((CarWashComponent) generatedComponent()).inject((CarWashFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrapper = baseContext;
        // The wrapper is kept for life, so reattaching to another activity is rejected with
        // IllegalStateException.
        Preconditions.checkState(wrapper == null
                        || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
