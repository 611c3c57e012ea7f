/*
 * Gives a view-binding fragment Hilt-style dependency injection. On attach it wraps the host
 * context in a component-aware wrapper, then injects once through a lazily built fragment
 * component. getContext and the layout inflater both hand out that wrapped context, and
 * getDefaultViewModelProviderFactory sends view model creation through Hilt's fragment factory,
 * falling back to the default factory from the superclass.
 */
package app.transactions.directions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.ralsator.android.secommon.view.fragments.ViewBindingFragment;
import com.ralsator.android.userframework.ui.views.fragments.TransactionHistoryFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltBaseFragment<DB extends ViewDataBinding> extends ViewBindingFragment<DB> implements GeneratedComponentManager {

  /**
   * Guards inject so members are assigned at most once, even though both onAttach overloads call
   * it.
   */
  public boolean injected = false;

  public ContextWrapper contextWrapper;

  /**
   * Copied from the get-context-fix flag; when true, getContext keeps returning the cached wrapper
   * even after the base context is gone.
   */
  public boolean contextInitialized;

  public volatile FragmentComponentManager cachedComponentManager;

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile read skips the lock once the manager exists, and the
    // second check under the lock stops two threads from each creating one.
    if (this.cachedComponentManager == null) {
      synchronized (this.lock) {
        if (this.cachedComponentManager == null) {
          this.cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }
  public final Object lock = new Object();

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Yields null before attach or after detach, unless contextInitialized is true, in which case
    // the earlier wrapper is still returned.
    if (super.getContext() == null && !contextInitialized) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initializeComponentContext() {
    // The wrapper is built only on the first call and then reused, which is why onAttach(Activity)
    // checks that the activity has not changed.
    if (this.contextWrapper == null) {
      this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so if injection throws, a later call will not retry it.
      injected = true;
      // Requires the generated component to implement TransactionHistoryComponent and this
      // instance to be a TransactionHistoryFragment; otherwise a ClassCastException is thrown
      // here.
      TransactionHistoryComponent component = (TransactionHistoryComponent) generatedComponent();
      component.injectTransactionHistoryFragment((TransactionHistoryFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Passes on a first attach, when no wrapper exists yet, or on a reattach to the same activity;
    // a different activity fails this state check.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
      "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a component-aware wrapper so views inflated for this fragment get
    // the same injection context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
