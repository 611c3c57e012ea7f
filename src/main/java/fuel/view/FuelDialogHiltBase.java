/*
 * Base for a bottom sheet dialog that connects a Hilt fragment component and injects the concrete
 * DealsDetailBottomSheetFragment via DispenserInjector. Attaching wraps the host context once and
 * then injects. The lazily built FragmentComponentManager in componentManager serves
 * generatedComponent, getContext, the cloned layout inflater and the ViewModel factory. The
 * baseContext and injected fields are shared by both onAttach overloads, so the work is done a
 * single time.
 */
package fuel.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class FuelDialogHiltBase extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {

    /**
     * Only componentManager assigns this, inside the lock; volatile keeps the unlocked check from
     * reading a half-initialised manager.
     */
    public volatile FragmentComponentManager componentManagerCache;
    public final Object componentLock = new Object();
    public ContextWrapper baseContext;
    public boolean injected = false;

    /**
     * From Hilt's getContext-fix flag; when true, the cached wrapper is still returned after the
     * host context is gone.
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
     * The null test is repeated under the lock so two threads racing here share one manager.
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
        // Returns null before the first attach, because neither a host context nor a flag-enabled
        // cached wrapper is available yet.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        this.initializeComponentContext();
        return baseContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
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
     * Requires this object to be a DealsDetailBottomSheetFragment; any other subclass throws
     * ClassCastException when attached.
     */
    public void inject() {
        if (!injected) {
            // Flag set ahead of the call, so a throw leaves it set and injection is never retried.
            injected = true;
            ((DispenserInjector) generatedComponent()).inject((DealsDetailBottomSheetFragment) UnsafeCasts.unsafeCast(this));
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
        // Each call wraps the inflater afresh so views inflated by this sheet can resolve the
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrapper = baseContext;
        // If a wrapper already exists, its activity must match the new one; otherwise checkState
        // throws IllegalStateException.
        Preconditions.checkState(wrapper == null
                        || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
