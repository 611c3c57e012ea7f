/*
 * Base for the confirmation bottom sheet that wires a Hilt fragment component into the fragment
 * lifecycle. onAttach builds a context wrapper once and then injects the object as a
 * CarWashConfirmationBottomSheetFragment through CarWashConfirmationComponent. componentManager
 * lazily owns the FragmentComponentManager, and generatedComponent, getContext, the layout
 * inflater and the ViewModel factory all go through it. baseContext and injected are checked
 * first, so calling both onAttach overloads still wraps and injects only once.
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
import com.ralsator.android.fuel.view.CarWashConfirmationBottomSheetFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class CarWashConfirmationBottomSheetHiltBase extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {

    /**
     * Written only inside the lock in componentManager; volatile makes the unlocked null check see
     * a completely constructed manager.
     */
    public volatile FragmentComponentManager componentManagerCache;
    public final Object componentLock = new Object();
    public ContextWrapper baseContext;
    public boolean injected = false;

    /**
     * Set from Hilt's getContext fix flag; true means getContext returns the cached wrapper even
     * once super.getContext() is null again.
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
     * The second null check inside the lock keeps two racing threads from creating two managers
     * for one fragment.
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
        // For example, before onAttach both conditions hold and null comes back; after attach
        // super.getContext() is non-null, so the wrapper is built if needed and returned.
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
     * The component is cast to CarWashConfirmationComponent and this object to
     * CarWashConfirmationBottomSheetFragment; a mismatch throws ClassCastException when attached.
     */
    public void inject() {
        if (!injected) {
            // Flipped before the call so a later attach does not inject a second time, even if
            // this attempt threw.
            injected = true;
            ((CarWashConfirmationComponent) generatedComponent()).inject((CarWashConfirmationBottomSheetFragment) UnsafeCasts.unsafeCast(this));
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
        // Throws IllegalStateException when a retained instance reattaches to a different
        // activity, since the old wrapper would otherwise stay in use.
        Preconditions.checkState(wrapper == null
                        || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
