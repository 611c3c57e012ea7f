/*
 * Hilt base class whose concrete subclass must be a FuelPriceLockFragment. Attaching wraps the
 * host context and injects once, calling injectFuelPriceLock on the lazily created component cast
 * to FuelPriceLockInjector. getContext returns the kept wrapper, the layout inflater is cloned
 * over a new one, and ViewModels come from Hilt's fragment factory.
 */
package fuel.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.ralsator.android.fuel.view.FuelBaseFragment;
import com.ralsator.android.fuel.view.FuelPriceLockFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltPriceLockFragment<DB extends ViewDataBinding> extends FuelBaseFragment<DB> implements GeneratedComponentManager {

  public ContextWrapper contextWrapper;
  /**
   * Taken from a Hilt flag when the wrapper is made; when true, getContext keeps returning the
   * wrapper after the host context is gone.
   */
  public boolean contextInitialized;
  public volatile FragmentComponentManager componentManager;
  public final Object componentManagerLock = new Object();
  /**
   * Keeps injection to once per instance across both onAttach overloads and later attaches.
   */
  public boolean injected = false;

  /**
   * Builds the manager on first call; the volatile read and locked recheck yield one manager
   * across threads.
   */
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Null only when there is no host context and contextInitialized is false; otherwise it lazily
    // creates the wrapper and returns it.
    if (super.getContext() == null && !contextInitialized) {
      return null;
    } else {
      initializeComponentContext();
      return contextWrapper;
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(),
          /* fragment= */ this);
      contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      // Marked before the call, so a failing injection is not retried. The casts fail at runtime
      // unless the component implements FuelPriceLockInjector and this object is a
      // FuelPriceLockFragment.
      injected = true;
      ((FuelPriceLockInjector)generatedComponent()).injectFuelPriceLock(UnsafeCasts.<FuelPriceLockFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A new wrapper is made per call over the inflater, so views inflated by this fragment see it
    // in their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // A wrapper from an earlier attach must belong to the same activity; a different activity
    // fails the check.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
