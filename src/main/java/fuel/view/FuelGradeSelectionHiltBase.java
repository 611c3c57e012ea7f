/*
 * Base for FuelGradeSelectionFragment that adds a Hilt fragment component to FuelBaseFragment with
 * binding type DB. On attach it wraps the host context and then injects this object through
 * FuelGradeSelectionComponent, with each step done at most once. componentManager builds the
 * FragmentComponentManager on first use. The component behind generatedComponent, the context from
 * getContext, the inflater and the ViewModel factory all come from that manager. baseContext and
 * injected are the shared guards checked by both onAttach overloads.
 */
package fuel.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.ralsator.android.fuel.view.FuelGradeSelectionFragment;
import com.ralsator.android.fuel.view.FuelBaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class FuelGradeSelectionHiltBase<DB extends ViewDataBinding> extends FuelBaseFragment<DB>
        implements GeneratedComponentManagerHolder {

    /**
     * Lazy cache for componentManager; volatile so a non-null read implies a fully constructed
     * manager.
     */
    public volatile FragmentComponentManager componentManagerCache;
    public final Object componentLock = new Object();
    public ContextWrapper baseContext;
    public boolean injected = false;

    /**
     * Holds Hilt's getContext-fix flag; when true, getContext returns baseContext even after
     * super.getContext() is null again.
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
     * Double-checked locking: the lock is taken only while the cache is empty, and the second
     * check prevents duplicate managers.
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
        // Before attach this returns null; afterwards it builds the wrapper on first use and
        // returns the same instance each time.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        this.initializeComponentContext();
        return baseContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt's DefaultViewModelFactories build on the stock factory so ViewModels for this
        // fragment can draw on the component.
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
     * This must be a FuelGradeSelectionFragment; any other concrete subclass throws
     * ClassCastException on attach.
     */
    public void inject() {
        if (!injected) {
            // Marked before injecting so the other onAttach overload, or an attempt after a
            // failure, injects nothing more.
            injected = true;
            ((FuelGradeSelectionComponent) generatedComponent()).inject((FuelGradeSelectionFragment) UnsafeCasts.unsafeCast(this));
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
        // A retained instance reattached to another activity trips this check and throws
        // IllegalStateException, since baseContext is never rebuilt.
        Preconditions.checkState(wrapper == null
                        || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
