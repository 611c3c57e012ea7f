/*
 * Base for a bottom sheet dialog fragment that connects it to Hilt injection. Attaching wraps the
 * host context once into baseContext. Then inject casts the lazily built component to
 * ReloadAmountComponent and hands it this fragment. componentManagerLock guards creation of the
 * shared component manager, and injectionDone keeps injection to one call whichever onAttach
 * overload runs first. getContext and the cloned layout inflater both expose the wrapped context.
 */
package app.garretec.autoreload;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class ReloadAmountBottomSheetBase extends BottomSheetDialogFragment implements
        GeneratedComponentManager {

    /**
     * Created on first attach or first getContext call and kept for the fragment's lifetime; the
     * activity check in onAttach compares against it.
     */
    public ContextWrapper baseContext;

    /**
     * Set from {@link FragmentGetContextFix} with the host context when the component context is created.
     */
    public boolean contextReady;

    /**
     * Read without the lock on every call, so volatile makes a fully constructed manager visible
     * across threads.
     */
    public volatile FragmentComponentManager cachedComponentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Flipped before the component call, so repeated attach callbacks cannot inject this fragment
     * twice.
     */
    public boolean injectionDone = false;

    /**
     * Returns the {@link FragmentComponentManager} for this fragment, creating it once under a lock.
     */
    public final FragmentComponentManager componentManager() {
        if (cachedComponentManager == null) {
            synchronized (componentManagerLock) {
                // Re-checked under the lock so only the first thread through creates the manager.
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    /**
     * Creates the {@link FragmentComponentManager} for this fragment.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null only when the superclass has no context and contextReady is false; in every
        // other case callers get baseContext.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initializeComponentContext();
        return baseContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's DefaultViewModelFactories combines this fragment with the superclass factory to
        // give the default view model factory.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (baseContext == null) {
            baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // contextReady comes from the host context at the same moment the wrapper is built.
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Injects this fragment through the generated component, only once.
     */
    public void inject() {
        if (!injectionDone) {
            injectionDone = true;
            ((ReloadAmountComponent) generatedComponent()).injectReloadAmountFragment(
                    UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    /**
     * {@inheritDoc}
     *
     * <p>This method returns a copy of the inflater whose context is wrapped by
     * {@link FragmentComponentManager}.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = baseContext;
        // Throws an IllegalStateException if the stored wrapper belongs to another activity, which
        // would mean the fragment was reattached elsewhere.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
