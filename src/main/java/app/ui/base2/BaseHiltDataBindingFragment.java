/*
 * Generic base for data-binding fragments that adds Hilt wiring on top of the base fragment it
 * extends. One FragmentComponentManager is created lazily. The fragment's context and layout
 * inflater are wrapped with it, and the fragment is injected on attach. Either onAttach overload
 * builds the context wrapper first and then injects. The null wrapper check and the injected flag
 * keep both steps to a single run. getContext returns the wrapper, and the view model factory is
 * Hilt's wrapper around the default one.
 */
package app.ui.base2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.ralsator.android.garretec.ui.GarreTecBaseFragment;
import com.ralsator.android.garretec.wallet.ui.ManageWalletFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class BaseHiltDataBindingFragment<DB extends ViewDataBinding> extends GarreTecBaseFragment<DB>
      implements GeneratedComponentManager {
  public ContextWrapper componentContext;
  public boolean contextWrapped;

  /**
   * The volatile field and componentLock implement double-checked locking, so concurrent first
   * calls still create just one manager.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();

  /**
   * Raised before the injection call, so a later or nested call does not inject twice.
   */
  public boolean injected = false;

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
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

  @Override
  public Context getContext() {
    // Returns null only while there is no base context and no wrapper has been kept. When the
    // context fix is disabled, contextWrapped keeps returning the wrapper after detach.
    if (super.getContext() == null && !contextWrapped) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      // Created only when absent, so the wrapper from the first attach is kept for the fragment's
      // lifetime.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      contextWrapped = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      // The following cast requires the object to be a ManageWalletFragment and the component to
      // implement ManageWalletInjector. Otherwise ClassCastException is thrown.
      injected = true;
      ((ManageWalletInjector) generatedComponent()).inject((ManageWalletFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    // Creates the component manager on first use through componentManager().
    return componentManager().generatedComponent();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a wrapper context, so views inflated here can reach the
    // fragment's component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, /* fragment= */ this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // An existing wrapper must belong to the activity being attached.
    ContextWrapper componentContext = this.componentContext;
    // Fails with IllegalStateException if an earlier wrapper belongs to a different activity, as
    // happens when a fragment instance outlives its activity.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
