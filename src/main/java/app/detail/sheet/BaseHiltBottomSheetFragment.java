/*
 * Adds Hilt field injection to a BaseFragment subclass whose runtime class must be
 * StoreLocatorListBottomSheetFragment. On attach it builds a wrapper around the host context once.
 * Then inject gets the fragment component from a lazily created FragmentComponentManager and hands
 * this instance to it. getContext returns that wrapper, and ViewModels come from Hilt's factory
 * layered over the inherited one.
 */
package app.detail.sheet;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ralsator.android.core.base.BaseFragment;
import com.ralsator.android.secommon.view.fragments.StoreLocatorListBottomSheetFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseHiltBottomSheetFragment extends BaseFragment implements
        GeneratedComponentManager {

    public volatile FragmentComponentManager componentManager;

    // Holds a reference to the context.
    public ContextWrapper componentContext;
    /**
     * Read from FragmentGetContextFix when the wrapper is first built. When true, getContext keeps
     * returning the wrapper after the host context is gone.
     */
    public boolean componentContextReady;

    // Used to ensure thread-safety of the process of component creation and retrieval.
    public final Object lock = new Object();

    /**
     * Makes inject a one-time step for each instance, however many attaches call it.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // On a second attach, the existing wrapper must belong to this same activity. A fragment
        // reattached to a different activity fails the checkState here with the message below.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public Context getContext() {
        // Example: after detach, super.getContext() is null. With componentContextReady false this
        // returns null; with it true, the cached wrapper comes back.
        if (super.getContext() == null && !componentContextReady) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking on the volatile field. The unlocked read is cheap once the field
        // is set, and the locked recheck keeps two threads from each creating a manager.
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
            // The first cast needs the fragment component to implement
            // StoreLocatorListFragmentInjector. The second throws ClassCastException unless this
            // object is a StoreLocatorListBottomSheetFragment.
            StoreLocatorListFragmentInjector fragmentInjector = (StoreLocatorListFragmentInjector) generatedComponent();
            StoreLocatorListBottomSheetFragment fragment = (StoreLocatorListBottomSheetFragment) UnsafeCasts.unsafeCast(this);
            fragmentInjector.injectStoreLocatorListFragment(fragment);
        }
    }
}
