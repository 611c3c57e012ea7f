/*
 * Base for CarWashTransactionFragment that extends FuelBaseFragment with binding type DB and
 * supplies a Hilt fragment component. On attach the host context is wrapped once, then
 * CarWashTransactionInjector.injectCarWashTransaction populates this object. componentManager
 * builds the FragmentComponentManager on first use. generatedComponent, getContext, the inflater
 * and the ViewModel factory all draw on that one manager. The injected and baseContext fields
 * guard each step, so the pair of onAttach overloads triggers the work a single time.
 */
package fuel.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.ralsator.android.fuel.view.CarWashTransactionFragment;
import com.ralsator.android.fuel.view.FuelBaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class CarWashTransactionHiltBase<DB extends ViewDataBinding> extends FuelBaseFragment<DB>
        implements GeneratedComponentManagerHolder {

    /**
     * Lazily created manager; volatile pairs with the lock in componentManager so publication is
     * complete before the field reads non-null.
     */
    public volatile FragmentComponentManager componentManagerCache;
    public final Object componentLock = new Object();
    public ContextWrapper baseContext;
    public boolean injected = false;

    /**
     * Copied from Hilt's getContext fix flag; when true, getContext keeps returning baseContext
     * after the fragment loses its host.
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
     * Double-checked locking keeps creation to one manager per instance while later reads stay
     * lock-free.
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
        // Before onAttach, super.getContext() is null and contextReady false, so callers get null
        // instead of a wrapper over no context.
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
     * Unlike the other bases, this uses the named injectCarWashTransaction method; the object must
     * be a CarWashTransactionFragment or the cast throws ClassCastException.
     */
    public void inject() {
        if (!injected) {
            // Raised before the call so injection happens once even if it throws or both onAttach
            // overloads run.
            injected = true;
            ((CarWashTransactionInjector) generatedComponent()).injectCarWashTransaction((CarWashTransactionFragment) UnsafeCasts.unsafeCast(this));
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
        // Reattaching to an activity other than the one behind baseContext throws
        // IllegalStateException, since baseContext is never rebuilt.
        Preconditions.checkState(wrapper == null
                        || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
