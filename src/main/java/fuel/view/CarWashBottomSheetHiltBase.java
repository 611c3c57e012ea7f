/*
 * Base for a bottom sheet dialog that connects a Hilt fragment component to the fragment
 * lifecycle. On attach it first wraps the host context, then has the component, cast to
 * OtherInjector, inject the concrete CarWashDealsDetailBottomSheetFragment. The
 * FragmentComponentManager is created lazily in componentManager. getContext, the layout inflater
 * and the default ViewModel factory all reach the component through it. The baseContext and
 * injected fields turn repeated attach calls into no-ops.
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

public abstract class CarWashBottomSheetHiltBase extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {

    /**
     * Filled lazily by componentManager; volatile so a thread that sees it non-null also sees the
     * fully built manager.
     */
    public volatile FragmentComponentManager componentManagerCache;
    public final Object componentLock = new Object();
    public ContextWrapper baseContext;
    public boolean injected = false;

    /**
     * Holds Hilt's flag telling whether the getContext fix is disabled; when true, getContext
     * keeps returning baseContext after detach.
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
     * Double-checked locking: the outer check skips the lock once the cache is set, and the inner
     * one stops two threads that both saw null from each building a manager.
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
        // Before the first attach super.getContext() is null and contextReady is false, so this
        // returns null rather than building a wrapper around nothing.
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
     * The cast assumes this object is a CarWashDealsDetailBottomSheetFragment; any other subclass
     * fails with ClassCastException at attach.
     */
    public void inject() {
        if (!injected) {
            // Set before injecting, so the second onAttach overload skips injection, and a failed
            // injection is not retried.
            injected = true;
            ((OtherInjector) generatedComponent()).inject((CarWashDealsDetailBottomSheetFragment) UnsafeCasts.unsafeCast(this));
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
        // A repeat attach must come from the activity behind the existing wrapper, because
        // initializeComponentContext never replaces it; otherwise this throws
        // IllegalStateException.
        Preconditions.checkState(wrapper == null
                        || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
