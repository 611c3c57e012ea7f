/*
 * Base for the onboarding bottom sheet that hooks a Hilt fragment component into the dialog
 * fragment's lifecycle. Attaching builds a context wrapper around the host context and then
 * injects the object as a CarWashOnBoardingBottomSheetFragment via CarWashOnBoardingComponent.
 * componentManager holds the FragmentComponentManager, created lazily. The component is reached
 * through it for getContext, the cloned layout inflater and the ViewModel factory. baseContext and
 * injected are checked before work is done, so repeated or overlapping attach calls have no
 * further effect.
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
import com.ralsator.android.fuel.view.CarWashOnBoardingBottomSheetFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class CarWashOnBoardingBottomSheetHiltBase extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {

    /**
     * Only componentManager writes this, under componentLock; volatile so readers outside the lock
     * see a finished object.
     */
    public volatile FragmentComponentManager componentManagerCache;
    public final Object componentLock = new Object();
    public ContextWrapper baseContext;
    public boolean injected = false;

    /**
     * True when Hilt's getContext fix is disabled for this context, letting getContext keep
     * returning baseContext after detach.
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
     * The check is repeated inside the lock, because two threads can both see null before either
     * enters it.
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
        // Null is returned only before attach, or after detach when the fix is enabled; any other
        // call lazily builds and returns the wrapper.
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
     * The unchecked cast treats this as CarWashOnBoardingBottomSheetFragment; a different concrete
     * class fails with ClassCastException.
     */
    public void inject() {
        if (!injected) {
            // Marked first, so the second onAttach overload and any retry after an exception skip
            // injection.
            injected = true;
            ((CarWashOnBoardingComponent) generatedComponent()).inject((CarWashOnBoardingBottomSheetFragment) UnsafeCasts.unsafeCast(this));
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
        // A new wrapper is built around the inflater on each call, unlike baseContext, so inflated
        // views can reach the component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrapper = baseContext;
        // If a wrapper already exists, the new activity must be the one it was made for; otherwise
        // IllegalStateException is thrown.
        Preconditions.checkState(wrapper == null
                        || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
