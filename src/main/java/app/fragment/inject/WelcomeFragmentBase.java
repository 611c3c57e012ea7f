/*
 * Wires a WelcomeFragment into Hilt through a FragmentComponentManager that is built lazily on
 * first use. Either onAttach overload wraps the host context once and then injects the fragment's
 * fields, and each step is guarded so repeat calls do nothing. getContext and onGetLayoutInflater
 * hand out the wrapped context, and the view model factory is layered over the superclass factory.
 * The cast in inject requires the concrete object to be a WelcomeFragment.
 */
package app.fragment.inject;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.ralsator.android.secommon.view.fragments.ViewBindingFragment;
import com.ralsator.android.userframework.ui.WelcomeFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class WelcomeFragmentBase<DB extends ViewDataBinding> extends ViewBindingFragment<DB> implements GeneratedComponentManager {

    /**
     * Set on first initialization and kept after detach; onAttach(Activity) reads it to tell a
     * repeat attach from the first one.
     */
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManagerCache;
    public final Object componentManagerLock = new Object();
    /**
     * When true, getContext keeps returning componentContext even after super.getContext() becomes
     * null.
     */
    public boolean hasOriginalContext;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * The volatile cache plus the lock mean createComponentManager runs at most once per instance,
     * even with concurrent callers.
     */
    public final FragmentComponentManager componentManager() {
        if (componentManagerCache == null) {
            synchronized (componentManagerLock) {
                if (componentManagerCache == null) {
                    componentManagerCache = createComponentManager();
                }
            }
        }
        return componentManagerCache;
    }

    @Override
    public Context getContext() {
        // Returns null only when there is no host context and hasOriginalContext is false, which
        // is also its default before the first initialization.
        if (super.getContext() == null && !hasOriginalContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext =
                    FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/ this);
            hasOriginalContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        // The flag is set before the component call, so a second attach, or a retry after that
        // call throws, skips injection.
        if (!injected) {
            injected = true;
            ((WelcomeFragmentComponent) generatedComponent()).inject(UnsafeCasts.<WelcomeFragment>unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get a context wrapped around the fragment rather than
        // the bare host context.
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before initializeComponentContext runs: null means this is the first attach,
        // otherwise the wrapper's activity must be this exact instance or checkState fails with
        // the message below.
        ContextWrapper contextWrapper = componentContext;
        // A retained fragment must not be attached to a different activity.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should"
                    + " not be retained.");
        initializeComponentContext();
        inject();
    }
}
