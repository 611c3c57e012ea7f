/*
 * Supplies Hilt injection for PhoneOTPVerificationFragment. The component manager is created
 * lazily under a lock. The context and inflater are wrapped so lookups resolve to the fragment
 * component. Members are injected only once, whichever onAttach overload fires first. Each
 * overload prepares the context wrapper before calling inject, so the component is not requested
 * before the wrapper exists.
 */
package app.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.ralsator.android.userframework.ui.BaseDashboardFragment;
import com.ralsator.android.userframework.view.fragments.PhoneOTPVerificationFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for PhoneOTPVerificationFragment. It wraps the context, builds the component lazily
 * and injects members once on attach.
 */
public abstract class PhoneOtpVerificationFragmentBase<T extends ViewDataBinding> extends BaseDashboardFragment<T> implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public boolean disableGetContext;
    /**
     * Volatile so the unlocked first check in componentManager() sees a manager that another
     * thread has fully built.
     */
    public volatile FragmentComponentManager componentManagerCache;
    public final Object componentManagerLock = new Object();
    /**
     * Raised before injecting, so when both attach overloads run, only the first injects.
     */
    public boolean injected = false;

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final FragmentComponentManager componentManager() {
        // The lock is taken only while the cache is empty. The inner check keeps a racing thread
        // from building a second manager.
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
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Null while detached, except when the get-context fix is disabled; then the wrapper from
        // an earlier attach is still returned.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    public final void initializeComponentContext() {
        // Made once and then reused, so a later attach to another activity would reach this stale
        // wrapper; onAttach(Activity) checks for that.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Routes the default view model factory through this fragment's component, so Hilt view
        // models get their dependencies injected.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater original = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a context wrapped around the original, so inflated views can
        // reach the fragment component.
        return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // On a first attach the wrapper is null and the check passes. Afterwards, attaching to an
        // activity other than the wrapped one throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((PhoneOtpVerificationComponent) generatedComponent()).inject((PhoneOTPVerificationFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
