/*
 * Adds Hilt field injection to a BaseFragment subclass whose runtime class must be
 * StoreLocatorSelectStoreDetailsBottomSheetFragment. On attach it creates a context wrapper once
 * and injects once. Injection goes through the StoreLocatorSelectStoreFragmentInjector view of the
 * fragment component, which a lazily built FragmentComponentManager supplies. The wrapper and its
 * flag then decide what getContext returns.
 */
package app.detail.sheet;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ralsator.android.core.base.BaseFragment;
import com.ralsator.android.secommon.view.fragments.StoreLocatorSelectStoreDetailsBottomSheetFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseHiltDetailsBottomSheetFragment extends BaseFragment implements
        GeneratedComponentManager {

    public volatile FragmentComponentManager componentManager;

    // Holds a reference to the context.
    public ContextWrapper componentContext;
    /**
     * Comes from FragmentGetContextFix when the wrapper is made and does not change afterwards.
     * getContext uses it to decide whether a detached fragment still returns the wrapper.
     */
    public boolean componentContextReady;

    // Used to ensure thread-safety of the process of component creation and retrieval.
    public final Object lock = new Object();

    /**
     * Prevents double injection; it is set before the injector runs.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        // The wrapper is set up before injection. A repeat attach skips both steps, because each
        // checks its own field first.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Only a fresh fragment, or one reattached to the same activity, passes. Any other
        // activity makes checkState fail with this message.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public Context getContext() {
        // Returns null while detached only if componentContextReady is false.
        if (super.getContext() == null && !componentContextReady) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each call makes a new wrapper, separate from componentContext, and binds the cloned
        // inflater to this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked creation: the volatile read avoids locking after the first call, and the
        // locked recheck keeps a single manager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            componentContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!injected) {
            injected = true;
            StoreLocatorSelectStoreFragmentInjector fragmentInjector = (StoreLocatorSelectStoreFragmentInjector) generatedComponent();
            // Throws ClassCastException unless the instance is a
            // StoreLocatorSelectStoreDetailsBottomSheetFragment.
            StoreLocatorSelectStoreDetailsBottomSheetFragment fragment = (StoreLocatorSelectStoreDetailsBottomSheetFragment) UnsafeCasts.unsafeCast(this);
            fragmentInjector.injectStoreLocatorSelectStoreFragment(fragment);
        }
    }
}
