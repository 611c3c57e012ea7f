/*
 * Hooks a DeliveryBaseScreen into Hilt and injects it as an SENLocationDisabledFragment. Either
 * attach callback first caches a context wrapper, then inject casts the component to
 * SENLocationDisabledFragmentInjector and injects members once. The component comes from a lazily
 * built FragmentComponentManager, and getContext and the layout inflater hand out component-aware
 * context wrappers.
 */
package app.injection;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.ralsator.android.sevennowdelivery.ui.fragment.DeliveryBaseScreen;
import com.ralsator.android.sevennowdelivery.ui.fragment.SENLocationDisabledFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltSENLocationDisabledFragment<DB extends ViewDataBinding> extends DeliveryBaseScreen<DB> implements GeneratedComponentManagerHolder {
    /**
     * Volatile because the fast path reads it without the lock.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    public final Object componentManagerLock = new Object();
    public ContextWrapper hiltContext;
    /**
     * When true, getContext keeps returning hiltContext even after super.getContext() becomes
     * null.
     */
    public boolean hasActivityContext;
    /**
     * Set before injecting, so later attaches never inject again.
     */
    public boolean injected = false;

    public final FragmentComponentManager componentManager() {
        if (this.cachedComponentManager == null) {
            // Re-checked under the lock so two threads cannot each create a manager.
            synchronized (this.componentManagerLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = createComponentManager();
                }
            }
        }
        return this.cachedComponentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before the first attach both are unset, so the fragment reports no context.
        if (super.getContext() == null && !this.hasActivityContext) {
            return null;
        }
        initializeComponentContext();
        return this.hiltContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper and reads the flag; later attaches reuse them.
        if (this.hiltContext == null) {
            this.hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasActivityContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Member injection runs only once, on the first attach.
    public void inject() {
        if (!this.injected) {
            // The cast below needs the concrete subclass to be an SENLocationDisabledFragment,
            // else it throws ClassCastException.
            this.injected = true;
            ((SENLocationDisabledFragmentInjector) generatedComponent()).injectSENLocationDisabledFragment((SENLocationDisabledFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // super.onAttach(context) may already have run onAttach(Activity); the guards in these two
        // methods make a repeat a no-op.
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater over a component-aware wrapper so views inflated for this fragment
        // see the fragment component.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException if an already attached fragment is attached to a different
        // activity.
        Preconditions.checkState(this.hiltContext == null || FragmentComponentManager.findActivity(this.hiltContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
