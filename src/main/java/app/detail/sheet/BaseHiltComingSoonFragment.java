/*
 * Adds Hilt field injection to a ViewBindingFragment, typed by its binding class DB, whose runtime
 * class must be ComingSoonFragment. Attaching wraps the host context once, then injects through
 * the ComingSoonFragmentInjector view of the fragment component. A double-checked
 * FragmentComponentManager builds that component on first use. Views are inflated with a
 * fragment-bound wrapper, and ViewModels come from Hilt's factory.
 */
package app.detail.sheet;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.ralsator.android.secommon.view.fragments.ComingSoonFragment;
import com.ralsator.android.secommon.view.fragments.ViewBindingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseHiltComingSoonFragment<DB extends ViewDataBinding> extends ViewBindingFragment<DB>  implements
        GeneratedComponentManager {

    public volatile FragmentComponentManager componentManager;

    // Holds a reference to the context.
    public ContextWrapper componentContext;
    /**
     * Taken from FragmentGetContextFix once, when componentContext is created. It decides whether
     * getContext may return the wrapper while no host context exists.
     */
    public boolean componentContextReady;

    // Used to ensure thread-safety of the process of component creation and retrieval.
    public final Object lock = new Object();

    /**
     * Set true before the injector is called, so any nested inject call returns at once.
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
        // The existing wrapper is read before rebuilding. A retained fragment reattached to a new
        // activity still carries the old wrapper, and the check fails on that mismatch.
        ContextWrapper wrapper = componentContext;
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public Context getContext() {
        // Returns null only when the host context is gone and the flag left componentContextReady
        // false. Otherwise the wrapper is built if needed and returned.
        if (super.getContext() == null && !componentContextReady) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a wrapper bound to this fragment, so views it inflates get
        // that wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final FragmentComponentManager componentManager() {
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
            ComingSoonFragmentInjector fragmentInjector = (ComingSoonFragmentInjector) generatedComponent();
            // The cast above needs the fragment component to implement ComingSoonFragmentInjector.
            // This one throws ClassCastException unless the object is a ComingSoonFragment.
            ComingSoonFragment fragment = (ComingSoonFragment) UnsafeCasts.unsafeCast(this);
            fragmentInjector.injectComingSoonFragment(fragment);
        }
    }
}
