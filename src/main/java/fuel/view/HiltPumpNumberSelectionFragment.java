/*
 * Hilt base class whose concrete subclass must be a FuelPumpNumberSelectionFragment. On attach it
 * wraps the host context, then injects once by casting the lazily built component to
 * FuelPumpNumberSelectionComponent and calling onPumpNumberSelected with this fragment. getContext
 * returns the kept wrapper, the inflater is cloned over a fresh one, and ViewModels come from
 * Hilt's fragment factory.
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
import com.ralsator.android.fuel.view.FuelPumpNumberSelectionFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltPumpNumberSelectionFragment<DB extends ViewDataBinding> extends FuelBaseFragment<DB> implements GeneratedComponentManager {

  public ContextWrapper contextWrapper;
  /**
   * Set from a Hilt flag when the wrapper is created; when true, getContext keeps returning the
   * wrapper once the host context is null.
   */
  public boolean contextInitialized;
  public volatile FragmentComponentManager componentManager;
  public final Object componentManagerLock = new Object();
  /**
   * Stops a second call to onPumpNumberSelected when both onAttach overloads run or the fragment
   * reattaches.
   */
  public boolean injected = false;

  /**
   * Lazy, double-checked creation: the volatile field is read without locking, and the locked
   * recheck ensures a single manager.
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
    // Null only with no host context and contextInitialized false; otherwise the wrapper is
    // created on demand and returned.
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
      // Set first, so an exception is not followed by a second attempt. The casts fail at runtime
      // unless the component implements FuelPumpNumberSelectionComponent and this object is a
      // FuelPumpNumberSelectionFragment.
      injected = true;
      ((FuelPumpNumberSelectionComponent)generatedComponent()).onPumpNumberSelected(UnsafeCasts.<FuelPumpNumberSelectionFragment>unsafeCast(this));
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
    // Wraps the inflater's context with this fragment, using a new wrapper each call instead of
    // contextWrapper.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // The kept wrapper must resolve to the attaching activity; attaching to a different one fails
    // here.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
