/*
 * Adds Hilt field injection to a Material BottomSheetDialogFragment whose runtime class must be
 * DetailBottomSheet. Attaching wraps the host context once, then has the fragment component inject
 * the instance through AnalyticsFragmentInjector. That component comes from a
 * FragmentComponentManager created on first use. getContext, the inflater and the ViewModel
 * factory are all routed through Hilt.
 */
package app.detail.sheet;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseHiltMaterialBottomSheetFragment extends BottomSheetDialogFragment implements
        GeneratedComponentManager {

    public volatile FragmentComponentManager componentManager;

    // Holds a reference to the context.
    public ContextWrapper componentContext;
    /**
     * Fixed when the wrapper is built. If true, getContext returns the wrapper even after this
     * fragment loses its host context.
     */
    public boolean componentContextReady;

    // Used to ensure thread-safety of the process of component creation and retrieval.
    public final Object lock = new Object();

    /**
     * Keeps injection to once per instance.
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
        // The wrapper survives detach, so a later attach to another activity is caught here and
        // fails with this message.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public Context getContext() {
        // With no host context and componentContextReady false, null is returned instead of a
        // wrapper built around a null context.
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
        // Hilt's fragment factory wraps the inherited default one.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                // Rechecked inside the lock, so threads that raced past the first check create
                // only one manager.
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
        // Built once; repeat attaches keep the same wrapper and flag.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            componentContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!injected) {
            injected = true;
            AnalyticsFragmentInjector fragmentInjector = (AnalyticsFragmentInjector) generatedComponent();
            // The casts need the component to implement AnalyticsFragmentInjector and this object
            // to be a DetailBottomSheet; otherwise a ClassCastException is thrown.
            DetailBottomSheet fragment = (DetailBottomSheet) UnsafeCasts.unsafeCast(this);
            fragmentInjector.injectAnalyticsFragment(fragment);
        }
    }
}
