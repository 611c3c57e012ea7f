/*
 * Adds Hilt field injection to a BaseLocationFragment with binding type DB, provided its runtime
 * class is StoreLocatorFragment. Control runs from onAttach to initializeComponentContext to
 * inject. inject takes the fragment component from a lazily created FragmentComponentManager and
 * injects through StoreLocatorFragmentInjector. getContext and the layout inflater hand out
 * context wrappers tied to this fragment.
 */
package app.detail.sheet;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.ralsator.android.secommon.view.fragments.BaseLocationFragment;
import com.ralsator.android.secommon.view.fragments.StoreLocatorFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseHiltDataBindingFragment<DB extends ViewDataBinding> extends BaseLocationFragment<DB>  implements
        GeneratedComponentManager {

    public volatile FragmentComponentManager componentManager;

    // Holds a reference to the context.
    public ContextWrapper componentContext;
    /**
     * When true, getContext returns the cached wrapper even once super.getContext() is null; when
     * false, it returns null then.
     */
    public boolean componentContextReady;

    // Used to ensure thread-safety of the process of component creation and retrieval.
    public final Object lock = new Object();

    /**
     * One-way latch: once true, inject does nothing for the life of this instance.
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
        // Example: a fragment attached to activity A and later to B still holds a wrapper pointing
        // at A. findActivity then returns A, and checkState fails.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                        "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public Context getContext() {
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
        // Hilt's fragment factory is built around the inherited default factory, which is passed
        // in as the delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            // The lock is taken only while the manager is missing. The recheck inside stops a
            // thread that waited on the lock from replacing the first thread's manager.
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
            StoreLocatorFragmentInjector fragmentInjector = (StoreLocatorFragmentInjector) generatedComponent();
            // Fails with ClassCastException unless this object is a StoreLocatorFragment. The
            // component must likewise implement StoreLocatorFragmentInjector for the line above.
            StoreLocatorFragment fragment = (StoreLocatorFragment) UnsafeCasts.unsafeCast(this);
            fragmentInjector.injectStoreLocatorFragment(fragment);
        }
    }
}
