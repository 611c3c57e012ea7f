/*
 * Base for FuelHubFragment that adds a Hilt fragment component on top of BaseLocationFragment with
 * binding type DB. On attach it wraps the host context once and injects this object through
 * FuelHubComponent once. componentManager creates the FragmentComponentManager lazily. getContext,
 * the layout inflater and the default ViewModel factory reach the component through that manager.
 * baseContext and injected are shared by both onAttach overloads and getContext, so overlapping
 * attach callbacks do the setup a single time.
 */
package fuel.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.ralsator.android.fuel.view.FuelHubFragment;
import com.ralsator.android.secommon.view.fragments.BaseLocationFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class FuelHubHiltBase<DB extends ViewDataBinding> extends BaseLocationFragment<DB> implements GeneratedComponentManagerHolder {


    /**
     * Assigned only under componentLock; volatile so the lock-free read in componentManager sees
     * the whole manager.
     */
    public volatile FragmentComponentManager componentManagerCache;
    public final Object componentLock = new Object();

    public ContextWrapper baseContext;

    public boolean injected = false;

    /**
     * Copied from Hilt's getContext fix flag; when true, getContext keeps returning baseContext
     * after detach.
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
     * Inner null check stops two threads that both saw an empty cache from each creating a
     * manager.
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
        // Null only while no host context exists and contextReady is false; every other call
        // returns the single cached wrapper.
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
     * The object must be a FuelHubFragment; other subclasses fail the cast with
     * ClassCastException.
     */
    public void inject() {
        if (!injected) {
            // Set before the call so a second attach overload does not inject again and a failure
            // is not retried.
            injected = true;
            ((FuelHubComponent) generatedComponent()).inject((FuelHubFragment) UnsafeCasts.unsafeCast(this));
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
        // The inflater is cloned with a fresh wrapper so views inflated here can reach the
        // fragment component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrapper = baseContext;
        // Throws IllegalStateException if the existing wrapper belongs to a different activity
        // than the one now attaching.
        Preconditions.checkState(wrapper == null
                        || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
