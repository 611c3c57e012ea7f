/*
 * Base for FuelAmountSelectionFragment that adds a Hilt fragment component on top of
 * FuelBaseFragment with binding type DB. At attach it wraps the host context and then injects this
 * object through FuelAmountSelectionComponent, each at most once. The FragmentComponentManager is
 * created lazily in componentManager. getContext, the layout inflater and the default ViewModel
 * factory take the component from it. baseContext and injected are the state shared by both
 * onAttach overloads and getContext, and keep the setup from repeating.
 */
package fuel.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.ralsator.android.fuel.view.FuelAmountSelectionFragment;
import com.ralsator.android.fuel.view.FuelBaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class FuelAmountSelectionHiltBase<DB extends ViewDataBinding> extends FuelBaseFragment<DB>
        implements GeneratedComponentManagerHolder {

    /**
     * Written once under componentLock; volatile so the unlocked fast path cannot observe a partly
     * built manager.
     */
    public volatile FragmentComponentManager componentManagerCache;
    public final Object componentLock = new Object();
    public ContextWrapper baseContext;
    public boolean injected = false;

    /**
     * Hilt's getContext-fix flag for this host; when true, getContext still returns baseContext
     * after the host context goes away.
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
     * Inner null check prevents a second manager when two threads race past the outer check.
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
        // Example: called from a constructor, both tests pass and null is returned; called after
        // attach, the wrapper is created if missing and returned.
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
     * The object must actually be a FuelAmountSelectionFragment, otherwise the cast throws
     * ClassCastException during attach.
     */
    public void inject() {
        if (!injected) {
            // Set before injecting, so neither the second onAttach overload nor a retry after
            // failure injects again.
            injected = true;
            ((FuelAmountSelectionComponent) generatedComponent()).inject((FuelAmountSelectionFragment) UnsafeCasts.unsafeCast(this));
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
        // Guards against a retained instance moving to another activity while the old wrapper is
        // still cached; violation throws IllegalStateException.
        Preconditions.checkState(wrapper == null
                        || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
