/*
 * Base for a data-bound fragment that connects it to Hilt dependency injection. On attach,
 * initializeComponentContext wraps the host context once into baseContext. Then inject casts the
 * component from componentManager to AutoReloadComponent and passes this fragment to it. The
 * manager is built lazily behind a volatile field and a lock, and injectionDone limits injection
 * to one call across both onAttach overloads. getContext and onGetLayoutInflater hand out the
 * wrapped context.
 */
package app.garretec.autoreload;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.ralsator.android.secommon.view.fragments.ViewBindingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class AutoReloadFragmentBase<DB extends ViewDataBinding> extends ViewBindingFragment<DB> implements
        GeneratedComponentManager {

    /**
     * Wrapped host context, built once and never cleared, so later attaches reuse it.
     */
    public ContextWrapper baseContext;

    /**
     * Set from {@link FragmentGetContextFix} with the host context when the component context is created.
     */
    public boolean contextReady;

    /**
     * Volatile so that a manager published under the lock is seen fully built by threads that skip
     * the lock.
     */
    public volatile FragmentComponentManager cachedComponentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Set before injecting, so a second onAttach call, or an exception thrown during injection,
     * never leads to a second injection.
     */
    public boolean injectionDone = false;

    /**
     * Returns the {@link FragmentComponentManager} for this fragment, creating it once under a lock.
     */
    public final FragmentComponentManager componentManager() {
        if (cachedComponentManager == null) {
            synchronized (componentManagerLock) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating a manager.
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    /**
     * Creates the {@link FragmentComponentManager} for this fragment.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With no host context and contextReady false, this reports no context. Otherwise it
        // builds the wrapper if needed and returns it, even after detach when contextReady is
        // true.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initializeComponentContext();
        return baseContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (baseContext == null) {
            baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Injects this fragment through the generated component, only once.
     */
    public void inject() {
        if (!injectionDone) {
            injectionDone = true;
            ((AutoReloadComponent) generatedComponent()).injectAutoReloadFragment(
                    UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    /**
     * {@inheritDoc}
     *
     * <p>This method returns a copy of the inflater whose context is wrapped by
     * {@link FragmentComponentManager}.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get the wrapped context rather than the host's.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = baseContext;
        // Fails if an earlier attach built the wrapper around a different activity, since
        // baseContext is never rebuilt.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
